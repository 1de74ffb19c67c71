/*
 * Implementations get one call per entry and choose where it goes.
 */
package app.log.api

import log.model.AppLog

/** Where the log pipeline puts each entry (Logcat, a file, ...). */
interface AppLogSink {
    fun log(appLog: AppLog)
}
