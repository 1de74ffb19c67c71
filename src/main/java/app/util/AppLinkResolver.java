/*
 * Both methods return a result code instead of throwing for the expected failures. resolveUrl uses
 * the global context and checks that some activity can handle the URL before starting it.
 * resolvePackage asks the given context's package manager for the app's launch intent and catches
 * any failure to start it.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ad.download.cache.DownloadResultCode;
import app.download3.DownloadGlobals;
import app.download4.NativeDownloadModel;

/**
 * Opens a downloaded app. By URL: type 1 opened, 2 not (empty URL, sub-code 1 no app for it).
 * By package: type 3 opened, 4 not (sub-code 1 no launch activity, 2 failed to start).
 */
public final class AppLinkResolver {
    public static DownloadResultCode resolveUrl(NativeDownloadModel model, String url) {
        if (TextUtils.isEmpty(url)) {
            return new DownloadResultCode(2);
        }
        // NEW_TASK lets the activity start from a context that is not an activity, such as the
        // application context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = DownloadGlobals.getContext();
        // Checking first turns a missing handler into sub-code 1 instead of an
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return new DownloadResultCode(2, 1, "no activity for " + url);
        }
        context.startActivity(intent);
        return new DownloadResultCode(1);
    }

    public static DownloadResultCode resolvePackage(Context context, String packageName, NativeDownloadModel model) {
        // An empty package name skips the lookup and is reported as no launch activity.
        Intent intent = TextUtils.isEmpty(packageName) ? null
                : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return new DownloadResultCode(4, 1, "no launch activity");
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return new DownloadResultCode(3);
        } catch (Exception e) {
            return new DownloadResultCode(4, 2, e.getMessage());
        }
    }
}
