/*
 * Keeps four thread-safe in-memory maps keyed by long ids and answers lookups on them. Of these,
 * nativeModels is the one saved by this class: addNativeModel updates it and queues a write to
 * DownloadEventStore, and ModelCacheLoader fills it from storage once. buildDownloadModelWrapper
 * combines the adModels, adExtras and adConfigs entries for one id. Lookups scan map values, so
 * when several models match, the one returned follows the map's unspecified iteration order.
 */
package ad.download.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.download2.DownloadInfo;
import app.download2.DownloadState;
import app.download2.DownloadTask;
import app.download2.NullDownloadInfo;
import app.download2.NullDownloadState;
import app.download4.NativeDownloadModel;
import app.util.json.JsonUtils;
import app.monitor.ExceptionReporter;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.l.qp;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * DownloadModelManager：下载相关模型的内存映射管理，
 * 新增 NativeDownloadModel 时同步交给 {@link DownloadEventStore} 持久化。
 */
public final class DownloadModelManager {
    // ─── 初始化状态 ──────────────────────────────────────────────────────────
    public volatile boolean initialized = false;

    // ─── 运行时内存层（线程安全）────────────────────────────────────────────
    public final ConcurrentHashMap<Long, DownloadTask> adModels = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, DownloadInfo> adExtras = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, DownloadState> adConfigs = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, NativeDownloadModel> nativeModels = new ConcurrentHashMap<>();

    // ─── 单例持有者（IIH 惰性单例）─────────────────────────────────────────

    public static final class InstanceHolder {
        public static final DownloadModelManager INSTANCE = new DownloadModelManager();
    }

    // ─── NativeDownloadModel 代理层 ──────────────────────────────────────────

    /**
     * 按优先级匹配 NativeDownloadModel：
     * step1 downloadId → step2 extra 字段中的模型 id → step3 downloadUrl
     */
    @Nullable
    public final NativeDownloadModel findNativeModel(@Nullable qp task) {
        // Steps run in order and each returns on its first match, so a downloadId match wins even
        // if another model's id or URL would also fit.
        if (task == null) return null;
        // step1：通过 DownloadId 直接匹配
        for (NativeDownloadModel m : nativeModels.values()) {
            if (m != null && m.downloadId == task.l()) return m;
        }
        // step2：通过 extra 中嵌入的模型 id 匹配
        if (!TextUtils.isEmpty(task.fm())) {
            try {
                long extValue = JsonUtils.getLong("extra", new JSONObject(task.fm()));
                if (extValue != 0L) {
                    for (NativeDownloadModel m : nativeModels.values()) {
                        if (m != null && m.modelId == extValue) return m;
                    }
                    // A non-zero id with no matching model is reported, and lookup then still
                    // falls through to the URL step.
                    ExceptionReporter.reportMessage(true, "getNativeModelByInfo");
                }
            } catch (Exception e) {
                v.b(e);
            }
        }
        // step3：通过 URL 匹配
        for (NativeDownloadModel m : nativeModels.values()) {
            // TextUtils.equals counts two nulls as equal, so a model with no URL matches a task
            // whose vt() is null.
            if (m != null && TextUtils.equals(m.downloadUrl, task.vt())) return m;
        }
        return null;
    }

    /** 通过包名在内存表中匹配 NativeDownloadModel */
    @Nullable
    public final NativeDownloadModel findNativeModelByPackageName(String pkg) {
        // Null and empty names return null before the cache call; otherwise the first model whose
        // package name is exactly equal is returned.
        if (TextUtils.isEmpty(pkg)) return null;
        // Asked for a newly installed package: the install is kept for the install-hijack check.
        InstalledAppCache.getInstance().cacheAppInfo(pkg);
        for (NativeDownloadModel m : nativeModels.values()) {
            if (m != null && pkg.equals(m.packageName)) return m;
        }
        return null;
    }

    /** 放入内存表并异步持久化 */
    public final synchronized void addNativeModel(@Nullable NativeDownloadModel model) {
        if (model == null) return;
        // An existing model with the same modelId is replaced; the map is updated before the
        // asynchronous write is queued, so lookups see the model at once.
        nativeModels.put(model.modelId, model);
        DownloadEventStore.InstanceHolder.INSTANCE.saveModel(model);
    }

    /** 为下载地址匹配的模型写入包名，返回被更新的模型（以模型 id 为键） */
    @NonNull
    public final HashMap updatePackageNameByUrl(String url, String pkg) {
        HashMap updated = new HashMap();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pkg)) return updated;

        for (NativeDownloadModel model : nativeModels.values()) {
            if (model != null && TextUtils.equals(model.downloadUrl, url)) {
                // Models are changed in place, so every holder of the same object sees the new
                // name; nothing here calls saveModel, so the change stays in memory.
                model.packageName = pkg;
                updated.put(model.modelId, model);
            }
        }
        return updated;
    }

    // ─── 三层数据组合操作 ────────────────────────────────────────────────────

    @NonNull
    public final DownloadModelWrapper buildDownloadModelWrapper(long modelId) {
        DownloadModelWrapper wrapper = new DownloadModelWrapper();
        wrapper.downloadId = modelId;
        wrapper.adModel = getAdModel(modelId);
        wrapper.nativeModel = adExtras.get(modelId);
        // Missing adExtras and adConfigs entries are replaced by null objects, but a missing
        // adModels entry stays null, which makes the wrapper's isInvalid return true.
        if (wrapper.nativeModel == null) wrapper.nativeModel = new NullDownloadInfo();
        wrapper.adConfig = adConfigs.get(modelId);
        if (wrapper.adConfig == null) wrapper.adConfig = new NullDownloadState();
        return wrapper;
    }

    // ─── AdDownloadModel 代理层 ──────────────────────────────────────────────

    @Nullable
    public final DownloadTask getAdModel(long modelId) {
        return adModels.get(modelId);
    }

    public final void putAdModel(@Nullable DownloadTask model) {
        if (model == null) return;
        // Models are keyed by getCreatedTime(), so getAdModel(id) finds one only when id equals
        // that value, which is also what the wrapper returns from getModelId.
        adModels.put(model.getCreatedTime(), model);
        if (model.getTransformer() != null) {
            model.getTransformer();
            model.getCreatedTime();
            model.getTransformer();
            model.getDescription();
        }
    }

    // ─── NativeDownloadModel 方法────────────────────────────────────

    @Nullable
    public final NativeDownloadModel getNativeModel(long modelId) {
        // Returns null when absent; before ModelCacheLoader has run, stored models are not yet in
        // the map.
        return nativeModels.get(modelId);
    }

}
