/*
 * Empty marker interface; AppInstallCheckTask hands an anonymous instance to DelayedCheckTask.
 */
package app.installcheck;

public interface OptimiseListener {}
