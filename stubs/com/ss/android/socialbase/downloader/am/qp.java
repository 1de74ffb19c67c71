/**
 * Stand-in for the downloader's event listener: the downloader reports an event (name and JSON
 * params) for a download id.
 */
package com.ss.android.socialbase.downloader.am;

import org.json.JSONObject;

public interface qp {
    void iz(int id, String event, JSONObject params);

    void b(int id, String event, JSONObject params);
}
