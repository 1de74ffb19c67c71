/*
 * Profile tab built on AhzyMineFragment, supplying a Koin-provided MineViewModel, a plain TextView
 * factory and the VIP page opener. After the base setup it binds itself and the view model into
 * the data-binding layout. A native ad appears in the layout's container only when the user is not
 * ad-free and the bottom_banner_ad action is enabled.
 */
package com.telvalin.drivingtestexpress.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AhzyCommonUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.telvalin.drivingtestexpress.databinding.FragmentMineBinding
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    /**
     * Resolved lazily by Koin on first access, scoped to this fragment.
     */
    private val viewModel by viewModel<MineViewModel>()

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun openVipPage() {
        // Starts VipFragment with no extras attached.
        IntentBuilder.startFragment(IntentBuilder(this).apply { extras = null }, VipFragment::class.java)
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        // Runs before the casts below, which assume the base inflated a FragmentMineBinding; any
        // other type throws ClassCastException.
        super.onViewInit( view, savedInstanceState)
        (mViewBinding as FragmentMineBinding).lifecycleOwner = this
        (mViewBinding as FragmentMineBinding).page = this
        (mViewBinding as FragmentMineBinding).viewModel = viewModel

        val adContainer = (mViewBinding as FragmentMineBinding).adContainer
        // Both checks must pass; failing either leaves adContainer empty.
        if (!AhzyCommonUtil.isAdFree() && AhzyCommonUtil.isActionEnabled("bottom_banner_ad")) {
            NativeAdHelper2(requireActivity()).show("YOUR_NATIVE_AD_ID", adContainer)
        }
    }

}
