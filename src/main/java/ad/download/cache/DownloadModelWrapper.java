/*
 * Presents one download as an app.download4.DownloadInfo by forwarding each getter to one of three
 * layers: adModel (a DownloadTask), nativeModel (an app.download2.DownloadInfo) and adConfig (a
 * DownloadState). Getters use their layer without null checks, so calling them on a wrapper with a
 * missing layer throws NullPointerException; isInvalid reports that case.
 */
package ad.download.cache;

import androidx.annotation.NonNull;

import app.download2.DownloadState;
import app.download2.DownloadTask;
import app.download4.DownloadInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * DownloadModelWrapper：三层模型的组合代理
 *
 * 通过 {@link DownloadModelManager#buildDownloadModelWrapper} 统一构造。
 */
public final class DownloadModelWrapper implements DownloadInfo {

    /**
     * Set to the model id by buildDownloadModelWrapper; isInvalid treats 0 as invalid.
     */
    public long downloadId;
    public DownloadTask adModel;
    public app.download2.DownloadInfo nativeModel;
    public DownloadState adConfig;

    public DownloadModelWrapper() {}

    /** 全参构造器 */
    public DownloadModelWrapper(long downloadId, @NonNull DownloadTask adModel, @NonNull app.download2.DownloadInfo nativeModel, @NonNull DownloadState adConfig) {
        this.downloadId = downloadId;
        this.adModel = adModel;
        this.nativeModel = nativeModel;
        this.adConfig = adConfig;
    }

    // ── 标识符 ────────────────────────────────────────────────────────────────

    @Override
    public final long getModelId() { return adModel.getCreatedTime(); }

    @Override
    public final int getDownloadId() {
        return 0;
    }

    /** id 为 0、任一层缺失，或 isRunning 且 id 不为正时返回 true */
    public final boolean isInvalid() { return downloadId == 0 || adModel == null || nativeModel == null || adConfig == null || adModel.isRunning() && downloadId <= 0; }

    // ── 事件标识 ──────────────────────────────────────────────────────────────

    @Override
    public final String getEventTag() {
        // The event tag and refer come from nativeModel, while the log extra, package name and
        // download URL below come from adModel.
        return nativeModel.getDownloadUrl();
    }

    @Override
    public final String getEventRefer() {
        return nativeModel.getPackageName();
    }

    @Override
    public final String getLogExtra() {
        return adModel.getTag();
    }

    @Override
    public final String getPackageName() { return adModel.getDescription(); }

    @Override
    public final String getDownloadUrl() { return adModel.getName(); }

    @Override
    public final Object getAdExtra() {
        return nativeModel.getTag();
    }

    @Override
    public final int getFunnelType() {
        return nativeModel.getVersionCode();
    }

    @Override
    public final DownloadTask getEventModel()  {
        return adModel;
    }

    @Override
    public final app.download2.DownloadInfo getDownloadSettings() {
        return nativeModel;
    }

    @Override
    public final DownloadState getAdModel() {
        return adConfig;
    }
    // ── 配置属性 ──────────────────────────────────────────────────────────────

    @Override
    public final JSONObject getConfigJson() {
        // Config and download-config JSON come from nativeModel, while extra JSON and extras come
        // from adModel.
        return nativeModel.getExtraJson();
    }

    @Override
    public final JSONObject getExtraJson() { return adModel.getExtraJson();}

    @Override
    public final JSONObject getDownloadConfigJson() {
        return nativeModel.getHeaders();
    }

    @Override
    public final JSONObject getExtras() {
        return adModel.getHeaders();
    }

    /**
     * The v3 flag comes from nativeModel's isCompleted, and the new-activity switch below comes
     * from adConfig.
     */
    @Override
    public final boolean isV3Event() { return nativeModel.isCompleted(); }

    @Override
    public final boolean isNewActivityEnabled() { return adConfig.isEnabled(); }

    @Override
    public final String getOpenUrl() {
        // Null when adModel has no transformer, otherwise that transformer's openUrl field.
        if (adModel.getTransformer() != null) {
            return adModel.getTransformer().openUrl;
        }
        return null;
    }

    @Override
    public final int getPriority() {
        // A progress value of 2 forces priority 2; for any other value the priority is adModel's
        // getIdValue, so progress 1 with id value 5 gives 5.
        if (adConfig.getProgress() == 2) {
            return 2;
        }
        return adModel.getIdValue();
    }

    @Override
    public final long getExtValue() {
        return adModel.getDownloadedBytes();
    }

    @Override
    public final List<String> getTagList() {
        return adModel.getBackupUrls();
    }

    @Override
    public final boolean isAd() {
        // Reads the same isRunning flag that isInvalid combines with the id check.
        return adModel.isRunning();
    }
}
