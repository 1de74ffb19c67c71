// Stand-in for the maker's common module (com.welsalia.common): a page fragment with its binding VB and view model VM.
package com.welsalia.common.module.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.nativee.NativeAdHelper2

abstract class AhzyFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    abstract val viewModel: VM

    /** Whether the page shows the framework's banner ad; each of these hooks can turn it off. */
    open fun shouldShowBanner(): Boolean = true

    open fun shouldShowAd(): Boolean = true

    open fun isAdEnabled(): Boolean = true

    open fun isEnabledByDefault(): Boolean = true

    /** The page's banner goes to the ad stand-in (which places nothing) unless a hook turns it off. */
    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        if (shouldShowBanner() && shouldShowAd() && isAdEnabled() && isEnabledByDefault()) {
            NativeAdHelper2(requireActivity()).show("page_banner", view as? ViewGroup)
        }
    }
}
