/*
 * Drives the download center end to end under Robolectric. Each test enqueues an ad model with the
 * shared listener and binds it by a click. It then feeds downloader reports, clicks and runnables,
 * and checks three outputs together: the ordered listener calls in heard, the events collected by
 * AdEventLog, and the downloader's records. Configuration is read through a JsonSupplier over the
 * mutable config object, so a test changes behavior by putting keys into config before it acts.
 * Work posted to the main looper only lands after idle(), which is why most actions are followed
 * by it.
 */
package app.download3

import ad.download.cache.DownloadModelManager
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.applink.DialogClickHandler
import app.applink2.AppLinkHandlerChain
import app.callback.JsonSupplier
import app.download.DownloadResult
import app.download.task.*
import app.download2.DownloadListener
import app.download2.DownloadState
import app.download4.NativeDownloadModel
import app.downloadmodel.AdDownloadModel
import app.install.InstallListener
import com.ss.android.downloadlib.AdEventLog
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.*
import com.ss.android.socialbase.downloader.cd.b as Settings
import com.ss.android.socialbase.downloader.downloader.l as Downloader
import com.sun.net.httpserver.HttpServer
import defaults.DefaultRequestSender
import java.lang.ref.SoftReference
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadCenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dl = Downloader.iz(app)
    /**
     * Handed to the center on every read through remoteConfigProvider, so a key put in mid-test
     * takes effect on later calls.
     */
    private var config = JSONObject()
    /**
     * Listener callbacks in arrival order; progress is written as a percentage, e.g. 300 of 1000
     * bytes is heard as "active 30%".
     */
    private val heard = mutableListOf<String>()
    /**
     * Recomputed on each read, so it always reflects every event logged so far.
     */
    private val labels get() = AdEventLog.received.map { it.getString("label") }
    private lateinit var center: DownloadCenter
    private val listener = object : DownloadListener {
        override fun onDownloadStart(task: app.download2.DownloadTask, model: DownloadState?) { heard += "start" }
        override fun onDownloadActive(r: DownloadResult, p: Int) { heard += "active $p%" }
        override fun onDownloadPaused(r: DownloadResult, p: Int) { heard += "paused $p%" }
        override fun onDownloadFailed(r: DownloadResult) { heard += "failed" }
        override fun onDownloadFinished(r: DownloadResult) { heard += "finished" }
        override fun onInstalled(r: DownloadResult) { heard += "installed" }
        override fun onReset() { heard += "reset" }
    }

    /**
     * Runs everything queued on the main looper; posted listener and UI work is not seen until
     * this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun ad(id: Long, pkg: String = "com.example.a") = AdDownloadModel().apply {
        modelId = id; downloadUrl = "https://example.com/$id.apk"; packageName = pkg; appName = "Example" }
    /**
     * Throws a NullPointerException if no task is registered under the ad's URL.
     */
    private fun task(ad: AdDownloadModel) = TaskRegistry.getInstance().getTask(ad.downloadUrl)!!
    private fun record(ad: AdDownloadModel) = dl.iz(ad.downloadUrl, null)
    /**
     * Each call acts as one click: across the tests a first click starts the download, and later
     * ones pause, resume or install depending on the record's state.
     */
    private fun click(ad: AdDownloadModel) { center.bindTaskInfoAsync(ad.downloadUrl, ad.modelId, 2, null, null); idle() }
    /**
     * The id defaults to 1; tests pass other ids to see how the registry matches handlers by id.
     */
    private fun enqueue(ad: AdDownloadModel, id: Int = 1) = center.enqueueTaskAsync(app, id, listener, ad)

    @Before
    fun setUp() {
        DownloadGlobals.appContext = app
        DownloadGlobals.remoteConfigProvider = JsonSupplier { config }
        DownloadGlobals.requestSender = null
        center = DownloadCenter.getInstance(app)
        com.ss.android.socialbase.downloader.downloader.qp.b(app)
        Settings.qp().settings.remove("app_link_opt")
        // The registries, the event log and the records live in singletons that keep entries
        // between tests, so they are emptied here; app_link_opt is removed so that only the test
        // setting it sees it.
        listOf(AdEventLog.received, dl.installRequests, TaskRegistry.getInstance().pendingTasks).forEach { it.clear() }
        listOf(dl.records, TaskRegistry.getInstance().tasksByUrl, DownloadModelManager.InstanceHolder.INSTANCE.nativeModels).forEach { it.clear() }
    }

    @Test
    fun listenerHearsTheDownloaderAndEventsAreReported() {
        val ad = ad(21)
        enqueue(ad)
        click(ad)
        val id = record(ad).l()
        // Each pair is a status and the downloaded bytes out of 1000, reported one at a time with
        // the looper drained in between, so the listener calls keep this order.
        for ((status, bytes) in listOf(1 to 0L, 4 to 300L, -2 to 300L, -1 to 300L, -3 to 1000L)) {
            dl.report(id, status, bytes, 1000); idle()
        }
        val installs = mutableListOf<String>()              // the registry's install listeners, held directly or softly
        val installListener = InstallListener { _, pkg -> installs += pkg }
        // A direct listener and a SoftReference to the same listener are both registered, and both
        // are expected to be notified, hence two entries.
        TaskRegistry.getInstance().references.apply { clear(); add(installListener); add(SoftReference(installListener)) }
        dl.installed(id, "com.example.a")
        idle()
        assertEquals(listOf("com.example.a", "com.example.a"), installs)
        println("heard: $heard\nevents: " + AdEventLog.received.map { "${it["label"]} ${it.getJSONObject("params").opt("status")}" })
        // The reset is heard before any report, so it comes from enqueue or the click; 300 of 1000
        // bytes gives 30%.
        assertEquals(listOf("reset", "start", "active 30%", "paused 30%", "failed", "finished", "installed"), heard)
        // One event per report, carrying the listed statuses; the first event's value is the ad's
        // model id.
        assertEquals(listOf(3, 3, 4, 2, 5), AdEventLog.received.map { it.getJSONObject("params").getInt("status") })
        assertEquals(21L, AdEventLog.received[0].getLong("value"))
    }

    @Test
    fun clicksPauseResumeAndInstallThroughTheAppLinkChain() {
        val ad = ad(22)
        enqueue(ad)
        click(ad)
        val id = record(ad).l()
        // Puts the download in a running state at 100 of 1000 bytes, so that the next click acts
        // on a running download.
        dl.report(id, 4, 100, 1000); idle()
        click(ad)
        // The click on the running download leaves the record at -2, and the next click brings it
        // to 4.
        assertEquals(-2, record(ad).yk())
        click(ad)
        assertEquals(4, record(ad).yk())
        // The two pause_result events carry type 2 for the pause and 1 for the resume.
        assertEquals(listOf(2, 1), AdEventLog.received.filter { it["label"] == "pause_result" }.map { it.getJSONObject("params")["type"] })
        assertTrue("click_pause" in labels)
        dl.report(id, -3, 1000, 1000); idle()
        // Once -3 is reported with all bytes, a click asks the downloader to install that id
        // rather than download again.
        click(ad)
        assertEquals(listOf(id), dl.installRequests)
    }

    @Test
    fun withUrlKeysOnAUrlThatHasNoKeyIsFoundUnderItself() {
        // With URL keys enabled, a URL without .apk yields no key, so the task must still be found
        // under the full URL.
        config.put("filter_download_url_key", 1)
        val ad = ad(25).apply { downloadUrl = "https://example.com/25" }   // no .apk: no key is made
        enqueue(ad)
        assertSame(TaskRegistry.getInstance().tasksByUrl[ad.downloadUrl], task(ad))
    }

    @Test
    fun landingPageConfirmationDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = center.getTaskManager() as LandingDownloadController
        val ad = ad(23)
        // The controller shows a confirm dialog and returns it; confirming starts the download, so
        // a record appears.
        val dialog = controller.confirmDownload(activity, 1, false, ad, null, null, listener, null) as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("确认要下载此应用吗？", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(listOf("landing_download_dialog_show", "landing_download_dialog_confirm"), labels)
        assertNotNull(record(ad))
        config.put("disable_lp_dialog", 1)
        // With disable_lp_dialog set, no dialog is made and null is returned; the download starts
        // directly once the looper runs.
        assertNull(controller.confirmDownload(activity, 2, false, ad(24), null, null, listener, null))
        idle()
        assertNotNull(record(ad(24)))
    }

    @Test
    fun idleHandlersArePooledPrunedAndCancelled() {
        val registry = TaskRegistry.getInstance()
        val (a, b) = ad(31) to ad(32)
        enqueue(a)
        val handler = task(a)
        // A pending check for id 1, which matches the handler, moves it into the registry's
        // pending pool.
        PendingCheckTask(center, a.downloadUrl, 1).run()
        assertEquals(listOf(handler), registry.pendingTasks)
        enqueue(b, 7)
        // Ad b, enqueued with id 7, reuses the pooled handler rather than getting a new one.
        assertSame(handler, task(b))
        // The handler now serves b, so enqueuing a again creates a separate handler.
        enqueue(a, 8)
        val idleOne = task(a)
        PendingCheckTask(center, a.downloadUrl, 8).run()
        // Zeroing both times makes idleOne look long idle, so the next check, for id 99 which
        // matches nothing, prunes it and clears its download item.
        idleOne.lastUpdateTime = 0; registry.timestamp = 0
        PendingCheckTask(center, b.downloadUrl, 99).run()
        assertTrue(registry.pendingTasks.isEmpty() && idleOne.downloadItem == null)
        click(b)
        heard.clear()
        // Cancelling resets the listener and leaves the record at -4.
        TaskCancelRunner(center, b.downloadUrl, false).run(); idle()
        assertEquals(listOf("reset"), heard)
        assertEquals(-4, record(b).yk())
    }

    @Test
    fun failureAndStorageDenialTellTheUser() {
        val ad = ad(41)
        enqueue(ad)
        click(ad)
        heard.clear()
        // Runs the failure path for the URL: a toast, a listener reset and the record at -4.
        FailedTaskRunnable(ad.downloadUrl).run()
        assertEquals("下载失败，请重试！", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("reset") to -4, heard to record(ad).yk())
        var told: String? = null
        // The wrapper shows the storage-denied toast, passes the message unchanged to the wrapped
        // callback and logs an event with status 1.
        StorageDeniedCallback(task(ad).statusHandler, object : DownloadTask.Callback {
            override fun onFinish() {}
            override fun onFinishWithMessage(m: String) { told = m }
        }).onFinishWithMessage("denied")
        assertEquals("您已禁止使用存储权限，请授权后再下载" to "denied", ShadowToast.getTextOfLatestToast() to told)
        assertEquals(1, AdEventLog.received.last().getJSONObject("params").getInt("status"))
    }

    @Test
    fun appLinkChainAndOpenAppDialog() {
        val model = NativeDownloadModel.fromJson(JSONObject().put("mId", 51).put("mDownloadId", 501)
            .put("mDownloadUrl", "https://example.com/51.apk").put("mPackageName", "com.example.b").put("mLinkMode", 1)
            .put("mOpenUrl", "example://open"))
        // The chain finds the model by its id 51 here; link mode 1 and an open URL send it down
        // the app link path.
        DownloadModelManager.InstanceHolder.INSTANCE.nativeModels[51L] = model
        val info = com.ss.android.socialbase.downloader.l.qp(501, model.downloadUrl, null)
        var done = false
        // The chain starts a delegate activity with type 9 instead of completing at once, so done
        // stays false until that activity is created.
        AppLinkHandlerChain().handle(info) { done = true }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(1 to 9, info.linkMode to intent.getIntExtra("type", 0))
        assertFalse(done)
        // Creating the delegate from the captured intent completes the chain and finishes the
        // activity.
        val delegate = Robolectric.buildActivity(TTDelegateActivity::class.java, intent).setup().get()
        assertTrue(done && delegate.isFinishing)
        // With app_link_opt set, the positive click is expected to log the click plus two open
        // failures, and the negative click logs a cancel.
        Settings.qp().settings.put("app_link_opt", 1)
        val host = Robolectric.buildActivity(TTDelegateActivity::class.java).setup().get()
        DialogClickHandler(host, model).onPositiveClick(AlertDialog.Builder(host).create())
        DialogClickHandler(host, model).onNegativeClick(AlertDialog.Builder(host).create())
        assertEquals(listOf("applink_click", "deeplink_url_open_fail", "deeplink_app_open_fail", "market_openapp_cancel"), labels)
    }

    @Test
    fun complianceDialogAndPages() {
        // The compliance flag makes a click show a dialog through a delegate activity instead of
        // downloading, so no record exists yet.
        config.put("enable_compliance_dialog", 1)
        val ad = ad(61)
        enqueue(ad)
        click(ad)
        val host = Robolectric.buildActivity(TTDelegateActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as OooO00o_2
        assertTrue(dialog.isShowing && record(ad) == null)
        dialog.detailButton.performClick()
        val detailIntent = shadowOf(host).nextStartedActivity
        assertEquals(61L, detailIntent.getLongExtra("app_info_id", 0))
        // Builds any page class from the detail intent, which carries app info id 61.
        val page = { cls: Class<out Activity> -> Robolectric.buildActivity(cls, detailIntent).setup().get() }
        val closed = (page(AppDetailInfoActivity::class.java) as AppDetailInfoActivity).apply { closeButton.performClick() }
        // The download button starts the download, dismisses the dialog and finishes the host.
        dialog.downloadButton.performClick(); idle()
        assertTrue(record(ad) != null && !dialog.isShowing && host.isFinishing && closed.isFinishing)
        // Clicked twice: the second click finds the dialog's host already used.
        val detail = (page(AppDetailInfoActivity::class.java) as AppDetailInfoActivity).apply { downloadButton.performClick(); downloadButton.performClick() }
        val privacy = (page(AppPrivacyPolicyActivity::class.java) as AppPrivacyPolicyActivity).apply { closeButton.performClick() }
        // A fresh dialog for the same id is shown and given up, logging the last event.
        OooO00o_2(host, 61).apply { show(); giveUpButton.performClick() }
        assertTrue(detail.isFinishing && privacy.isFinishing)
        // Only lp_ events are kept, with their lp_app_ or dialog_ prefix stripped, in the order of
        // the clicks above.
        assertEquals(listOf("try_show", "click_detail", "detail_click_close", "click_download", "detail_click_download",
            "detail_click_download", "privacy_click_close", "click_giveup"), labels.filter { it.startsWith("lp_") }.map { it.removePrefix("lp_app_").removePrefix("dialog_") })
    }

    @Test
    fun marketDeeplinkRequestAgainstALocalServer() {
        // Status codes are served one per request in this order: seven 500 replies, then two 200
        // replies, each of which takes the next body.
        val replies = ArrayDeque(listOf(500, 500, 500, 500, 500, 500, 500, 200, 200))
        val bodies = ArrayDeque(listOf("""{"code":0,"deeplink_url":"market://details?id=com.example.a"}""", """{"code":0}"""))
        // Port 0 lets the system pick a free port, read back when the URL is put into config.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/deeplink") { ex ->
            val code = replies.removeFirst()
            val body = (if (code == 200) bodies.removeFirst() else "").toByteArray()
            // For HttpServer a length of -1 means no body, which the empty failure replies use.
            ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        config.put("market_deeplink_url", "http://127.0.0.1:${server.address.port}/deeplink")
        DownloadGlobals.requestSender = DefaultRequestSender()
        // Waits on eight empty tasks submitted to the download executor, then drains the main
        // looper, so request work and its callbacks settle before the asserts.
        val flush = { repeat(8) { DownloadExecutor.InstanceHolder.INSTANCE.executor.submit {}.get() }; idle() }
        val ad = ad(71)
        enqueue(ad)
        // The first click meets only failures and shows the failure toast; the second gets the
        // deeplink body and opens the market URL; the third gets the body without a deeplink.
        click(ad); flush()
        assertEquals("下载失败，请重试！", ShadowToast.getTextOfLatestToast())
        click(ad); flush()
        assertEquals("market://details?id=com.example.a", shadowOf(app).nextStartedActivity.dataString)
        click(ad); flush()
        server.stop(0)
        // One market_deeplink_result event per click, with codes 402, 401 and 405 in click order;
        // a download record still exists afterwards.
        assertEquals(listOf(402, 401, 405), AdEventLog.received.filter { it["label"] == "market_deeplink_result" }
            .map { it.getJSONObject("params").getInt("code") })
        assertNotNull(record(ad))
    }
}
