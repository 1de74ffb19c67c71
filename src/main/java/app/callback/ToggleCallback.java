package app.callback;

/**
 * Callback for boolean/toggle state changes.
 */
public interface ToggleCallback {

    /**
     * Signals a toggle without passing the new value.
     */
    void onToggle();

    /**
     * Passes the new toggle state.
     */
    void onToggleChanged(boolean state);
}
