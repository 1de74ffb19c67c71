/*
 * Deferred call to AppLinkInstaller.optimiseInstall: holds the task and the CallbackAction until
 * execute runs, and then optimiseInstall ends by advancing the chain.
 */
package app.applink2;

import com.ss.android.socialbase.downloader.l.qp;

import app.callback2.Action;

public final class InstallCheckAction implements Action {
    public final AppLinkInstaller owner;
    public final qp task;
    public final Action callback;

    public InstallCheckAction(AppLinkInstaller owner, qp task, CallbackAction callback) {
        this.owner = owner;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.owner.getClass();
        AppLinkInstaller.optimiseInstall(this.task, this.callback);
    }
}
