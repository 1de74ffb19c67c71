/*
 * Base for log outputs: dispatch passes a record to the subclass's write only when the sink is
 * enabled and every bit of its level lies in the mask. With the mask of 60, levels 4, 8, 16 and 32
 * pass, while 1 and 2 do not.
 */
package log.file;

import app.logging.LoggerTarget;

/**
 * 写Log的抽象输出，按级别过滤后交给子类写出
 */

public abstract class LogSink {

    public LoggerTarget logger;

    public volatile int level;
    public volatile boolean enabled;

    public LogSink(int level) {
        this.logger = LoggerTarget.DEFAULT;
        // 级别掩码固定为 60（info、warn、error、fatal），参数不使用
        this.level = 60;
        this.enabled = true;
    }

    public LogSink() {
        this(0);
    }

    public final void dispatch(int level, Thread t, long when, String tag, String msg, Throwable exception) {
        if (enabled && (level == (level & this.level))) {
            write(level, t, when, tag, msg, exception);
        }
    }

    public abstract void write(int level, Thread t, long when, String tag, String msg, Throwable exception);
}
