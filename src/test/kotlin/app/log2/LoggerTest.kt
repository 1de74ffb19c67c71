/*
 * Sets up the logger with a tag, a file prefix, a logcat sink and an asynchronous file sink, logs
 * three messages and checks that each reaches both sinks. The logcat tag is the configured tag
 * joined to the calling file's name, and an empty message is rewritten as a DEBUG line. Because
 * the file sink writes in the background, the test polls the log directory before it compares
 * lines.
 */
package app.log2

import android.util.Log
import app.log.AsyncLogSink
import app.log.LogcatLogSink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    @Test
    fun eachLevelReachesLogcatAndTheLogFile() {
        val config = LogConfig(RuntimeEnvironment.getApplication()).apply {
            tag = "App"
            prefix = "app-"
            printers += LogcatLogSink()
            printers += AsyncLogSink()
        }
        Logger.init(config)
        Logger.info("score %d", 90)
        Logger.error("failed: %s", "timeout")
        Logger.info("") // an empty message is kept at DEBUG

        // The tag "App" plus the caller's file name gives the tag read back here.
        val logcat = ShadowLog.getLogsForTag("AppLoggerTest.kt").map { "${it.type} ${it.msg}" }
        assertEquals(listOf("${Log.INFO} score 90", "${Log.ERROR} failed: timeout", "${Log.DEBUG} this is empty content"), logcat)
        val dir = File(config.logDir)
        var lines = emptyList<String>()
        // Polls up to 50 times, 100 ms apart (about five seconds), until the three lines appear.
        for (i in 0 until 50) {
            lines = dir.listFiles()?.filter { it.name.startsWith("app-") }?.flatMap { it.readLines() }.orEmpty()
            if (lines.size >= 3) break
            Thread.sleep(100)
        }
        lines.forEach(::println)
        // Everything up to the thread name main is dropped, leaving the level, tag, caller
        // location and message.
        assertEquals(listOf("INFO/AppLoggerTest.kt: [LoggerTest.kt:25 eachLevelReachesLogcatAndTheLogFile] score 90",
            "ERROR/AppLoggerTest.kt: [LoggerTest.kt:26 eachLevelReachesLogcatAndTheLogFile] failed: timeout",
            "DEBUG/AppLoggerTest.kt: [LoggerTest.kt:27 eachLevelReachesLogcatAndTheLogFile] this is empty content"),
            lines.map { it.substringAfter("-main ") })
    }
}
