/*
 * Holds one batch of formatted log lines with a running character count, and copies them to a
 * FileWriter in chunks the size of a caller's char array. FileLogSink owns two of these: any
 * thread adds lines to one while its handler thread flushes the other.
 */
package log.file;

import java.io.FileWriter;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogBuffer implements Iterable<String> {

    public ConcurrentLinkedQueue<String> queue = null;
    /**
     * Sum of the lengths of the strings in queue; the adder keeps it up to date, and the flusher
     * resets it together with the queue.
     */
    public AtomicInteger size = null;

    public LogBuffer() {
        queue = new ConcurrentLinkedQueue<String>();
        size = new AtomicInteger(0);
    }

    /**
     * Packs the strings back to back into buffer, writes the whole array each time it fills, then
     * writes the leftover; with 1024 chars and lines of 600 and 500, the first write carries 600
     * plus 424 and the second the last 76.
     */
    public final void flushTo(FileWriter w, char[] charBuffer) {
        final FileWriter writer = w;
        final char[] buffer = charBuffer;
        // A null writer or a null or empty array writes nothing and flushes nothing.
        if (writer == null || buffer == null || buffer.length == 0) {
            return;
        }
        final int bs = buffer.length;
        int remainingSize = bs;
        int index = 0;
        Iterator<String> iter = this.iterator();
        while (iter.hasNext()) {
            final String next = iter.next();
            int len = next.length();
            int offset = 0;
            while (len > 0) {
                int forwordLen;
                if (remainingSize > len) {
                    forwordLen = len;
                } else {
                    forwordLen = remainingSize;
                }
                next.getChars(offset, offset + forwordLen, buffer, index);

                offset += forwordLen;

                remainingSize -= forwordLen;
                index += forwordLen;
                len -= forwordLen;

                if (remainingSize == 0) {
                    try {
                        // Write and flush errors are swallowed, so a failing writer still lets the
                        // loop run to the end.
                        writer.write(buffer, 0, bs);
                    } catch (Exception e) {
                    }
                    remainingSize = bs;
                    index = 0;
                }
            }
        }

        if (index > 0) {
            try {
                writer.write(buffer, 0, index);
            } catch (Exception e) {

            }
        }

        try {
            writer.flush();
        } catch (Exception e1) {

        }
    }

    @Override
    public Iterator<String> iterator() {
        return this.queue.iterator();
    }
}
