// Stand-in for the SensorsData analytics SDK: every tracking call does nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

public class SensorsDataAutoTrackHelper {
    /**
     * These tracking calls have empty bodies and record nothing, unlike the SensorsData SDK, which
     * records view clicks.
     */
    public static void trackViewOnClick(Object view) {}

    public static void trackTabHost(String tabId) {}

    public static void trackTabLayoutSelected(Object listener, Object tab) {}
}
