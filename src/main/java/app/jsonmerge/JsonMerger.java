/*
 * Copies one entry at a time, so the target's keys that also appear in the source take the
 * source's values. Keys found only in the target stay, and the source is not changed.
 */
package app.jsonmerge;

import java.util.Iterator;

import app.util.json.JsonUtils;

import org.json.JSONObject;

/**
 * Copies the entries of one JSON object into another.
 */
public final class JsonMerger {

    /** Puts every entry of {@code from} into {@code to}; a null side changes nothing. */
    public static void merge(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JsonUtils.put(to, key, from.opt(key));
        }
    }
}
