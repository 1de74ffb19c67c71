// Stand-in for the maker's MVVM framework (com.welsalia.base): builds an Intent from an Activity, Fragment or
// Context and starts an activity, or a fragment page hosted by FragmentContainActivity.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import java.io.Serializable

class IntentBuilder(private val source: Any) {

    var extras: Bundle? = Bundle()

    var flags: Int = 0

    fun setFlags(flags: Int): IntentBuilder = apply { this.flags = flags }

    fun put(key: String, value: Any?): IntentBuilder = apply {
        val bundle = extras ?: Bundle().also { extras = it }
        when (value) {
            null -> bundle.putString(key, null)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value.javaClass}")
        }
    }

    fun putExtra(key: String, value: Any?): IntentBuilder = put(key, value)

    fun putString(key: String, value: String?): IntentBuilder = put(key, value)

    fun putInt(key: String, value: Int): IntentBuilder = put(key, value)

    fun putPairs(key: String, value: Any?): IntentBuilder = put(key, value)

    fun withData(data: Bundle?): IntentBuilder = apply { if (data != null) (extras ?: Bundle().also { extras = it }).putAll(data) }

    fun withData(key: String, value: Any?): IntentBuilder = put(key, value)

    val context: Context
        get() = when (source) {
            is Fragment -> source.requireContext()
            is Context -> source
            is android.view.View -> source.context
            is android.app.Dialog -> source.context
            else -> throw IllegalArgumentException("no context in $source")
        }

    fun buildIntent(target: Class<*>): Intent {
        val intent = Intent(context, target)
        extras?.let { intent.putExtras(it) }
        var flags = this.flags
        if (activityOf(context) == null) flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.flags = flags
        return intent
    }

    fun startActivity(target: Class<out Activity>, requestCode: Int?) {
        val intent = buildIntent(target)
        val activity = activityOf(context)
        when {
            requestCode == null -> context.startActivity(intent)
            source is Fragment -> @Suppress("DEPRECATION") source.startActivityForResult(intent, requestCode)
            activity != null -> @Suppress("DEPRECATION") activity.startActivityForResult(intent, requestCode)
            else -> context.startActivity(intent)
        }
    }

    fun startFragment(target: Class<out Fragment>, requestCode: Int? = null) {
        put(FragmentContainActivity.INTENT_FRAGMENT_NAME, target.name)
        startActivity(FragmentContainActivity::class.java, requestCode)
    }

    fun start(target: Class<*>) {
        @Suppress("UNCHECKED_CAST")
        if (Fragment::class.java.isAssignableFrom(target)) startFragment(target as Class<out Fragment>)
        else startActivity(target as Class<out Activity>, null)
    }

    companion object {
        @JvmStatic
        fun startFragment(builder: IntentBuilder, target: Class<out Fragment>) = builder.startFragment(target)

        /** Opens the page in its own host activity, as startFragment does. */
        @JvmStatic
        fun startParentActivity(builder: IntentBuilder, target: Class<out Fragment>) = builder.startFragment(target)

        private fun activityOf(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
