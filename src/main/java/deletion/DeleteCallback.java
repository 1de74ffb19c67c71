/*
 * A single-action hook; callers invoke delete with no arguments and get no result.
 */
package deletion;

/**
 * Deletes a download (its record and file).
 */
public interface DeleteCallback {
    void delete();
}
