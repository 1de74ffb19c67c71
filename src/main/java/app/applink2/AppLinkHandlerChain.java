/*
 * Runs a fixed list of handlers for a download task, AppInfoHandler first and AppLinkInstaller
 * second. Each handler gets a ChainStepCallback whose onComplete dispatches the next index, so a
 * handler that never completes stops the chain there.
 */
package app.applink2;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.ArrayList;

import app.chain.ChainCallback;
import app.chain.ChainHandler;

public final class AppLinkHandlerChain implements ChainHandler {
    public static volatile AppLinkHandlerChain instance;
    public final ArrayList handlers = new ArrayList();

    public AppLinkHandlerChain() {
        this.handlers.add(new AppInfoHandler());
        this.handlers.add(new AppLinkInstaller());
    }

    @Override
    public final void handle(qp task, ChainCallback callback) {
        if (task == null || this.handlers.size() == 0) {
            callback.onComplete();
        } else {
            dispatch(task, 0, callback);
        }
    }

    public final void dispatch(qp task, int index, ChainCallback callback) {
        // Reaching the list size means every handler has finished, and a negative index also ends
        // the chain by completing the caller's callback.
        if (index == this.handlers.size() || index < 0) {
            callback.onComplete();
            return;
        }
        ChainHandler handler = (ChainHandler) this.handlers.get(index);
        handler.handle(task, new ChainStepCallback(index, this, callback, task));
    }
}
