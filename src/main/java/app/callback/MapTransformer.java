package app.callback;

import java.util.Map;

/**
 * Transforms a map of values.
 */
public interface MapTransformer {
    /**
     * Callers should use the returned map, since implementations may return a different instance.
     */
    Map<String, Object> transform(Map<String, Object> map);
}
