/*
 * The priority is set on whichever thread runs the task and is never restored, so it stays in
 * force for later work on that thread.
 */
package app.log

import app.log.core.LogWorker
import log.model.AppLog

/**
 * One entry for the file, run on the worker's thread at the given thread priority (AsyncLogSink passes 10,
 * Thread.MAX_PRIORITY).
 */
class LogTask(private val priority: Int, private val worker: LogWorker, private val appLog: AppLog) : Runnable {
    override fun run() {
        Thread.currentThread().priority = priority
        worker.write(appLog)
    }
}
