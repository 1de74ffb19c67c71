/*
 * Binding for member_item that only registers itself on the root view. It has no variables and no
 * observed fields, so every binding hook does nothing.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** A VIP benefit line; it binds nothing. */
class MemberItemBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    MemberItemBinding(bindingComponent, root, 0) {

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()
    /**
     * No dirty state exists, so nothing is ever pending.
     */
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
}
