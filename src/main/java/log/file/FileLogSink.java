/*
 * Formats log records into text lines and writes them to hourly log files, using two buffers and a
 * background handler thread. Callers' threads run write, which adds each line to the active
 * LogBuffer under the object lock. Once that buffer holds at least config.bufferSize characters,
 * write posts message 1024. The handler thread then swaps the two buffers under the same lock,
 * gets the current hour's writer from openFileWriter, streams the full buffer into it with flushTo
 * and clears that buffer. Whenever openFileWriter opens a writer, it also deletes this sink's log
 * files whose hour stamp is older than 72 hours.
 */
package log.file;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class FileLogSink extends LogSink implements Handler.Callback {

    /**
     * Supplies the flush threshold, the thread name and priority, and the root folder; it is read
     * in the constructor, in the size check in write and in openFileWriter.
     */
    public LogConfig config;
    public final HandlerThread thread;
    public Handler handler;
    /**
     * Scratch array of config.bufferSize chars that every flushTo reuses; only the handler thread
     * touches it, and the same holds for currentFile and writer.
     */
    public final char[] charBuffer;
    public File currentFile;
    public FileWriter writer;
    /**
     * Set only while handleMessage runs, so a 1024 message that arrives during a flush on the same
     * thread is ignored rather than nested.
     */
    public volatile boolean flushing = false;

    /**
     * activeBuffer receives new lines and flushBuffer is the one being written out; they always
     * point at bufferA and bufferB in opposite order, and only handleMessage swaps them.
     */
    public volatile LogBuffer activeBuffer;
    public volatile LogBuffer flushBuffer;
    public volatile LogBuffer bufferA;
    public volatile LogBuffer bufferB;

    public FileLogSink(LogConfig config) {
        // LogSink ignores its argument, so this sink filters with the fixed mask of 60 (levels 4,
        // 8, 16 and 32).
        super(0);
        this.config = config;
        bufferA = new LogBuffer();
        bufferB = new LogBuffer();
        activeBuffer = bufferA;
        flushBuffer = bufferB;
        charBuffer = new char[config.bufferSize];
        thread = new HandlerThread(config.tag, config.priority);
        thread.start();
        // HandlerThread.getLooper blocks until the started thread has its looper; if the thread
        // ended first, handler stays null.
        if (thread.isAlive() && thread.getLooper() != null) {
            handler = new Handler(thread.getLooper(), this);
        }
    }

    /**
     * Builds one line made of the level letter, '/', the local date and time of track
     * (milliseconds since the epoch), a three-digit millisecond part, the thread name and the tag
     * in brackets, then msg and an optional stack trace; a null t prints as N/A.
     */
    @Override
    public final void write(int level, Thread t, long track, String tag, String msg, Throwable exception) {
        String str;
        // Levels are single bits; any other value, including combined bits, prints "-".
        switch (level) {
            case 1:
                str = "V";
                break;
            case 2:
                str = "D";
                break;
            case 4:
                str = "I";
                break;
            case 8:
                str = "W";
                break;
            case 16:
                str = "E";
                break;
            case 32:
                str = "A";
                break;
            default:
                str = "-";
                break;
        }
        // The milliseconds are zero-padded to three digits below: 7 becomes "007", 45 becomes
        // "045", and 123 stays as it is.
        long mili = track % 1000L;
        Time t2 = new Time();
        t2.set(track);
        StringBuilder logLine = new StringBuilder()
                .append(str)
                .append('/')
                .append(t2.format("%Y-%m-%d %H:%M:%S"))
                .append('.');
        if (mili < 10L) {
            logLine.append("00");
        } else if (mili < 100L) {
            logLine.append('0');
        }
        logLine.append(mili)
                .append(" [")
                .append((t == null ? "N/A" : t.getName()) + "][" + tag + "] ")
                .append(msg)
                .append('\n');
        if (exception != null) {
            logLine.append("* Exception : \n")
                    .append(Log.getStackTraceString(exception))
                    .append('\n');
        }
        String buffer = logLine.toString();
        // Appended under the lock of the swap, so a line never lands in a buffer that the handler
        // thread has already taken to flush and clear, and it and its length land in one buffer.
        synchronized (this) {
            LogBuffer active = activeBuffer;
            int len = buffer.length();
            active.queue.add(buffer);
            active.size.addAndGet(len);
        }
        // 缓冲满后发送刷新消息(1024)
        if (activeBuffer.size.get() >= config.bufferSize) {
            // Removing any pending 1024 before posting keeps at most one flush request queued,
            // however many lines cross the threshold before the handler runs; these files request
            // a flush only here, so a total under bufferSize characters stays in memory until
            // later lines push it over.
            if (handler.hasMessages(1024)) {
                handler.removeMessages(1024);
            }
            handler.sendEmptyMessage(1024);
        }
    }

    /**
     * Runs on the handler thread for each posted message; only what 1024 does any work, and true
     * is returned for every message.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1024 && Thread.currentThread() == thread && !flushing) {
            flushing = true;
            // 交换写入缓冲与待刷新缓冲
            synchronized (this) {
                if (activeBuffer == bufferA) {
                    activeBuffer = bufferB;
                    flushBuffer = bufferA;
                } else {
                    activeBuffer = bufferA;
                    flushBuffer = bufferB;
                }
            }
            // openFileWriter returns null when no root folder is set or the file cannot be opened,
            // and flushTo then writes nothing.
            try {
                FileWriter w = openFileWriter();
                flushBuffer.flushTo(w, charBuffer);
            } catch (IOException e) {
                SdkLogger.errorWithThrowable("FileTracer", "flushBuffer exception", e);
            } finally {
                // The taken buffer is emptied even when opening or writing failed, so those lines
                // are dropped and the buffer is empty before the next swap makes it active again.
                LogBuffer flushed = flushBuffer;
                flushed.queue.clear();
                flushed.size.set(0);
            }
            flushing = false;
        }
        return true;
    }

    /**
     * Returns the writer for <rootDir>/<LOG_DIR_PATH>/<fixed prefix><yy.MM.dd.HH>.log, with the
     * stamp taken from the clock at flush time rather than from the lines' own times, so lines
     * logged just before an hour boundary can land in the next hour's file.
     */
    public final FileWriter openFileWriter() throws IOException {
        long createTime = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(createTime);
        String time = new SimpleDateFormat("yy.MM.dd.HH").format(c.getTime());
        String filename = "com.tencent.mobileqq_connectSdk." + time + ".log";

        File filePath = null;
        // 1. find dir.
        // The log root SdkLogger chose; without one no log file is opened.
        String path = config.rootDir;
        if (!TextUtils.isEmpty(path)) {
            try {
                File dirFile = new File(path, LogConstants.LOG_DIR_PATH);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                filePath = new File(dirFile, filename);
            } catch (Exception e) {
                SdkLogger.errorWithThrowable("openSDK_LOG", "getWorkFile,get app specific file exception:", e);
            }
        }

        // The writer is replaced only when the hour's path changed or no writer exists; otherwise
        // the open one is reused, so the cleanup below runs only when a writer is opened.
        if (filePath != null) {
            boolean bWriterValid = writer != null;
            if (!filePath.equals(currentFile) || !bWriterValid) {
                currentFile = filePath;
                try {
                    if (writer != null) {
                        writer.flush();
                        writer.close();
                    }
                } catch (IOException e) {
                    SdkLogger.errorWithThrowable("openSDK_LOG", "-->closeAppSpecificFileWriter() exception:", e);
                }
                try {
                    // Append mode means reopening the same hour's file adds to it instead of
                    // truncating it.
                    writer = new FileWriter(currentFile, true);
                } catch (IOException e) {
                    writer = null;
                    SdkLogger.error("openSDK_LOG", "-->obtainFileWriter() app specific file permission denied");
                }
                File workPath = currentFile.getParentFile();
                if (workPath != null && workPath.exists() && workPath.isDirectory()) {
                    File[] listFiles = workPath.listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            boolean bLog = false;
                            if (file != null) {
                                String name = file.getName();
                                // Level 2 fails the mask of 60 in both sinks, so these debug lines
                                // reach no output.
                                SdkLogger.debug("FileTracer", "name=" + name);
                                // Only names made of the prefix, an eleven-character stamp and
                                // ".log" count as this sink's files; other files in the folder are
                                // left alone.
                                if (!TextUtils.isEmpty(name) && name.length() == "com.tencent.mobileqq_connectSdk.".length() + 11 + ".log".length()
                                        && name.startsWith("com.tencent.mobileqq_connectSdk.") && name.endsWith(".log")) {
                                    bLog = true;
                                }
                            }
                            if (bLog) {
                                String nameFile = file.getName();
                                String fileTime = nameFile.substring("com.tencent.mobileqq_connectSdk.".length(), "com.tencent.mobileqq_connectSdk.".length() + 11);
                                // 删除三天前的日志文件
                                long createTimeFile = System.currentTimeMillis() - 259200000L;
                                Calendar cFile = Calendar.getInstance();
                                cFile.setTimeInMillis(createTimeFile);
                                String thresholdTime = new SimpleDateFormat("yy.MM.dd.HH").format(cFile.getTime());
                                // The yy.MM.dd.HH stamp is fixed-width and zero-padded from year
                                // down to hour, so string order matches time order; a file whose
                                // stamp sorts before the stamp of now minus 259,200,000 ms (72
                                // hours) is deleted, so at hour 10 a file from three days earlier
                                // at hour 09 goes while one at hour 10 stays.
                                if (thresholdTime.compareTo(fileTime) > 0) {
                                    boolean delete = file.delete();
                                    SdkLogger.debug("FileTracer", "delete name=" + nameFile + ", success=" + delete);
                                }
                            }
                        }
                    }
                }
            }
        }
        return writer;
    }
}
