/*
 * Log sink that prints each AppLog to Logcat, choosing the Log method from the entry's level and
 * using its tag and text.
 */
package app.log

import android.util.Log
import log.model.AppLog
import com.rainy.log.mode.LogLevel
import app.log.api.AppLogSink

/**
 * 用于将日志打印到 Logcat 的 Sink
 */
class LogcatLogSink : AppLogSink {
    override fun log(appLog: AppLog) {
        // FATAL goes through Log.wtf. Any level not listed here prints nothing.
        when (appLog.logLevel) {
            LogLevel.DEBUG -> Log.d(appLog.tag, appLog.log)
            LogLevel.INFO -> Log.i(appLog.tag, appLog.log)
            LogLevel.ERROR -> Log.e(appLog.tag, appLog.log)
            LogLevel.FATAL -> Log.wtf(appLog.tag, appLog.log)
        }
    }
}
