/*
 * Filters each message against the configured minimum level, walks the current stack to the first
 * frame outside LogCore, LogApi and Logger, formats the text and hands one AppLog to each
 * registered sink in insertion order. mConfig must be assigned, as Logger.init does, before any
 * call; every exception inside log, an unassigned config included, is caught, so that message is
 * just not delivered.
 */
package app.log.core

import android.os.Looper
import android.os.Process
import android.text.TextUtils
import app.log.api.AppLogSink
import app.log.api.LogApi
import app.log2.Logger
import com.rainy.log.mode.LogLevel
import log.model.AppLog
import log.model.LogConfig

/**
 * Log核心处理，将日志分发给各打印器
 */
internal object LogCore : LogApi {
    lateinit var mConfig: LogConfig
    val printers = LinkedHashSet<AppLogSink>()
    val config: LogConfig get() = mConfig

    fun log(level: LogLevel, message: String, vararg params: Any) {
        runCatching {
            // Messages whose level number is lower than the configured one are dropped before any
            // stack walk or formatting.
            val minLevel = level.level < mConfig.mLogLevel.level
            if (minLevel) {
                return
            }

            val stackTrace = Thread.currentThread().stackTrace
            // Stays -1 if every frame belongs to the logger; stackTrace[index] then throws and the
            // catch drops the message.
            var index = -1
            // Frame 0 is Thread.getStackTrace; the first frame outside the logger is the caller.
            for (i in 1 until stackTrace.size) {
                val className = stackTrace[i].className
                if (className == LogCore::class.java.name || className == app.log.api.LogApi::class.java.name || className == Logger::class.java.name) {
                    continue
                } else {
                    index = i
                    break
                }
            }

            // A format specifier in message with no matching param throws here, and the message is
            // lost.
            val content = String.format(message, *params)
            printers.forEach {
                it.log(
                    AppLog(
                        logLevel = if (content.isEmpty()) {
                            // An empty result is sent as DEBUG with placeholder text, whatever
                            // level the caller asked for.
                            LogLevel.DEBUG
                        } else {
                            level
                        },
                        tag = resolveTag(stackTrace, index),
                        fileName = stackTrace[index].fileName,
                        funcName = stackTrace[index].methodName,
                        line = stackTrace[index].lineNumber,
                        pid = Process.myPid(),
                        currentThreadId = Thread.currentThread().id,
                        mainThreadId = Looper.getMainLooper().thread.id,
                        log = content.ifEmpty { "this is empty content" }
                    )
                )
            }
        }.onFailure {
            it.message
        }
    }

    override fun error(message: String, vararg params: Any) = log(LogLevel.ERROR, message, *params)

    override fun info(message: String, vararg params: Any) = log(LogLevel.INFO, message, *params)

    internal fun resolveTag(stackTrace: Array<StackTraceElement>, index: Int): String {
        val configTag = config.preTagName
        val fileName = stackTrace[index].fileName
        // No per-call tag is supplied, so the tag is built from the file name
        val stackTag: String? = null
        return if (TextUtils.isEmpty(stackTag)) {
            // With preTagName "App-" and a call from Main.kt the tag is "App-Main.kt"; an empty
            // preTagName gives just "Main.kt".
            if (!TextUtils.isEmpty(configTag)) configTag + fileName else fileName
        } else {
            stackTag.orEmpty()
        }
    }
}
