/*
 * Persists download models in one preferences file. saveModel hands each model to a
 * DownloadEventSaver on the download executor, and loadAllFromPrefs rebuilds the id-to-model map
 * from that file. The instance is created on first use of InstanceHolder, while loading is static
 * and uses no instance state.
 */
package ad.download.cache;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.utils.v;
import com.bytedance.sdk.openadsdk.ats.qp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.download.task.DownloadExecutor;
import app.download3.DownloadGlobals;
import app.download4.NativeDownloadModel;

import org.json.JSONObject;

/**
 * DownloadEventStore（单例）：NativeDownloadModel 的 SP 持久化
 * @see DownloadModelManager
 */
public final class DownloadEventStore {
    private static final String FILE_NAME = "sp_ad_download_event";

    // ─── IIH 惰性单例 ────────────────────────────────────────────────────────

    public static final class InstanceHolder {
        public static final DownloadEventStore INSTANCE = new DownloadEventStore();
    }

    /** 从 SP 读取全部模型，键为大于 0 的模型 id */
    @NonNull
    public static ConcurrentHashMap loadAllFromPrefs() {
        ConcurrentHashMap result = new ConcurrentHashMap();
        SharedPreferences prefs = qp.b(DownloadGlobals.getContext(), FILE_NAME, 0);
        Map rawMap = prefs.getAll();
        if (rawMap == null) return result;

        Set entries = rawMap.entrySet();
        Iterator iterator = entries.iterator();
        Map.Entry entry;
        long modelId;
        NativeDownloadModel model;

        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            // Null values are skipped; a key that is not a decimal number, a value that is not
            // valid JSON or a failing fromJson throws, and the catch drops only that entry, so one
            // bad entry never stops the load.
            if (entry.getValue() == null) continue;
            try {
                modelId = Long.valueOf((String) entry.getKey());
                model = NativeDownloadModel.fromJson(new JSONObject(String.valueOf(entry.getValue())));
                // Only ids above 0 are kept, so an entry stored under 0 or a negative id is read
                // but left out of the result.
                if (modelId > 0L) result.put(modelId, model);
            } catch (Exception e) {
                v.b(e);
            }
        }
        return result;
    }

    // ─── 核心方法 ────────────────────────────────────────────────────────────

    /**
     * 保存单条模型（异步写入 SP）。
     */
    public final void saveModel(@Nullable NativeDownloadModel model) {
        // The model is queued even when null; the saver drops null and id-0 models, and the write
        // runs later on the executor, so the file can lag behind the caller.
        ArrayList toSave = new ArrayList();
        toSave.add(model);
        synchronized (this) {
            if (!toSave.isEmpty()) {
                DownloadExecutor.InstanceHolder.INSTANCE.execute(
                        new DownloadEventSaver(this, toSave), true);
            }
        }
    }
}
