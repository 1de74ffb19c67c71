/*
 * A callback interface whose single method returns a map of extra entries for crash reports.
 */
package core;

import java.util.Map;

/**
 * Supplies custom data added to crash reports of the type it is registered for.
 */
public interface CustomDataCallback {
    Map<String, ?> getCustomData();
}
