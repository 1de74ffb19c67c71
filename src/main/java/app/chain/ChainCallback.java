/*
 * Completion signal that a chain step calls once its work, which may finish later, is done.
 */
package app.chain;

/**
 * Told when a step of the app-link chain is done.
 */
public interface ChainCallback {
    void onComplete();
}
