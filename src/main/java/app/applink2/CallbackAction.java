/*
 * Adapts a ChainCallback to Action, so executing the action advances the handler chain.
 */
package app.applink2;

import app.callback2.Action;

import app.chain.ChainCallback;

public final class CallbackAction implements Action {
    public final ChainCallback next;

    public CallbackAction(ChainCallback next) {
        this.next = next;
    }

    @Override
    public final void execute() {
        this.next.onComplete();
    }
}
