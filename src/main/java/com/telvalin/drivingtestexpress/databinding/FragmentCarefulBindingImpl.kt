/*
 * Binds the careful-page layout to a CarefulFragment and a CarefulViewModel. It picks which of
 * four text views to show from the view model's integer car-type LiveData, and it wires three
 * click targets to navigation actions. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose inputs changed. Click handlers read mPage when the
 * click arrives, so they do nothing until a page is set, and changing the page needs no view
 * update.
 */
package com.telvalin.drivingtestexpress.databinding

import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.OnClickCallback
import com.welsalia.base.util.IntentBuilder
import com.google.android.material.tabs.TabLayout
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.careful.CarefulFragment
import com.telvalin.drivingtestexpress.module.careful.CarefulViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListFragment
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import app.event.ChangeTabEvent
import org.greenrobot.eventbus.EventBus
import view.binding.ViewBindingAdapters

class FragmentCarefulBindingImpl : FragmentCarefulBinding, OnClickCallback.Listener {

    /**
     * Bits for pending work: 0x1 means the car-type LiveData changed, 0x2 the page was set, 0x4
     * the view model was set, and 0x8 a full rebind is needed. The starting value -1 marks every
     * bit until the constructor's invalidateAll replaces it with 0x8.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView1: FrameLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: QMUIRoundButton
    private val mboundView7: QMUIRoundLinearLayout

    /**
     * Click listeners that call back into _internalCallbackOnClick with source ids 1, 3 and 2 in
     * declaration order. They are created once in the constructor and attached only on a full
     * rebind.
     */
    private val mCallback8: View.OnClickListener?

    private val mCallback10: View.OnClickListener?

    private val mCallback9: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 11,
            sIncludes, sViewsWithIds
        )
    ) {
    }

    /**
     * Indexes 0 to 7 of the bindings array are the tagged views, and indexes 8 to 10 come from
     * sViewsWithIds. The 1 passed to super is the number of observable local fields: the car-type
     * LiveData at slot 0.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1,
        bindings[0] as LinearLayout?,
        bindings[10] as RecyclerView?,
        bindings[9] as RecyclerView?,
        bindings[8] as TabLayout?
    ) {
        this.frameLayout.setTag(null)
        this.mboundView1 = bindings[1] as FrameLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as QMUIRoundButton
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as QMUIRoundLinearLayout
        this.mboundView7.setTag(null)
        setRootTag(root)
        // listeners
        mCallback8 = OnClickCallback(this, 1)
        mCallback10 = OnClickCallback(this, 3)
        mCallback9 = OnClickCallback(this, 2)
        // Requests the first bind with only the full-rebind bit set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x8 lies inside every mask executeBindings tests
            // (0xf, 0xd and 0x8), so any other pending bits add nothing.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // An unknown variable id returns false, so the caller can tell the variable was not
        // applied to this layout.
        if (BR.page == variableId) {
            setPage(variable as CarefulFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as CarefulViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: CarefulFragment?) {
        this.mPage = Page
        synchronized(this) {
            // No view depends on the page bit in executeBindings; the page is read only when a
            // click arrives.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: CarefulViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so a new view model makes executeBindings re-read
            // carTypeLiveData and move the slot-0 observer onto it.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOCarType(
                    `object` as MutableLiveData<Int>?,
                    fieldId
                )
            }
        }
        return false
    }

    private fun onChangeViewModelOCarType(
        ViewModelOCarType: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        // Only whole-object notifications mark the car type dirty. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var isViewModelOCarType4 = false
        var viewModelOCarType: MutableLiveData<Int>? = null
        var integerSafeUnbox2 = 0
        var viewModelOCarTypeGetValue: Int? = null
        val viewModel = mViewModel
        var isViewModelOCarType3 = false
        var isViewModelOCarType1 = false
        var isViewModelOCarType2 = false
        if (dirtyFlags and 0xfL != 0L) {


            if (dirtyFlags and 0xdL != 0L) {

                viewModelOCarType = viewModel?.carTypeLiveData
                // Points slot 0 at the current LiveData, or at nothing when the view model is
                // null, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelOCarType)


                viewModelOCarTypeGetValue = viewModelOCarType?.value
                // safeUnbox turns null into 0, which matches none of the four cases, so every text
                // view gets false. Example: value 3 makes only isViewModelOCarType3 true, and that
                // flag goes to mboundView4.
                integerSafeUnbox2 = ViewDataBinding.safeUnbox(viewModelOCarTypeGetValue)
                isViewModelOCarType4 = integerSafeUnbox2 == 4
                isViewModelOCarType2 = integerSafeUnbox2 == 2
                isViewModelOCarType3 = integerSafeUnbox2 == 3
                isViewModelOCarType1 = integerSafeUnbox2 == 1
            }
        }
        if (dirtyFlags and 0x8L != 0L) {

            // Listeners never change after construction, so they are attached only on a full
            // rebind.
            ViewBindingAdapters.setOnClick(this.mboundView1, mCallback8)
            ViewBindingAdapters.setOnClick(this.mboundView6, mCallback9)
            ViewBindingAdapters.setOnClick(this.mboundView7, mCallback10)
        }
        if (dirtyFlags and 0xdL != 0L) {

            // mboundView2 through mboundView5 receive, in order, whether the car type equals 1, 2,
            // 3 and 4.
            BindingAdapters.bool2VisibleOrGone(this.mboundView2, isViewModelOCarType1)
            BindingAdapters.bool2VisibleOrGone(this.mboundView3, isViewModelOCarType2)
            BindingAdapters.bool2VisibleOrGone(this.mboundView4, isViewModelOCarType3)
            BindingAdapters.bool2VisibleOrGone(this.mboundView5, isViewModelOCarType4)
        }
    }

    // callback impls

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // Source 1 comes from mboundView1 and opens SelectTypeFragment, using the page as
                // the IntentBuilder source.
                val page = mPage
                if (page != null) {

                    val javaLangClassForName = SelectTypeFragment::class.java
                    IntentBuilder.startFragment(
                        IntentBuilder(
                            page
                        ),
                        javaLangClassForName
                    )
                }
            }
            3 -> {
                val page = mPage
                if (page != null) {

                    // Source 3 comes from mboundView7 and posts ChangeTabEvent(0) on the default
                    // EventBus. The page is only a null guard here and is not passed along.
                    EventBus.getDefault().post(ChangeTabEvent(0))
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {

                    val javaLangClassForName2 = RecordsListFragment::class.java
                    IntentBuilder.startFragment(
                        IntentBuilder(
                            page
                        ), javaLangClassForName2
                    )
                }
            }
            else -> {
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These ids mark views with no binding expressions. They take indexes 8 to 10, after
            // the tagged views 0 to 7, so the constructor can hand them to the superclass.
            sViewsWithIds.put(R.id.tab_layout, 8)
            sViewsWithIds.put(R.id.rcv_careful1, 9)
            sViewsWithIds.put(R.id.rcv_careful, 10)
        }
    }

}
