// Stand-in for the maker's common module (com.welsalia.common): a page fragment with its binding VB and view model VM.
package com.welsalia.common.module.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    abstract val viewModel: VM

    /** Whether the page shows the framework's banner ad (no ad is shown here either way). */
    open fun shouldShowBanner(): Boolean = true
}
