/*
 * Reads integer settings from a JSONObject with optInt, so a missing or non-numeric key yields the
 * default instead of throwing. getInstance ignores its argument and wraps
 * DownloadGlobals.getRemoteConfig() in a new reader on every call.
 */
package app.util;

import app.download3.DownloadGlobals;

import org.json.JSONObject;

/**
 * Download settings, read from the remote configuration.
 */
public final class SettingsReader {
    public final JSONObject settings;

    public SettingsReader(JSONObject settings) {
        this.settings = settings;
    }

    /** The settings that apply to a download or model; all share the remote configuration. */
    public static SettingsReader getInstance(Object owner) {
        return new SettingsReader(DownloadGlobals.getRemoteConfig());
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return settings.optInt(key, defaultValue);
    }

    /** Whether installing after cleaning space ({@code clean_space_install} = 1) is on for a download. */
    public static boolean isEnabled(int downloadId) {
        // A missing key reads as 0, so the feature is off unless the value is exactly 1.
        return getInstance(downloadId).getInt("clean_space_install") == 1;
    }
}
