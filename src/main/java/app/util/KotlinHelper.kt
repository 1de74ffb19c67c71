/*
 * Holds more static helpers for Java callers: joining strings, building a Kotlin FqName child,
 * creating and registering a fresh list in a map, restoring a Canvas save level and checking
 * whether a file exists. The class also serves as a no-op click listener for String items and as a
 * Guava Function that rebuilds a DefaultTrackSelector.SelectionOverride from a Bundle.
 */
package app.util

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.baidu.mobads.sdk.internal.c
import com.bytedance.sdk.openadsdk.yk.yo
import com.google.common.base.Function
import listener.OnItemClickListener
import java.io.File
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class KotlinHelper : OnItemClickListener<String>, Function<Bundle, DefaultTrackSelector.SelectionOverride> {

    override fun onItemClick(itemView: View, view: View, item: String, position: Int) {
        // String items have no click action
    }

    override fun apply(input: Bundle): DefaultTrackSelector.SelectionOverride {
        return DefaultTrackSelector.SelectionOverride.fromBundle(input)
    }

    companion object {

        /**
         * Extends the parent name by one segment: parent a.b with identifier c gives a.b.c.
         */
        @JvmStatic
        fun childFqName(identifier: String, parent: FqName, expression: String): FqName =
            parent.child(Name.identifier(identifier))

        @JvmStatic
        fun yoBuilder(key: Int, type: Class<*>): yo = yo.b().b(key).b(type)

        @JvmStatic
        fun fetchValue(key: String): Any? = c.a().a(key).a()

        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun <R> applyToULongAt(array: ULongArray, index: Int, block: (ULong) -> R): R = block(array[index])

        @JvmStatic
        fun joinStrings(first: String, second: String): String = first + second

        @JvmStatic
        fun appendIntToString(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Replaces any list already stored under key with a new empty one and returns it, so items
         * the caller adds later show up in the map; the in projection lets the map's value type be
         * any supertype of ArrayList<V>.
         */
        @JvmStatic
        fun <K, V> putNewList(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
            val list = ArrayList<V>()
            map.put(key, list)
            return list
        }

        /**
         * saveCount should be a value returned by an earlier canvas.save(); restoreToCount pops
         * every save above that level in one call.
         */
        @JvmStatic
        fun restoreCanvas(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
            canvas.restoreToCount(saveCount)
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        /**
         * A relative path is resolved against the process working directory.
         */
        @JvmStatic
        fun fileExists(path: String): Boolean = File(path).exists()
    }
}
