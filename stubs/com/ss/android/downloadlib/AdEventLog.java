/**
 * Stand-in for the ad SDK's event log, which takes the download manager's events: it keeps each
 * event it receives in {@code received} and sends nothing.
 */
package com.ss.android.downloadlib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class AdEventLog {
    public static final List<JSONObject> received = new CopyOnWriteArrayList<>();

    public static void onEvent(JSONObject event) {
        received.add(event);
    }
}
