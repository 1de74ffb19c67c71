/*
 * A null model returns false instead of throwing, and any link mode other than 1 returns false.
 */
package app.installcheck;

import app.download4.NativeDownloadModel;

/**
 * Whether a model's install goes through the delegate activity: models with link mode 1.
 */
public final class LinkOptimiseChecker {
    public static boolean canOptimise(NativeDownloadModel model) {
        return model != null && model.linkMode == 1;
    }
}
