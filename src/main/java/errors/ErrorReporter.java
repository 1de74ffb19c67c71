/*
 * Implementations receive the caught throwable together with a message supplied by the caller.
 */
package errors;

/**
 * Receives the download manager's caught errors.
 */
public interface ErrorReporter {
    void report(Throwable th, String msg);
}
