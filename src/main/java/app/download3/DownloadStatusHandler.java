/*
 * Turns download-engine status codes into task status updates for one task. DownloadEventSender is
 * a downloader callback that posts each event as a message (what 3, arg1 the code, obj the task)
 * to a MessageHandler. handleDownloadStatus maps the codes: -1 and -4 go to status 2 and register
 * a NativeDownloadModel, -3 to 5, -2 to 4, and the running codes to 3. setAdId must run first,
 * because handleDownloadStatus and isLandingPageDisabled read taskInfo. Static helpers collect
 * listeners and resolve the download directory.
 */
package app.download3;

import android.os.Environment;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.l.qp;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import ad.download.cache.DownloadModelManager;
import ad.download.cache.DownloadModelWrapper;
import app.download2.DownloadListener;
import app.download4.NativeDownloadModel;
import app.monitor.ExceptionReporter;
import app.util.json.JsonUtils;
import util.MessageHandler;
import app.download.task.DownloadTaskUtil;
import textfactory.ClickStatusTracker;
import ui.compliance.DownloadStatusTracker;

/**
 * 下载任务状态处理器
 * 负责处理下载过程中的各种状态变化，包括进度更新、完成、失败等
 */
public final class DownloadStatusHandler implements MessageHandler.Callback {

    // 广告ID
    public long taskId;
    
    // 所属下载任务
    public final DownloadTask downloadManager;

    // 下载任务信息包装类
    public DownloadModelWrapper taskInfo;
    
    public boolean reported = false;

    /**
     * Created lazily on the first -1 or -4 status and keeps a reference back to this handler.
     */
    public DownloadTaskRef mapRef;

    /**
     * 构造函数
     * 
     * @param downloadManager 所属下载任务
     */
    public DownloadStatusHandler(DownloadTask downloadManager) {
        this.downloadManager = downloadManager;
    }

    public final void setAdId(long taskId) {
        this.taskId = taskId;
        // The wrapper is kept even when invalid; only a report is made, so later reads of taskInfo
        // still depend on this call.
        this.taskInfo = DownloadModelManager.InstanceHolder.INSTANCE.buildDownloadModelWrapper(taskId);
        if (taskInfo.isInvalid()) {
            ExceptionReporter.reportMessage(true, "setAdId ModelBox notValid");
        }
    }

