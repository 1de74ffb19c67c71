/*
 * write handles one entry from start to finish: it creates the folder, picks today's file, appends
 * one formatted line, then removes the oldest files over the limit. The two SimpleDateFormat
 * instances are shared across calls, so write should run only on the single daemon thread of
 * executor, which also keeps entries in order.
 */
package app.log.core

import log.model.AppLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Writes log entries to files, one thread in order, per LogCore's config: in logPath, files named
 * preFixName + date + ".log" (then "-1", "-2" ... once one passes maxFileLength bytes), at most maxFileSize
 * files (the oldest go first).
 */
class LogWorker {
    val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "app-log").apply { isDaemon = true } }
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    fun write(appLog: AppLog) {
        val config = LogCore.config
        val dir = File(config.logPath).apply { mkdirs() }
        val file = currentFile(dir, config.preFixName + day.format(Date()), config.maxFileLength)
        // Entries from the main thread show "main"; entries from other threads show their thread
        // id, for example 42.
        val thread = if (appLog.currentThreadId == appLog.mainThreadId) "main" else appLog.currentThreadId.toString()
        file.appendText("${time.format(Date())} ${appLog.pid}-$thread ${appLog.logLevel.name}/${appLog.tag}: " +
                "[${appLog.fileName}:${appLog.line} ${appLog.funcName}] ${appLog.log}\n")
        // Sorts by modification time and deletes the oldest surplus. With maxFileSize 5 and 7
        // matching files, the 2 oldest go; with 5 or fewer, take(0) deletes nothing.
        dir.listFiles { f -> f.name.startsWith(config.preFixName) && f.name.endsWith(".log") }
            ?.sortedBy { it.lastModified() }
            ?.let { files -> files.take((files.size - config.maxFileSize).coerceAtLeast(0)).forEach { it.delete() } }
    }

    private fun currentFile(dir: File, base: String, maxLength: Long): File {
        var index = 0
        var file = File(dir, "$base.log")
        // Tries base.log, then base-1.log, base-2.log and so on, and stops at the first file that
        // is missing or shorter than maxLength.
        while (file.exists() && file.length() >= maxLength) {
            file = File(dir, "$base-${++index}.log")
        }
        return file
    }
}
