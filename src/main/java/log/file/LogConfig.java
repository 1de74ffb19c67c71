package log.file;

import java.text.SimpleDateFormat;

/**
 * Flush threshold in chars, plus the name and priority of the FileLogSink handler thread.
 */
public final class LogConfig {

    public int bufferSize;
    public int priority;
    public String tag;
    /** The folder the log files go under (their LOG_DIR_PATH is added); null writes no file. */
    public String rootDir;
    private static final SimpleDateFormat FORMAT_HOUR = new SimpleDateFormat("yy.MM.dd.HH");

    public LogConfig(int bufferSize) {
        this.bufferSize = bufferSize;
        this.tag = "OpenSDK.Client.File.Tracer";
        this.priority = 10;
    }
}
