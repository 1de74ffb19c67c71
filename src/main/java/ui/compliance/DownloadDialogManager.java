/*
 * showDialog launches the delegate activity from the application context. That needs
 * FLAG_ACTIVITY_NEW_TASK because no calling activity is at hand, and the type and model_id extras
 * tell the delegate what to show. dismissDialog builds the model's wrapper, looks up the task
 * registered under the ad model's name and starts it. With no ad model, or no task under that
 * name, nothing happens.
 */
package ui.compliance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.android.downloadlib.activity.TTDelegateActivity;

import java.lang.ref.SoftReference;

import ad.download.cache.DownloadModelWrapper;
import ad.download.cache.DownloadModelManager;
import app.download.task.TaskRegistry;
import app.download3.DownloadGlobals;
import app.download3.DownloadTask;

/**
 * Shows the compliance dialog of a model (through the delegate activity) and goes on with the
 * download once it is passed. {@code activityRef} is the dialog's host while its detail page is open.
 */
public final class DownloadDialogManager {
    public SoftReference<Activity> activityRef;

    public static final class InstanceHolder {
        public static final DownloadDialogManager INSTANCE = new DownloadDialogManager();
    }

    public static void showDialog(long modelId) {
        Context context = DownloadGlobals.getContext();
        Intent intent = new Intent(context, TTDelegateActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("type", 5)
                .putExtra("model_id", modelId);
        context.startActivity(intent);
    }

    /** The dialog is done with (passed or not needed): the model's download starts. */
    public static void dismissDialog(long modelId) {
        DownloadModelWrapper wrapper = DownloadModelManager.InstanceHolder.INSTANCE.buildDownloadModelWrapper(modelId);
        // A wrapper without an ad model skips the registry lookup and leaves task null.
        DownloadTask task = wrapper.adModel == null ? null : TaskRegistry.getInstance().getTask(wrapper.adModel.getName());
        if (task != null) {
            task.startDownload(true, true);
        }
    }
}
