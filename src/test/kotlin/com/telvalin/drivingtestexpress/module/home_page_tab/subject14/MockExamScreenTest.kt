package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import android.app.Activity
import android.view.View
import com.telvalin.drivingtestexpress.AppDriver
import com.telvalin.drivingtestexpress.AppDriver.report
import com.telvalin.drivingtestexpress.AppDriver.texts
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListFragment
import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import com.telvalin.drivingtestexpress.room.ReportCard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The mock exam (types 2, 7), its report card, the paper's details, the records and the 科目一 page's counts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MockExamScreenTest {
    @After
    fun closeBank() = Exam.closeBank()

    private fun card(ts: Long) = runBlocking { ReportCardRepository.getReportCardDao().findByCrtTime(ts)!! }
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)
    private fun dialogTap(text: String) = Exam.tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** Answers each question of the paper with the option [id] (and submit for a multiple choice) until [enough]. */
    private fun answer(list: Activity, id: Int, enough: () -> Boolean = { false }) {
        for (i in 1..Exam.page(list).viewModel.examinationList.size) {
            if (enough()) return
            Exam.jump(list, "$i")
            Exam.question(list).findViewById<View>(id).performClick()
            Exam.question(list).findViewById<View>(R.id.submit).takeIf { it.visibility == View.VISIBLE }?.performClick()
            AppDriver.idle()
        }
    }

    private fun exam(subject: Int) = AppDriver.openPage(ExaminationListFragment::class.java,
        "license_type" to 1, "subject_type" to subject, "examination_type" to 2).also { Exam.settle() }

    @Test
    fun submittedMockExamSavesItsCardShowsTheMarkedPaperAndCountsOnTheSubjectPage() {
        val home = Exam.subjectPage(1, carType = 1)
        val intro = Exam.open(home, "全真模考")
        assertTrue(report(intro, "mock-1-intro").containsAll(listOf("科目一 模拟考试", "普通用户")))
        val list = Exam.open(intro, "开始考试")
        answer(list, R.id.option1)                          // 4 of the 5 right: 路口黄灯 ... is 错
        assertTrue(report(list, "mock-2-answered").any { it.matches(Regex("4[45]:\\d\\d")) })
        list.onBackPressed(); Exam.settle()
        assertTrue(dialogTexts().containsAll(listOf("考试结束", "已答题数：5", "未答题数：0", "考试成绩：4分")))
        dialogTap("查看试卷")
        val ts = Exam.page(list).viewModel.timestamp
        assertEquals(listOf(5, 4, 1, 4), card(ts).run { listOf(oQuestionCount, oCorrectCount, oErrorCount, oScore) })
        val details = AppDriver.follow().also { Exam.settle() }
        assertTrue(report(details, "mock-3-details").any { it.startsWith("成绩 4分 · 答对4 · 答错1") })
        val marks = AppDriver.pageOf<ExaminationDetailsListFragment>(details).viewModel.items.value!!
            .map { it.type.take(4) to listOf(it.option1, it.option2).map { o -> o.selectStatus.value } }
        assertTrue(marks.contains("路口黄灯" to listOf(3, 0)) && marks.count { it.second == listOf(2, 0) } == 4)
        assertEquals(listOf("1", "考试次数", "0", "及格次数", "0", "及格率(%)"), texts(Exam.subjectPage(1, carType = 1).window.decorView).take(6))
    }
}
