/*
 * Robolectric tests of the ad download layer: saving and finding models, forwarding events into
 * AdEventLog, storage and resource helpers, install-hijack matching and its expiry, the low-space
 * install check, MD5 saving and the error wrappers. setUp points DownloadGlobals at the test
 * application and clears the event log, the installed-app cache and the model map, so each test
 * starts from empty shared singletons.
 */
package app.download

import ad.download.cache.DownloadEventRemover
import ad.download.cache.DownloadModelManager
import ad.download.cache.InstalledAppCache
import ad.download.cache.ModelCacheLoader
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import app.download.task.DownloadExecutor
import app.download.task.InstallFinishHijackReporter
import app.download.task.LowSpaceInstallCheck
import app.download.task.Md5Saver
import app.download3.DownloadGlobals
import app.download4.NativeDownloadModel
import app.monitor.ExceptionReporter
import app.monitor.SafeRunner
import com.ss.android.downloadlib.AdEventLog
import com.ss.android.socialbase.downloader.b.b as AppState
import com.ss.android.socialbase.downloader.downloader.l as Downloader
import com.ss.android.socialbase.downloader.l.qp as Record
import java.io.File
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = DownloadModelManager.InstanceHolder.INSTANCE
    /**
     * Labels of every event logged so far, in order, read afresh on each access.
     */
    private val labels get() = AdEventLog.received.map { it.getString("label") }

    /**
     * Builds a model through the JSON route, with an empty app name unless one is given.
     */
    private fun model(id: Long, downloadId: Int, url: String, pkg: String, name: String = "") =
        NativeDownloadModel.fromJson(JSONObject().put("mId", id).put("mDownloadId", downloadId)
            .put("mDownloadUrl", url).put("mPackageName", pkg).put("mAppName", name))

    @Before
    fun setUp() {
        DownloadGlobals.appContext = app
        com.ss.android.socialbase.downloader.downloader.qp.b(app)
        AdEventLog.received.clear()
        InstalledAppCache.getInstance().cachedApps.clear()
        manager.nativeModels.clear()
    }

    @Test
    fun modelsAreSavedAndFoundAgainAfterARestart() {
        manager.addNativeModel(model(11, 101, "http://a/x.apk", "com.a.x"))
        manager.addNativeModel(model(12, 102, "http://a/y.apk", "com.a.y"))
        // The saves run on the download executor; awaiting an empty task submitted after them lets
        // the test go on once the queue has reached it.
        DownloadExecutor.InstanceHolder.INSTANCE.executor.submit {}.get()
        val prefs = app.getSharedPreferences("sp_ad_download_event", 0)
        // An entry under key -3 holding an empty object must not become a model: the restarted
        // manager still holds only 11 and 12.
        prefs.edit().putString("-3", "{}").commit()
        val restarted = DownloadModelManager()
        // A fresh manager filled by ModelCacheLoader from the same prefs plays the restart.
        ModelCacheLoader(restarted).run()
        assertEquals(setOf(11L, 12L), restarted.nativeModels.keys)
        // The three lookups match model 12 by its download id, model 11 by the id in the extra
        // JSON, and model 12 by its URL when the id is 0.
        assertEquals(12L, restarted.findNativeModel(Record(102, "?", null))!!.modelId)
        assertEquals(11L, restarted.findNativeModel(Record(0, "?", "{\"extra\":11}"))!!.modelId)
        assertEquals(12L, restarted.findNativeModel(Record(0, "http://a/y.apk", null))!!.modelId)
        assertEquals("http://a/x.apk", restarted.findNativeModelByPackageName("com.a.x")!!.downloadUrl)
        // Removing "11" drops that model's saved entry from the prefs.
        DownloadEventRemover(arrayListOf("11")).run()
        assertFalse(prefs.contains("11"))
    }

    @Test
    fun downloaderEventsReachTheAdEventLog() {
        // Download id 201 is registered for model 21 while 999 is not, so the event for 999 never
        // reaches the log.
        manager.nativeModels[21L] = model(21, 201, "http://b/z.apk", "com.b.z")
        Downloader.iz(app).records[201] = Record(201, "http://b/z.apk", null)
        val helper = DownloadHelper()
        helper.b(201, "install_view_result", JSONObject().put("result", 1))
        helper.iz(201, "download_start", null)
        helper.iz(999, "unknown_download", null)
        assertEquals(listOf("install_view_result", "download_start"), labels)
        val params = AdEventLog.received[0].getJSONObject("params")
        // The logged params keep the caller's result and gain the model and download ids.
        assertEquals("1 21 201", "${params["result"]} ${params["model_id"]} ${params["download_id"]}")
        // The second event carries the model id as its value.
        assertEquals(21L, AdEventLog.received[1].getLong("value"))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun storageAndResourceHelpers() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        assertEquals(Environment.getExternalStorageDirectory(), DownloadHelper.getStorageInfo()!!.file)
        assertEquals(com.telvalin.drivingtestexpress.R.string.app_name, DownloadHelper.getStringResId("app_name"))
        assertEquals(0, DownloadHelper.getColorResId("no_such_colour"))
        // xhdpi has density 2, so 10 dp gives 20 px.
        assertEquals(20, DownloadHelper.dpToPx(10f))
    }

    @Test
    fun hijackCheckReportsAnAppInstalledAfterTheJumpToInstall() {
        manager.nativeModels[31L] = model(31, 301, "http://c/g.apk", "com.demo.game", "Demo Game")
            .apply { jumpInstallTime = System.currentTimeMillis() - 1000 }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.other.game"
            // The installed label contains the model's app name, the case that the matching test
            // below expects to give 3102.
            applicationInfo = ApplicationInfo().apply { packageName = "com.other.game"; nonLocalizedLabel = "Demo Game Plus" }
        })
        manager.findNativeModelByPackageName("com.other.game")
        InstallFinishHijackReporter(31).run()
        val params = AdEventLog.received.single().getJSONObject("params")
        assertEquals(listOf("install_finish_hijack"), labels)
        assertEquals(listOf(3102, "com.other.game"), listOf(params.get("error_code"), params.get("installed_pkg_name")))
    }

    @Test
    fun matchLevelsAndExpiry() {
        val cache = InstalledAppCache()
        val now = System.currentTimeMillis()
        val m = model(41, 0, "", "com.demo.game", "Demo Game").apply { appVersionName = "2.0"; versionCode = 20 }
        // Loads exactly the given entries into the cache and returns the match code, or null when
        // nothing matches.
        fun level(vararg entries: InstalledAppCache.CachedAppInfo): Int? {
            cache.cachedApps.clear(); cache.cachedApps.addAll(entries); return cache.matchApp(m)?.second
        }
        // The defaults describe an app that matches nothing: another version name, code 1, an
        // unrelated label, seen now.
        fun app(pkg: String, code: Int = 1, ver: String = "9", label: String = "zzz", at: Long = now) =
            InstalledAppCache.CachedAppInfo(pkg, code, ver, label, at)
        // The traced cases: a label equal ignoring case gives 3101, a label containing the name
        // 3102, a package extending the model's 3103, the same package under another first segment
        // 3201, the same version name 3202 and the same version code 3203.
        assertEquals(3101, level(app("x.y", label = "Demo GAME")))
        assertEquals(3102, level(app("x.y", label = "demo game hd")))
        assertEquals(3103, level(app("com.demo.game.hd")))
        assertEquals(3201, level(app("org.demo.game")))
        assertEquals(3202, level(app("net.other", ver = "2.0")))
        assertEquals(3203, level(app("net.other", code = 20)))
        // With two matches, 3101 wins over 3203 even though it is listed second.
        assertEquals(3101, level(app("net.other", code = 20), app("x.y", label = "demo game")))
        assertNull(level(app("net.other")))
        // An entry seen 31 minutes ago no longer matches, even with an equal label.
        assertNull(level(app("x.y", label = "demo game", at = now - 31 * 60_000)))
    }

    @Test
    fun lowSpaceInstallIsLoggedOnlyWhenFreeSpaceIsShort() {
        val record = Record(501, "u", null)
        // Only the first check, with 200 where the second has 600, logs clean_space_install.
        LowSpaceInstallCheck(model(51, 501, "u", "p"), 200, 1000, 500.0, record).iz()
        LowSpaceInstallCheck(model(51, 501, "u", "p"), 600, 1000, 500.0, record).iz()
        assertEquals(listOf("clean_space_install"), labels)
        val noModel = LowSpaceInstallCheck(null, 0, 0, 1.0, record)
        AppState.b().b(noModel)
        noModel.iz()
        assertFalse(AppState.b().listeners.contains(noModel))
    }

    @Test
    fun md5OfTheFileIsSavedUnderTheModelId() {
        val file = File.createTempFile("apk", ".apk").apply { writeText("abc"); deleteOnExit() }
        Md5Saver(model(42, 0, "", ""), file.path).run()
        // A missing file saves nothing, so model 43 gets no entry.
        Md5Saver(model(43, 0, "", ""), file.path + ".missing").run()
        val prefs = app.getSharedPreferences("sp_ttdownloader_md5", 0)
        // The keys are model ids as strings and the values hex digests.
        assertEquals(mapOf("42" to "900150983cd24fb0d6963f7d28e17f72"), prefs.all)
    }

    @Test
    fun errorsAreReportedNotRethrownAndDebugBuildsFailOnlyWhenAsked() {
        // callSafely turns a thrown exception into null, and runSafely swallows it.
        assertNull(SafeRunner.callSafely<Any> { throw IllegalStateException("x") })
        SafeRunner.runSafely { throw IllegalStateException("x") }
        // Marking the app debuggable makes the flagged report throw; finally clears the flag so
        // later tests run as a non-debug build.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        try {
            ExceptionReporter.reportDebugMessage("normal path")
            assertThrows(com.ss.android.downloadlib.nr.b::class.java) { ExceptionReporter.reportMessage(true, "bad") }
        } finally {
            app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        }
    }
}
