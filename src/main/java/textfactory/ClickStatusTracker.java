package textfactory;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.download3.DownloadGlobals;

/**
 * The download helper that DownloadGlobals.initHelper creates: it remembers the models whose click
 * status has been reported.
 */
public class Text2Factory {
    public final Set<Long> tracked = ConcurrentHashMap.newKeySet();

    public static Text2Factory getInstance() {
        DownloadGlobals.initHelper();
        return DownloadGlobals.helper;
    }

    /** Whether the click status of this model has been reported already. */
    public boolean shouldTrack(long modelId, String logExtra) {
        return tracked.contains(modelId);
    }
}
