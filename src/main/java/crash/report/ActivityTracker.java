/*
 * Keeps a running picture of the app's activities for crash reports by registering for every
 * activity lifecycle callback. Each callback stamps the activity's class name and the current time
 * into the matching last-activity fields. Creation and destruction update the alive list and a
 * bounded list of finished activities. Starts and stops update a counter that drives foreground.
 * Both lists are touched only inside synchronized methods, and the JSON getters return copies.
 */
package crash.report;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Follows the app's activities through its lifecycle callbacks: the last activity created,
 * started, resumed, paused and stopped (and when), whether one is in the foreground, the live
 * activities and the last finished ones.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Older finished entries are dropped beyond this count, so finishActivities holds at most 10.
     */
    private static final int MAX_FINISHED = 10;

    public final Context context;
    public volatile String lastCreateActivity;
    public volatile long lastCreateTime;
    public volatile String lastStartActivity;
    public volatile long lastStartTime;
    public volatile String lastResumeActivity;
    public volatile long lastResumeTime;
    public volatile String lastPauseActivity;
    public volatile long lastPauseTime;
    public volatile String lastStopActivity;
    public volatile long lastStopTime;
    public volatile boolean foreground;
    /**
     * Started activities minus stopped ones; it changes only inside the synchronized start and
     * stop callbacks.
     */
    private int started;
    private final List<String> alive = new ArrayList<>();
    private final List<String> finished = new ArrayList<>();

    public ActivityTracker(Context context) {
        this.context = context;
        Context app = context.getApplicationContext();
        // Without an Application context no callbacks are registered, and every field keeps its
        // initial null, 0 or false.
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
        }
    }

    /** "name time" with the time as yyyy-MM-dd HH:mm:ss.SSS; null when there is no activity. */
    public static String formatActivity(long time, String activity) {
        if (activity == null) {
            return null;
        }
        // The result is the class name, a space, then the date and time down to milliseconds; a
        // new formatter is made on each call.
        return activity + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
    }

    public synchronized JSONArray aliveActivities() {
        // The copy is made under the lock, so later changes to alive don't show in the returned
        // array.
        return new JSONArray(alive);
    }

    public synchronized JSONArray finishActivities() {
        return new JSONArray(finished);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lastCreateActivity = activity.getClass().getName();
        lastCreateTime = System.currentTimeMillis();
        // Stores names, not instances: two live copies of one activity give two entries, and each
        // destroy removes one of them.
        alive.add(lastCreateActivity);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        lastStartActivity = activity.getClass().getName();
        lastStartTime = System.currentTimeMillis();
        // Example: A starts (1) and B starts (2); A stops (1) and the app is still in the
        // foreground; B stops (0) and it is not.
        foreground = ++started > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lastResumeActivity = activity.getClass().getName();
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        lastPauseActivity = activity.getClass().getName();
        lastPauseTime = System.currentTimeMillis();
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        lastStopActivity = activity.getClass().getName();
        lastStopTime = System.currentTimeMillis();
        foreground = --started > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        String name = activity.getClass().getName();
        alive.remove(name);
        finished.add(formatActivity(System.currentTimeMillis(), name));
        if (finished.size() > MAX_FINISHED) {
            // Adding an 11th entry pushes out the oldest, at index 0.
            finished.remove(0);
        }
    }
}
