/*
 * Shows a full-page image chosen by the subject_type argument, with a translucent status bar and a
 * back button that finishes the host activity.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.os.Bundle
import android.view.View


import com.welsalia.base.arch.BaseFragment
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.FragmentSecretBinding

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class SecretFragment : BaseFragment<FragmentSecretBinding>() {
    /**
     * Read lazily on first use in onViewInit. requireArguments throws if the fragment has no
     * arguments, and a missing key reads as 0.
     */
    private val subjectType by lazy { requireArguments().getInt(ARG_SUBJECT_TYPE) }

    companion object {
        private const val ARG_SUBJECT_TYPE = "subject_type"
        const val DEFAULT_TYPE = 0
    }

    override fun isFullscreen(): Boolean = false

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(requireActivity())
        // The page has no navigation graph: back closes the page's activity.
        binding.llBack.setOnClickListener { requireActivity().finish() }
        // Only 1 and 4 pick an image. Any other value, such as DEFAULT_TYPE 0, leaves imgContent
        // unchanged.
        when (subjectType) {
            1 -> binding.imgContent.setImageResource(R.drawable.secret1)
            4 -> binding.imgContent.setImageResource(R.drawable.secret4)
        }
    }
}
