/*
 * Shows the user a toast confirming that the item was removed from favourites.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import toast.ToastHelper

internal class CancelCollectToastCoroutine(private val fragment: ExaminationListFragment) {
    suspend fun invoke() {
        ToastHelper.showToast(fragment, "已取消收藏")
    }

}
