/*
 * Decides what a landing-page download request does, and get() returns either a confirmation
 * dialog or null. If the model manager already holds an ad or native model for the task's creation
 * time, the download goes straight to the controller. Otherwise the task is enqueued in the
 * download center. It is then either bound at once through a PreloadTask, or a confirm dialog is
 * built whose DownloadDialogListener binds it on confirm. The dialog is skipped when the remote
 * flag disable_lp_dialog is 1, when the forced flag is set, or when the state is visible and the
 * task is restricted.
 */
package app.download.task;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import app.callback.DialogFactory;
import app.callback.ToggleCallback;
import app.download2.DownloadInfo;
import app.download2.DownloadListener;
import app.download2.DownloadState;
import app.download2.DownloadTask;
import app.download2.NullDownloadInfo;
import app.download2.NullDownloadState;
import app.download3.DownloadGlobals;
import app.download4.NativeDownloadModel;
import app.monitor.SafeRunner;
import ad.download.cache.DownloadModelManager;
import ui.compliance.DownloadStatusTracker;

import app.download.DialogCallback;

import app.util.json.JsonUtils;

import app.download.task.DownloadTaskUtil;

/**
 * 下载确认弹窗提供者
 */
public final class DownloadConfirmProvider implements SafeRunner.ThrowingSupplier {
    public final LandingDownloadController downloadController;
    public final Context context;
    public final boolean skipDialog;
    public final DownloadTask downloadInfo;
    public final DownloadInfo firstModel;
    public final DownloadState secondModel;
    public final DownloadListener thirdModel;
    public final int requestCode;
    public final boolean isRetry;
    public final ToggleCallback listener;

    public DownloadConfirmProvider(LandingDownloadController controller, Context context, String url, boolean isForced,
                     DownloadTask downloadInfo, DownloadInfo info, DownloadState downloadState, DownloadListener downloadListener, int requestCode,
                     ToggleCallback listener) {
        this.downloadController = controller;
        this.context = context;
        // isForced is kept as skipDialog and later forces the no-dialog path in get().
        skipDialog = isForced;
        this.downloadInfo = downloadInfo;
        firstModel = info;
        secondModel = downloadState;
        thirdModel = downloadListener;
        this.requestCode = requestCode;
        // isRetry is fixed to false here, so get() takes the plain downloadByCreatedAt path
        // whenever a model is already cached.
        isRetry = false;
        this.listener = listener;
    }

    @Override
    public final Object get() {
        Dialog dialog = null;
        ToggleCallback listener = this.listener;
        LandingDownloadController controller = downloadController;
        DownloadTask downloadInfo = this.downloadInfo;

        // 是否是重新触发下载
        long createdAt = downloadInfo.getCreatedTime();
        DownloadModelManager modelManager = DownloadModelManager.InstanceHolder.INSTANCE;
        DownloadTask adModel = modelManager.getAdModel(createdAt);
        // The creation time is the lookup key; a hit in either the ad-model or the native-model
        // cache counts as an existing download.
        boolean hasModel = adModel != null || modelManager.getNativeModel(createdAt) != null;

        DownloadInfo firstModel = this.firstModel;
        DownloadState secondModel = this.secondModel;
        if (hasModel) {
            if (isRetry) {
                // 如果要重试下载，则直接去下载
                long retryCreatedAt = downloadInfo.getCreatedTime();
                DownloadTask eventModel = modelManager.getAdModel(retryCreatedAt);
                NativeDownloadModel nativeModel = modelManager.getNativeModel(retryCreatedAt);
                // A native model is converted to an event model only when no ad model exists, so
                // the ad model wins when both are cached.
                if (eventModel == null && nativeModel != null) {
                    eventModel = nativeModel.toEventModel();
                }
                if (eventModel != null) {
                    // Null or placeholder info/state cannot be bound, so the controller restarts
                    // by creation time instead; real models are reset and bound with mode 2, the
                    // same mode the dialog's confirm uses.
                    if (firstModel == null || secondModel == null ||
                            (firstModel instanceof NullDownloadInfo) || (secondModel instanceof NullDownloadState)) {
                        controller.downloadByCreatedAt(retryCreatedAt);
                    } else {
                        // 启动下载
                        firstModel.reset();
                        controller.downloadCenter.bindTaskInfoAsync(eventModel.getName(), retryCreatedAt, 2, firstModel, secondModel);
                    }
                }
            } else {
                controller.downloadByCreatedAt(downloadInfo.getCreatedTime());
            }
        } else if (context != null && !TextUtils.isEmpty(downloadInfo.getName())) {
            // 把参数放到缓存中
            DownloadCenter dApi = controller.downloadCenter;
            // The task is enqueued before the dialog decision, so it is registered on both the
            // direct-bind and the dialog path.
            dApi.enqueueTaskAsync(context, requestCode, thirdModel, downloadInfo);
            // The info and state used from here on come from the caller's models or placeholder
            // ones from LandingDownloadController, and info.reset() is applied to whichever is
            // chosen.
            DownloadInfo info = JsonUtils.firstNonNull(new DownloadInfo[]{firstModel, LandingDownloadController.nullDownloadInfo()});
            DownloadState state = JsonUtils.firstNonNull(new DownloadState[]{secondModel, LandingDownloadController.nullDownloadState(false)});
            info.reset();
            // 读取是否禁用落地页下载弹窗的设置
            boolean disableLpDialog = DownloadGlobals.getRemoteConfig().optInt("disable_lp_dialog", 0) == 1 | skipDialog;
            if (state.isVisible() && DownloadStatusTracker.isRestricted(downloadInfo)) {
                disableLpDialog = true;
            }
            if (disableLpDialog) {
                String name = downloadInfo.getName();
                long time = downloadInfo.getCreatedTime();
                // Without a dialog, the PreloadTask binds the task immediately, passing the task
                // name and creation time as its url and delayMs.
                SafeRunner.runSafely(new PreloadTask(dApi, name, time, info, state, listener));
            } else {
                String taskName = downloadInfo.getName();
                String mimeType = downloadInfo.getFileNameOf();
                DialogFactory dialogFactory = DownloadGlobals.getDialogFactory();
                DialogCallback.Builder builder = new DialogCallback.Builder(context);
                builder.mimeType = mimeType;
                builder.message = "确认要下载此应用吗？";
                builder.positiveText = "确认";
                builder.negativeText = "取消";
                builder.listener = new DownloadDialogListener(controller, downloadInfo, info, state);
                builder.theme = 0;
                // The listener captures the same info and state, so confirming later binds exactly
                // what was prepared here.
                dialog = dialogFactory.createDialog(new DialogCallback(builder));
                // Only the show event is logged here; confirm and cancel are logged by
                // DownloadDialogListener.
                DownloadTaskUtil.logDialogEvent("landing_download_dialog_show", downloadInfo, info, state);
            }
        }
        // dialog is assigned only on the dialog branch, so every other path returns null.
        return dialog;
    }
}
