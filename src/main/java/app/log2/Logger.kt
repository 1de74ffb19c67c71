package app.log2

import app.log.api.LogApi
import app.log.core.LogCore
import com.rainy.log.mode.LogLevel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Both methods pass straight to LogCore, so its config alone decides level filtering.
 */
object Logger : LogApi {
    val initialized = AtomicBoolean(false)
    lateinit var config: LogConfig

    /** Keeps the config and hands its level, tag and sinks to LogCore (in place of earlier ones); logs before this are dropped. */
    fun init(config: LogConfig) {
        this.config = config
        LogCore.mConfig = log.model.LogConfig(config.level, config.maxBackupCount, config.maxFileSize, config.logDir, config.prefix, config.tag)
        LogCore.printers.clear()
        LogCore.printers.addAll(config.printers)
        config.started.set(true)
        initialized.set(true)
    }

    override fun error(message: String, vararg params: Any) {
        LogCore.log(LogLevel.ERROR, message, *params)
    }

    override fun info(message: String, vararg params: Any) {
        LogCore.log(LogLevel.INFO, message, *params)
    }
}
