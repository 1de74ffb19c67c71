/*
 * Runs code and reports what it throws instead of propagating it, except b, which is rethrown so
 * the throw from throwIfDebuggable still escapes. callSafely returns null on failure.
 */
package app.monitor;

import com.ss.android.downloadlib.nr.b;

public final class SafeRunner {
    public static void runSafely(Runnable action) {
        try {
            action.run();
        } catch (Throwable t) {
            if (t instanceof b) throw t;
            // Reported, not rethrown, so a failed construction leaves its instance null.
            ExceptionReporter.reportException(true, t, null);
        }
    }

    public static <T> T callSafely(ThrowingSupplier<T> supplier)  {
        try {
            return supplier.get();
        } catch (Throwable t) {
            if (t instanceof b) throw t;
            // With rethrow set, reporting may itself throw b in a debuggable app, which then
            // escapes and no null is returned.
            ExceptionReporter.reportException(true, t, null);
            return null;
        }
    }

    public interface ThrowingSupplier<T> {
        T get();
    }
}
