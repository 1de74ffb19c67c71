/*
 * Holds back the install step. The manager's app-link chain handles the info first, and the
 * install Runnable runs only when the chain calls onComplete, so a chain that never completes
 * leaves the install unstarted.
 */
package app.downloader;

import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.l.qp;

import app.chain.ChainCallback;

/**
 * The downloader's install hook: runs the app-link chain, then lets the install go on.
 */
public final class DownloaderCallback implements au.Interceptor {
    @Override
    public void b(qp info, final Runnable install) {
        DownloaderManager.getInstance().appLinkHandlerChain.handle(info, new ChainCallback() {
            @Override
            public void onComplete() {
                install.run();
            }
        });
    }
}
