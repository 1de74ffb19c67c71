/*
 * Sends JSON or raw bodies by HTTP POST off the caller's thread. send turns the params map into a
 * JSON body and hands it to upload, which queues post on the download executor and routes the
 * outcome to the callback. post opens one connection per call, writes the whole body, fails on any
 * non-2xx status and reads the reply as UTF-8 text. The connection is disconnected in every case.
 */
package defaults;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

import app.callback.ErrorCallback;
import app.callback.RequestSender;
import app.download.task.DownloadExecutor;

/**
 * A network client for the download manager (DownloadGlobals.requestSender): posts on the download
 * thread; the reply body goes to {@code onError(body)}, a failed request or an HTTP error to
 * {@code onException}.
 */
public final class DefaultRequestSender implements RequestSender {

    @Override
    public void send(String domain, String path, Map<String, Object> params, ErrorCallback callback) {
        byte[] body = new JSONObject(params).toString().getBytes();
        upload(domain + path, body, "application/json; charset=utf-8", 0, callback);
    }

    @Override
    public void upload(final String url, final byte[] data, final String contentType, int version,
                       final ErrorCallback callback) {
        DownloadExecutor.InstanceHolder.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                String reply;
                // Any exception from post, the HTTP-status one included, ends in onException and
                // skips the reply callback; only a 2xx reply reaches onError.
                try {
                    reply = post(url, data, contentType);
                } catch (Exception e) {
                    callback.onException(e);
                    return;
                }
                callback.onError(reply);
            }
        }, true);
    }

    private static String post(String url, byte[] data, String contentType) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Both limits are 10 s, so a stalled server ends in a timeout exception that reaches
            // onException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int code = connection.getResponseCode();
            // Integer division keeps only the status class: 204 / 100 = 2 passes, while 302 / 100
            // = 3 throws.
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Each read appends only the n bytes it filled; the loop ends at end of stream,
                // where read returns -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return bytes.toString("UTF-8");
        } finally {
            // Runs after a failed write or a bad status too, so the connection is released on
            // every path.
            connection.disconnect();
        }
    }
}
