/*
 * Resolves the back container and the image through the id map into entries 1 and 2 of a
 * three-entry array, then passes them in the base's image-first order. There are no variables or
 * expressions, so the dirty flag only feeds hasPendingBindings. invalidateAll and onFieldChange
 * set it to 1, and executeBindings clears it.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R

/** The tips page: back and the subject's picture (set by SecretFragment). */
class FragmentSecretBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSecretBinding(bindingComponent, root, 0, bindings[2] as android.widget.ImageView, bindings[1] as android.widget.LinearLayout) {

    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Every id falls to else, so the result is always false; this binding takes no variables.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        /**
         * llBack goes to entry 1 and imgContent to entry 2, matching the casts in the constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.llBack, 1)
            put(R.id.imgContent, 2)
        }
    }
}
