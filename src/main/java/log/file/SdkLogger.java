/*
 * Static front end for logging: verbose, debug, info, warn and error map to level bits 1, 2, 4, 8
 * and 16. log passes each record to NullLogSink, and records with bits 4 to 32 also go to the file
 * sink. The first call creates the single instance, whose initFiles picks a log root and builds
 * the FileLogSink. Each record is stamped with the calling thread and the time of the call.
 */
package log.file;

import app.download.DownloadHelper;
import app.storage.AppPaths;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件log打印类<br/>
 * 日志先交给空输出，info、warn、error、fatal级别再写入文件输出<br/>
 */

public final class SdkLogger {
    private static final String TAG = "openSDK_LOG";
    /**
     * Null until initFiles finishes; while it is null, log returns without writing to file.
     */
    public volatile FileLogSink fileSink;
    public static volatile SdkLogger instance = null;
    public static boolean hasInit = false;

    /**
     * Lazily creates the single logger with double-checked locking. hasInit becomes true only
     * after initFiles has run; until fileSink exists, other threads wait on the lock.
     */
    public static SdkLogger getInstance() {
        if (instance == null || instance.fileSink == null) {
            synchronized (SdkLogger.class) {
                if (instance == null) {
                    instance = new SdkLogger();
                    instance.initFiles();
                    hasInit = true;
                }

            }
        }
        return instance;
    }

    public static void verbose(String tag, String text) {
        getInstance().log(1, tag, text, null);
    }

    public static void debug(String tag, String text) {
        getInstance().log(2, tag, text, null);
    }

    public static void info(String tag, String text) {
        getInstance().log(4, tag, text, null);
    }

    public static void warn(String tag, String text) {
        getInstance().log(8, tag, text, null);
    }

    public static void errorWithThrowable(String tag, String text, Throwable tr) {
        getInstance().log(16, tag, text, tr);
    }

    public static void error(String tag, String text) {
        getInstance().log(16, tag, text, null);
    }

    /**
     * Errors logged here run while fileSink is still null, so getInstance re-enters the held lock,
     * returns the half-built instance, and log drops the line before the file sink; if neither
     * branch picks a root, rootDir stays null and the sink opens no file.
     */
    public final void initFiles() {
        // External storage when it has room, else the app's own directory once the app has set it.
        File logRoot = null;
        try {
            LogFileInfo info = DownloadHelper.getStorageInfo();
            // External storage needs a reported size above 8 MiB; a null info or a smaller size
            // falls back to AppPaths.appDir, if that is set.
            if (info != null && info.size > LogConstants.MAX_FILE_SIZE) {
                File root = Environment.getExternalStorageDirectory();
                logRoot = new File(root, LogConstants.LOG_ROOT_PATH);
            } else if (AppPaths.appDir != null) {
                logRoot = new File(AppPaths.appDir, LogConstants.LOG_ROOT_PATH);
            }
        } catch (Throwable e) {
            errorWithThrowable(TAG, "getLogFilePath:", e);
        }

        LogConfig config = new LogConfig(LogConstants.BUFFER_SIZE);
        config.rootDir = logRoot != null ? logRoot.getPath() : null;
        // Creating the sink starts its handler thread right away.
        fileSink = new FileLogSink(config);
    }

    public final void log(int level, String tag, String msg, Throwable tr) {
        // "" 永远为空，因此版本行不会被写出
        if (hasInit && !TextUtils.isEmpty("")) {
            if (fileSink == null) {
                return;
            }
            NullLogSink.INSTANCE.dispatch(32, Thread.currentThread(), System.currentTimeMillis(), TAG, " SDK_VERSION:" + "3.5.14.lite", null);
            fileSink.dispatch(32, Thread.currentThread(), System.currentTimeMillis(), TAG, " SDK_VERSION:" + "3.5.14.lite", null);
            hasInit = false;
        }
        // Every record reaches NullLogSink, whose mask check and empty write leave no output.
        NullLogSink.INSTANCE.dispatch(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, tr);
        // 只有 info(4)、warn(8)、error(16)、fatal(32) 写入文件
        boolean shouldLog4File = ((level & 0x3c) == level) && LogConstants.LOG_ROOT_PATH != null;
        // 0x3c is 60, the same mask LogSink uses: level 8 gives 8 & 60 = 8 and is kept, while
        // level 2 gives 0 and is skipped.
        if (shouldLog4File) {
            if (fileSink == null) {
                return;
            }
            fileSink.dispatch(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, tr);
        }
    }
}
