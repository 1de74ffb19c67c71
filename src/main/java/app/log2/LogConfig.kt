/*
 * Holds the mutable logging settings and the sink list; Logger.init copies level, backup count,
 * file size, directory, prefix, tag and sinks into LogCore once, so later changes to these fields
 * reach LogCore only after init runs again.
 */
package app.log2

import android.content.Context
import app.log.api.AppLogSink
import com.rainy.log.mode.LogLevel
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Log核心配置与状态
 */
class LogConfig(context: Context) {
    /**
     * Set to true by Logger.init.
     */
    val started = AtomicBoolean(false)

    /**
     * 日志打印开关
     */
    var logToConsole: Boolean = true

    /**
     * 将日志写入文件的开关
     */
    var logToFile = true

    /**
     *  日志存放的文件夹
     */
    val logDir = context.getExternalFilesDir(null)?.path + File.separator + "log"

    /**
     * 日志存储的优先级
     */
    var level = LogLevel.INFO

    /**
     * 日志中的标签
     */
    var tag: String = ""

    /**
     * 日志文件的前缀
     */
    var prefix: String = ""

    /**
     * 存储文件的大小
     */
    var maxFileSize: Long = 1024 * 1024

    /**
     * 存储文件的最大数量
     */
    var maxBackupCount: Int = 5

    /**
     * 打印管理器
     */
    val printers = ArrayList<AppLogSink>()
}
