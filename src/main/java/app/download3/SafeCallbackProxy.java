/*
 * Adapts a StorageDeniedCallback to DownloadTask.Listener, forwarding onNotify to onFinish and
 * onStorageDenied to onFinishWithMessage. A null callback turns both into no-ops.
 */
package app.download3;

import app.callback.VoidCallback;

/**
 * 安全回调代理
 * 在回调前检查callback是否为空，为空则跳过，避免空指针异常
 */
public final class SafeCallbackProxy implements DownloadTask.Listener {
    // 原始回调（可能为null）
    public final VoidCallback callback;

    /**
     * 构造函数
     * 
     * @param callback 原始回调（可能为null）
     */
    public SafeCallbackProxy(StorageDeniedCallback callback) {
        // Only a StorageDeniedCallback is accepted, so denied messages always go through its
        // dialog and status update before the wrapped callback.
        this.callback = callback;
    }

    /**
     * 通知回调
     * 空安全检查：如果callback为null，不会执行
     */
    @Override
    public void onNotify() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * 带消息通知回调
     * 空安全检查：如果callback为null，不会执行
     * 
     * @param msg 通知消息
     */
    @Override
    public void onStorageDenied(String msg) {
        if (callback != null) {
            callback.onFinishWithMessage(msg);
        }
    }
}
