/*
 * Collects int-keyed values into one SparseArray and reads them back by type. The put methods
 * write into the shared array and return this for chaining. build and read wrap that same array in
 * an ArrayValueReader, so the builder and its readers see each other's changes. from starts from a
 * clone of another set's array, and PluginFactory hands out readers over fresh empty arrays. NoOp
 * serves both as the do-nothing handler and as an empty value set.
 */
package sparse;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

/**
 * A message of the ad bridge: a SparseArray keyed by int (the call id under -99999987, the
 * expected result class under -99999985, the arguments under 0..n), built with chained puts and
 * read through {@link ArrayValueReader}. A null array reads as an empty one.
 */
public class SparseArrayReader {

    /** The handler that does nothing: every message is answered with null. */
    public static final NoOp NO_OP = new NoOp();
    /**
     * All four aliases are the one NO_OP instance, so identity checks against any of them match.
     */
    public static final Function<SparseArray<Object>, Object> EMPTY_HANDLER = NO_OP;
    public static final Function<SparseArray<Object>, Object> DEFAULT_FUNCTION = NO_OP;
    public static final Function<SparseArray<Object>, Object> DEFAULT_HANDLER = NO_OP;
    public static final Function<SparseArray<Object>, Object> defaultFunction = NO_OP;

    private static final PluginFactory PLUGIN_FACTORY = new PluginFactory();

    final SparseArray<Object> array;

    @SuppressWarnings("unchecked")
    public SparseArrayReader(SparseArray<?> array) {
        // The unchecked cast lets values of any type be stored. A null argument gets a fresh
        // array, so the field is never null.
        this.array = array != null ? (SparseArray<Object>) array : new SparseArray<>();
    }

    public static SparseArrayReader create() {
        return new SparseArrayReader(new SparseArray<>());
    }

    /** A builder seeded with a copy of the values' entries; the values themselves stay as they are. */
    public static SparseArrayReader from(PluginValueSet values) {
        // A null values argument throws. Puts on the result change the clone, not values' own
        // array.
        return new SparseArrayReader(values.sparseArray().clone());
    }

    public static PluginFactory getPluginFactory() {
        return PLUGIN_FACTORY;
    }

    public SparseArrayReader putInt(int key, int value) {
        // A put on an existing key replaces its value, so the last write wins.
        array.put(key, value);
        return this;
    }

    public SparseArrayReader putString(int key, String value) {
        array.put(key, value);
        return this;
    }

    public SparseArrayReader putBoolean(int key, boolean value) {
        array.put(key, value);
        return this;
    }

    public SparseArrayReader putObject(int key, Object value) {
        array.put(key, value);
        return this;
    }

    /**
     * Unlike the other puts, this one takes the value first and the key second.
     */
    public SparseArrayReader putFloat(float value, int key) {
        array.put(key, value);
        return this;
    }

    public ArrayValueReader build() {
        return new ArrayValueReader(array);
    }

    public ArrayValueReader read() {
        return build();
    }

    /**
     * Typed reads: a missing entry, or one of another type, reads as the default. objectValue gives
     * null for a missing entry and throws ClassCastException for one of another type.
     */
    public static class ArrayValueReader implements PluginValueSet {
        private final SparseArray<Object> array;

        ArrayValueReader(SparseArray<Object> array) {
            this.array = array;
        }

        public int intValue(int key) {
            return intValue(key, 0);
        }

        public int intValue(int key, int def) {
            Object value = array.get(key);
            // Any Number is narrowed, so a stored Float 2.7 reads as 2. A stored String "5" is no
            // Number and reads as def.
            return value instanceof Number ? ((Number) value).intValue() : def;
        }

        public long longValue(int key) {
            Object value = array.get(key);
            // This read takes no default: a missing entry or one that is not a number gives 0.
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }

        public float floatValue(int key) {
            return floatValue(key, 0f);
        }

        public float floatValue(int key, float def) {
            Object value = array.get(key);
            return value instanceof Number ? ((Number) value).floatValue() : def;
        }

        public boolean booleanValue(int key) {
            return booleanValue(key, false);
        }

        public boolean booleanValue(int key, boolean def) {
            Object value = array.get(key);
            // Only a real Boolean counts; a stored "true" string or the number 1 reads as def.
            return value instanceof Boolean ? (Boolean) value : def;
        }

        public String stringValue(int key, String def) {
            Object value = array.get(key);
            return value instanceof String ? (String) value : def;
        }

        public <T> T objectValue(int key, Class<T> type) {
            // For a primitive class such as int.class, cast throws even for a stored Integer, so
            // callers must ask for Integer.class.
            return type.cast(array.get(key));
        }

        public SparseArray<Object> sparseArray() {
            // Returns the backing array itself, so changes through it reach every reader over the
            // same array.
            return array;
        }
    }

    /** Makes the value sets that plugin handlers hand out: each starts empty. */
    public static final class PluginFactory {
        public PluginValueSet newPluginValueSet() {
            // create makes a new array on each call, so the value sets handed out never share
            // storage.
            return create().build();
        }
    }

    /** The no-op handler; as a value set it holds nothing. */
    public static final class NoOp implements Function<SparseArray<Object>, Object>, ValueSet {
        @Override
        public Object apply(SparseArray<Object> args) {
            return null;
        }
    }
}
