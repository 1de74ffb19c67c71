/*
 * Gives the download pages a null-tolerant way to finish an activity, so a second call on the same
 * activity does nothing.
 */
package app.activity;

import android.app.Activity;

/**
 * Activity helpers of the download pages.
 */
public final class ActivityHelper {
    /** Finishes the activity unless it is null or finishing already. */
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
