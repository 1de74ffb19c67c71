/*
 * True only when all three hold: a non-null model, a non-empty description, and the remote setting
 * equal to 1. A missing setting counts as 0, so the check is off unless the setting is sent.
 */
package ui.compliance;

import app.download2.DownloadTask;
import app.download3.DownloadGlobals;

/**
 * Whether downloads of an ad model go through the compliance dialog (remote setting
 * "enable_compliance_dialog" = 1, for models with a package name).
 */
public final class DownloadStatusTracker {
    public static boolean isRestricted(DownloadTask model) {
        return model != null && model.getDescription() != null && !model.getDescription().isEmpty()
                && DownloadGlobals.getRemoteConfig().optInt("enable_compliance_dialog", 0) == 1;
    }
}
