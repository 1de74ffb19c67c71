/*
 * Immutable record of one log entry: level, tag, source location, process and thread ids, and
 * message.
 */
package log.model

import com.rainy.log.mode.LogLevel

data class AppLog(
    val logLevel: LogLevel,
    val tag: String,
    val fileName: String,
    val funcName: String,
    val line: Int,
    val pid: Int,
    val currentThreadId: Long, //当前线程id
    val mainThreadId:Long,//主线程id
    val log: String
)
