/*
 * Controls one ad download for its URL. Callers set it up in this order: createTask for the
 * context, setDownloadInfo for the model (which also fixes modelId), setAdExtra and setAdConfig
 * (which cache under that id), then prepare to load the downloader's record. handleAction then
 * runs a chain of market request, compliance check, storage permission, size lookup and doStart;
 * the market fallback re-enters performButtonClick or performDownload. downloadInfo and downloadId
 * are the shared state: prepare, doStart and handleMessage replace them, and every action reads
 * their status. StatusNotifier turns each reported status into one call per listener.
 */
package app.download3;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import ad.download.cache.DownloadModelManager;
import app.callback.ItemClickListener;
import app.callback.ToggleCallback;
import app.callback.VoidCallback;
import app.download.DownloadResult;
import app.download.task.TaskCallback;
import app.download.task.TaskRegistry;
import app.download2.DownloadInfo;
import app.download2.DownloadListener;
import app.download2.DownloadState;
import app.download4.NativeDownloadModel;
import app.downloader.DownloaderManager;
import app.installcheck.AppInstallCheckTask;
import app.util.PendingRegistry;
import app.util.json.JsonUtils;
import app.util.json.ResultDispatcher;
import deletion.DeleteCallback;
import ui.compliance.ClickMarker;
import ui.compliance.DownloadStatusTracker;
import ui.compliance.MarketDeeplinkCallback;
import ui.compliance.RetryState;
import ui.compliance.ShowDialogCallback;
import util.MessageHandler;

/**
 * The handler of one download URL behind {@link DownloadManager}: it keeps the status listeners of
 * the ad model's download (by id), acts on the ad's button (start, pause, resume, install) and
 * tells the listeners what the downloader reports.
 *
 * <p>A click goes: the market's deep link when one is set up ("market_deeplink_url" and a network
 * client), else the compliance dialog check, storage permission, the APK's size, then the
 * downloader. The downloader's reports come back as messages (what = 3) on the main thread.
 */
public final class DownloadTask implements DownloadManager, MessageHandler.Callback {
    /** Log code of the task's log lines. */
    public static int logCode;
    /**
     * Created once by registry(), which also publishes it as PauseRegistry.instance; volatile for
     * that double-checked creation.
     */
    private static volatile PauseRegistry pauseRegistry;

    /**
     * Keyed by the caller's listener id. addListener puts only DownloadListener values here, and
     * hasTask removes them.
     */
    public final ConcurrentHashMap<Integer, Object> listeners = new ConcurrentHashMap<>();
    public final DownloadStatusHandler statusHandler = new DownloadStatusHandler(this);
    public final StatusNotifier statusNotifier = new StatusNotifier();
    /**
     * Tied to the main looper, so handleMessage and the listener calls it triggers run on the main
     * thread.
     */
    public final MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /**
     * Handed to the downloader in prepare, registered under the download id, and passed along in
     * the size request and the start.
     */
    public final DownloadStatusHandler.DownloadEventSender eventSender = new DownloadStatusHandler.DownloadEventSender(handler);
    public Context context;
    public app.download2.DownloadTask downloadItem;
    public qp downloadInfo;
    /**
     * Stays 0 until prepare, doStart or handleMessage sees a record. Pause, resume and install all
     * use it.
     */
    public int downloadId;
    /**
     * Key under which setAdExtra, setAdConfig and the storage permission entry are stored. Set it
     * through getTask or setDownloadInfo before those calls.
     */
    public long modelId;
    public String urlKey;
    public DownloadInfo adExtra;
    public DownloadState adConfig;
    public ItemClickListener itemClickListener;
    public ToggleCallback toggleCallback;
    public boolean enabled = true;
    public boolean pausePending;
    public boolean resumePending;
    /**
     * Refreshed by listener changes, actions and reports; getLastUpdateTime exposes it.
     */
    public long lastUpdateTime = System.currentTimeMillis();

    // ---- DownloadManager ----

    @Override
    public DownloadTask createTask(Context context) {
        // Every later l.iz(context) call depends on this context, so createTask must come first.
        this.context = context;
        return this;
    }

    /** Selects the ad model (by id) that the next settings and action are for. */
    @Override
    public DownloadTask getTask(long taskId) {
        // Only changes modelId; the model held in downloadItem is left as it is.
        this.modelId = taskId;
        return this;
    }

