package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.content.DialogInterface

/**
 * 处理vip/广告弹窗取消时用于banner滚动的监听
 */
internal class BannerScrollOnCancelListener(val fragment: ExaminationListFragment) : DialogInterface.OnCancelListener {
    /**
     * Moves the banner to the current position plus one less than the dialog count (50 or 25).
     * Throws if currentIndex holds null.
     */
    override fun onCancel(dialog: DialogInterface?) {
        with(fragment) {
            // 使用ViewBinding直接访问视图
            val currentPos = viewModel.currentIndex.value!!
            binding.banner.setCurrentItem(currentPos + if (viewModel.subjectType == 1) 49 else 24, false)
        }
    }

}
