/*
 * Handles the response to a market deeplink request. A non-empty body with code 0 and a deeplink
 * URL is passed to the task callback's onResult. Any other outcome is reported through
 * RetryState.reportResult and falls back to the task's button click or download, depending on the
 * callback mode. onException reissues the same upload with a new callback that shares this
 * RetryState, so the attempts counter carries across retries.
 */
package ui.compliance;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.f.b;

import java.util.concurrent.atomic.AtomicInteger;

import ad.download.cache.DownloadModelWrapper;

import app.callback.ErrorCallback;

import app.download.task.TaskRegistry;

import app.download3.DownloadGlobals;
import app.download3.DownloadTask;

import app.monitor.ExceptionReporter;

public final class MarketDeeplinkCallback implements ErrorCallback {
    /**
     * onError casts this to DownloadTask.DownloadTaskCallback without checking; any other
     * ClickMarker throws ClassCastException, which the catch in onError reports.
     */
    public final ClickMarker callback;
    /**
     * Shared by every retry of one request; its attempts counter drives the retry limit.
     */
    public final RetryState retryState;
    public final DownloadModelWrapper downloadModel;
    public final String url;
    public final byte[] requestBody;

    public MarketDeeplinkCallback(ClickMarker callback, RetryState state, DownloadModelWrapper model, String requestUrl, byte[] body) {
        this.retryState = state;
        this.downloadModel = model;
        this.callback = callback;
        this.url = requestUrl;
        this.requestBody = body;
    }

    @Override
    public final void onError(String body) {
        RetryState state = this.retryState;

        // An empty response, an error code or a missing deeplink falls back to the task's own click handling
        try {
            if (TextUtils.isEmpty(body)) {
                ExceptionReporter.reportMessage(true, "response content is null");
                RetryState.reportResult(404, this.downloadModel);
            } else {
                // A body arrived, so the retry count restarts from zero.
                state.attempts.set(0);
                MarketResponse response = MarketResponse.parse(body);
                // A non-zero code reports 403, a missing deeplink reports 405, and an empty body
                // reports 404; all three then reach the mode switch below.
                if (response.code != 0) {
                    RetryState.reportResult(403, this.downloadModel);
                } else if (!TextUtils.isEmpty(response.deeplinkUrl)) {
                    String resolvedUrl = response.deeplinkUrl;
                    ((DownloadTask.DownloadTaskCallback) this.callback).onResult(resolvedUrl);
                    // Returning here skips the fallback click.
                    return;
                } else {
                    RetryState.reportResult(405, this.downloadModel);
                }
            }
            DownloadTask downloadTask = ((DownloadTask.DownloadTaskCallback) this.callback).downloadTask;
            // Mode 2 falls back to the button click and mode 1 to the download; any other mode
            // does nothing further.
            switch (((DownloadTask.DownloadTaskCallback) this.callback).mode) {
                case 2:
                    int logCode = DownloadTask.logCode;
                    b.b("oo000o", "miui new get miui deeplink fail: handleDownload id:" + ((DownloadTask) downloadTask).downloadId + ",tryPerformButtonClick:", null);
                    downloadTask.performButtonClick(true);
                    break;
                case 1:
                    int dlLogCode = DownloadTask.logCode;
                    b.b("oo000o", "miui new get miui deeplink fail: handleDownload id:" + ((DownloadTask) downloadTask).downloadId + ",tryPerformButtonClick:", null);
                    downloadTask.performDownload(true);
                    break;
            }
        } catch (Exception e) {
            ExceptionReporter.reportException(true, e, "DownloadMiuiMarketHelper parseResponse");
        }
    }

    @Override
    public final void onException(Throwable throwable) {
        RetryState state = this.retryState;
        AtomicInteger currentCount = state.attempts;
        // Retry the request up to six times before giving up
        if (currentCount.get() < 6) {
            currentCount.incrementAndGet();
            String endpoint = this.url;
            byte[] payload = this.requestBody;
            ClickMarker ctx = this.callback;
            // The new callback gets the same RetryState so the count carries over, and the URL and
            // body are reused unchanged.
            DownloadGlobals.requestSender.upload(endpoint, payload, "application/json; charset=utf-8", 0, new MarketDeeplinkCallback(ctx, state, this.downloadModel, endpoint, payload));
        } else {
            // When retries run out, a RetryResetRunnable is posted to the main handler, the
            // counter is cleared for the next request, and 402 is reported.
            TaskRegistry.getInstance().mainHandler.post(new RetryResetRunnable());
            currentCount.set(0);
            RetryState.reportResult(402, this.downloadModel);
        }
    }
}
