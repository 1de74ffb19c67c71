/*
 * Stores one examination as not collected, with flag 0, through the fragment's view model
 * repository.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import com.telvalin.drivingtestexpress.data.bean.Examination
import java.util.Date

internal class UncollectExamCoroutine(private val fragment: ExaminationListFragment, val examination: Examination) {

    suspend fun invoke() {
        // The time is stored as epoch milliseconds in decimal text.
        fragment.viewModel.repository.saveCollect(
            examination.id, 0, Date().time.toString()
        )
    }

}
