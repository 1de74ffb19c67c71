/*
 * Deletes a batch of stored download events from the same preferences file the saver writes, with
 * one editor whose changes are applied asynchronously.
 */
package ad.download.cache;

import android.content.SharedPreferences;

import app.download3.DownloadGlobals;

import com.bytedance.sdk.openadsdk.ats.qp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 下载事件删除器 */
public final class DownloadEventRemover implements Runnable {
    public final DownloadEventStore store;
    public final List keys;

    public DownloadEventRemover(ArrayList keysToRemove) {
        this.store = DownloadEventStore.InstanceHolder.INSTANCE;
        this.keys = keysToRemove;
    }

    @Override
    public final void run() {
        SharedPreferences prefs = qp.b(DownloadGlobals.getContext(), "sp_ad_download_event", 0);
        android.content.SharedPreferences.Editor editor = prefs.edit();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            // Each key must be a String in the decimal model-id form the saver uses; any other
            // element type fails this cast.
            String key = (String) iterator.next();
            editor.remove(key);
        }
        editor.apply();
    }
}
