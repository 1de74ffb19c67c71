/*
 * Data-binding adapters for layout XML: gone switches a view between GONE and VISIBLE, and
 * android:onClick wraps the bound listener in IntervalClickListener.
 */
package view.binding

import android.view.View
import androidx.databinding.BindingAdapter
import listener.IntervalClickListener

/**
 * @describe：View 扩展属性
 */
object ViewBindingAdapters {

    /**
     * 设置界面显示或者隐藏
     * @receiver View
     * @param gone true：隐藏 false：显示
     */
    @BindingAdapter(requireAll = false, value = ["gone"])
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /**
     * View防抖动
     */
    @BindingAdapter(requireAll = false, value = ["android:onClick"])
    @JvmStatic
    fun setOnClick(
        view: View,
        callback: View.OnClickListener?
    ) {
        // A null callback clears the listener instead of wrapping null. Otherwise every click goes
        // through IntervalClickListener.
        view.setOnClickListener(if (callback == null) null else IntervalClickListener(callback))
    }
}
