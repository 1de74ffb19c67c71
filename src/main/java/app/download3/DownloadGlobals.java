/*
 * Holds process-wide static collaborators and settings for the download module. The lazy getters
 * install a default on first use, or fall back to an empty JSON object, so callers get a non-null
 * value. getContext throws until initContext has stored an application context. getDownloadDir
 * depends on that context and swallows any failure as null.
 */
package app.download3;

import app.download.DownloadHelper;

import textfactory.ClickStatusTracker;

import app.support.ExceptionMonitor;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;

import config.DownloadSettings;

import app.callback.ByteTransformer;
import app.callback.DownloadChecker;
import app.callback.DialogFactory;
import app.callback.JsonSupplier;
import app.callback.PermissionHandler;
import app.callback.RequestSender;
import app.callback.ResultListener;
import app.callback.Validator;

import org.json.JSONObject;

public final class DownloadGlobals {
    public static JsonSupplier remoteConfigProvider;
    public static Validator validator;
    public static RequestSender requestSender;
    public static ExceptionMonitor exceptionMonitor;
    public static DownloadHelper fileHelper;
    public static com.welsalia.base.arch.list.ListHelper listHelper;
    public static ClickStatusTracker helper;
    public static ByteTransformer byteTransformer;
    public static Context appContext;
    public static errors.ErrorReporter errorHandler;
    public static DialogFactory dialogFactory;
    public static DownloadSettings settings;
    public static DownloadChecker downloadChecker;
    public static PermissionHandler permissionHandler;
    public static ResultListener resultListener;
    /**
     * Shared fallback returned by getRemoteConfig, so every caller receives the same instance.
     * Writing into it would affect every later reader.
     */
    public static final JSONObject EMPTY_JSON = new JSONObject();

    @NonNull
    public static errors.ErrorReporter getErrorReporter() {
        // Lazily installs a reporter whose report does nothing, so callers never need a null
        // check. A reporter assigned earlier is kept.
        if (errorHandler == null) {
            errorHandler = new errors.ErrorReporter() {
                @Override
                public final void report(Throwable th, String msg) {
                    // 空实现
                }
            };
        }

        return errorHandler;
    }

    @NonNull
    public static void initHelper() {
        if (helper == null) {
            helper = new ClickStatusTracker();
        }
    }

    public static void initContext(Context ctx) {
        // Only the first non-null application context is stored, and later calls are ignored.
        if (appContext == null
            && ctx != null
            && ctx.getApplicationContext() != null) {
            appContext = ctx.getApplicationContext();
        }
    }

    @NonNull
    public static JSONObject getRemoteConfig() {
        if (remoteConfigProvider == null) {
            return EMPTY_JSON;
        }
        // When the provider returns null, callers still get EMPTY_JSON.
        return remoteConfigProvider.getJson() != null
            ? remoteConfigProvider.getJson()
            : EMPTY_JSON;
    }

    public static String getDownloadDir() {
        try {
            int targetSdk =
                getContext().getApplicationInfo().targetSdkVersion;
            // On API 29+ with target 29 and non-legacy storage, or with any target above 29, the
            // app-specific Downloads directory is used. Example: device API 30 with target 28
            // takes the else branch and gives the external root + "/" + default_save_dir_name,
            // which defaults to "ByteDownload".
            if (Build.VERSION.SDK_INT >= 29
                && (
                (targetSdk == 29 && !Environment.isExternalStorageLegacy())
                    || targetSdk > 29)) {
                File dir = getContext().getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS
                );
                // getExternalFilesDir can return null when storage is unavailable; the resulting
                // exception is caught below.
                return dir.getAbsolutePath();
            } else {
                return Environment.getExternalStorageDirectory()
                    .getPath()
                    + File.separator
                    + getRemoteConfig().optString(
                    "default_save_dir_name",
                    "ByteDownload"
                );
            }
        } catch (Throwable e) {
            // Any failure, including getContext throwing, yields null, so callers must handle a
            // null path.
            return null;
        }
    }

    @NonNull
    public static void initList() {
        if (listHelper == null) {
            listHelper = new com.welsalia.base.arch.list.ListHelper();
        }
    }

    @NonNull
    public static PermissionHandler getPermissionHandler() {
        if (permissionHandler == null) {
            // The default handler is created only if nothing was assigned beforehand.
            permissionHandler = new defaults.DefaultPermissionHandler();
        }
        return permissionHandler;
    }

    @NonNull
    public static DialogFactory getDialogFactory() {
        if (dialogFactory == null) {
            dialogFactory = new defaults.DefaultDialogFactory();
        }
        return dialogFactory;
    }

    public static Context getContext() {
        if (appContext == null) {
            // Fails loudly instead of returning null, so initContext must run first.
            throw new IllegalArgumentException("Context is null");
        }
        return appContext;
    }
}
