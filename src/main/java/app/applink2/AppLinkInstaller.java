/*
 * Second chain step: runs the app-link install optimisation for a task and then completes the
 * chain through a CallbackAction. When LinkOptimiseChecker.canOptimise accepts the model, the work
 * is handed to TTDelegateActivity as a static pending action. Otherwise optimiseInstall runs
 * directly. optimiseInstall is gated by two remote settings, and when both are on it may also
 * schedule an InstallOptimiseTask.
 */
package app.applink2;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.b.b;
import com.ss.android.socialbase.downloader.l.qp;

import ad.download.cache.DownloadModelManager;

import app.download3.DownloadGlobals;

import app.download4.NativeDownloadModel;

import app.callback2.Action;

import app.installcheck.InstallOptimiseTask;
import app.installcheck.LinkOptimiseChecker;
import app.installcheck.LinkOptimiseState;

import app.util.json.JsonUtils;
import app.util.SettingsReader;

import app.chain.ChainCallback;
import app.chain.ChainHandler;

public final class AppLinkInstaller implements ChainHandler {
    @Override
    public final void handle(qp task, ChainCallback callback) {
        // Both branches end through this wrapper, so whichever path runs advances the chain by
        // executing an Action.
        CallbackAction next = new CallbackAction(callback);
        NativeDownloadModel model = DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(task);
        if (model != null && LinkOptimiseChecker.canOptimise(model)) {
            // The delegate activity runs the install step once it is shown.
            InstallCheckAction pending = new InstallCheckAction(this, task, next);
            Intent intent = TTDelegateActivity.OooO0oo();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", 9);
            // Assigned before startActivity so it is already set when the activity starts; with no
            // context the activity is not started, and this method does not complete the chain
            // itself.
            TTDelegateActivity.OooO0Oo = pending;
            if (DownloadGlobals.getContext() != null) {
                DownloadGlobals.getContext().startActivity(intent);
            }
        } else {
            optimiseInstall(task, next);
        }
    }

    public static void optimiseInstall(qp task, @NonNull Action action) {
        Action anchored = action;
        NativeDownloadModel model = DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(task);
        int optimiseState = LinkOptimiseState.state;
        boolean optSwitch = SettingsReader.getInstance(model).getInt("app_link_opt_switch") == 1;
        boolean installOpt = SettingsReader.getInstance(model).getInt("app_link_opt_install_switch") == 1;
        // Both app_link_opt_switch and app_link_opt_install_switch must read 1; otherwise the
        // action runs at once and the chain moves on.
        if (!optSwitch || !installOpt) {
            anchored.execute();
            return;
        }
        final Action original = anchored;
        anchored = new Action() {
            @Override
            public final void execute() {
                original.execute();
            }
        };
        // b.b().iz() is read before and after JsonUtils.bringToForeground(), which is called only
        // on API 29 or later when this first read is false.
        boolean wasForeground = b.b().iz();
        if (!wasForeground && Build.VERSION.SDK_INT >= 29) {
            JsonUtils.bringToForeground();
        }
        boolean foreground = b.b().iz();
        // isInstalled is set only when the value changes from false to true across the call; it is
        // never reset to false here.
        if (!wasForeground && foreground && model != null) {
            model.isInstalled = true;
        }
        // The action runs before the logging and scheduling below, so the chain advances whatever
        // the second read returned.
        anchored.execute();
        String tag = "AppInstallOptimiseHelper";
        String msg = "AppInstallOptimiseHelper-->isAppForegroundSecond:::" + foreground;
        com.ss.android.socialbase.downloader.f.b.iz(tag, msg);
        // When the second read is still false, an InstallOptimiseTask holding the model and the
        // wrapped action, already executed once above, is passed to b.b().b.
        if (!foreground) {
            b.b().b(new InstallOptimiseTask(model, anchored));
        }
    }
}
