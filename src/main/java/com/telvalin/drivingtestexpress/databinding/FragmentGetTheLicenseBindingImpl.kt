/*
 * Binds the get-the-license layout to a GetTheLicenseFragment and a GetTheLicenseViewModel. Four
 * text views follow the view model's car-type LiveData, one image's visibility follows the premium
 * LiveData when the VIP feature is enabled, and six click targets open pages or run a
 * login-and-VIP check. Setters and LiveData observers only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under a lock, adds derived bits that choose
 * the VIP branch, and refreshes only the affected views. Click handlers read mPage when the click
 * arrives and do nothing while it is null.
 */
package com.telvalin.drivingtestexpress.databinding

import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import callback.OnClickCallback
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.util.AhzyCommonUtil
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseFragment
import com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseViewModel
import com.telvalin.drivingtestexpress.module.get_the_license.UnitFunction
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment
import com.telvalin.drivingtestexpress.util.AutoLoginAndVipUtil
import view.binding.ViewBindingAdapters

class FragmentGetTheLicenseBindingImpl : FragmentGetTheLicenseBinding, OnClickCallback.Listener {

    /**
     * Bits for pending work: 0x1 car-type LiveData, 0x2 premium LiveData, 0x4 page, 0x8 view model
     * and 0x10 full rebind. The bits 0x20 and 0x40 are added only to the local copy inside
     * executeBindings.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: FrameLayout
    private val mboundView10: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: ImageView
    private val mboundView7: ImageView
    private val mboundView8: ImageView
    private val mboundView9: ImageView

    /**
     * Listeners built in the constructor with source ids 6, 4, 3, 1, 5 and 2 in declaration order.
     * The id, not the field name, selects the branch in _internalCallbackOnClick.
     */
    private val mCallback45: View.OnClickListener?

    private val mCallback43: View.OnClickListener?

    private val mCallback42: View.OnClickListener?

    private val mCallback40: View.OnClickListener?

    private val mCallback44: View.OnClickListener?

