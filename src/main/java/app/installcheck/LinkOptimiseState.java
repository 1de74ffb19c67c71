/*
 * Shared static state: state is volatile so that reads see the latest write, and checkCounts is a
 * concurrent map keyed by model id.
 */
package app.installcheck;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download4.NativeDownloadModel;

/**
 * State of the install optimisation: the current state and the checks left per model id.
 */
public final class LinkOptimiseState {
    public static volatile int state;
    public static final Map<Long, Integer> checkCounts = new ConcurrentHashMap<>();

    public static void setCheckCount(NativeDownloadModel model, int count) {
        // A later call for the same model id replaces its count, and a null model throws.
        checkCounts.put(model.modelId, count);
    }
}
