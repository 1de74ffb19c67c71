/*
 * The secondary constructor maps the inflated tree into a three-entry array through sViewsWithIds.
 * The private constructor hands entries 1 and 2 to the base as the tab strip and pager, and the
 * init block then tags the root and requests one rebind. Both variables arrive through setVariable
 * or the typed setters, which only store them.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabViewModel

/** The subject pager's binding: the page and view model are held; the layout binds no expression. */
class FragmentHomePageTabBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomePageTabBinding(bindingComponent, root, 0, bindings[1] as TabLayout, bindings[2] as ViewPager) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        // mapBindings has already read the root's layout tag, so it is cleared before setRootTag
        // stores this binding on the view.
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    /**
     * Always false, because no dirty state is kept and executeBindings has no work to do.
     */
    override fun hasPendingBindings(): Boolean = false

    /**
     * Returns false for any id other than page or view model, which tells the caller that the
     * variable is absent from this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomePageTabFragment?)
            BR.viewModel -> setViewModel(variable as HomePageTabViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: HomePageTabFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: HomePageTabViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        /**
         * Each id maps to the array entry its view lands in: tabLayout to 1 and viewPager to 2,
         * matching the casts in the constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabLayout, 1)
            put(R.id.viewPager, 2)
        }
    }
}
