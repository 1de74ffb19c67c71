/*
 * Fills the dialog_vip_ad_layout views from its two variables using a single dirty bit. Any setter
 * sets the flags to 1 and requests a rebind. executeBindings clears the flag and recomputes both
 * the message and the visibility from the current count and isShow every time.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R

/** The free-range dialog: how many questions are free (count); the watch-an-ad button shows when isShow. */
class DialogVipAdLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogVipAdLayoutBinding(bindingComponent, root, 0, bindings[2] as android.widget.TextView, bindings[3] as android.widget.TextView, bindings[4] as android.widget.TextView) {

    private var mDirtyFlags: Long = -1
    /**
     * Slot 1 holds the message view. It is private with no public field, so its text is written
     * only in executeBindings.
     */
    private val mboundView1: android.widget.TextView = bindings[1] as android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        dialogAd.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.count -> setCount(variable as Int?)
            BR.isShow -> setIsShow(variable as Boolean?)
            else -> return false
        }
        return true
    }

    override fun setCount(count: Int?) {
        mCount = count
        // Assigns 1 rather than OR-ing a bit, which is enough because every bind redraws both
        // views.
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.count)
        super.requestRebind()
    }

    override fun setIsShow(isShow: Boolean?) {
        mIsShow = isShow
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.isShow)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val count = mCount
        val isShow = mIsShow
        // A null count prints as 0; with a count of 20, the number 20 is placed into the fixed
        // message.
        mboundView1.text = "免费练习前${count ?: 0}题，开通VIP解锁全部题目"
        // GONE removes the ad button from the layout instead of leaving an empty gap.
        dialogAd.visibility = if (isShow == true) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Only dialogClose and dialogVip are found by id, in slots 3 and 4. Slots 1 and 2, the
         * message and dialogAd, come from the layout's binding tags, which init clears.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dialogClose, 3)
            put(R.id.dialogVip, 4)
        }
    }
}
