/*
 * Routes every read and write to one private SharedPreferences file, taking a Context from
 * whatever owner the caller holds. put picks the typed setter from the value's runtime type and
 * saves asynchronously with apply. save, setFlag, SpHelper.putLong and the setSP extension all go
 * through put, so a key written through one is read back by the matching getter of another.
 */
package prefs

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.Fragment
import com.rainy.dialog.BaseDialog

/**
 * The app's one preferences store (file "android_driving_test", where the screens also keep car_type):
 * flags and values written through any of its names are read back through the others.
 */
object CommentSwitchStore {
    const val FILE = "android_driving_test"

    fun prefs(owner: Any): SharedPreferences = contextOf(owner).getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /**
     * A Fragment must be attached, or requireContext throws. A BaseDialog must already hold its
     * dialog, or !! throws. Any other owner type is rejected.
     */
    fun contextOf(owner: Any): Context = when (owner) {
        is Context -> owner
        is Fragment -> owner.requireContext()
        is View -> owner.context
        is Dialog -> owner.context
        is BaseDialog -> owner.dialog!!.context
        else -> throw IllegalArgumentException("no context in $owner")
    }

    fun put(owner: Any, key: String, value: Any?) {
        val editor = prefs(owner).edit()
        // Types other than the four primitives are stored through toString, so a Double 1.5
        // becomes the string "1.5" and must be read back as a string.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            // Writing null deletes the key, so the getters then return their defaults.
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun save(owner: Any, key: String, value: Any?) = put(owner, key, value)

    fun setFlag(owner: Any, key: String, value: Boolean) = put(owner, key, value)

    fun getBoolean(owner: Any, key: String, default: Boolean): Boolean = prefs(owner).getBoolean(key, default)

    /**
     * Here default comes before key, the reverse of getBoolean.
     */
    fun getInt(owner: Any, default: Int, key: String): Int = prefs(owner).getInt(key, default)

    object SpHelper {
        fun getLong(owner: Any, key: String, default: Long): Long = prefs(owner).getLong(key, default)

        fun putLong(owner: Any, key: String, value: Long) = put(owner, key, value)
    }
}

/** Writes one value to the app's preferences store from a fragment, dialog, view or context. */
fun Any.setSP(key: String, value: Any?) = CommentSwitchStore.put(this, key, value)
