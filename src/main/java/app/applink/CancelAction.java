package app.applink;

import android.app.Activity;
import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.callback.VoidCallback;

import app.util.PendingRegistry;

import app.activity.ActivityHelper;

/**
 * Removes the pending callback registered under a key, notifies it, and finishes
 * the host activity.
 */
public final class CancelAction implements VoidCallback {

    public final String key;
    public final WeakReference<Activity> activityRef;

    /**
     * Create a new cancel action.
     *
     * @param activity the host activity, held as a weak reference for auto-finish
     * @param key      the pending callback registry key (may be null or empty; in
     *                 that case no callback is dispatched)
     */
    public CancelAction(TTDelegateActivity activity, String key) {
        this.key = key;
        // The activity is held weakly so this action does not keep it alive after it is destroyed.
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onFinish() {
        Map<String, PendingRegistry.PendingCallback> callbacks = PendingRegistry.pendingCallbacks;
        String pendingKey = key;
        // A null or empty key skips the registry, so no pending callback is notified.
        if (!TextUtils.isEmpty(pendingKey)) {
            PendingRegistry.PendingCallback callback;
            if (TextUtils.isEmpty(pendingKey)) {
                callback = null;
            } else {
                // Removing instead of reading ensures a pending callback runs at most once per
                // key.
                callback = PendingRegistry.pendingCallbacks.remove(pendingKey);
            }
            if (callback != null) {
                callback.onFinish();
            }
        }
        // Finishing runs whether or not a callback was found; get() returns null once the activity
        // is collected.
        ActivityHelper.finish(activityRef.get());
    }

    @Override
    public void onFinishWithMessage(String message) {
        Map<String, PendingRegistry.PendingCallback> callbacks = PendingRegistry.pendingCallbacks;
        String pendingKey = key;
        if (!TextUtils.isEmpty(pendingKey)) {
            PendingRegistry.PendingCallback callback;
            if (TextUtils.isEmpty(pendingKey)) {
                callback = null;
            } else {
                callback = PendingRegistry.pendingCallbacks.remove(pendingKey);
            }
            if (callback != null) {
                // The message is passed unchanged to the removed callback.
                callback.onFinishWithMessage(message);
            }
        }
        ActivityHelper.finish(activityRef.get());
    }
}
