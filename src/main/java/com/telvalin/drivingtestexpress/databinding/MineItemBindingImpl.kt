/*
 * Binding for mine_item that ties itself to all of the layout's root views and otherwise does
 * nothing.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** A row of the mine page (a merge layout, so it is bound from its root views); it binds nothing. */
class MineItemBindingImpl(bindingComponent: DataBindingComponent?, roots: Array<View>) :
    MineItemBinding(bindingComponent, roots[0], 0) {

    init {
        roots[0].tag = null
        // roots[0] serves as the binding's root; setRootTag(roots) marks every root, so the
        // binding can be found from any of them.
        setRootTag(roots)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()
    /**
     * Nothing is bound, so no work is ever pending.
     */
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
}
