/*
 * Records a user's pause of a download. The native model matching the downloader's info is looked
 * up, and if there is none, nothing is counted or sent. Otherwise the model's pause counter goes
 * up by one, and a new params object filled with the download's details is sent with the model as
 * a "click_pause" event.
 */
package app.download3;

import com.ss.android.socialbase.downloader.l.qp;

import org.json.JSONObject;

import ad.download.cache.DownloadModelManager;
import app.download.event.DownloadEventParams;
import app.download.task.DownloadTaskUtil;
import app.download2.DownloadTask;
import app.download4.NativeDownloadModel;

/**
 * Counts a user's pause on the download's model and reports it ("click_pause").
 */
public final class PauseClickReporter {
    public static final class Holder {
        public static final PauseClickReporter INSTANCE = new PauseClickReporter();
    }

    public static void onDownloadPaused(DownloadTask item, qp info) {
        NativeDownloadModel model = DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(info);
        if (model == null) {
            return;
        }
        model.clickPauseTimes++;
        JSONObject params = new JSONObject();
        DownloadEventParams.appendDownloadInfo(info, params);
        DownloadTaskUtil.reportModelEvent("click_pause", params, model);
    }
}
