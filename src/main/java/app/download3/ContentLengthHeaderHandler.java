/*
 * Reads the content-length from a response header map and passes the size to the owning request's
 * onContentLengthResolved. It does this once per request, guarded by the handled flag on the
 * request state. The model, config, controller and listener captured in the callback object go
 * along with the size. A size of 0 is forwarded when the length could not be read.
 */
package app.download3;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.k.g;

import java.util.Map;

import app.util.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 只处理一次响应头，读取 content-length 后继续后续流程
 */
public final class ContentLengthHeaderHandler implements g {
    public final ApkSizeRequest fetchState;
    public final DownloadTask.SizeCallback callback;

    public ContentLengthHeaderHandler(
        ApkSizeRequest state,
        ApkSizeRequest$StartArgs callbackImpl) {
        this.fetchState = state;
        this.callback = callbackImpl;
    }

    @Override
    public final void b(Map<String, String> headers) {
        ApkSizeRequest state = this.fetchState;
        // Only the first call for a given request state gets past this check. Any later header
        // callback for the same state returns without doing anything.
        if (!state.handled.get()) {
            state.handled.set(true);
            // Stays 0 when the map is null or empty, when no content-length key is present, or
            // when parsing fails. For example, a value of "abc" throws NumberFormatException,
            // which is caught below and leaves 0.
            long contentLength = 0;
            if (headers != null && headers.size() != 0) {
                try {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // The match ignores case, so "Content-Length" and "content-length" both
                        // hit, and the first matching entry wins.
                        if ("content-length".equalsIgnoreCase(key)) {
                            contentLength = Long.parseLong(value);
                            break;
                        }
                    }
                } catch (Exception e) {
                    v.b(e);
                }
            }

            if (contentLength > 0) {
                JSONObject json = new JSONObject();
                try {
                    json.putOpt("apk_size", contentLength);
                    json.putOpt(
                        "available_space",
                        JsonUtils.getAvailableSpace()
                    );
                } catch (JSONException e) {
                    v.b(e);
                }
            }

            // The cast relies on the callback having been built from the constructor's
            // ApkSizeRequest$StartArgs argument, even though the field is typed as
            // DownloadTask.SizeCallback.
            ApkSizeRequest$StartArgs listener
                = (ApkSizeRequest$StartArgs) this.callback;
            // Runs even when contentLength is 0, so the receiver must handle an unknown size.
            listener.this$0.onContentLengthResolved(
                listener.val$model,
                contentLength,
                listener.val$config,
                listener.val$controller,
                listener.val$listener
            );
        }
    }
}
