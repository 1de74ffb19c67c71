/*
 * Error and message reporting, gated by the remote config value enable_monitor, which defaults to
 * 1. Each report method builds a JSON body with msg and stack. reportMessage and reportException
 * first call throwIfDebuggable when asked, so a debuggable app throws
 * com.ss.android.downloadlib.nr.b and does not continue. Each enabled call also creates
 * DownloadGlobals.exceptionMonitor if it is null. The ErrorReporter.report entry point always asks
 * for the throw.
 */
package app.monitor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.downloadlib.nr.b;

import app.download3.DownloadGlobals;

import errors.ErrorReporter;

import app.support.ExceptionMonitor;

import app.util.json.JsonUtils;

import org.json.JSONObject;

public final class ExceptionReporter implements ErrorReporter {
    public static void reportMessage(boolean throwIt, String message) {
        // Any value other than 1, such as 0, disables the whole method, including the debuggable
        // throw.
        boolean disabled = DownloadGlobals.getRemoteConfig().optInt("enable_monitor", 1) != 1;
        if (!disabled) {
            if (throwIt) {
                throwIfDebuggable(new RuntimeException(message));
            }
            JSONObject msgBody = new JSONObject();
            JsonUtils.put(msgBody, "msg", message);
            // A fresh Throwable captures the caller's stack because there is no exception to take
            // it from; if formatting fails, stack stays null.
            Throwable throwable = new Throwable();
            String stack = null;
            try {
                stack = Log.getStackTraceString(throwable);
            } catch (Exception ignored) {
            }
            JsonUtils.put(msgBody, "stack", stack);
            if (DownloadGlobals.exceptionMonitor == null) {
                DownloadGlobals.exceptionMonitor = new ExceptionMonitor();
            }
        }
    }

    public static void reportException(boolean rethrow, Throwable throwable, String message) {
        boolean disabled = DownloadGlobals.getRemoteConfig().optInt("enable_monitor", 1) != 1;
        if (!disabled) {
            if (rethrow) {
                throwIfDebuggable(throwable);
            }
            // A null or empty message falls back to throwable.getMessage().
            String msg = TextUtils.isEmpty(message) ? throwable.getMessage() : message;
            JSONObject msgBody = new JSONObject();
            JsonUtils.put(msgBody, "msg", msg);
            JsonUtils.put(msgBody, "stack", Log.getStackTraceString(throwable));
            if (DownloadGlobals.exceptionMonitor == null) {
                DownloadGlobals.exceptionMonitor = new ExceptionMonitor();
            }
        }
    }

    /**
     * Reports a message from a normal path, so unlike reportMessage it never throws.
     */
    public static void reportDebugMessage(String message) {
        boolean observable = DownloadGlobals.getRemoteConfig().optInt("enable_monitor", 1) == 1;
        if (observable) {
            JSONObject msgBody = new JSONObject();
            JsonUtils.put(msgBody, "msg", message);
            Throwable throwable = new Throwable();
            String stack = null;
            try {
                stack = Log.getStackTraceString(throwable);
            } catch (Exception ignored) {
            }
            JsonUtils.put(msgBody, "stack", stack);
            if (DownloadGlobals.exceptionMonitor == null) {
                DownloadGlobals.exceptionMonitor = new ExceptionMonitor();
            }
        }
    }

    // Debuggable builds fail fast instead of only reporting the error.
    public static void throwIfDebuggable(Throwable throwable) {
        boolean debuggable = false;
        Context context = DownloadGlobals.getContext();
        // If the context is null or reading its flags throws, the exception is swallowed and
        // debuggable stays false, so nothing is thrown.
        try {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ignored) {
        }
        if (debuggable) {
            throw new b(throwable);
        }
    }

    @Override
    public final void report(Throwable throwable, String stage) {
        // The stage string becomes the message, so a null or empty stage falls back to the
        // throwable's own message.
        reportException(true, throwable, stage);
    }

    /**
     * Holder idiom: INSTANCE is created when ReporterHolder is first used.
     */
    public static final class ReporterHolder {
        public static final ExceptionReporter INSTANCE = new ExceptionReporter();
    }
}