    private val mCallback41: View.OnClickListener?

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
     * The 2 passed to super is the number of observable local fields: slot 0 for car type and slot
     * 1 for premium status. All eleven views are found through their tags, since sViewsWithIds is
     * null.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 2
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as FrameLayout
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as ImageView
        this.mboundView10.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as ImageView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as ImageView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as ImageView
        this.mboundView9.setTag(null)
        setRootTag(root)
        // listeners
        mCallback45 = OnClickCallback(this, 6)
        mCallback43 = OnClickCallback(this, 4)
        mCallback42 = OnClickCallback(this, 3)
        mCallback40 = OnClickCallback(this, 1)
        mCallback44 = OnClickCallback(this, 5)
        mCallback41 = OnClickCallback(this, 2)
        // Requests the first bind with only bit 0x10 set. That bit lies inside the 0x1a, 0x19 and
        // 0x10 masks, and the 0x1a branch then derives 0x40 or 0x20.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing them, because 0x10 alone already makes every
            // section run.
            mDirtyFlags = 0x10L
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
        // Returns false for variable ids this layout does not declare, so the caller knows the
        // value was not applied.
        if (BR.page == variableId) {
            setPage(variable as GetTheLicenseFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as GetTheLicenseViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: GetTheLicenseFragment?) {
        this.mPage = Page
        synchronized(this) {
            // No view depends on the page bit; the page is read only when a click arrives.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: GetTheLicenseViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // 0x8 falls inside both 0x19 and 0x1a, so a new view model makes executeBindings
            // re-read both LiveData fields and re-register their slots.
            mDirtyFlags = mDirtyFlags or 0x8L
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
            1 -> {
                return onChangeViewModelIsVip(
                    `object` as MutableLiveData<Boolean>?,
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
        // Only whole-object notifications mark the car type dirty. True asks the base class to
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsVip(
        ViewModelIsVip: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // A premium change counts only when it arrives with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes made during binding as fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var isViewModelOCarType4 = false
        var viewModelIsVip: MutableLiveData<Boolean>? = null
        var viewModelIsVipGetValue: Boolean? = null
        var notViewModelIsVip = false
        var viewModelOCarType: MutableLiveData<Int>? = null
        var integerSafeUnbox2 = 0
        var isViewModelOCarType3 = false
        var viewModelOCarTypeGetValue: Int? = null
        val viewModel = mViewModel
        var isViewModelOCarType1 = false
        var isViewModelOCarType2 = false
        // Premium, view-model or full-rebind changes choose the VIP branch once per pass. The
        // branch adds 0x40 when AhzyCommonUtil.isVipEnabled() is true and 0x20 otherwise.
        if (dirtyFlags and 0x1aL != 0L) {
            // 0x40 marks that the VIP state must be read, 0x20 that it is not needed
            if (AhzyCommonUtil.isVipEnabled()) {
                dirtyFlags = dirtyFlags or 0x40L
            } else {
                dirtyFlags = dirtyFlags or 0x20L
            }
        }
        if (dirtyFlags and 0x19L != 0L) {

            viewModelOCarType = viewModel?.carType
            updateLiveDataRegistration(0, viewModelOCarType)


            viewModelOCarTypeGetValue = viewModelOCarType?.value
            // A null car type unboxes to 0 and matches none of the four flags. Example: value 1
            // sets only isViewModelOCarType1, which goes to mboundView2.
            integerSafeUnbox2 = ViewDataBinding.safeUnbox(viewModelOCarTypeGetValue)
            isViewModelOCarType4 = integerSafeUnbox2 == 4
            isViewModelOCarType2 = integerSafeUnbox2 == 2
            isViewModelOCarType3 = integerSafeUnbox2 == 3
            isViewModelOCarType1 = integerSafeUnbox2 == 1
        }
        // With the VIP feature off, 0x40 is absent, so isPremium is neither read nor re-registered
        // at slot 1 in this pass.
        if (dirtyFlags and 0x40L != 0L) {

            viewModelIsVip = viewModel?.isPremium
            updateLiveDataRegistration(1, viewModelIsVip)

            viewModelIsVipGetValue = viewModelIsVip?.value
            // A null premium value unboxes to false, so an unknown status counts as not premium.
            // Example: with the feature on, value false gives notViewModelIsVip true, and value
            // true gives false.
            notViewModelIsVip = !ViewDataBinding.safeUnbox(viewModelIsVipGetValue)
        }
        // Forces false when the VIP feature is off. The value set in the else branch is never
        // applied, because the visibility update below uses the same 0x1a mask.
        if (dirtyFlags and 0x1aL != 0L) {
            if (!AhzyCommonUtil.isVipEnabled()) {
                notViewModelIsVip = false
            }
        } else {
            notViewModelIsVip = false
        }
        if (dirtyFlags and 0x10L != 0L) {

            ViewBindingAdapters.setOnClick(this.mboundView1, mCallback40)
            // Pressed alpha 0.8 goes only to the four images that open text pages (mboundView7 to
            // mboundView10), not to mboundView6 or mboundView1.
            BindingAdapters.setPressedAlpha(this.mboundView10, 0.8f)
            ViewBindingAdapters.setOnClick(this.mboundView10, mCallback45)
            ViewBindingAdapters.setOnClick(this.mboundView6, mCallback41)
            BindingAdapters.setPressedAlpha(this.mboundView7, 0.8f)
            ViewBindingAdapters.setOnClick(this.mboundView7, mCallback42)
            BindingAdapters.setPressedAlpha(this.mboundView8, 0.8f)
            ViewBindingAdapters.setOnClick(this.mboundView8, mCallback43)
            BindingAdapters.setPressedAlpha(this.mboundView9, 0.8f)
            ViewBindingAdapters.setOnClick(this.mboundView9, mCallback44)
        }
        if (dirtyFlags and 0x19L != 0L) {
            BindingAdapters.bool2VisibleOrGone(this.mboundView2, isViewModelOCarType1)
            BindingAdapters.bool2VisibleOrGone(this.mboundView3, isViewModelOCarType2)
            BindingAdapters.bool2VisibleOrGone(this.mboundView4, isViewModelOCarType3)
            BindingAdapters.bool2VisibleOrGone(this.mboundView5, isViewModelOCarType4)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // mboundView6 gets true only when the VIP feature is on and the user is not premium.
            // This view is also the target of the login-and-VIP click.
            BindingAdapters.bool2VisibleOrInvisible(this.mboundView6, notViewModelIsVip)
        }
    }

    // callback impls

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {

                    // Source 1 comes from mboundView1 and opens SelectTypeFragment, using the page
                    // as the IntentBuilder source.
                    val javaLangClassForName2 = SelectTypeFragment::class.java
                    IntentBuilder.startFragment(
                        IntentBuilder(
                            page
                        ),
                        javaLangClassForName2
                    )
                }
            }
            // Sources 3 to 6 come from mboundView7 to mboundView10 and call openText2Page with 1
            // to 4 in that order. This branch is mboundView10, which passes 4.
            6 -> {
                val page = mPage
                if (page != null) {

                    page.openText2Page(4)
                }
            }
            4 -> {

                val page = mPage
                if (page != null) {
                    page.openText2Page(2)
                }
            }
            3 -> {
                val page = mPage
                if (page != null) {

                    page.openText2Page(1)
                }
            }
            5 -> {
                val page = mPage
                if (page != null) {

                    page.openText2Page(3)
                }
            }
            2 -> {
                val roomItemDirectClickHandler5Page = mPage
                if (roomItemDirectClickHandler5Page != null) {
                    // requireActivity throws if the fragment is not attached to an activity when
                    // the click arrives.
                    val roomItemDirectClickHandler5Page2 =
                        roomItemDirectClickHandler5Page.requireActivity()

                    val unitFunctionINSTANCE = UnitFunction
                    // Source 2 comes from mboundView6 and runs the login-and-VIP check on the
                    // activity, with UnitFunction as the second argument.
                    AutoLoginAndVipUtil.checkLoginAndVip(
                        roomItemDirectClickHandler5Page2,
                        unitFunctionINSTANCE
                    )
                }
            }
            else -> {
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * No views are bound by id alone, so every view in this layout is reached through its
         * binding tag.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }

}
