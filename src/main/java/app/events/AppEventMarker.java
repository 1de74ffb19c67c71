/*
 * Declares an empty marker interface; implementers gain only the type, no methods.
 */
package app.events;

public interface AppEventMarker {}
