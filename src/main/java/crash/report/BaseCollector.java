/*
 * Gathers the fields that every crash type shares into a CrashBody: recent activity lifecycle
 * events and running tasks, app start time, foreground state, pid, battery, plugin and patch
 * lists, storage sizes, a logcat tail, session id, filters, a fresh UUID and custom data for the
 * crash type. Subclasses call collect first and then add their own keys. Most steps catch their
 * own exceptions, so a source that fails leaves a default value or no value, and the rest of the
 * body still fills. The logcat step starts a child process and blocks until it exits or times out.
 */
package crash.report;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;
import com.bytedance.sdk.openadsdk.api.plugin.iz_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import core.CommonParams;
import core.CrashContext;
import core.CustomDataCallback;

import entity.CrashBody;

import shell.ProcessWatcher;
import shell.StreamReaderThread;

import util.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCollector {
    /**
     * Crash type given by each subclass; the custom data callbacks are looked up by it at the end
     * of collect.
     */
    public final qp type;
    public final Context context;
    public final ActivityTracker activityTracker;
    /**
     * Source of the battery value written to the body.
     */
    public final DeviceInfo2 deviceInfo;
    /**
     * Holds the CommonParams reference read from the shared holder at construction; if the holder
     * later points at another object, this collector does not see it. It supplies plugin, patch,
     * session and header info.
     */
    public final CommonParams pluginManager;

    public BaseCollector(qp type, Context context, ActivityTracker activityTracker, DeviceInfo2 deviceInfo) {
        this.type = type;
        this.context = context;
        this.activityTracker = activityTracker;
        this.deviceInfo = deviceInfo;
        this.pluginManager = CrashContext.commonParamsHolder.commonParams;
    }

    /**
     * Writes into the builder it is given and returns that same builder. The activity trace and
     * running tasks are added only when a tracker exists.
     */
    public CrashBody collect(CrashBody paramsBuilder) {
        if (activityTracker != null) {
            JSONObject activityTrace = new JSONObject();
            try {
                String activity = activityTracker.lastCreateActivity;
                // Each lifecycle slot pairs the tracker's last activity name with its time through
                // formatActivity. A JSONException skips the slots after it, but the keys put so
                // far are still stored below.
                String time = ActivityTracker.formatActivity(activityTracker.lastCreateTime, activity);
                activityTrace.put("last_create_activity", time);
                activity = activityTracker.lastStartActivity;
                time = ActivityTracker.formatActivity(activityTracker.lastStartTime, activity);
                activityTrace.put("last_start_activity", time);
                activity = activityTracker.lastResumeActivity;
                time = ActivityTracker.formatActivity(activityTracker.lastResumeTime, activity);
                activityTrace.put("last_resume_activity", time);
                activity = activityTracker.lastPauseActivity;
                time = ActivityTracker.formatActivity(activityTracker.lastPauseTime, activity);
                activityTrace.put("last_pause_activity", time);
                activity = activityTracker.lastStopActivity;
                time = ActivityTracker.formatActivity(activityTracker.lastStopTime, activity);
                activityTrace.put("last_stop_activity", time);

                activityTrace.put("alive_activities", activityTracker.aliveActivities());
                activityTrace.put("finish_activities", activityTracker.finishActivities());
            } catch (JSONException e) {
            }
            paramsBuilder.put("activity_trace", activityTrace);
            JSONArray taskArray = new JSONArray();
            try {
                // Lists at most five tasks and skips any task without a base activity. A
                // JSONException drops only that task, because it is caught inside the loop; any
                // other exception ends the listing, and the partial array is still stored.
                ActivityManager am = (ActivityManager) activityTracker.context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(5);
                    if (runningTasks != null) {
                        for (ActivityManager.RunningTaskInfo runningTask : runningTasks) {
                            if (runningTask != null && runningTask.baseActivity != null) {
                                try {
                                    JSONObject jsn = new JSONObject();
                                    jsn.put("id", runningTask.id);
                                    jsn.put("package_name", runningTask.baseActivity.getPackageName());
                                    jsn.put("description", runningTask.description);
                                    jsn.put("number_of_activities", runningTask.numActivities);
                                    jsn.put("number_of_running_activities", runningTask.numRunning);
                                    jsn.put("topActivity", runningTask.topActivity.toString());
                                    jsn.put("baseActivity", runningTask.baseActivity.toString());
                                    taskArray.put(jsn);
                                } catch (JSONException e) {
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Stored even when empty, for example when the system service is missing or the call
            // throws.
            paramsBuilder.put("running_tasks", taskArray);
        }
        long appStartTime = CrashContext.appStartTime;
        try {
            paramsBuilder.put("start_time", appStartTime);
            // Underscores separate every field, so the readable value contains no spaces or
            // colons.
            SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            String timeStr = format.format(new Date(appStartTime));
            paramsBuilder.put("app_start_time_readable", timeStr);
        } catch (Exception e) {
            v.b(e);
        }
        // Without a tracked foreground state, check whether our package owns the top task
        boolean isBackground = false;
        // A tracker that reports foreground gives false at once. Otherwise only a top task whose
        // package equals ours counts as foreground; a missing context, an empty task list or any
        // throw leaves the crash marked as background.
        if (activityTracker == null || !activityTracker.foreground) {
            boolean isForeground = false;
            if (context != null) {
                String pkn = context.getPackageName();
                try {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (activityManager != null) {
                        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                        if (runningTasks != null && !runningTasks.isEmpty()) {
                            ComponentName topActivity = runningTasks.get(0).topActivity;
                            if (topActivity != null && pkn.equals(topActivity.getPackageName())) {
                                isForeground = true;
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }

            if (!isForeground) {
                isBackground = true;
            }
        }
        paramsBuilder.put("is_background", isBackground);
        paramsBuilder.put("pid", android.os.Process.myPid());
        paramsBuilder.put("battery", deviceInfo.battery);

        // Each plugin becomes an object holding package_name and version_code. A null map still
        // stores an empty plugin_info array.
        Map<String, Integer> plugins = pluginManager.getPluginInfo();
        JSONArray array = new JSONArray();
        JSONObject params = paramsBuilder.json;
        try {
            if (plugins != null) {
                for (String packageName : plugins.keySet()) {
                    JSONObject plugin = new JSONObject();
                    plugin.put("package_name", packageName);
                    plugin.put("version_code", plugins.get(packageName));
                    array.put(plugin);
                }
            }
            params.put("plugin_info", array);
        } catch (Exception ignored) {
        }

        Context mainCtx = CrashContext.appContext;
        try {
            // Written straight to the underlying json rather than through the builder; miniapp_id
            // is always 0.
            params.put("miniapp_id", 0);
            params.put("miniapp_version", null);
        } catch (JSONException e) {
            v.b(e);
        }

        // A null or empty patch list gives an empty array, so patch_info is always present.
        List<String> patchList = pluginManager.getPatchInfo();
        JSONArray patchArray = new JSONArray();
        if (patchList != null && !patchList.isEmpty()) {
            for (String packageName : patchList) {
                patchArray.put(packageName);
            }
        }
        paramsBuilder.put("patch_info", patchArray);

        // Each of the six sizes has its own try, so a failed probe reports 0 for that size only.
        // The sdcard sizes are read only when the external storage state is "mounted".
        JSONObject storage = new JSONObject();
        try {
            long innerAppUsed = 0;
            try {
                innerAppUsed = FileUtils.getDirSize(iz_2.b(context).getParentFile());
            } catch (Exception e) {
            }
            storage.put("inner_app_used", innerAppUsed);
            long innerFree = 0;
            try {
                // inner_free and inner_total measure the file system of the system root directory,
                // not the app's data directory.
                File file = Environment.getRootDirectory();
                try {
                    innerFree = new StatFs(file.getPath()).getFreeBytes();
                } catch (Throwable e) {
                }
            } catch (Exception e) {
            }
            storage.put("inner_free", innerFree);
            long innerTotal = 0;
            try {
                File file = Environment.getRootDirectory();
                try {
                    innerTotal = new StatFs(file.getPath()).getTotalBytes();
                } catch (Throwable e) {
                }
            } catch (Exception e) {
            }
            storage.put("inner_total", innerTotal);
            long sdcardAppUsed = 0;
            try {
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    File file = iz_2.b(context, null);
                    if (file != null) {
                        sdcardAppUsed = FileUtils.getDirSize(file.getParentFile());
                    }
                }
            } catch (Exception e) {
            }
            storage.put("sdcard_app_used", sdcardAppUsed);
            long sdcardFree = 0;
            try {
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    sdcardFree = Environment.getExternalStorageDirectory().getFreeSpace();
                }
            } catch (Exception e) {
            }
            storage.put("sdcard_free", sdcardFree);
            long sdcardTotal = 0;
            try {
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    sdcardTotal = Environment.getExternalStorageDirectory().getTotalSpace();
                }
            } catch (Exception e) {
            }
            storage.put("sdcard_total", sdcardTotal);
        } catch (Exception e) {
        }
        paramsBuilder.put("storage", storage);

        Context appContext = CrashContext.appContext;
        // "-t 512" makes logcat print only its most recent 512 lines and then exit, which is why
        // waiting for the process to end is enough.
        int maxLines = 512;
        CopyOnWriteArrayList<String> logcatList = new CopyOnWriteArrayList<>();

        // logcat priority filter: debug and above
        String[] commandParts = {"logcat", "-t", String.valueOf(maxLines),
                (new String[]{"*:V", "*:D", "*:I", "*:W", "*:E", "*:F"})[1]};
        Process logcatProcess = null;
        try {
            logcatProcess = Runtime.getRuntime().exec(commandParts);
            // Stdout and stderr lines go into one shared list, so lines from the two streams can
            // interleave in the order they arrive.
            Thread outReader = new StreamReaderThread(logcatProcess.getInputStream(), logcatList);
            outReader.start();
            Thread errReader = new StreamReaderThread(logcatProcess.getErrorStream(), logcatList);
            errReader.start();
            new ProcessWatcher(logcatProcess).start();
            // On API 26 and up the wait is bounded by ProcessWatcher.TIMEOUT_MS. Older releases
            // lack the timed waitFor overload and wait without a limit.
            if (Build.VERSION.SDK_INT >= 26) {
                logcatProcess.waitFor(ProcessWatcher.TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } else {
                logcatProcess.waitFor();
            }
            // The readers drain what logcat wrote before it exited, before the process is destroyed.
            outReader.join(ProcessWatcher.TIMEOUT_MS);
            errReader.join(ProcessWatcher.TIMEOUT_MS);
        } catch (Throwable e) {
            v.b(e);
        } finally {
            // Runs on every path, so the child is stopped even after a timeout or an exception.
            if (logcatProcess != null) {
                logcatProcess.destroy();
            }
        }
        JSONArray logcatArray = new JSONArray();
        // The list is copy-on-write because a reader still running past its join may append while
        // this loop runs; the loop sees a snapshot.
        for (String logLine : logcatList) {
            logcatArray.put(logLine);
        }
        paramsBuilder.put("logcat", logcatArray);

        // The key is left out entirely when the session id is null or empty.
        String sessionId = pluginManager.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            paramsBuilder.put("session_id", sessionId);
        }

        Context ctx = CrashContext.appContext;
        // business is always the fixed value "default".
        paramsBuilder.put("business", "default");

        // Filters are copied key by key. A value that JSONObject rejects, such as a NaN double, is
        // skipped, and the other filters are kept.
        HashMap<String, ?> filters = CrashContext.callbackCenter.filters;
        if (filters != null) {
            JSONObject filter = new JSONObject();
            for (String key : filters.keySet()) {
                try {
                    filter.put(key, filters.get(key));
                } catch (JSONException e) {
                    v.b(e);
                }
            }
            paramsBuilder.put("filters", filter);
        }

        // A new random UUID is made on every call, so collecting twice for one crash gives two
        // different ids.
        paramsBuilder.put("crash_uuid", UUID.randomUUID().toString());

        // Callbacks registered for this collector's type are merged into one object, and later
        // callbacks overwrite keys from earlier ones. An error while copying one callback's map
        // drops only the rest of that callback's keys.
        List<CustomDataCallback> customList = (List<CustomDataCallback>) CrashContext.callbackCenter.customDataCallbacks.get(type);
        if (customList != null) {
            JSONObject json = new JSONObject();
            for (CustomDataCallback custom : customList) {
                Map<String, ?> map = custom.getCustomData();
                if (map != null) {
                    try {
                        for (String key : map.keySet()) {
                            json.put(key, map.get(key));
                        }
                    } catch (Throwable e) {
                    }
                }
            }
            // Stored whenever callbacks exist for the type, even if all of them return null.
            paramsBuilder.put("custom", json);
        }
        return paramsBuilder;
    }
}
