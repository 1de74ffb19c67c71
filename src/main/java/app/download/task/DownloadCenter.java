/*
 * Sets up the process-wide download stack and routes download requests into the shared
 * TaskRegistry. The constructor first checks the context and stores the application context in
 * DownloadGlobals. It then starts loading cached models and attaches handlers, monitors and the
 * app-link chain to the DownloaderManager. The downloader's own setup runs only while its static
 * initialized flag is false. getInstance builds one DownloadCenter under the class lock.
 * enqueueTaskAsync and bindTaskInfoAsync run their work through SafeRunner.runSafely, and key each
 * task by the raw url or, when the filter_download_url_key switch equals 1, by a file key from
 * ApkUrlCache.
 */
package app.download.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.iz.nr;

import java.util.concurrent.ConcurrentHashMap;

import app.download.DownloadHelper;
import app.download2.DownloadInfo;
import app.download2.DownloadListener;
import app.download2.DownloadState;
import app.download3.ApkUrlCache;
import app.download3.DownloadGlobals;
import app.download3.DownloadManager;
import app.download3.DownloadTask;
import app.applink2.AppLinkHandlerChain;
import app.events.AppEventMarker;
import app.monitor.SafeRunner;
import ad.download.cache.DownloadModelManager;
import ad.download.cache.ModelCacheLoader;

import app.support.ContextHelper;

import app.downloader.DownloaderCallback;
import app.downloader.DownloaderManager;
import app.downloader.support.DownloadEventHandler;
import app.downloader.support.DownloadStatusMonitor;

import app.hooks.DownloadHook;
import app.listener.DownloadMonitorListener;

import org.json.JSONObject;

import app.downloadmodel.AdDownloadModel;

public final class DownloadCenter {
    /**
     * Written only by getInstance; volatile so the unlocked first check sees a fully built object.
     */
    public static volatile DownloadCenter instance;
    public final DownloadLogger logger;
    public final EmptyHolder eventCenter;
    /**
     * Filled lazily by getTaskManager and stays null until its first call.
     */
    public LandingDownloadController taskManager;
    /**
     * Wall-clock milliseconds taken at construction.
     */
    public long createdAt;
    /**
     * The registry singleton, so every DownloadCenter shares the same task map, pool and listener
     * list.
     */
    public final TaskRegistry taskPool;

