/*
 * Collects stateless static helpers, exposed to Java through @JvmStatic, that build strings with
 * StringBuilder, read one element from an array or sequence and hand it to a lambda, assemble
 * RelativeLayout parameters, sparse arrays and splash monitor records, and compute hash steps. The
 * class itself also acts as a no-op item-click listener for CarefulFlowBean lists and as a Guava
 * Function that turns a Bundle back into a TrackGroupArray. No helper keeps state between calls,
 * and those taking a StringBuilder modify the caller's builder in place.
 */
package app.util

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.RelativeLayout
import androidx.media3.exoplayer.source.TrackGroupArray
import com.bytedance.sdk.openadsdk.yk.yo
import com.google.common.base.Function
import com.telvalin.drivingtestexpress.data.bean.CarefulFlowBean
import com.telvalin.drivingtestexpress.room.Topic
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo
import com.kwad.sdk.core.d.c
import listener.OnItemClickListener
import sparse.SparseArrayReader
import java.io.File

class AppUtils : OnItemClickListener<CarefulFlowBean>, Function<Bundle, TrackGroupArray> {

    override fun onItemClick(itemView: View, view: View, item: CarefulFlowBean, position: Int) {
        // Careful-flow items have no click action
    }

    /**
     * Restores a Media3 TrackGroupArray from a Bundle, so an instance can be passed wherever a
     * Bundle-to-TrackGroupArray converter is expected.
     */
    override fun apply(input: Bundle): TrackGroupArray = TrackGroupArray.fromBundle(input)

    companion object {

        // Reads array[index] and returns whatever block makes of it; an index outside 0 until size
        // throws IndexOutOfBoundsException before block runs.
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun <R> applyToUByteAt(array: UByteArray, index: Int, block: (UByte) -> R): R = block(array[index])

        @JvmStatic
        fun parseSparseArray(array: SparseArray<*>): SparseArrayReader.ArrayValueReader = SparseArrayReader(array).read()

        @JvmStatic
        fun relativeLayoutParams(width: Int, height: Int, verb: Int, subject: Int): RelativeLayout.LayoutParams {
            val params = RelativeLayout.LayoutParams(width, height)
            // verb is a RelativeLayout rule such as RelativeLayout.BELOW and subject is the anchor
            // view's id, so the pair places the view relative to that anchor.
            params.addRule(verb, subject)
            return params
        }

        @JvmStatic
        fun buildSparseArray(key: Int, type: Class<*>): SparseArray<*> = yo.b().b(key).b(type).iz()

        @JvmStatic
        fun splashMonitorInfo(status: Int): SplashMonitorInfo = SplashMonitorInfo().setStatus(status)

        @JvmStatic
        fun <R> applyToCharAt(sequence: CharSequence, index: Int, block: (Char) -> R): R = block(sequence[index])

        // Number is boxed, so an Int gives its wrapper's name: 5 with "!" returns
        // "java.lang.Integer!".
        @JvmStatic
        fun classNameWith(number: Number, suffix: String): String = number.javaClass.name + suffix

        // The File is appended through its toString, which is its path: "dir:" and File("a/b")
        // give "dir:a/b".
        @JvmStatic
        fun concatFile(prefix: String, file: File): String = StringBuilder(prefix).append(file).toString()

        @JvmStatic
        fun concatStrings(prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).toString()

        // Appends to the caller's builder, so it keeps the new text, and returns all of its
        // contents: a builder holding "x" with "a" and "b" returns "xab".
        @JvmStatic
        fun appendTwo(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendThree(builder: StringBuilder, first: String, second: String, third: String): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        // Returns the builder rather than a String so callers can keep appending; the Long and
        // String variants below work the same way.
        @JvmStatic
        fun builderWithInt(prefix: String, value: Int, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        fun builderWithStrings(prefix: String, middle: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(middle).append(suffix)

        @JvmStatic
        fun builderWithLong(prefix: String, value: Long, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        // Counts up from start to endInclusive, both included: (1, 3) yields 1, 2, 3, and a start
        // greater than endInclusive yields nothing.
        @JvmStatic
        fun rangeIterator(start: Int, endInclusive: Int): IntIterator = IntRange(start, endInclusive).iterator()

        @JvmStatic
        fun logHex(value: Int, builder: StringBuilder, tag: String) {
            // toHexString treats value as unsigned and uses lowercase, so 255 appends "ff" and -1
            // appends "ffffffff"; the builder's whole text, not just the hex, is then passed with
            // the tag to c.d.
            builder.append(Integer.toHexString(value))
            c.d(tag, builder.toString())
        }

        // Stores three entries in one call; if two keys are equal the later put wins, e.g.
        // valueKey equal to secondKey leaves secondValue there.
        @JvmStatic
        fun putEntries(
            value: Int,
            array: SparseArray<Any>,
            valueKey: Int,
            classKey: Int,
            type: Class<*>,
            secondValue: Int,
            secondKey: Int
        ) {
            array.put(valueKey, value)
            array.put(classKey, type)
            array.put(secondKey, secondValue)
        }

        // myanswer must be non-null, since the !! throws NullPointerException otherwise; the check
        // is a plain substring search.
        @JvmStatic
        fun answerContains(topic: Topic, option: String): Boolean = topic.myanswer!!.contains(option)

        // Int.hashCode() is the value itself, so this is (value + accumulator) * multiplier with
        // silent Int overflow: 3, 5 and 31 give 248.
        @JvmStatic
        fun hashStep(value: Int, accumulator: Int, multiplier: Int): Int =
            (value.hashCode() + accumulator) * multiplier

        // Uses String.hashCode(): "ab" hashes to 97*31+98 = 3105, so with accumulator 0 and
        // multiplier 31 the result is 96255.
        @JvmStatic
        fun hashStepString(value: String, accumulator: Int, multiplier: Int): Int =
            (value.hashCode() + accumulator) * multiplier
    }
}
