/*
 * Sends parameter requests to a domain and path, or uploads raw bytes, reporting problems through
 * an ErrorCallback.
 */
package app.callback;

import java.util.Map;

/**
 * Sends requests.
 */
public interface RequestSender {
    void send(String domain, String path, Map<String, Object> params, ErrorCallback callback);
    void upload(String url, byte[] data, String contentType, int version, ErrorCallback callback);
}
