/*
 * Builds the failure dialog through the DownloadGlobals dialog factory with the application
 * context; every other argument is fixed.
 */
package ui.compliance;

import app.download3.DownloadGlobals;

/**
 * Run on the main thread when the market request failed every try: tells the user.
 */
public final class RetryResetRunnable implements Runnable {
    @Override
    public void run() {
        DownloadGlobals.getDialogFactory()
                .showDialog(3, DownloadGlobals.getContext(), null, "下载失败，请重试！", null, 0);
    }
}
