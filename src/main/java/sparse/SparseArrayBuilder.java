/*
 * Adds nothing to SparseArrayReader's storage. build, reader and valueReader each return a new
 * ValueReader over the same backing array, so later puts on the builder show through every reader
 * already handed out.
 */
package sparse;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Reading side of a bridge message: wraps a received SparseArray and hands out its
 * {@link ValueReader}. The no-op handler of {@link SparseArrayReader} is reachable here too.
 */
public class SparseArrayBuilder extends SparseArrayReader {

    /**
     * Both constants are the very NO_OP instance.
     */
    public static final ValueSet EMPTY = NO_OP;
    public static final ValueSet DEFAULT_VALUES = NO_OP;

    public SparseArrayBuilder(SparseArray<?> array) {
        super(array);
    }

    @Override
    public ValueReader build() {
        return new ValueReader(array);
    }

    public ValueReader reader() {
        return build();
    }

    public ValueReader valueReader() {
        return build();
    }

    public static class ValueReader extends ArrayValueReader {
        ValueReader(SparseArray<Object> array) {
            super(array);
        }
    }
}
