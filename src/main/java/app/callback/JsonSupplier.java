package app.callback;

import org.json.JSONObject;

/**
 * Supplies a JSON object.
 */
public interface JsonSupplier {
    /**
     * Returns the JSON object this supplier provides to its callers.
     */
    JSONObject getJson();
}
