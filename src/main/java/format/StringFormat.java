/*
 * Starts a new StringBuilder with the text; a null text throws.
 */
package format;

/**
 * String building helper.
 */
public final class StringFormat {
    /** A builder that starts with the text. */
    public static StringBuilder wrap(String text) {
        return new StringBuilder(text);
    }
}
