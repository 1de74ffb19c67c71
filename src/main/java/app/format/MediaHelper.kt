/*
 * Implements several single-method callback interfaces from Media3, ConstraintLayout and Guava on
 * one class with no fields. Each override casts its untyped input to the expected Media3 type and
 * hands it to one library call, so a cast failure surfaces as ClassCastException. The companion
 * object holds separate static helpers that extend StringBuilders, fill SparseArrays and maps,
 * create views with a preset id and pass text to logging. No member reads another's state and no
 * call order is needed. Helpers that take a StringBuilder change it in place.
 */
package app.format

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import android.widget.ImageView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.media3.common.FlagSet
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.BitmapUtil
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder
import androidx.media3.exoplayer.image.ImageDecoderException
import androidx.media3.exoplayer.source.TrackGroupArray
import com.bytedance.msdk.b.nr.qp
import com.bytedance.sdk.openadsdk.yk.yo
import com.umeng.commonsdk.debug.UMLogUtils
import sparse.SparseArrayBuilder
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.function.Function
import kotlin.jvm.internal.Intrinsics
import kotlin.sequences.Sequence

class MediaHelper: Interpolator, ListenerSet.IterationFinishedEvent<Any>,
    Consumer<Any>, BitmapFactoryImageDecoder.BitmapDecoder,
    com.google.common.base.Function<Any, Any> {
    /**
     * Any input that is not an EventDispatcher throws ClassCastException before the keys-restored
     * event reaches the dispatcher's listeners.
     */
    override fun accept(input: Any) {
        (input as DrmSessionEventListener.EventDispatcher).drmKeysRestored()
    }

    override fun invoke(eventListener: Any, flags: FlagSet) {
        // Throws ClassCastException for any listener that is not an AnalyticsListener; the
        // collector's default event has nothing more to do.
        eventListener as AnalyticsListener
    }

    override fun apply(input: Any): Any {
        // Turns the track groups into a Bundle; any other input type throws ClassCastException.
        val trackGroupArray = input as TrackGroupArray
        return trackGroupArray.toBundle()
    }

    @Throws(ImageDecoderException::class)
    override fun decode(data: ByteArray, length: Int): Bitmap {
        // Only the first length bytes of data are decoded, with default options. IOException is
        // rethrown as ImageDecoderException so callers handle just the decoder's declared
        // exception.
        return try { BitmapUtil.decode(data, length, null) } catch (e: IOException) { throw ImageDecoderException(e) }
    }

    override fun getInterpolation(v: Float): Float {
        // The interpolator is requested from Transition again on every call, and v is passed
        // through unchanged.
        return Transition.getInterpolator(4, null).getInterpolation(v)
    }

    companion object {
        @JvmStatic
        fun appendAndLog(builder: StringBuilder, message: String, tag: String) {
            // The whole builder is logged, so text the caller appended earlier comes before
            // message, and the builder stays extended afterwards.
            builder.append(message)
            qp.b(tag, builder.toString())
        }

        @JvmStatic
        fun putIntAndClass(value: Int, array: SparseArray<Any?>, key: Int, classKey: Int, clazz: Class<*>?) {
            // Both entries go into the same array, so if key equals classKey the class replaces
            // the boxed int.
            array.put(key, value)
            array.put(classKey, clazz)
        }

        @JvmStatic
        fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // Replaces any earlier value under key, and a replaced key keeps its original position
            // in the LinkedHashMap. The returned list is the stored instance, so adding to it
            // changes what the map holds.
            map.put(key, list)
            return list
        }

        @JvmStatic
        fun synchronizedHashMap(): MutableMap<Any?, Any?> {
            // Each single call locks the wrapper, but a caller iterating the map still has to
            // synchronize on the returned map itself.
            return Collections.synchronizedMap(HashMap<Any?, Any?>())
        }

        @JvmStatic
        fun buildFromSparseArray(array: SparseArray<*>): SparseArrayBuilder.ValueReader {
            return SparseArrayBuilder(array).build()
        }

        @JvmStatic
        fun buildFiveParts(
            prefix: String,
            first: Int,
            separator: String,
            second: Int,
            suffix: String
        ): StringBuilder {
            // Example: prefix "w=", first 3, separator "x", second 4, suffix ";" builds "w=3x4;".
            // The builder is returned so more parts can follow.
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        @JvmStatic
        fun iteratorOfSequence(
            sequence: Sequence<*>?,
            sequenceName: String,
            selector: Function1<*, *>?,
            selectorName: String
        ): Iterator<*> {
            // Each null check fails with an exception that names the matching name argument, and
            // both run before the iterator is created.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(selector, selectorName)
            return sequence!!.iterator()
        }

        @JvmStatic
        fun appendUrl(url: String, builder: StringBuilder): String {
            // The builder stays extended, and the returned string includes anything it held
            // before.
            builder.append(UMLogUtils.makeUrl(url))
            return builder.toString()
        }

        @JvmStatic
        fun applyToSdkConfig(adType: Int, platformClass: Class<*>, transform: Function<Any?, Any?>): Any? {
            return transform.apply(yo.b().b(adType).b(platformClass).iz())
        }

        @JvmStatic
        fun buildFiveStrings(
            prefix: String,
            tag: String,
            separator: String,
            value: String,
            suffix: String
        ): StringBuilder {
            return StringBuilder(prefix).append(tag).append(separator).append(value).append(suffix)
        }

        @JvmStatic
        fun createImageView(context: Context, newViewId: Int): ImageView {
            val view = ImageView(context)
            // The id is set before returning so the caller can place the view in a layout and find
            // it by that id.
            view.id = newViewId
            return view
        }

        @JvmStatic
        fun newBuilderPair(first: String, second: String): StringBuilder {
            // Returns the builder rather than a String so callers can keep appending.
            return StringBuilder().append(first).append(second)
        }
    }
}
