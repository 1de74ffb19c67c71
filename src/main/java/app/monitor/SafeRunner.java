package app.monitor;

import android.text.TextUtils;

import com.ss.android.downloadlib.nr.b;

public final class SafeRunner {
    public static void runSafely(Runnable action) {
        try {
            action.run();
        } catch (Throwable t) {
            // b is what throwIfDebuggable throws, so it passes through without being reported a
            // second time.
            if (t instanceof b) throw t;
            ExceptionReporter.reportException(true, t, null);
            // TextUtils.isEmpty(null) is true, so every caught throwable is rethrown after
            // reporting.
            if (TextUtils.isEmpty(null)) {
                throw t;
            }
        }
    }

    public static <T> T callSafely(ThrowingSupplier<T> supplier)  {
        try {
            return supplier.get();
        } catch (Throwable t) {
            if (t instanceof b) throw t;
            ExceptionReporter.reportException(true, t, null);
            if (TextUtils.isEmpty(null)) {
                throw t;
            }
            return null;
        }
    }

    public interface ThrowingSupplier<T> {
        T get();
    }
}
