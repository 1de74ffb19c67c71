/*
 * Adapts a DownloadTask.Listener to Runnable, so calling run() invokes the listener's onNotify on
 * whichever thread runs it.
 */
package app.download3;

/**
 * 回调执行器
 * 实现Runnable接口，执行时通知回调监听器
 */
public final class CallbackRunner implements Runnable {
    // 回调监听器
    public final DownloadTask.Listener callback;

    /**
     * 构造函数
     * 
     * @param callback 回调监听器
     */
    public CallbackRunner(DownloadTask.Listener callback) {
        this.callback = callback;
    }

    /**
     * 执行回调
     */
    @Override
    public void run() {
        callback.onNotify();
    }
}
