/*
 * Robolectric tests for the crash-report collectors and the hourly file log.
 * CollectorManager.collect fills a body's JSON by crash type from state held in CrashContext:
 * common parameters, device id, filters and per-type custom data callbacks; tearDown resets each
 * because that state outlives a test. The log tests drive SdkLogger and FileLogSink, which write
 * on the sink's own looper thread, so each test idles or quits that thread before reading files.
 */
package crash.report

import android.app.Activity
import com.bytedance.b.iz.qp as CrashType
import core.CrashContext
import core.CustomDataCallback
import entity.CrashBody
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import log.file.FileLogSink
import log.file.LogConfig
import log.file.LogConstants
import log.file.SdkLogger
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashReportAndFileLogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = Files.createTempDirectory("logs").toFile()
    /**
     * Expected log name for the hour lying hoursAgo back: for 73 it subtracts 73 × 3,600,000 =
     * 262,800,000 ms from now before formatting year, month, day and hour.
     */
    private fun hourFile(hoursAgo: Int) = "com.tencent.mobileqq_connectSdk." +
        SimpleDateFormat("yy.MM.dd.HH").format(Date(System.currentTimeMillis() - hoursAgo * 3_600_000L)) + ".log"

    @After
    fun tearDown() {
        CrashContext.commonParamsHolder.commonParams = core.CommonParams()
        CrashContext.getDeviceIdProvider().deviceId = null
        CrashContext.callbackCenter.filters.clear()
        CrashContext.callbackCenter.customDataCallbacks.clear()
        dir.deleteRecursively()
    }

    @Test
    fun javaCrashReportCarriesTheSharedFieldsHeaderAndUniqueKey() {
        val params = CrashContext.commonParamsHolder.commonParams
        params.params.putAll(mapOf("aid" to "1128", "version_name" to "1.0", "version_code" to "7"))
        params.sessionId = "s1"
        params.pluginInfo["com.example.plugin"] = 3
        CrashContext.getDeviceIdProvider().deviceId = "abc"
        CrashContext.callbackCenter.filters["channel"] = "test"
        CrashContext.callbackCenter.customDataCallbacks[CrashType.JAVA] = listOf(CustomDataCallback { mapOf("k" to "v") })
        val manager = CollectorManager(app)
        // Creating and resuming an activity gives the report's activity trace a last resumed
        // activity to record.
        Robolectric.buildActivity(Activity::class.java).setup()
        val json = manager.collect(CrashType.JAVA, CrashBody().apply { put("crash_time", 5000L) }).json
        for (key in listOf("running_tasks", "start_time", "is_background", "pid", "battery", "patch_info",
                "storage", "logcat", "crash_uuid")) assertTrue(key, json.has(key))
        assertEquals("android.app.Activity", json.getJSONObject("activity_trace").getString("last_resume_activity").substringBefore(' '))
        assertEquals(listOf("s1", "test", "v", 7, "1.0"), listOf(json["session_id"], json.getJSONObject("filters")["channel"],
            json.getJSONObject("custom")["k"], json["crash_version_code"], json["app_version"]))
        assertEquals("com.example.plugin", json.getJSONArray("plugin_info").getJSONObject(0)["package_name"])
        val header = json.getJSONObject("header")
        // The unique key joins android, the aid, the device id, the body's crash_time and the
        // type's enum name, JAVA, not its b() value.
        assertEquals(listOf("abc", "1128", "android_1128_abc_5000_JAVA"), listOf(header["device_id"], header["aid"], header["unique_key"]))
    }

    @Test
    fun eachCrashTypeHasItsOwnCollector() {
        val manager = CollectorManager(app)
        val anr = manager.collect(CrashType.ANR, CrashBody()).json
        val custom = manager.collect(CrashType.CUSTOM_JAVA, CrashBody()).json
        assertTrue(anr.has("header") && anr.has("process_name") && !anr.has("app_count"))
        assertTrue(custom.has("header") && !custom.has("process_name"))
        val untouched = CrashBody()
        // With a null type no collector runs: the same body object comes back with no keys added.
        assertSame(untouched, manager.collect(null, untouched))
        assertEquals(0, untouched.json.length())
        assertTrue(manager.collectors[CrashType.ANR] is AnrCollector)
    }

    @Test
    fun sdkLoggerWritesInfoAndAboveToTheHourlyFile() {
        SdkLogger.instance = null
        SdkLogger.verbose("T", "v")
        SdkLogger.debug("T", "d")
        val long = "x".repeat(400)
        SdkLogger.info("T", long)
        SdkLogger.warn("T", long)
        SdkLogger.error("T", long)
        val sink = SdkLogger.instance.fileSink
        // Writes are posted to the sink thread's looper; idling it flushes them before the file is
        // read. Verbose and debug never reach the file, and each 400-character message stays on
        // one line, giving exactly I, W, E.
        shadowOf(sink.thread.looper).idle()
        sink.thread.quit()
        val file = app.filesDir.walk().single { it.isFile && it.name.endsWith(".log") }
        assertEquals(hourFile(0), file.name)
        assertEquals(listOf("I", "W", "E"), file.readLines().map { it.take(1) })
    }

    @Test
    fun logFilesOlderThan72HoursArePrunedWhenTheHourlyFileOpens() {
        val logDir = File(dir, LogConstants.LOG_DIR_PATH).apply { mkdirs() }
        for (name in listOf(hourFile(73), hourFile(71), "other.log")) File(logDir, name).writeText("old")
        val sink = FileLogSink(LogConfig(1024).apply { rootDir = dir.path })
        // Opening the current hour's writer deletes hourly files older than 72 hours: the 73-hour
        // file goes, the 71-hour one stays, and other.log, not in the hourly name form, is kept.
        sink.openFileWriter()
        sink.thread.quit()
        assertEquals(setOf(hourFile(0), hourFile(71), "other.log"), logDir.list()!!.toSet())
    }
}
