/*
 * Adapts two library callbacks. One is a Media3 track-selection invalidation listener that ignores
 * the event. The other is a Guava function that turns a DefaultTrackSelector.SelectionOverride
 * into a Bundle. The companion object groups stateless static helpers that build strings, style or
 * create views, forward to logging and setup calls, and null-check parameters before returning an
 * iterator or a length. Helpers taking a StringBuilder extend it and return its full contents.
 */
package app.format

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import com.bytedance.msdk.api.b.iz
import com.bytedance.msdk.core.iz_2
import com.bytedance.msdk.core.vt.vt
import com.bytedance.msdk.iz.qp
import com.bytedance.msdk.nr.f
import com.bytedance.msdk.nr.qp_2
import com.bytedance.msdk.nr.yo
import com.telvalin.drivingtestexpress.room.Topic
import com.kwad.sdk.core.d.c
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

class ViewStyleHelper: TrackSelector.InvalidationListener, com.google.common.base.Function<Any, Any> {
    override fun onTrackSelectionsInvalidated() {
        // DownloadHelper's own invalidation listener does nothing.
    }

    override fun apply(input: Any): Any {
        // Any input that is not a SelectionOverride throws ClassCastException.
        return (input as DefaultTrackSelector.SelectionOverride).toBundle()
    }

    companion object {
        @JvmStatic
        fun appendLong(prefix: String, value: Long): String {
            // Example: prefix "id=" and value 42 give "id=42".
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun logEvent(prefix: String, flag: Boolean, tag: String) {
            // The flag is written as true or false after prefix, and the joined text is sent under
            // tag.
            c.d(tag, StringBuilder(prefix).append(flag).toString())
        }

        @JvmStatic
        fun initAds(
            config: yo,
            adInfo: iz,
            slot: vt,
            callback: qp,
            params: HashMap<Any?, Any?>?,
            reportConfig: yo,
            reportParams: HashMap<Any?, Any?>?
        ) {
            // The two calls run in this order, so if the first throws, the second never runs.
            f.b(config, adInfo, slot, callback, params)
            qp_2.b(iz_2.getContext(), reportConfig, reportParams)
        }

        @JvmStatic
        fun styleTextView(
            view: TextView,
            truncateAt: TextUtils.TruncateAt?,
            maxLines: Int,
            color: String,
            unit: Int,
            size: Float
        ) {
            view.ellipsize = truncateAt
            view.maxLines = maxLines
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
            // accepted forms include #RRGGBB and #AARRGGBB. A failure leaves ellipsize and
            // maxLines already applied but color and size unchanged.
            view.setTextColor(Color.parseColor(color))
            // unit is a TypedValue COMPLEX_UNIT_* constant, so size 14 with the sp unit gives 14sp
            // text.
            view.setTextSize(unit, size)
        }

        @JvmStatic
        fun iteratorOfIterable(
            iterable: Iterable<*>?,
            iterableName: String,
            selector: Function1<*, *>?,
            selectorName: String
        ): Iterator<*> {
            // Each null check throws with the matching name as its message, and both run before
            // the iterator is taken.
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(selector, selectorName)
            return iterable!!.iterator()
        }

        @JvmStatic
        fun lerpScaled(value: Float, stop: Float, scale: Float, offset: Float): Float {
            // Shifts value by stop, scales it, then adds offset. Example: value 5, stop 2, scale
            // 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
            return (value - stop) * scale + offset
        }

        @JvmStatic
        fun answerContains(topic: Topic, text: String): Boolean {
            // Throws NullPointerException when the topic has no answer. The match is a
            // case-sensitive substring search, so answer "ABC" contains "B" but not "b".
            val answer = topic.answer!!
            return answer.contains(text)
        }

        @JvmStatic
        fun createLinearLayout(context: Context, newViewId: Int): LinearLayout {
            val layout = LinearLayout(context)
            // The id is assigned before returning so the layout can be referenced by that id once
            // added to a parent.
            layout.id = newViewId
            return layout
        }

        @JvmStatic
        fun appendStringAndChar(builder: StringBuilder, value: String?, separator: Char): String {
            // A null value is appended as the text null, followed by the separator.
            builder.append(value)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, separator: Char): String {
            // Example: a builder holding "1," with value 2 and separator ',' returns "1,2," and
            // keeps that content.
            builder.append(value)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun lengthOfSequence(
            sequence: CharSequence?,
            sequenceName: String,
            predicate: Function1<*, *>?,
            predicateName: String
        ): Int {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(predicate, predicateName)
            // Returns the count of UTF-16 chars, only after both parameters pass their null
            // checks.
            return sequence!!.length
        }

        @JvmStatic
        fun concatFour(
            prefix: String,
            value: String,
            other: String,
            suffix: String
        ): String {
            return StringBuilder(prefix).append(value).append(other).append(suffix).toString()
        }

        @JvmStatic
        fun intPlusString(value: Int, suffix: String): String {
            // Example: 7 and "px" give "7px".
            return value.toString() + suffix
        }

        @JvmStatic
        fun appendObject(prefix: String, value: Any?): String {
            // Uses value's toString, and a null value becomes the text null.
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun appendLongAndChar(builder: StringBuilder, value: Long, separator: Char): String {
            builder.append(value)
            builder.append(separator)
            return builder.toString()
        }
    }
}
