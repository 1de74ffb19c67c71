/*
 * Process-wide singleton state: the application context, logging configuration and listeners, one
 * shared Gson, the HTTP configuration and an optional throwable handler.
 */
package app.global

import android.annotation.SuppressLint
import android.app.Application
import com.google.gson.Gson
import app.net.config.HttpConfig
import log.model.LogConfig

/**
 * @describe：全局定义
 */
@SuppressLint("StaticFieldLeak")
object AppGlobals{
    /**
     * Must be assigned before the first read, because reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Application
    /**
     * 全局日志配置
     */
    var logConfig: LogConfig? = null

    /**
     * 日志监听器
     */
    val logListeners: ArrayList<(String)->Unit> = arrayListOf()

    val gson: Gson = Gson()

    val sharedState: HttpConfig = HttpConfig()

    var enabled = true

    /**
     * 异常捕获处理
     */
    var errorHandler: ((t: Throwable)->Unit)? = null

    /**
     * 线程池数量
     */
    const val poolSize = 4
}
