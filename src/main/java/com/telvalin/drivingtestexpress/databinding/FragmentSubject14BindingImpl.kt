/*
 * Binds a 30-view Subject14 layout to a Subject14Fragment page and a Subject14ViewModel. The view
 * model's three LiveData counters are observed in local slots 0 to 2. A counter change, a new page
 * or view model, or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, writes the counters into three
 * text views as strings and, on a full pass, styles the other views and attaches their click
 * listeners. Each listener carries a fixed number that _internalCallbackOnClick turns into a page
 * call, an EventBus post or a fragment start.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import callback.OnClickCallback
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2Fragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14Fragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14ViewModel
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListFragment
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1Fragment
import app.event.ChangeTabEvent
import org.greenrobot.eventbus.EventBus
import view.binding.ViewBindingAdapters

/**
 * The private constructor receives the views found by mapBindings. The 3 passed to the superclass
 * is the number of local observable slots, matching the ids 0, 1 and 2 used by
 * updateLiveDataRegistration and onFieldChange.
 */
class FragmentSubject14BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSubject14Binding(bindingComponent, root, 3), OnClickCallback.Listener {

    /**
     * mapBindings walks the inflated root and returns an array with one entry per bound view
     * index, 0 to 29, which the init block then casts to concrete view types.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds)
    )

    /**
     * Bit set of pending work: 0x1, 0x2 and 0x4 mark the three LiveData slots, 0x8 the page, 0x10
     * the view model and 0x20 a full pass. It is declared before the init block, so -1 (every bit
     * set) is assigned first and invalidateAll at the end of init then narrows it to 0x20.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * mboundViewN holds the entry at index N of the mapped array. Views 2, 3 and 4 show the
     * counters, 1 and 21 get a radius, 5 to 20 and 22 to 29 get a click listener, and 0 is the
     * root.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: TextView
    private val mboundView11: TextView
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: ImageView
    private val mboundView17: ImageView
    private val mboundView18: ImageView
    private val mboundView19: ImageView
    private val mboundView2: TextView
    private val mboundView20: ImageView
    private val mboundView21: LinearLayout
    private val mboundView22: TextView
    private val mboundView23: TextView
    private val mboundView24: TextView
    private val mboundView25: TextView
    private val mboundView26: TextView
    private val mboundView27: TextView
    private val mboundView28: TextView
    private val mboundView29: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: ImageView
    private val mboundView7: ImageView
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * Each listener is an OnClickCallback built in init with a fixed source id, and the field's
     * number is not that id. For example, mCallback27 carries id 13.
     */
    private val mCallback27: View.OnClickListener?
    private val mCallback15: View.OnClickListener?
    private val mCallback23: View.OnClickListener?
    private val mCallback35: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback30: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback28: View.OnClickListener?
    private val mCallback36: View.OnClickListener?
    private val mCallback24: View.OnClickListener?
    private val mCallback32: View.OnClickListener?
    private val mCallback31: View.OnClickListener?
    private val mCallback17: View.OnClickListener?
    private val mCallback25: View.OnClickListener?
    private val mCallback37: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback33: View.OnClickListener?
    private val mCallback29: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback38: View.OnClickListener?
    private val mCallback26: View.OnClickListener?
    private val mCallback34: View.OnClickListener?
    private val mCallback22: View.OnClickListener?
    private val mCallback18: View.OnClickListener?

