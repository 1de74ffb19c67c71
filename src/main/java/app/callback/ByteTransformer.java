package app.callback;

/**
 * Transforms byte data.
 */
public interface ByteTransformer {
    /**
     * The version selects how the bytes are transformed; the result may differ in length.
     */
    byte[] transform(byte[] data, int version);
}
