/*
 * Storage-check callback registered with b.b(); when iz() fires, it logs a clean_space_install
 * event with reason install_no_enough_space if free space is below the required minimum. A null
 * model makes it call b.b().iz(this) and stop before any check. qp() does nothing.
 */
package app.download.task;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.b.b;
import com.ss.android.socialbase.downloader.l.qp;

import app.download3.DownloadGlobals;
import app.download4.NativeDownloadModel;

import app.util.json.JsonUtils;
import app.util.SettingsReader;

import app.download.task.DownloadTaskUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class LowSpaceInstallCheck implements b.b_2 {

    public final NativeDownloadModel task;
    public final qp downloadInfo;
    public final long freeSpaceBytes;
    public final long totalSpaceBytes;
    /**
     * A double, compared directly against the long free-space value.
     */
    public final double minRequiredBytes;

    public LowSpaceInstallCheck(NativeDownloadModel task, long freeSpaceBytes, long totalSpaceBytes, double minRequiredBytes, qp downloadInfo) {
        this.task = task;
        this.freeSpaceBytes = freeSpaceBytes;
        this.totalSpaceBytes = totalSpaceBytes;
        this.minRequiredBytes = minRequiredBytes;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public final void iz() {
        NativeDownloadModel model = task;

        // model不存在时，取消监听并返回
        if (JsonUtils.isNullModel(model)) {
            b.b().iz(this);
            return;
        }

        // A value of -1 in either size skips the check; for example, 100000000 free of a known
        // total with a minimum of 200000000 logs the event, while free = -1 logs nothing.
        if (freeSpaceBytes > -1 && totalSpaceBytes > -1 && freeSpaceBytes < minRequiredBytes) {
            JSONObject params = new JSONObject();
            try {
                params.putOpt("clean_space_install_params", "install_no_enough_space");
            } catch (JSONException e) {
                v.b(e);
            }

            // 埋点
            DownloadTaskUtil.logEvent("clean_space_install", params, model);
            // The setting is read from downloadInfo.l().
            if (SettingsReader.isEnabled(downloadInfo.l())) {
                JSONObject extra = DownloadGlobals.EMPTY_JSON;
            }
        }
    }

    @Override
    public final void qp() {
        //do nothing...
    }
}
