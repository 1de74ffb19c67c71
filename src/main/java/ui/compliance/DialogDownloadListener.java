package ui.compliance;

import app.constants.ApiConstants;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.OooO00o_2;

import app.download.task.TaskRegistry;

import app.download3.DownloadTask;

import ad.download.cache.DownloadModelManager;
import ad.download.cache.DownloadModelWrapper;

import app.monitor.ExceptionReporter;

public final class DialogDownloadListener implements View.OnClickListener {
    public final OooO00o_2 dialogInfo;

    public DialogDownloadListener(OooO00o_2 info) {
        this.dialogInfo = info;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(final View v) {
        // Trace click of download button in app download dialog
        final OooO00o_2 holder = this.dialogInfo;
        ApiConstants.sendEvent(
                "lp_app_dialog_click_download",
                holder.OooOO0O);
        long downloadId = holder.OooOO0O;
        DownloadModelManager modelMgr = DownloadModelManager.InstanceHolder.INSTANCE;
        DownloadModelWrapper modelWrapper = modelMgr.buildDownloadModelWrapper(downloadId);
        // The task is looked up by the model's download URL (getName), as the registry keys it. With no task, error code 11 is
        // reported and nothing starts.
        DownloadTask task = TaskRegistry.getInstance().getTask(modelWrapper.adModel.getName());
        if (task != null) {
            task.startDownload(true, true);
        } else {
            ApiConstants.sendErrorCode(
                    11,
                    downloadId);
            ExceptionReporter.reportDebugMessage("startDownload handler null");
        }
        // The dialog is dismissed whether or not a download started.
        holder.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
