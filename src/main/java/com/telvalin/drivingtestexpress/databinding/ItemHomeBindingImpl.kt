/*
 * Binds a VideoBean to a video row: the bean's icon string is looked up as a drawable in the app's
 * own package and shown beside its title. setViewModel ORs bit 0x1 into mDirtyFlags, and
 * invalidateAll sets it to 0x2. Each then asks for a rebind. executeBindings takes and clears the
 * flags under the same lock, and redraws only when either bit is set and a bean is present.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.data.bean.VideoBean

/** One video of the subject 2/3 list: its thumbnail (the drawable named by viewModel.icon) and its title. */
class ItemHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemHomeBinding(bindingComponent, root, 0) {

    /**
     * Starts at -1 (every bit set) until init's invalidateAll replaces it with 0x2.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // A plain assignment, not an OR. A full refresh can drop a pending 0x1 because 0x2 alone
        // already passes the 0x3 test in executeBindings.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as VideoBean?)
        return true
    }

    override fun setViewModel(viewModel: VideoBean?) {
        mViewModel = viewModel
        // The OR keeps a pending 0x2 from invalidateAll; either bit leads to the same redraw.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Reads and zeroes the flags in one locked step, so a setter that runs during binding
        // raises a fresh bit instead of being lost.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val bean = mViewModel
        // A null bean leaves both views as they are.
        if (dirtyFlags and 0x3L != 0L && bean != null) {
            val context = root.context
            // getIdentifier searches only this app's drawables by name and returns 0 when no
            // drawable has that name.
            mboundView1.setImageResource(context.resources.getIdentifier(bean.icon, "drawable", context.packageName))
            mboundView2.text = bean.title
        }
    }
}
