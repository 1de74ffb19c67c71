/*
 * Log sink that wraps each AppLog in a LogTask and queues it on the LogWorker's executor, so log()
 * returns without waiting for output.
 */
package app.log

import app.log.core.LogWorker
import log.model.AppLog
import app.log.api.AppLogSink

/**
 * 在线程池中异步处理日志的 Sink
 */
class AsyncLogSink : AppLogSink {

    private val logWorker = LogWorker()

    override fun log(appLog: AppLog) {
        logWorker.executor.execute(LogTask(Thread.MAX_PRIORITY, logWorker, appLog))
    }
}
