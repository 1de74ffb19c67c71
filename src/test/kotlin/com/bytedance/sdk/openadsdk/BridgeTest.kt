/*
 * Checks both ends of the SDK's message bridge. Sender classes pack calls into SparseArray
 * messages that they pass to a Function, and handler classes unpack those messages into listener
 * or slot calls. Listeners here are dynamic proxies that record each call in log, so a test drives
 * the sender side and compares the recorded call list. The same message shape also carries
 * provider operations and query replies.
 */
package com.bytedance.sdk.openadsdk

import android.database.MatrixCursor
import android.net.Uri
import android.util.SparseArray
import com.bytedance.sdk.openadsdk.ad.sender.DrawFeedAdSender
import com.bytedance.sdk.openadsdk.e.b.b.b.b as RewardAdapter
import com.bytedance.sdk.openadsdk.e.b.iz.b.b as RewardSender
import com.bytedance.sdk.openadsdk.ha.b as ProviderDelegate
import com.bytedance.sdk.openadsdk.m.b.b.b.qp as FullScreenLoadAdapter
import com.bytedance.sdk.openadsdk.m.b.iz.b.yo as FullScreenLoadSender
import com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.handler.AdSlotHandler
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.invoker.SplashInfoInvoker
import com.bytedance.sdk.openadsdk.mediation.callback.InterstitialFullAdHandler
import com.bytedance.sdk.openadsdk.mediation.notifier.InterstitialFullAdNotifier
import com.bytedance.sdk.openadsdk.mediation.plugin.AbstractPluginHandler
import com.bytedance.sdk.openadsdk.plugin.params.AdExtras
import com.bytedance.sdk.openadsdk.plugin.params.AdParams
import com.bytedance.sdk.openadsdk.splash.listener.SplashCardListenerFunction
import com.bytedance.sdk.openadsdk.splash.sender.SplashCardSender
import com.bytedance.sdk.openadsdk.yk.qp.iz.g
import com.bytedance.sdk.openadsdk.yk.yo
import java.lang.reflect.Proxy
import java.util.function.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's side of each message family, and what the app's side received. */
@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    private val log = mutableListOf<String>()

    /** A listener that writes each call as "name(args)" to log. */
    private fun <T> recorder(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
        log += m.name + (a ?: emptyArray()).joinToString(", ", "(", ")") { it?.javaClass?.simpleName?.takeIf { _ -> it !is String && it !is Number && it !is Boolean } ?: "$it" }
        null
    })

    @Suppress("UNCHECKED_CAST")
    private fun fn(handler: Any) = handler as Function<SparseArray<Any?>, Any?>

    /**
     * The log is printed only after a passing comparison.
     */
    private fun expect(vararg calls: String) = assertEquals(calls.toList(), log).also { println(log) }

    @Test fun adapterTurnsRewardMessagesIntoListenerCalls() {
        // The adapter turns each message from the sender into a call on the recording listener.
        val sdk = RewardSender(fn(RewardAdapter(recorder(TTRewardVideoAd.RewardAdInteractionListener::class.java))))
        sdk.b(true, 10, "coin", 0, null)
        sdk.b()
        sdk.f()
        // The order follows the sender calls above, with the arguments printed as values.
        expect("onRewardVerify(true, 10, coin, 0, null)", "onAdShow()", "onSkippedVideo()")
    }

    @Test fun queryHandlerAnswersFromTheSlot() {
        // A slot proxy that answers 0.5 for getVolume and null for every other method.
        val slot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediationAdSlot::class.java)) { _, m, _ ->
            when (m.name) { "getVolume" -> 0.5f; "getMediationSplashRequestInfo" -> null; else -> null }
        } as IMediationAdSlot
        val handler = AdSlotHandler(slot)
        // The Float class travels with the request, and the handler returns the slot's volume.
        val volume = handler.apply(yo.b().b(266004).b(Float::class.java).iz())
        println("266004 (GET_VOLUME) -> $volume")
        assertEquals(0.5f, volume)
        // Code 8260031 returns the slot itself, and an unknown code such as 1 returns null.
        assertSame(slot, handler.apply(yo.b().b(8260031).iz()))
        assertNull(handler.apply(yo.b().b(1).iz()))
        // The nested splash-info handler answers an unset info with "" rather than null.
        val info = handler.apply(yo.b().b(266102).iz()) as Function<SparseArray<Any?>, Any?>
        assertEquals("", SplashInfoInvoker(info).adnName)
    }

    @Test fun senderPacksInterstitialCallsForTheHandler() {
        val sdk = InterstitialFullAdNotifier(fn(InterstitialFullAdHandler(recorder(IMediationInterstitialFullAdListener::class.java))))
        sdk.notifyInterstitialFullShowFail(3, "no fill")
        sdk.b() // the inherited full-screen "show" event
        sdk.notifyVideoError()
        expect("onInterstitialFullShowFail(3, no fill)", "onAdShow()", "onVideoError()")
    }

    @Test fun pluginHandlerCallsBackAndKeepsOneValueSet() {
        val handler = object : AbstractPluginHandler() {
            override fun onPluginCall(pluginName: String, drawFeedAdSender: DrawFeedAdSender) { log += "onPluginCall($pluginName)" }
        }
        // Slot 0 holds the plugin name and slot 1 a sender function; the call returns null and
        // reaches onPluginCall with the name.
        val call = yo.b().b(270031).iz().apply { put(0, "draw"); put(1, Function<SparseArray<Any?>, Any?> { null }) }
        assertNull(handler.apply(call))
        val values = handler.apply(yo.b().b(-99999986).iz())
        // Two requests for the same code return the same object, so one value set is kept across
        // calls.
        assertSame(values, handler.apply(yo.b().b(-99999986).iz()))
        expect("onPluginCall(draw)")
    }

    @Test fun providerSendsOpCodesAndArguments() {
        val cursor = MatrixCursor(arrayOf("a"))
        val seen = SparseArray<Any>()
        // The stub records each argument under its op code and returns the cursor only for the
        // query op.
        val provider = ProviderDelegate(Function<SparseArray<Any?>, Any?> { m ->
            seen.put(m.get(-99999987) as Int, m.get(-7999921)); if (m.get(-99999987) == -7999904) cursor else null
        })
        val uri = Uri.parse("content://ads/t")
        assertSame(cursor, provider.query(uri, null, "x=?", arrayOf("1"), null))
        // The stub answers null for delete, which comes back as 0 rows.
        assertEquals(0, provider.delete(uri, null, null))
        // SparseArray keeps its keys in ascending order, so -7999906 is listed before -7999904
        // whatever the call order.
        assertEquals(listOf(-7999906, -7999904), (0 until seen.size()).map { seen.keyAt(it) })
        assertSame(uri, seen.get(-7999904))
        println("provider sent: $seen")
        // A delegate built from a value that is not a Function has no table name.
        assertNull(ProviderDelegate("not a function").tableName)
        assertSame(sparse.SparseArrayReader.NO_OP, com.bytedance.sdk.openadsdk.ha.qp.b(null))
    }

    @Test fun splashCardEventsOfThe1121Series() {
        val card = SplashCardListenerFunction(recorder(CSJSplashAd.SplashCardListener::class.java))
        // An arbitrary object in slot 0 reaches the listener as a SplashAdInfo, going by the
        // recorded argument's class name.
        card.apply(yo.b().b(112101).iz().apply { put(0, Any()) })
        SplashCardSender(fn(card)).apply { notifyCardClick(); notifyCardClose() }
        expect("onSplashCardReadyToShow(SplashAdInfo)", "onSplashCardClick()", "onSplashCardClose()")
    }

    @Test fun extrasAutoPlayIsReadFromTheKeySetAutoPlayWrites() {
        // Auto play set through the builder reads back true, while offline keeps its default of
        // false.
        val extras = AdExtras.Builder().setAutoPlay(true).build()
        assertEquals(listOf(true, false), listOf(extras.isAutoPlay, extras.isOffline))
    }

    @Test fun fullScreenLoadAdapterConvertsTheSdkAdObject() {
        val sdk = FullScreenLoadSender(fn(FullScreenLoadAdapter(recorder(TTAdNative.FullScreenVideoAdListener::class.java))))
        // The load and cached calls reach the listener with a converted object whose class's
        // simple name is vt.
        sdk.b(g { null })
        sdk.iz(g { null })
        sdk.b(5, "timeout")
        expect("onFullScreenVideoAdLoad(vt)", "onFullScreenVideoCached(vt)", "onError(5, timeout)")
    }
}