    /** While disabled, nothing starts; disabling cancels the download (deleting it). */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Re-enabling only sets the flag; disabling acts only when a record exists.
        if (!enabled && downloadInfo != null) {
            DownloadTask$DeleteHandler deleteHandler = new DownloadTask$DeleteHandler(this);
            NativeDownloadModel model = DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(downloadInfo);
            // When a native model is found for the record and downloadInfo.vr() is true, the
            // delete handler is wrapped in WifiPauseDeleteWrapper. Otherwise the handler cancels
            // directly.
            DeleteCallback delete = model != null && downloadInfo.vr()
                    ? new WifiPauseDeleteWrapper(model, deleteHandler) : deleteHandler;
            delete.delete();
        }
    }

    /** Detaches the listener added under this id; true when none is left (the handler is idle). */
    @Override
    public boolean hasTask(int taskId) {
        // Removing an unknown id is harmless and still refreshes the timestamp. Example: with ids
        // {1, 2}, hasTask(1) leaves {2} and returns false.
        listeners.remove(taskId);
        lastUpdateTime = System.currentTimeMillis();
        return listeners.isEmpty();
    }

    /** Forgets the listeners, the model and the download, before the handler is dropped. */
    @Override
    public void clearAll() {
        // context, modelId, downloadId, urlKey, enabled and the pending flags survive this call.
        // With downloadItem null, both a download and a button click on a null record end at
        // startDownload's early return.
        listeners.clear();
        downloadItem = null;
        downloadInfo = null;
        adExtra = null;
        adConfig = null;
        itemClickListener = null;
        toggleCallback = null;
    }

    @Override
    public boolean isDownloading() {
        // No record counts as status 0. Only 1 to 8 inclusive count, so 5 is downloading while 0,
        // -2 and 9 are not.
        int status = downloadInfo != null ? downloadInfo.yk() : 0;
        return status >= 1 && status <= 8;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    // ---- set-up ----

    public void addListener(int id, DownloadListener listener) {
        // A null listener is dropped, but the timestamp still moves; reusing an id replaces the
        // earlier listener.
        if (listener != null) {
            listeners.put(id, listener);
        }
        lastUpdateTime = System.currentTimeMillis();
    }

    /** The ad model this handler downloads; kept by the model manager under its id. */
    public void setDownloadInfo(app.download2.DownloadTask model) {
        downloadItem = model;
        // Overrides any id set through getTask with the model's created time.
        modelId = model.getCreatedTime();
        DownloadModelManager.InstanceHolder.INSTANCE.putAdModel(model);
        statusHandler.setAdId(modelId);
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    /** Finds the downloader's record of the URL and tells the listeners where it stands. */
    public void prepare() {
        // The lookup uses downloadItem.getName(), so setDownloadInfo must precede prepare.
        downloadInfo = DownloaderManager.getDownloadInfo(context, downloadItem.getName());
        // With no record, every listener gets onReset and downloadId keeps its old value.
        if (downloadInfo == null) {
            for (DownloadListener listener : DownloadStatusHandler.collectListeners(listeners)) {
                listener.onReset();
            }
            return;
        }
        downloadId = downloadInfo.l();
        // eventSender is registered before the listeners are notified, so later reports for this
        // id reach it.
        l.iz(context).listeners.put(downloadId, eventSender);
        statusNotifier.notifyStatus(downloadInfo, downloadInfo.yk());
    }

    /** The event settings of the model, kept by the model manager. */
    public void setAdExtra(DownloadInfo info) {
        adExtra = info;
        // A null value clears only the local field and leaves the manager's cached entry;
        // setAdConfig below behaves the same.
        if (info != null) {
            DownloadModelManager.InstanceHolder.INSTANCE.adExtras.put(modelId, info);
        }
    }

    /** The behaviour switches of the model, kept by the model manager. */
    public void setAdConfig(DownloadState state) {
        adConfig = state;
        if (state != null) {
            DownloadModelManager.InstanceHolder.INSTANCE.adConfigs.put(modelId, state);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setToggleCallback(ToggleCallback callback) {
        toggleCallback = callback;
    }

    public void setPausePending(boolean pending) {
        pausePending = pending;
    }

    public void setResumePending(boolean pending) {
        resumePending = pending;
    }

    // ---- actions ----

    /** 1 downloads, 2 is a click on the ad's button; other actions only update the model. */
    public void handleAction(int action) {
        lastUpdateTime = System.currentTimeMillis();
        statusHandler.setAdId(modelId);
        // The click listener sees every action before it runs, including actions other than 1 and
        // 2; the toggle callback runs after.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(downloadItem, adExtra, adConfig);
        }
        if (action == 1) {
            performDownload(false);
        } else if (action == 2) {
            performButtonClick(false);
        }
        if (toggleCallback != null) {
            toggleCallback.onToggle();
        }
    }

    /** By the download's status: install when done, resume when paused, pause while running, else start. */
    public void performButtonClick(boolean marketTried) {
        // The status checks come first, so a market request is considered only when the status is
        // not -3, -2 or 1 to 8.
        int status = downloadInfo != null ? downloadInfo.yk() : 0;
        if (status == -3) {
            install();
        } else if (status == -2) {
            resume();
        } else if (isDownloading()) {
            pause();
        } else if (marketTried || !requestMarketDeeplink(2)) {
            // Reached when marketTried is true or no market request could be sent. If a request
            // was sent, nothing starts now; if opening its deep link later fails,
            // DownloadTaskCallback calls back here with true.
            startDownload(false, true);
        }
    }

    public void performDownload(boolean marketTried) {
        // Unlike a button click, this ignores the current status and always heads for a start.
        if (marketTried || !requestMarketDeeplink(1)) {
            startDownload(false, true);
        }
    }

    /**
     * Starts the download: first the compliance dialog (unless passed already), then the storage
     * permission when asked, then the APK's size, then the downloader.
     */
    public void startDownload(boolean complianceDone, boolean checkStorage) {
        // Without a model, or while disabled, the request is dropped silently.
        if (downloadItem == null || !enabled) {
            return;
        }
        // When adConfig.isVisible() is true, the only way past this check is a later call with
        // complianceDone true.
        if (!complianceDone && statusHandler.taskInfo.adConfig.isVisible()) {
            ResultDispatcher.dispatch(DownloadStatusTracker.isRestricted(downloadItem), new ShowDialogCallback(0, modelId));
            return;
        }
        // Only onFinish continues, on to the size lookup; onFinishWithMessage ends the chain here.
        Callback next = new Callback() {
            @Override
            public void onFinish() {
                requestSize();
            }

            @Override
            public void onFinishWithMessage(String message) {
            }
        };
        if (checkStorage) {
            requestStorage(next);
        } else {
            next.onFinish();
        }
    }

    private void requestStorage(Callback next) {
        final Listener proxy = new SafeCallbackProxy(new StorageDeniedCallback(statusHandler, next));
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // On API 29 and above, or once permission is granted, no permission screen is needed. The
        // proxy is still posted to the main handler, so the chain continues asynchronously either
        // way.
        if (Build.VERSION.SDK_INT >= 29 || DownloadGlobals.getPermissionHandler().hasPermission(context, permission)) {
            TaskRegistry.getInstance().mainHandler.post(new CallbackRunner(proxy));
            return;
        }
        // The key ties the pending callback to this model; the permission activity receives it as
        // permission_id_key.
        String key = "storage_" + modelId;
        PendingRegistry.pendingCallbacks.put(key, new PendingRegistry.PendingCallback() {
            @Override
            public void onFinish() {
                proxy.onNotify();
            }

            @Override
            public void onFinishWithMessage(String message) {
                proxy.onStorageDenied(message);
            }
        });
        // FLAG_ACTIVITY_NEW_TASK is required whenever the starting context is not an Activity.
        Intent intent = TTDelegateActivity.OooO0oo()
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("type", 1)
                .putExtra("permission_id_key", key)
                .putExtra("permission_content", new String[]{permission});
        DownloadGlobals.getContext().startActivity(intent);
    }

    private void requestSize() {
        ApkSizeRequest request = new ApkSizeRequest(this);
        // ApkSizeRequest.onContentLengthResolved is the step that later calls doStart. The name
        // passed to head is the same one used for the start.
        ApkSizeRequest$StartArgs sizeRequest = new ApkSizeRequest$StartArgs(request,
                downloadItem, statusHandler.taskInfo.nativeModel, statusHandler.taskInfo.adConfig, eventSender);
        l.iz(context).head(downloadItem.getName(), new ContentLengthHeaderHandler(request, sizeRequest));
    }

    /** Hands the URL to the downloader; the model (with the click's size and time) is saved under the download id. */
    public void doStart(NativeDownloadModel model, com.ss.android.socialbase.downloader.yo.b listener) {
        JSONObject extra = new JSONObject();
        // The extra JSON carries the model id; for modelId 42 it is {"extra":42}.
        JsonUtils.put(extra, "extra", modelId);
        qp info = l.iz(context).start(downloadItem.getName(), extra.toString(), listener);
        // A failed start posts FailedTaskRunnable for the URL and leaves downloadInfo, downloadId
        // and the model manager unchanged.
        if (info == null) {
            TaskRegistry.getInstance().mainHandler.post(new FailedTaskRunnable(downloadItem.getName()));
            return;
        }
        downloadInfo = info;
        downloadId = info.l();
        // The id is set on the model before addNativeModel, so the model is saved under that
        // download id.
        model.downloadId = downloadId;
        DownloadModelManager.InstanceHolder.INSTANCE.addNativeModel(model);
    }

    private void pause() {
        // Reached only through performButtonClick when isDownloading is true, so downloadInfo is
        // non-null here. pausePending is set before the downloader is asked.
        pausePending = true;
        NativeDownloadModel model = DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(downloadInfo);
        DownloadTask$PauseCallback callback = new DownloadTask$PauseCallback(this, downloadId, true, model, downloadInfo.yk());
        // With a native model, DownloadTask$PauseCallback takes over the request. Without one, the
        // pause goes straight to handlePauseResult with the current status.
        if (model != null) {
            callback.onModelReady(model);
        } else {
            handlePauseResult(downloadId, downloadInfo.yk());
        }
    }

    /** Asks the downloader to pause; the answer is logged (and a refusal clears the pending pause). */
    public void handlePauseResult(int id, int status) {
        // Status -2 short-circuits, so pause is not called and the result is false.
        // TaskActionCallback receives action 4.
        boolean paused = status != -2 && l.iz(context).pause(id);
        new TaskActionCallback(registry(), this, 4, downloadItem).onResult(paused);
    }

    private void resume() {
        // resumePending is set first; the downloader's answer goes to TaskActionCallback with
        // action 5.
        resumePending = true;
        boolean resumed = l.iz(context).resume(downloadId);
        new TaskActionCallback(registry(), this, 5, downloadItem).onResult(resumed);
    }

    /** The install check, then the downloader's install (which runs the app-link chain first). */
    private void install() {
        NativeDownloadModel model = DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(downloadInfo);
        // The id is captured now, so the install targets this download even if downloadId changes
        // before the check finishes.
        final int id = downloadId;
        new AppInstallCheckTask(model, new TaskCallback() {
            @Override
            public void onResult(boolean result) {
                l.iz(context).install(id);
            }
        }).run();
    }

    /** Asks the market for a deep link to the app ({@code mode} 2 click, 1 download); false when not set up. */
    private boolean requestMarketDeeplink(int mode) {
        String url = DownloadGlobals.getRemoteConfig().optString("market_deeplink_url");
        // If any of these is missing, the method returns false and the caller starts the download
        // itself.
        if (TextUtils.isEmpty(url) || DownloadGlobals.requestSender == null || downloadItem == null) {
            return false;
        }
        JSONObject body = new JSONObject();
        // package_name comes from getDescription and download_url from getName. The same bytes and
        // URL also go to MarketDeeplinkCallback.
        JsonUtils.put(body, "package_name", downloadItem.getDescription());
        JsonUtils.put(body, "download_url", downloadItem.getName());
        JsonUtils.put(body, "model_id", modelId);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        DownloadGlobals.requestSender.upload(url, bytes, "application/json; charset=utf-8", 0,
                new MarketDeeplinkCallback(new DownloadTaskCallback(this, mode), new RetryState(),
                        statusHandler.taskInfo, url, bytes));
        // True means only that the request was sent; its answer arrives later through the
        // callbacks.
        return true;
    }

    /** What the listeners are told once the app is installed. */
    public DownloadResult getInstallInfo() {
        // With no record, the result holds zeros and a null url.
        return new DownloadResult(downloadInfo);
    }

    private static PauseRegistry registry() {
        if (pauseRegistry == null) {
            synchronized (DownloadTask.class) {
                if (pauseRegistry == null) {
                    // An existing PauseRegistry.instance is reused; otherwise a new one is made.
                    // Either way, both statics end up on the same object.
                    pauseRegistry = PauseRegistry.instance != null ? PauseRegistry.instance : new PauseRegistry();
                    PauseRegistry.instance = pauseRegistry;
                }
            }
        }
        return pauseRegistry;
    }

    // ---- the downloader's reports ----

    @Override
    public void handleMessage(Message msg) {
        // Only messages with what 3 whose obj is a qp are handled; everything else is ignored.
        if (msg.what != 3 || !(msg.obj instanceof qp)) {
            return;
        }
        qp info = (qp) msg.obj;
        downloadInfo = info;
        downloadId = info.l();
        lastUpdateTime = System.currentTimeMillis();
        // arg1 carries the status: -2 clears pausePending and 4 clears resumePending. Other values
        // leave both flags unchanged.
        if (msg.arg1 == -2) {
            pausePending = false;
        } else if (msg.arg1 == 4) {
            resumePending = false;
        }
        // statusHandler sees the record before the listeners are told. Listeners get arg1, not the
        // record's own status.
        statusHandler.handleDownloadStatus(info, true);
        statusNotifier.notifyStatus(info, msg.arg1);
    }

    /** Tells the listeners (and the toggle callback) of the download's state. */
    public final class StatusNotifier {
        public void notifyPause(qp info, boolean paused) {
            // Forwards only the paused flag, and only when a toggle callback is set.
            if (toggleCallback != null) {
                toggleCallback.onToggleChanged(paused);
            }
        }

        public void notifyStatus(qp info, int status) {
            // One DownloadResult is shared by all listeners for this call.
            DownloadResult result = new DownloadResult(info);
            ArrayList<DownloadListener> items = DownloadStatusHandler.collectListeners(listeners);
            for (DownloadListener listener : items) {
                // Example: status 3 with 300 of 1000 bytes reaches the default branch, so each
                // listener gets onDownloadActive(result, 30). Statuses 0 and 11 produce no call.
                switch (status) {
                    case 0:
                    case 11:
                        break;
                    case 1:
                        // onDownloadStart receives the model and adConfig instead of the result.
                        listener.onDownloadStart(downloadItem, adConfig);
                        break;
                    case -1:
                        listener.onDownloadFailed(result);
                        break;
                    case -2:
                        listener.onDownloadPaused(result, result.getProgress());
                        break;
                    case -3:
                        listener.onDownloadFinished(result);
                        break;
                    case -4:
                        listener.onReset();
                        break;
                    default:
                        listener.onDownloadActive(result, result.getProgress());
                        break;
                }
            }
        }
    }

    /** Runs when a storage check is done: {@code onNotify} granted, {@code onStorageDenied} refused. */
    public interface Listener {
        void onNotify();

        void onStorageDenied(String message);
    }

    /** What goes on after the storage check (onFinish) or stops (onFinishWithMessage). */
    public interface Callback extends VoidCallback {
    }

    /** The callback of an APK size request. */
    public interface SizeCallback {
    }

    /** A market deep-link request of a task: opens the deep link, or falls back to the task's own click. */
    public static final class DownloadTaskCallback implements ClickMarker {
        public final DownloadTask downloadTask;
        public final int mode;

        public DownloadTaskCallback(DownloadTask downloadTask, int mode) {
            this.downloadTask = downloadTask;
            this.mode = mode;
        }

        public void onResult(String deeplink) {
            // Reported before the launch attempt, so the report goes out whether or not opening
            // succeeds.
            RetryState.reportResult(401, downloadTask.statusHandler.taskInfo);
            try {
                DownloadGlobals.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                // The fallback passes true, so the retry skips requestMarketDeeplink. A failing
                // deep link therefore never triggers another market request.
                if (mode == 2) {
                    downloadTask.performButtonClick(true);
                } else {
                    downloadTask.performDownload(true);
                }
            }
        }
    }
}
