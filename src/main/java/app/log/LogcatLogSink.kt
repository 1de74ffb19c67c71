package app.log

import android.util.Log
import log.model.AppLog
import log.model.LogLevel
import logsink.AppLogSink

/**
 * 用于将日志打印到 Logcat 的 Sink
 */
class LogcatLogSink : AppLogSink {
    override fun log(appLog: AppLog) {
        // Only FATAL entries reach Logcat; all other levels are dropped here.
        when (appLog.logLevel) {
            LogLevel.FATAL -> Log.wtf(appLog.tag, appLog.log)
            else -> {}
        }
    }
}