    public DownloadCenter(Context context) {
        this.taskPool = TaskRegistry.getInstance();
        this.eventCenter = new EmptyHolder();
        this.createdAt = System.currentTimeMillis();
        JSONObject emptyJson = DownloadGlobals.EMPTY_JSON;
        // The check runs before any global is written, so a null context, or one without an
        // application context, throws and leaves DownloadGlobals unchanged.
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("Context is null");
        }
        // Stored first, so the later calls that read DownloadGlobals.getContext() run only after
        // it is set.
        DownloadGlobals.appContext = context.getApplicationContext();
        l.iz(DownloadGlobals.getContext());
        DownloadModelManager modelManager = DownloadModelManager.InstanceHolder.INSTANCE;
        DownloadExecutor.InstanceHolder.INSTANCE.execute(new ModelCacheLoader(modelManager), true);
        DownloaderManager downloaderManager = DownloaderManager.getInstance();
        Context appContext = DownloadGlobals.getContext();
        DownloadEventHandler eventHandler = new DownloadEventHandler();
        ContextHelper contextHelper = new ContextHelper(context);
        TaskHooks taskHooks = new TaskHooks();
        // These three are reassigned on every construction, unlike the guarded setup below.
        downloaderManager.eventHandler = eventHandler;
        downloaderManager.contextHelper = contextHelper;
        downloaderManager.hooks = taskHooks;
        // The downloader itself is set up only once per process.
        if (appContext != null && !DownloaderManager.initialized) {
            nr.b("application/vnd.android.package-archive");
            qp.b(appContext);
            qp.b(new DownloadHook());
            downloaderManager.initDownloader();
            au.b(new DownloaderCallback());
            // Set only after every setup step has returned; if one throws, the flag stays false
            // and the constructor fails.
            DownloaderManager.initialized = true;
        }
        // A new status monitor replaces the manager's current one and is also registered through
        // l.iz(context).
        DownloadStatusMonitor statusMonitor = new DownloadStatusMonitor();
        DownloaderManager.getInstance().statusMonitor = statusMonitor;
        l.iz(context).b(statusMonitor);
        DownloaderManager.getInstance();
        DownloadMonitorListener monitorListener = new DownloadMonitorListener();
        l.iz(qp.nt()).b(monitorListener);
        qp.b(new DownloadHelper());
        DownloaderManager linkManager = DownloaderManager.getInstance();
        // The shared chain is created at most once under the class lock and then handed to the
        // manager, so later constructions reuse the same chain.
        if (AppLinkHandlerChain.instance == null) {
            synchronized (AppLinkHandlerChain.class) {
                if (AppLinkHandlerChain.instance == null) {
                    AppLinkHandlerChain.instance = new AppLinkHandlerChain();
                }
            }
        }
        linkManager.appLinkHandlerChain = AppLinkHandlerChain.instance;
        this.logger = DownloadLogger.getInstance();
    }

    public static com.ss.android.socialbase.downloader.l.qp getDownloadTask(String str) {
        if (TextUtils.isEmpty(null)) {
            return findDownloadTask(str);
        }
        return l.iz(DownloadGlobals.getContext()).iz(str, null);
    }

    /**
     * Double-checked creation: only a caller that finds instance null under the class lock builds
     * it. The assignment runs inside the runnable after the constructor returns, so a constructor
     * that throws, for example on a null context, leaves instance null and a later call tries
     * again.
     */
    public static DownloadCenter getInstance(final Context context) {
        if (instance == null) {
            synchronized (DownloadCenter.class) {
                if (instance == null) {
                    SafeRunner.runSafely(new Runnable() {
                        @Override
                        public final void run() {
                            DownloadCenter.instance = new DownloadCenter(context);
                        }
                    });
                }
            }
        }
        return instance;
    }

    /**
     * An empty or null id returns null without touching the downloader. Any other id is looked up
     * through DownloaderManager.getDownloadInfo with the stored application context.
     */
    public static com.ss.android.socialbase.downloader.l.qp findDownloadTask(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        DownloaderManager.getInstance();
        Context context = DownloadGlobals.getContext();
        return DownloaderManager.getDownloadInfo(context, str);
    }

    /**
     * Attaches the listener and info to a task for the info's name. It tries a registered manager
     * first, then a pooled one, and otherwise creates a new task. Worked key choice with the
     * switch on: lookupFileKey returns empty and buildFileKey returns k1, so the task is made
     * under k1, and an AdDownloadModel with an empty taskKey then gets k1.
     */
    @MainThread
    public final void enqueueTaskAsync(final Context context, final int id, final DownloadListener listener,
            final app.download2.DownloadTask downloadInfo) {
        SafeRunner.runSafely(new Runnable() {
            @Override
            public final void run() {
                TaskRegistry taskRegistry = DownloadCenter.this.taskPool;
                // A null info or an empty name returns before anything is registered, so the
                // listener is never attached.
                if (downloadInfo == null || TextUtils.isEmpty(downloadInfo.getName())) {
                    return;
                }
                // Any value other than 1 counts as off, including a missing key, which defaults to
                // 0.
                boolean filterUrl = DownloadGlobals.getRemoteConfig().optInt("filter_download_url_key", 0) == 1;
                ApkUrlCache apkUrlCache = ApkUrlCache.ApkUrlCacheHolder.instance;
                String strResolve = apkUrlCache.lookupFileKey(downloadInfo.getName());
                ConcurrentHashMap map = taskRegistry.tasksByUrl;
                DownloadManager downloadManager;
                // With the switch on and a resolved url, lookup uses that url. An empty taskKey on
                // a AdDownloadModel is filled with it before any task is created.
                if (filterUrl && !TextUtils.isEmpty(strResolve)) {
                    downloadManager = (DownloadManager) map.get(strResolve);
                    if (downloadInfo instanceof AdDownloadModel) {
                        AdDownloadModel factory = (AdDownloadModel) downloadInfo;
                        if (TextUtils.isEmpty(factory.taskKey)) {
                            factory.taskKey = strResolve;
                        }
                    }
                } else {
                    downloadManager = (DownloadManager) map.get(downloadInfo.getName());
                }
                // A registered manager gets a new task carrying this listener and info; the pool
                // and the key maps are left as they are.
                if (downloadManager != null) {
                    DownloadTask taskCreateTask = downloadManager.createTask(context);
                    taskCreateTask.addListener(id, listener);
                    taskCreateTask.setDownloadInfo(downloadInfo);
                    taskCreateTask.prepare();
                    return;
                }
                String strBuildFileKey;
                // Reuse a released task when one is pooled, otherwise create a new one.
                if (!taskRegistry.pendingTasks.isEmpty()) {
                    if (!filterUrl) {
                        taskRegistry.reuseOrCreatePooled(context, id, listener, downloadInfo);
                        return;
                    }
                    // Key order with the switch on: the resolved url, then buildFileKey, then the
                    // raw url with no taskKey.
                    if (!TextUtils.isEmpty(strResolve)) {
                        taskRegistry.reuseOrCreateTask(context, id, listener, downloadInfo, strResolve);
                        return;
                    }
                    strBuildFileKey = apkUrlCache.buildFileKey(downloadInfo);
                    if (TextUtils.isEmpty(strBuildFileKey)) {
                        taskRegistry.reuseOrCreatePooled(context, id, listener, downloadInfo);
                        return;
                    }
                    taskRegistry.reuseOrCreateTask(context, id, listener, downloadInfo, strBuildFileKey);
                } else {
                    if (!filterUrl) {
                        taskRegistry.createNewTask(context, id, listener, downloadInfo);
                        return;
                    }
                    if (!TextUtils.isEmpty(strResolve)) {
                        taskRegistry.createTask(context, id, listener, downloadInfo, strResolve);
                        return;
                    }
                    strBuildFileKey = apkUrlCache.buildFileKey(downloadInfo);
                    if (TextUtils.isEmpty(strBuildFileKey)) {
                        taskRegistry.createNewTask(context, id, listener, downloadInfo);
                        return;
                    }
                    taskRegistry.createTask(context, id, listener, downloadInfo, strBuildFileKey);
                }
                // Reached only after a non-empty built file key was used, so that key fills an
                // empty taskKey.
                if (downloadInfo instanceof AdDownloadModel
                        && TextUtils.isEmpty(((AdDownloadModel) downloadInfo).taskKey)) {
                    ((AdDownloadModel) downloadInfo).taskKey = strBuildFileKey;
                }
            }
        });
    }

    /**
     * Finds the task by url with the same key rule as enqueueTaskAsync. It then applies the extra,
     * state and action to the entry for id, passing null for the click listener and toggle
     * callback.
     */
    @MainThread
    public final void bindTaskInfoAsync(final String url, final long id, final int action,
            final DownloadInfo adExtra, final DownloadState adConfig) {
        SafeRunner.runSafely(new Runnable() {
            @Override
            public final void run() {
                DownloadCenter.this.taskPool.updateTask(url, id, action, adExtra, adConfig, null, null);
            }
        });
    }

    /**
     * Lazily caches the shared LandingDownloadController on this instance; the static instance is
     * created once under the class lock.
     */
    public final AppEventMarker getTaskManager() {
        // The field has no lock; concurrent first calls all read the same static controller, so
        // each stores the same value.
        if (this.taskManager == null) {
            if (LandingDownloadController.instance == null) {
                synchronized (LandingDownloadController.class) {
                    if (LandingDownloadController.instance == null) {
                        LandingDownloadController.instance = new LandingDownloadController();
                    }
                }
            }
            this.taskManager = LandingDownloadController.instance;
        }
        return this.taskManager;
    }
}
