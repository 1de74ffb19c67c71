/*
 * Keeps the title TextView in step with the bound view model, using dirty bits so that several
 * changes are applied in one executeBindings pass. Setters and invalidateAll raise bits under the
 * object lock and then request a rebind. executeBindings takes the flags and clears them in a
 * single locked step, then writes the text only when a relevant bit was set.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.media3.ui.PlayerView
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailItemViewModel

/** The video player page: the title shows viewModel.title above the PlayerView. */
class ItemVestVideoPlayBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemVestVideoPlayBinding(bindingComponent, root, 0, bindings[2] as PlayerView, bindings[1] as TextView) {

    /**
     * Bit 0x2 marks a new view model and bit 0x4 a full refresh; the init block replaces the
     * starting -1 before any pass runs.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        // mapBindings has already found the views, so their tags are cleared; setRootTag links the
        // root to this binding, and invalidateAll queues the first fill.
        root.tag = null
        title.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Returns false for ids this layout doesn't declare; a value of the wrong type throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as VideoDetailFragment?)
            BR.viewModel -> setViewModel(variable as VideoDetailItemViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Raises no dirty bit, so a new page alone never rewrites the title.
     */
    override fun setPage(page: VideoDetailFragment?) {
        mPage = page
        notifyPropertyChanged(BR.page)
    }

    override fun setViewModel(viewModel: VideoDetailItemViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // Example: after setViewModel the flags are 0x2, and 0x2 and 0x6 is nonzero, so the title
        // is written; a null view model sets null text, which clears it.
        if (dirtyFlags and 0x6L != 0L) title.text = mViewModel?.title
    }

    companion object {
        /**
         * Only the player view is listed; its index 2 matches the bindings[2] cast in the
         * constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.playerView, 2) }
    }
}