    override fun invalidateAll() {
        // Every write to mDirtyFlags in this class happens inside synchronized(this), matching the
        // read-and-clear at the start of executeBindings.
        synchronized(this) {
            // This assigns rather than ORs, and 0x20 alone is enough: every branch in
            // executeBindings tests a mask that contains 0x20 (0x37, 0x31, 0x32, 0x34 and 0x20
            // itself), so a full pass still refreshes all three counters.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x8, which no branch of executeBindings
            // tests.
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns false for any id other than BR.page and BR.viewModel, telling the caller this layout
     * has no such variable. A non-null value of the wrong type makes the cast throw
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as Subject14Fragment?)
            BR.viewModel -> setViewModel(variable as Subject14ViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * The page is read only when a click arrives, so its 0x8 bit changes no view. The rebind
     * request only clears that bit.
     */
    override fun setPage(Page: Subject14Fragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * The 0x10 bit is part of the 0x31, 0x32 and 0x34 masks, so the next pass re-reads all three
     * LiveData fields from the new view model and moves the observers over to them.
     */
    override fun setViewModel(ViewModel: Subject14ViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for rightCountLiveData, 1
     * for doneCountLiveData and 2 for wrongCountLiveData. Any other slot returns false and marks
     * nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOExamTimes(
                `object` as MutableLiveData<Int?>?,
                fieldId
            )
            1 -> return onChangeViewModelOPassRate(
                `object` as MutableLiveData<Int?>?,
                fieldId
            )
            2 -> return onChangeViewModelOPassTimes(
                `object` as MutableLiveData<Int?>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelOExamTimes(
        ViewModelOExamTimes: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        // A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set and true
        // returned, which lets the base class schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOPassRate(
        ViewModelOPassRate: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        // Same rule as slot 0, but it sets bit 0x2, so only the doneCountLiveData text is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOPassTimes(
        ViewModelOPassTimes: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        // Same rule again, with bit 0x4, so only the wrongCountLiveData text is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelOExamTimes: LiveData<*>? = null
        var viewModelOExamTimesText: String? = null
        var viewModelOPassRate: LiveData<*>? = null
        var viewModelOPassRateText: String? = null
        var viewModelOPassTimes: LiveData<*>? = null
        var viewModelOPassTimesText: String? = null
        val viewModel = mViewModel
        // 0x37 is every bit except 0x8, so a page change alone never reaches the LiveData reads.
        if ((dirtyFlags and 0x37L) != 0L) {
            // 0x31 is 0x20 | 0x10 | 0x1: this counter is refreshed on a full pass, on a new view
            // model or on its own change. Example: dirtyFlags 0x2 skips this branch and the 0x34
            // one, leaving mboundView3 and mboundView4 untouched.
            if ((dirtyFlags and 0x31L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.rightCountLiveData (the number of exams)
                    viewModelOExamTimes = viewModel.rightCountLiveData
                }
                // Registration runs even when viewModel is null. Slot 0 is then given null, which
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelOExamTimes)
                // a missing value is shown as "null"
                viewModelOExamTimesText = "" + viewModelOExamTimes?.value
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.doneCountLiveData (the pass rate)
                    viewModelOPassRate = viewModel.doneCountLiveData
                }
                updateLiveDataRegistration(1, viewModelOPassRate)
                // Example: a value of 85 becomes the text "85"; no formatting or unit is added.
                viewModelOPassRateText = "" + viewModelOPassRate?.value
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.wrongCountLiveData (the number passed)
                    viewModelOPassTimes = viewModel.wrongCountLiveData
                }
                updateLiveDataRegistration(2, viewModelOPassTimes)
                viewModelOPassTimesText = "" + viewModelOPassTimes?.value
            }
        }
        // Only a full pass (invalidateAll, including the call in init) runs this block. Its values
        // are constants, so later counter updates skip it.
        if ((dirtyFlags and 0x20L) != 0L) {
            BindingAdapters.setRadius(mboundView1, 12.0f)
            // Each clickable view gets alpha 0.8 together with its listener. This pairing is the
            // only link between a view and the source id handled in _internalCallbackOnClick.
            BindingAdapters.setAlpha(mboundView10, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView10, mCallback20)
            BindingAdapters.setAlpha(mboundView11, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView11, mCallback21)
            BindingAdapters.setAlpha(mboundView12, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView12, mCallback22)
            BindingAdapters.setAlpha(mboundView13, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView13, mCallback23)
            BindingAdapters.setAlpha(mboundView14, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView14, mCallback24)
            BindingAdapters.setAlpha(mboundView15, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView15, mCallback25)
            BindingAdapters.setAlpha(mboundView16, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView16, mCallback26)
            BindingAdapters.setAlpha(mboundView17, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView17, mCallback27)
            BindingAdapters.setAlpha(mboundView18, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView18, mCallback28)
            BindingAdapters.setAlpha(mboundView19, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView19, mCallback29)
            BindingAdapters.setAlpha(mboundView20, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView20, mCallback30)
            BindingAdapters.setRadius(mboundView21, 10.0f)
            BindingAdapters.setAlpha(mboundView22, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView22, mCallback31)
            BindingAdapters.setAlpha(mboundView23, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView23, mCallback32)
            BindingAdapters.setAlpha(mboundView24, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView24, mCallback33)
            BindingAdapters.setAlpha(mboundView25, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView25, mCallback34)
            BindingAdapters.setAlpha(mboundView26, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView26, mCallback35)
            BindingAdapters.setAlpha(mboundView27, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView27, mCallback36)
            BindingAdapters.setAlpha(mboundView28, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView28, mCallback37)
            BindingAdapters.setAlpha(mboundView29, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView29, mCallback38)
            BindingAdapters.setAlpha(mboundView5, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView5, mCallback15)
            BindingAdapters.setAlpha(mboundView6, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView6, mCallback16)
            BindingAdapters.setAlpha(mboundView7, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView7, mCallback17)
            BindingAdapters.setAlpha(mboundView8, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView8, mCallback18)
            BindingAdapters.setAlpha(mboundView9, 0.8f)
            ViewBindingAdapters.setOnClick(mboundView9, mCallback19)
        }
        // Each setter uses the same mask as the read that built its text. A skipped read therefore
        // never writes a null string. mboundView2 gets doneCountLiveData, mboundView3
        // rightCountLiveData and mboundView4 wrongCountLiveData.
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelOPassRateText)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelOExamTimesText)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelOPassTimesText)
        }
    }

    /**
     * sourceId is the number given to OnClickCallback in init, not a view index. Views 5..20
     * map to id view-4 and views 22..29 to id view-5. For example, mboundView22 uses mCallback31,
     * id 17, which calls startExamination(3).
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // With no page set, every case does nothing. Most cases test mPage and call through
        // pagePage with ?., while 16, 23 and 24 rely on ?. alone.
        var pagePage: Subject14Fragment? = mPage
        when (sourceId) {
            // The argument to startExamination or startSimulate is fixed per id, and several ids
            // share one action: 8, 10, 15 and 17 all call startExamination(3). Ids outside 1 to 24
            // match no branch and are ignored.
            1 -> {
                if (mPage != null) {
                    pagePage?.startExamination(1)
                }
            }
            2 -> {
                if (mPage != null) {
                    pagePage?.startSimulate(2)
                }
            }
            3 -> {
                if (mPage != null) {
                    pagePage?.startSimulate(3)
                }
            }
            4 -> {
                if (mPage != null) {
                    pagePage?.startExamination(8)
                }
            }
            5 -> {
                if (mPage != null) {
                    pagePage?.startSimulate(3)
                }
            }

            6 -> {
                if (mPage != null) {
                    pagePage?.startExamination(4)
                }
            }

            // Ids 7 and 12, from mboundView11 and mboundView16, both call openBeforePage.
            7 -> {
                if (mPage != null) {
                    pagePage?.openBeforePage()
                }
            }
            8 -> {
                if (mPage != null) {
                    pagePage?.startExamination(3)
                }
            }
            9 -> {
                if (pagePage != null) {
                    // The page is only checked for null here. The tab change goes out as
                    // ChangeTabEvent(1) through EventBus, not through the fragment.
                    EventBus.getDefault().post(ChangeTabEvent(1))
                }
            }
            10 -> {
                if (mPage != null) {
                    pagePage?.startExamination(3)
                }
            }
            11 -> {
                if (mPage != null) {
                    pagePage?.startExamination(5)
                }
            }
            12 -> {
                if (mPage != null) {
                    pagePage?.openBeforePage()
                }
            }
            13 -> {
                if (mPage != null) {
                    pagePage?.startSimulate(3)
                }
            }
            14 -> {
                if (mPage != null) {
                    pagePage?.startSimulate(3)
                }
            }

            15 -> {
                if (mPage != null) {
                    pagePage?.startExamination(3)
                }
            }
            // Id 16 comes from mboundView20. Ids 23 and 24, from mboundView28 and mboundView29,
            // call the same method.
            16 -> {
                pagePage?.openSecretPage()
            }
            17 -> {
                if (mPage != null) {
                    pagePage?.startExamination(3)
                }
            }
            18 -> {
                if (mPage != null) {
                    pagePage?.startExamination(4)
                }
            }
            // Id 19, from mboundView24, starts TrafficSignListFragment from the page with no
            // extras.
            19 -> {
                if (pagePage != null) {
                    IntentBuilder.startFragment(
                        IntentBuilder(pagePage),
                        TrafficSignListFragment::class.java
                    )
                }
            }
            20 -> {
                if (mPage != null) {
                    pagePage?.startExamination(5)
                }
            }
            // Id 21, from mboundView26, builds an IntentBuilder on the page, puts sign_up_type = 2
            // and visition = true, then starts Text1Fragment with it.
            21 -> {
                if (pagePage != null) {
                    val builder = IntentBuilder(pagePage)
                    builder.put("sign_up_type", 2)
                    builder.put("visition", true)
                    IntentBuilder.startFragment(builder, Text1Fragment::class.java)
                }
            }
            // Id 22, from mboundView27, starts Text2Fragment with get_the_license_type = 1.
            22 -> {
                if (pagePage != null) {
                    val builder = IntentBuilder(pagePage)
                    builder.put("get_the_license_type", 1)
                    IntentBuilder.startFragment(builder, Text2Fragment::class.java)
                }
            }
            23 -> {
                pagePage?.openSecretPage()
            }
            24 -> {
                pagePage?.openSecretPage()
            }
        }
    }

    companion object {
        /**
         * Both are null, so mapBindings gets no included-layout table and no extra id lookup
         * table.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        // Each cast assumes the layout places that view class at that index, and a mismatch throws
        // ClassCastException while the binding is built. setTag(null) clears the tag that
        // mapBindings used to find the view.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as TextView
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as TextView
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as ImageView
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as ImageView
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as ImageView
        mboundView18.setTag(null)
        mboundView19 = bindings[19] as ImageView
        mboundView19.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView20 = bindings[20] as ImageView
        mboundView20.setTag(null)
        mboundView21 = bindings[21] as LinearLayout
        mboundView21.setTag(null)
        mboundView22 = bindings[22] as TextView
        mboundView22.setTag(null)
        mboundView23 = bindings[23] as TextView
        mboundView23.setTag(null)
        mboundView24 = bindings[24] as TextView
        mboundView24.setTag(null)
        mboundView25 = bindings[25] as TextView
        mboundView25.setTag(null)
        mboundView26 = bindings[26] as TextView
        mboundView26.setTag(null)
        mboundView27 = bindings[27] as TextView
        mboundView27.setTag(null)
        mboundView28 = bindings[28] as TextView
        mboundView28.setTag(null)
        mboundView29 = bindings[29] as TextView
        mboundView29.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as ImageView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        // Stores this binding as the root's tag so it can be looked up again from the root view.
        setRootTag(root)
        // listeners
        mCallback27 = OnClickCallback(this, 13)
        mCallback15 = OnClickCallback(this, 1)
        mCallback23 = OnClickCallback(this, 9)
        mCallback35 = OnClickCallback(this, 21)
        mCallback19 = OnClickCallback(this, 5)
        mCallback30 = OnClickCallback(this, 16)
        mCallback16 = OnClickCallback(this, 2)
        mCallback28 = OnClickCallback(this, 14)
        mCallback36 = OnClickCallback(this, 22)
        mCallback24 = OnClickCallback(this, 10)
        mCallback32 = OnClickCallback(this, 18)
        mCallback31 = OnClickCallback(this, 17)
        mCallback17 = OnClickCallback(this, 3)
        mCallback25 = OnClickCallback(this, 11)
        mCallback37 = OnClickCallback(this, 23)
        mCallback21 = OnClickCallback(this, 7)
        mCallback33 = OnClickCallback(this, 19)
        mCallback29 = OnClickCallback(this, 15)
        mCallback20 = OnClickCallback(this, 6)
        mCallback38 = OnClickCallback(this, 24)
        mCallback26 = OnClickCallback(this, 12)
        mCallback34 = OnClickCallback(this, 20)
        mCallback22 = OnClickCallback(this, 8)
        mCallback18 = OnClickCallback(this, 4)
        // This runs last, after every view and listener field is set, so the first executeBindings
        // pass finds all of them. It leaves only the 0x20 bit, which still covers every branch.
        invalidateAll()
    }
}
