/*
 * The set is concurrent because the one instance is shared through DownloadGlobals. getInstance
 * calls initHelper before reading DownloadGlobals.helper, so the field is set when it is returned.
 * shouldTrack answers from the set alone: an id counts once something has added it to tracked.
 */
package textfactory;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.download3.DownloadGlobals;

/**
 * The download helper that DownloadGlobals.initHelper creates: it remembers the models whose click
 * status has been reported.
 */
public class ClickStatusTracker {
    public final Set<Long> tracked = ConcurrentHashMap.newKeySet();

    public static ClickStatusTracker getInstance() {
        DownloadGlobals.initHelper();
        return DownloadGlobals.helper;
    }

    /** Whether the click status of this model has been reported already. */
    public boolean shouldTrack(long modelId, String logExtra) {
        return tracked.contains(modelId);
    }
}
