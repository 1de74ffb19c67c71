/*
 * Adds each line without its terminator. An IOException stops reading silently and keeps the lines
 * already added, and the reader closes the stream either way. The list is written from this
 * thread, so a caller reading it elsewhere needs a synchronized list or must join first.
 */
package shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Reads a process's output line by line into a list until the stream ends.
 */
public final class StreamReaderThread extends Thread {
    private final InputStream stream;
    private final List<String> lines;

    public StreamReaderThread(InputStream stream, List<String> lines) {
        this.stream = stream;
        this.lines = lines;
        setDaemon(true);
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException ignored) {
        }
    }
}
