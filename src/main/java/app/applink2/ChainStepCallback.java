/*
 * Continuation for one chain step: keeps the handler index, chain, task and the caller's callback.
 * On onComplete it asks the chain to dispatch index + 1, so step 0 completing dispatches handler
 * 1.
 */
package app.applink2;

import com.ss.android.socialbase.downloader.l.qp;

import app.chain.ChainCallback;

public final class ChainStepCallback implements ChainCallback {
    public final AppLinkHandlerChain chain;
    public final int index;
    public final qp task;
    public final ChainCallback next;

    public ChainStepCallback(int index, AppLinkHandlerChain chain, ChainCallback next, qp task) {
        this.chain = chain;
        this.index = index;
        this.task = task;
        this.next = next;
    }

    @Override
    public final void onComplete() {
        int nextIndex = this.index + 1;
        this.chain.dispatch(this.task, nextIndex, this.next);
    }
}
