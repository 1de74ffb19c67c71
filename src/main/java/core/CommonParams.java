/*
 * A plain holder for the common params, header info, plugin versions, patch list and session id
 * reported with crashes. The collections start empty and are filled by callers.
 */
package core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's params for crash reports: common params (aid, versions, ...), header info, plugins
 * (package to version code), patches and the session id.
 */
public class CommonParams {
    /**
     * The getters hand out these same collections, not copies, so anything added through a getter
     * is what every later reader sees.
     */
    public final Map<String, Object> params = new HashMap<>();
    public final Map<String, Object> headerInfo = new HashMap<>();
    public final Map<String, Integer> pluginInfo = new HashMap<>();
    public final List<String> patchInfo = new ArrayList<>();
    public String sessionId;

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getHeaderInfo() {
        return headerInfo;
    }

    public Map<String, Integer> getPluginInfo() {
        return pluginInfo;
    }

    public List<String> getPatchInfo() {
        return patchInfo;
    }

    public String getSessionId() {
        return sessionId;
    }
}
