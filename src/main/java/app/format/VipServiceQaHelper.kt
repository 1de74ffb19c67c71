/*
 * Bundles several unrelated callbacks on one stateless class. One is an HTTP logging sink that
 * fans each message out to registered listeners. Others are an item click handler that opens a QA
 * detail fragment, a filter that decides which tracked events are kept, a Media3 chunk extractor
 * factory that delegates to MediaParser, and an easing curve. The companion object holds
 * independent static helpers for step names, string joining, map building, flag reads, unsigned
 * arithmetic, JSON lookups and view creation. No member depends on another or on call order.
 */
package app.format

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.fragment.app.Fragment
import androidx.media3.common.Format
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor
import androidx.media3.extractor.TrackOutput
import app.global.AppGlobals
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.bytedance.sdk.component.adexpress.dynamic.qp.am
import com.rainy.http.utils.HttpLogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack
import listener.OnItemClickListener
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.UInt
import kotlin.UIntArray
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

class VipServiceQaHelper: Interpolator, ChunkExtractor.Factory, SensorsDataTrackEventCallBack,
    OnItemClickListener<Any>, HttpLoggingInterceptor.Logger
{
    override fun log(logMsg: String) {
        // Printing depends on AppGlobals.enabled, but the listener loop below runs either way, so
        // listeners get every message even when printing is off.
        if (AppGlobals.enabled) {
            HttpLogUtils.log("LogInterceptor", logMsg)
        }
        // Listeners are called in list order, and an exception from one skips the rest and
        // propagates out of log.
        for (logListener in AppGlobals.logListeners) {
            logListener.invoke(logMsg)
        }
    }

    // Opens the QA detail page for the clicked item.
    override fun onItemClick(
        itemView: View,
        view: View,
        data: Any,
        position: Int
    ) {
        // Any other data type throws ClassCastException. The clicked item view's context is the
        // one used to start the page.
        val qa = data as AhzyVipServiceQa
        val context = itemView.context

        val builder = IntentBuilder(context)
        // Any code that reads this extra back has to use the same key string.
        builder.putExtra("ahzy_vip_service_qa", qa)
        IntentBuilder.startFragment(builder, AhzyVipServiceQaFragment::class.java)
    }

    // Drops page events of the fragment container activity and clicks on the tab host.
    @Throws(JSONException::class)
    override fun onTrackEvent(eventName: String?, eventProperties: JSONObject): Boolean {
        // Returns false to drop an event. Example: $AppViewScreen whose $screen_name is the
        // container activity gives false, and $AppClick with $element_type Button gives true. A
        // null eventName always gives true. get throws JSONException when a view, leave or click
        // event lacks the property checked for it.
        return ((eventName != "\$AppViewScreen" && eventName != "\$AppPageLeave")
                || eventProperties.get("\$screen_name") != "com.welsalia.base.arch.fragment.FragmentContainActivity")
                && (eventName != "\$AppClick" || eventProperties.get("\$element_type") != "TabHost")
    }

    override fun createProgressiveMediaExtractor(
        trackType: Int,
        trackFormat: Format,
        isContainerAdaptive: Boolean,
        muxedCaptionFormats: List<Format>,
        playerEmsgTrackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        // Every argument is passed unchanged. MediaParserChunkExtractor builds on the platform
        // MediaParser, which exists only from API level 30.
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(
            trackType,
            trackFormat,
            isContainerAdaptive,
            muxedCaptionFormats,
            playerEmsgTrackOutput,
            playerId
        )
    }

    override fun getInterpolation(v: Float): Float {
        // Type 0 is Transition's EASE_IN_OUT curve (the "standard" easing).
        return Transition.getInterpolator(0, null).getInterpolation(v)
    }

    companion object {
        @JvmStatic
        fun stepName(step: Int): String = when (step) {
            1 -> "INITIALIZE"
            2 -> "SWITCH_TO_SOURCE_SERVICE"
            3 -> "DECODE_DATA"
            else -> "null"
        }

        @JvmStatic
        fun concatStrings(first: String, tag: String, message: String): String =
            first + tag + message

        @JvmStatic
        fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
            // field.get returns a platform Boolean. checkNotNullExpressionValue throws using
            // message when that value is null, so the !! after it cannot fail.
            val value: Boolean? = field.get(flags)
            Intrinsics.checkNotNullExpressionValue(value, message)
            return value!!
        }

        @JvmStatic
        fun isVtType(view: am, expectedType: String): Boolean {
            // TextUtils.equals is null-safe, so a null type compares unequal to expectedType
            // instead of throwing.
            return TextUtils.equals(view.vt().type, expectedType)
        }

        @JvmStatic
        fun singleEntryHashMap(key: String, value: String): HashMap<String, String> {
            // A new mutable map is built per call, so callers may add more entries without
            // affecting other results.
            val map = HashMap<String, String>()
            map.put(key, value)
            return map
        }

        @JvmStatic
        fun copyToLinkedHashMap(source: Map<out Any?, Any?>): LinkedHashMap<Any?, Any?> {
            val copy = LinkedHashMap<Any?, Any?>()
            // A shallow copy in the source's iteration order. Later changes to source are not
            // seen, but the values are the same objects.
            copy.putAll(source)
            return copy
        }

        @JvmStatic
        fun appendErrorMessage(error: Throwable, builder: StringBuilder): String {
            // A null message is appended as the text null, and the builder keeps the appended
            // text.
            builder.append(error.message)
            return builder.toString()
        }

        @JvmStatic
        fun appendBoolAndChar(builder: StringBuilder, value: Boolean, separator: Char): String {
            builder.append(value)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun concatThree(prefix: String, value: String, suffix: String): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun invokeUIntArrayElement(array: UIntArray, index: Int, transform: (UInt) -> Any?): Any? {
            // An index outside 0 until array.size throws IndexOutOfBoundsException before
            // transform runs.
            return transform(array[index])
        }

        @JvmStatic
        fun createRelativeLayout(context: Context, layoutId: Int): RelativeLayout {
            val layout = RelativeLayout(context)
            // The id is set before returning so the layout can be found by it once attached.
            layout.id = layoutId
            return layout
        }

        @JvmStatic
        fun createLayoutParams(view: TextView, identifier: Int, width: Int, height: Int): LinearLayout.LayoutParams {
            // Setting the id is a side effect. The returned params are not attached to the view,
            // so the caller must apply them. width and height take pixels or MATCH_PARENT and
            // WRAP_CONTENT.
            view.id = identifier
            return LinearLayout.LayoutParams(width, height)
        }

        @JvmStatic
        fun addUInt(value: UInt, depth: Int): UInt {
            // depth is reinterpreted as unsigned and the sum wraps modulo 2^32. Example: 5u with
            // depth -1 gives 4u, and 0u with depth -1 gives 4294967295u.
            return value + depth.toUInt()
        }

        @JvmStatic
        fun optIntOrParse(default: String, json: JSONObject, key: String): Int {
            // default is parsed before the lookup, so a non-numeric default throws
            // NumberFormatException even when key exists. Example: default "3" with {"k":"12"}
            // returns 12, and with the key missing it returns 3.
            return json.optInt(key, default.toInt())
        }

        @JvmStatic
        fun concatWithFragment(prefix: String, fragment: Fragment?, suffix: String): String {
            // Uses the fragment's toString, and a null fragment becomes the text null.
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun concatWithInt(prefix: String, value: Int, tail: String): String {
            // Example: "a", 5 and "b" give "a5b".
            return StringBuilder(prefix).append(value).append(tail).toString()
        }
    }
}
