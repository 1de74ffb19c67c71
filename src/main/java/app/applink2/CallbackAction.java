package app.applink2;

import app.callback2.Action;

import app.chain.GuideViewModelFactory;

/**
 * Adapts Action to the chain callback: execute finishes the current chain step.
 */
public final class CallbackAction implements Action {
    public final GuideViewModelFactory next;

    public CallbackAction(GuideViewModelFactory next) {
        this.next = next;
    }

    @Override
    public final void execute() {
        this.next.onComplete();
    }
}
