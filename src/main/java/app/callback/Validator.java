package app.callback;

/**
 * Validator interface.
 */
public interface Validator {
    /**
     * Returns whether the current state passes this validator's check.
     */
    boolean isValid();
}
