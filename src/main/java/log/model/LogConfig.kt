package log.model

import com.rainy.log.mode.LogLevel

/**
 * @param mLogLevel 日志级别
 * @param maxFileSize 最大日志文件限制
 * @param maxFileLength 最大日志文件大小
 * @param preFixName 日志文件名前缀
 * @param logPath 指定文件写入路径
 * @param preTagName 日志tag前缀
 */
data class LogConfig(
    val mLogLevel: LogLevel,
    val maxFileSize: Int,
    val maxFileLength: Long,
    val logPath: String,
    val preFixName: String,
    val preTagName: String
)
