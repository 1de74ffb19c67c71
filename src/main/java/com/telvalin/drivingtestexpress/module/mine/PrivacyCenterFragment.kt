/*
 * Privacy center page reusing AhzyMineFragment's setup with a MineViewModel. After the base setup
 * it makes the status bar translucent with dark icons, then binds itself and the view model into
 * its layout. Unlike the profile tab, it loads no ad.
 */
package com.telvalin.drivingtestexpress.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.telvalin.drivingtestexpress.databinding.FragmentPrivacyCenterBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class PrivacyCenterFragment : AhzyMineFragment() {

    private val viewModel by viewModel<MineViewModel>()

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Left empty, so any VIP entry triggered from the base class does nothing here.
     */
    override fun openVipPage() {}

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit( view, savedInstanceState)
        // Lets content draw behind the status bar; light mode then switches status icons dark to
        // suit a light background.
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        (mViewBinding as FragmentPrivacyCenterBinding).lifecycleOwner = this
        (mViewBinding as FragmentPrivacyCenterBinding).page = this
        (mViewBinding as FragmentPrivacyCenterBinding).viewModel = viewModel
    }

}
