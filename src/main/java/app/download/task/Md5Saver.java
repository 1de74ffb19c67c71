/*
 * Computes the MD5 of the source string and stores it, keyed by the model's id as a decimal
 * string, through the editor obtained from qp.b for a fixed store name.
 */
package app.download.task;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.ats.qp;

import app.download3.DownloadGlobals;
import app.download4.NativeDownloadModel;

import app.util.Md5Utils;

public final class Md5Saver implements Runnable {
    public final String source;
    public final NativeDownloadModel model;

    public Md5Saver(NativeDownloadModel model, String source) {
        this.source = source;
        this.model = model;
    }

    @Override
    public final void run() {
        String md5 = Md5Utils.getMd5(this.source);
        // An empty or null digest writes nothing, so any value saved earlier stays.
        if (TextUtils.isEmpty(md5)) {
            return;
        }
        qp.b(DownloadGlobals.getContext(), "sp_ttdownloader_md5", 0).edit()
                .putString(String.valueOf(this.model.modelId), md5).apply();
    }
}
