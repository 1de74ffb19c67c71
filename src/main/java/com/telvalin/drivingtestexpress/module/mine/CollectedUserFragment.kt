/*
 * Full-screen page for saved users that hides the base top bar, makes the status bar translucent,
 * and hands back-button taps to ShortcutClickListener.
 */
package com.telvalin.drivingtestexpress.module.mine

import android.os.Bundle
import android.view.View

import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.module.mine.shortcut.ShortcutClickListener
import com.telvalin.drivingtestexpress.databinding.FragmentCollectedUserBinding

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

//已收藏个人
class CollectedUserFragment : BaseFragment<FragmentCollectedUserBinding>() {
    /**
     * Disabled because the layout supplies its own back control.
     */
    override fun isTopBarEnabled(): Boolean = false
    companion object {
        const val DEFAULT_FLAG = 0
    }
    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(requireActivity())
        // The listener receives this fragment and the value 1.
        mViewBinding.llBack.setOnClickListener(
            ShortcutClickListener(
                this,
                1
            )
        )

    }

}
