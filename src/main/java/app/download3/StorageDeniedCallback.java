/*
 * Wraps a callback for the storage-permission-denied path. On a message, it shows a permission
 * prompt through the global DialogFactory, sets the task to status 1, then forwards the message. A
 * plain completion is forwarded unchanged.
 */
package app.download3;

import android.content.Context;

import app.callback.DialogFactory;
import app.callback.VoidCallback;
import app.download.task.DownloadTaskUtil;

/**
 * 存储权限拒绝回调
 * 提示用户授权存储权限，更新任务状态后再交给原始回调处理
 */
public final class StorageDeniedCallback implements VoidCallback {
    // 下载任务对应的状态处理器
    public final DownloadStatusHandler holder;
    
    // 原始回调函数（被包装的回调）
    public final VoidCallback callback;

    /**
     * 构造函数
     * 
     * @param holder 下载状态处理器，用于获取任务信息和更新状态
     * @param messageProxy 原始回调
     */
    public StorageDeniedCallback(DownloadStatusHandler holder, DownloadTask.Callback messageProxy) {
        this.holder = holder;
        // There is no null check on either field, so both must be set; holder.taskInfo must
        // already be filled by setAdId, since onFinishWithMessage reads its ad model.
        this.callback = messageProxy;
    }

    /**
     * 存储权限拒绝回调
     * 
     * @param msg 拒绝原因或提示信息
     */
    @Override
    public void onFinishWithMessage(String msg) {
        // 获取配置提供者和上下文
        DialogFactory dialogFactory = DownloadGlobals.getDialogFactory();
        Context context = DownloadGlobals.getContext();
        
        // 提示用户开启存储权限
        dialogFactory.showDialog(1, context, holder.taskInfo.adModel, 
            "您已禁止使用存储权限，请授权后再下载", null, 1);
        
        // Status 1 is written with null info and before forwarding, so the wrapped callback runs
        // after the update.
        DownloadTaskUtil.updateStatusWithInfo(holder.taskId, 1, null);
        
        // 调用原始回调
        callback.onFinishWithMessage(msg);
    }

    /**
     * 完成回调
     * 只调用原始回调，不做额外处理
     */
    @Override
    public void onFinish() {
        callback.onFinish();
    }
}
