/*
 * Stores one examination as collected, with flag 1, through the fragment's view model repository.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import com.telvalin.drivingtestexpress.data.bean.Examination
import java.util.Date

/**
 * 收藏指定题目
 */
internal class CollectExamCoroutine(private val fragment: ExaminationListFragment, val examination: Examination) {

    suspend fun invoke() {
        // The time is stored as epoch milliseconds in decimal text.
        fragment.viewModel.repository.saveCollect(
            examination.id, 1, Date().time.toString()
        )
    }

}
