/*
 * A sink whose write discards everything, so records dispatched to INSTANCE vanish after the level
 * check.
 */
package log.file;

/**
 * 空LOG输出，兜底
 */

public final class NullLogSink extends LogSink {

    public static final NullLogSink INSTANCE = new NullLogSink();

    @Override
    public final void write(int level, Thread t, long when, String tag, String msg, Throwable exception) {

    }
}