    /**
     * 处理下载状态变化
     * 根据不同的状态更新任务状态，并按点击事件开关决定是否额外上报
     * 
     * @param task 下载任务对象
     * @param needUpdate 是否按点击事件开关额外更新状态
     */
    public final void handleDownloadStatus(qp task, boolean needUpdate) {
        // 参数有效性检查：确保广告模型、任务对象和任务id都有效
        if (taskInfo.adModel == null || task == null || task.l() == 0) {
            // Nothing is updated when the model is missing, the task is null or task.l() returns
            // 0.
            return;
        }
        // 获取下载任务状态
        int status = task.yk();
        if (status == -1 
                || status == -4 
                || DownloadStatusTracker.isRestricted(taskInfo.adModel)) {
            // This applies regardless of needUpdate. For example, a restricted model with status 3
            // is set to 2 here and then to 3 by the switch below, so the switch's write comes
            // last.
            DownloadTaskUtil.updateStatus(taskId, 2);
        } else if (needUpdate) {
            // 点击事件开关为2时，状态-2和-3也更新
            if (b.qp().b("click_event_switch", 0) == 2 && (status == -2 || status == -3)) {
                DownloadTaskUtil.updateStatus(taskId, 2);
            }
        }
        
        // 根据不同的下载状态执行相应的业务逻辑
        switch (status) {
            case -4:
            case -1:{
                if (mapRef == null) {
                    mapRef = new DownloadTaskRef(this);
                }
                // Registers a model built from the wrapper's ad model, native model and config,
                // together with task.l().
                DownloadModelManager.InstanceHolder.INSTANCE.addNativeModel(
                        new NativeDownloadModel(
                                taskInfo.adModel,
                                taskInfo.nativeModel,
                                taskInfo.adConfig,
                                task.l()));
                break;
            }
            case -3:
                // 应用已安装则不再处理
                if (JsonUtils.isInstalledApp(taskInfo.adModel)) {
                    ExceptionReporter.reportDebugMessage("SUCCESSED isInstalledApp");
                    // For an installed app the method returns before status 5 is written, so the
                    // status from the earlier check stands.
                    return;
                }
                DownloadTaskUtil.updateStatusWithInfo(taskId,5, task);
                // 点击事件开关为1且不需跟踪时更新
                if (needUpdate && b.qp().b("click_event_switch", 0) == 1
                        && !ClickStatusTracker.getInstance().shouldTrack(taskId, taskInfo.adModel.getTag())) {
                    // With click_event_switch 1 and shouldTrack false, this replaces the 5 written
                    // just above with 2.
                    DownloadTaskUtil.updateStatus(taskId, 2);
                }
                break;
            case -2:
                DownloadTaskUtil.updateStatusWithInfo(taskId,4, task);
                // 点击事件开关为1且不需跟踪时更新
                if (needUpdate && b.qp().b("click_event_switch", 0) == 1
                        && !ClickStatusTracker.getInstance().shouldTrack(taskId, taskInfo.adModel.getTag())) {
                    // The same rule as for -3, except that the status 4 just written is what gets
                    // replaced with 2.
                    DownloadTaskUtil.updateStatus(taskId, 2);
                }
                break;
            case 1:
            case 2:
            case 3:
            case 8:
            case 7:
            case 4:
            case 5:
                // Codes not listed here, such as 11 posted by l() or 0, leave the status as set by
                // the checks above.
                DownloadTaskUtil.updateStatusWithInfo(taskId,3, task);
                break;
        }
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * 下载事件发送器
     * 用于从下载回调中向状态处理器发送消息
     */
    public static final class DownloadEventSender extends com.ss.android.socialbase.downloader.yo.b {
        public final MessageHandler messageHandler;

        /**
         * 构造函数
         * 
         * @param handler 消息处理器
         */
        public DownloadEventSender(MessageHandler handler) {
            this.messageHandler = handler;
        }

        /**
         * 发送状态消息（统一处理）
         * 
         * @param status 下载状态
         * @param task 下载任务对象
         */
        public void postStatus(int status, qp task) {
            // Message.obtain takes the Message from Android's pool instead of allocating one.
            Message message = Message.obtain();
            // Receivers must read what 3 as a status message, with the code in arg1 and the task
            // in obj.
            message.what = 3;
            message.obj = task;
            message.arg1 = status;
            messageHandler.sendMessage(message);
        }

        // ========== 实现下载回调接口 ==========
        
        @Override
        public void nr(qp task) {
            postStatus(-3, task);
        }

        @Override
        public void l(qp task) {
            // Code 11 has no case in handleDownloadStatus.
            postStatus(11, task);
        }

        @Override
        public void b(qp task, com.ss.android.socialbase.downloader.nr.b downloadItem) {
            postStatus(-1, task);
        }

        @Override
        public void b(qp task) {
            postStatus(1, task);
        }

        @Override
        public void iz(qp task) {
            postStatus(2, task);
        }

        @Override
        public void f(qp task) {
            postStatus(-4, task);
        }

        @Override
        public void qp(qp task) {
            postStatus(4, task);
        }

        @Override
        public void yo(qp task) {
            postStatus(-2, task);
        }
    }

    /**
     * 从监听器表中收集监听器，支持直接持有及软引用、弱引用包装
     */
    @NonNull
    public static ArrayList<DownloadListener> collectListeners(ConcurrentHashMap allListeners) {
        // A null or empty map gives an empty list, never null. Values that are neither listeners
        // nor references to live listeners are skipped.
        ArrayList<DownloadListener> downloadListeners = new ArrayList<>();
        if (allListeners != null && !allListeners.isEmpty()) {
            for (Object obj : allListeners.values()) {
                if (obj instanceof DownloadListener) {
                    downloadListeners.add((DownloadListener) obj);
                } else if (obj instanceof SoftReference && (obj = ((SoftReference<?>) obj).get()) instanceof DownloadListener) {
                    // The referent is read once, since the collector may clear it between two reads.
                    downloadListeners.add((DownloadListener) obj);
                } else if (obj instanceof WeakReference && (obj = ((WeakReference<?>) obj).get()) instanceof DownloadListener) {
                    downloadListeners.add((DownloadListener) obj);
                }
            }
        }
        return downloadListeners;
    }

    /**
     * 获取下载目录（静态方法）
     * 
     * @return 下载目录路径，失败返回null
     */
    @Nullable
    public static String getDownloadDirectory() {
        // getExternalFilesDir returns null when shared storage is unavailable, which leads to the
        // null return below.
        File dir = DownloadGlobals.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The result of mkdirs is ignored; this second existence check decides whether a path
            // is returned.
            if (dir.exists()) {
                return dir.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * 检测跳转类型是否禁用
     * 
     * @param type 跳转类型
     * @return 是否禁用
     */
    public boolean isLandingPageDisabled(int type) {
        // Because && binds tighter than ||, type 2 needs only getProgress() == 2. Type 1 also needs
        // disable_lp_if_market == 1 in the remote config.
        return (taskInfo.adConfig.getProgress() == 2 && type == 2)
                || (taskInfo.adConfig.getProgress() == 2 && type == 1) &&
                DownloadGlobals.getRemoteConfig().optInt("disable_lp_if_market", 0) == 1;
    }

}
