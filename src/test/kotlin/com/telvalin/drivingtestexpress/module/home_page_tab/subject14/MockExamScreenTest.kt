/*
 * Drives the mock exam from its first question to the saved report card. Each card is read back
 * from the DAO by the paper's timestamp to check the stored counts. Papers open from the 科目一 page
 * through taps or directly through openPage with license, subject and examination types, and
 * answer walks a paper question by question. The gating tests read started intents without
 * building them, so a tap's target is seen only by its fragment class name.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telvalin.drivingtestexpress.AppDriver
import com.telvalin.drivingtestexpress.AppDriver.report
import com.telvalin.drivingtestexpress.AppDriver.texts
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment
import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import com.telvalin.drivingtestexpress.room.ReportCard
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.topon.TopOnAdHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The mock exam (types 2, 7), its report card, the paper's details, the records and the 科目一 page's counts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MockExamScreenTest {
    @After
    fun closeBank() = Exam.closeBank()

    /**
     * runBlocking waits for the DAO's suspend query, and !! fails if no card was saved under ts.
     */
    private fun card(ts: Long) = runBlocking { ReportCardRepository.getReportCardDao().findByCrtTime(ts)!! }
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * reward_isshow is the flag a completed rewarded ad saves.
     */
    private fun rewarded() = app.getSharedPreferences("android_driving_test", 0).getBoolean("reward_isshow", false)

    /** The page class of the activity started last, and that activity's intent. */
    private fun started(): Pair<String?, Intent> = shadowOf(app).nextStartedActivity.let {
        // nextStartedActivity is taken out of the record, so each call sees a different start.
        // substringAfterLast keeps the page's simple class name.
        it.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME)?.substringAfterLast('.') to it
    }

    /** Answers each question of the paper with the option [id] (and submit for a multiple choice) until [enough]. */
    private fun answer(list: Activity, id: Int, enough: () -> Boolean = { false }) {
        // Question numbers run from 1 to the paper's size. enough is checked before each one, so
        // answering stops as soon as it holds.
        for (i in 1..Exam.page(list).viewModel.examinationList.size) {
            if (enough()) return
            Exam.jump(list, "$i")
            Exam.question(list).findViewById<View>(id).performClick()
            // Submit is clicked only when it is visible, which is the case on multiple-choice
            // questions.
            Exam.question(list).findViewById<View>(R.id.submit).takeIf { it.visibility == View.VISIBLE }?.performClick()
            AppDriver.idle()
        }
    }

    /**
     * Opens examination type 2 with license type 1 and the given subject.
     */
    private fun exam(subject: Int) = AppDriver.openPage(ExaminationListFragment::class.java,
        "license_type" to 1, "subject_type" to subject, "examination_type" to 2).also { Exam.settle() }

    @Test
    fun submittedMockExamSavesItsCardShowsTheMarkedPaperAndCountsOnTheSubjectPage() {
        val home = Exam.subjectPage(1, carType = 1)
        val intro = Exam.open(home, "全真模考")
        assertTrue(report(intro, "mock-1-intro").containsAll(listOf("科目一 模拟考试", "普通用户")))
        val list = Exam.open(intro, "开始考试")
        answer(list, R.id.option1)                          // 4 of the 5 right: 路口黄灯 ... is 错
        // The regex accepts a clock from 44:00 to 45:59, so the timer has barely moved.
        assertTrue(report(list, "mock-2-answered").any { it.matches(Regex("4[45]:\\d\\d")) })
        // Backing out of a fully answered paper shows the end dialog: 5 answered, 0 left, score 4.
        list.onBackPressed(); Exam.settle()
        assertTrue(Exam.dialogTexts().containsAll(listOf("考试结束", "已答题数：5", "未答题数：0", "考试成绩：4分")))
        Exam.dialogTap("查看试卷")
        val ts = Exam.page(list).viewModel.timestamp
        // The card stores 5 questions, 4 right, 1 wrong and a score of 4.
        assertEquals(listOf(5, 4, 1, 4), card(ts).run { listOf(oQuestionCount, oCorrectCount, oErrorCount, oScore) })
        val details = AppDriver.follow().also { Exam.settle() }
        assertTrue(report(details, "mock-3-details").any { it.startsWith("成绩 4分 · 答对4 · 答错1") })
        val marks = AppDriver.pageOf<ExaminationDetailsListFragment>(details).viewModel.items.value!!
            .map { it.type.take(4) to listOf(it.option1, it.option2).map { o -> o.selectStatus.value } }
        // Rows are keyed by their first four characters. 路口黄灯 marks option A 3 (picked, wrong) and
        // B 0 (right, unpicked), while the other four mark A 2.
        assertTrue(marks.contains("路口黄灯" to listOf(3, 0)) && marks.count { it.second == listOf(2, 0) } == 4)
        // Reopening subject 1 counts this one card: 1 exam, 0 passes, 0 %.
        assertEquals(listOf("1", "考试次数", "0", "及格次数", "0", "及格率(%)"), texts(Exam.subjectPage(1, carType = 1).window.decorView).take(6))
    }

    @Test
    fun aPaperLeftEarlyIsSavedReviewedAtAQuestionAndRetaken() {
        val list = exam(1)
        // Answering stops once progress reaches 1, after the first question, so the exit dialog
        // counts 1 answered and 4 left.
        answer(list, R.id.option1) { Exam.page(list).viewModel.progress.value!! >= 1 }
        list.onBackPressed(); Exam.settle()
        assertTrue(Exam.dialogTexts().containsAll(listOf("退出答题", "已答题数：1", "未答题数：4", "继续答题", "确认退出")))
        Exam.dialogTap("确认退出")
        val ts = Exam.page(list).viewModel.timestamp
        // Leaving early finishes the list and still saves a card for all 5 questions.
        assertTrue(list.isFinishing && card(ts).oQuestionCount == 5)
        val details = AppDriver.openPage(ExaminationDetailsListFragment::class.java, "timestamp" to ts).also { Exam.settle() }
        // Scrolling binds the second row before its label is tapped.
        details.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(1)
        Exam.settle()
        val second = AppDriver.pageOf<ExaminationDetailsListFragment>(details).viewModel.items.value!![1]
        // Row labels are numbered from 1, so the second item reads 2. followed by its type.
        Exam.tap(details.window.decorView, "2. ${second.type}")
        val review = AppDriver.follow().also { Exam.settle() }
        // The review opens as examination type 6 at pager item 1, the tapped question.
        assertEquals(6 to 1, Exam.page(review).run { viewModel.examinationType to binding.banner.getViewPager2().currentItem })
        assertTrue(report(review, "mock-6-review").contains("1/5"))
        val retake = Exam.open(details, "再考一次")
        // 再考一次 opens type 7 for the same timestamp, with no answers yet.
        assertEquals(7 to ts, Exam.page(retake).viewModel.run { examinationType to timestamp })
        assertTrue(report(retake, "mock-7-retake").containsAll(listOf("答对 0", "0/5")))
    }

    @Test
    fun tooManyWrongAnswersShowTheFailDialogWhoseRetakeSavesAndReopensThePaper() {
        Exam.addQuestions("C1,C2,C3", 4, 6)
        val list = exam(4)
        // Option2 is wrong on every question here, so the sixth wrong answer ends the paper with
        // the fail dialog, leaving 4 of the 10 unanswered.
        answer(list, R.id.option2) { Exam.page(list).viewModel.wrongCount.value!! > 5 }
        assertTrue(Exam.dialogTexts().containsAll(listOf("考试结束 不及格", "已答题数：6", "未答题数：4", "再考一次", "查看试卷")))
        Exam.dialogTap("再考一次")
        val ts = Exam.page(list).viewModel.timestamp
        // The card stores 10 questions, 0 right, 6 wrong and a score of 0.
        assertEquals(listOf(10, 0, 6, 0), card(ts).run { listOf(oQuestionCount, oCorrectCount, oErrorCount, oScore) })
        val retake = AppDriver.follow().also { Exam.settle() }
        assertEquals(7 to ts, Exam.page(retake).viewModel.run { examinationType to timestamp })
        assertTrue(report(retake, "mock-8-fail-retake").contains("0/10"))
    }

    @Test
    fun atTimeoutTheEndDialogSavesTheCardWithAllTheTimeUsed() {
        val list = exam(4)
        answer(list, R.id.option3) { Exam.page(list).viewModel.progress.value!! >= 1 }
        val right = Exam.page(list).viewModel.correctCount.value!!
        // With the duration at zero, the real-time sleep lets the countdown run out and show the
        // end dialog.
        Exam.page(list).viewModel.examDurationSeconds = 0
        Thread.sleep(1500); Exam.settle()
        assertTrue(Exam.dialogTexts().containsAll(listOf("考试结束", "查看试卷", "确认退出")))
        Exam.dialogTap("查看试卷")
        val ts = Exam.page(list).viewModel.timestamp
        // The score is two points per right answer on this paper, and at timeout the stored time
        // is the full 2700 s.
        assertEquals(listOf(right * 2, 2700), card(ts).run { listOf(oScore, oTime) })
        // 查看试卷 starts the details page with the card's timestamp.
        assertEquals(ts, AppDriver.follow().intent.getLongExtra("timestamp", 0))
    }

    @Test
    fun recordsListTheCardsNewestFirstAndATapOpensThePaper() {
        runBlocking {
            // Read as the details text confirms: 50 questions, 40 right, 10 wrong, score 80.
            ReportCardRepository().saveReportCard(ReportCard(1000L, 1, 1, 100, 95, 5, 95, 600))
            ReportCardRepository().saveReportCard(ReportCard(2000L, 1, 4, 50, 40, 10, 80, 700))
        }
        val records = AppDriver.openPage(RecordsListFragment::class.java).also { Exam.settle() }
        val shown = report(records, "mock-9-records")
        // The card saved under 2000L is the newer one, so 80分 must come before 95分.
        assertTrue(shown.indexOf("80分") in 0 until shown.indexOf("95分"))
        val details = Exam.open(records, "80分")
        assertTrue(texts(details.window.decorView).any { it.startsWith("成绩 80分 · 答对40 · 答错10") })
    }

    @Test
    fun subjectPageCountsTheCarTypesExamsPassesFrom90AndTheRate() {
        runBlocking {
            for ((car, subject, score) in listOf(Triple(1, 1, 95), Triple(1, 1, 90), Triple(1, 1, 89), Triple(2, 1, 99), Triple(1, 4, 99)))
                // Timestamps are score*10 + car + subject, which keeps these rows distinct: 952,
                // 902, 892, 993, 1005.
                ReportCardRepository().saveReportCard(ReportCard(score * 10L + car + subject, car, subject, 100, score, 100 - score, score, 60))
        }
        // Only car 1 subject 1 counts: 95, 90 and 89 give 3 exams, 2 of them at 90 or more, and
        // 2/3 is shown truncated as 66.
        assertEquals(listOf("3", "考试次数", "2", "及格次数", "66", "及格率(%)"), texts(Exam.subjectPage(1, carType = 1).window.decorView).take(6))
    }

    @Test
    fun fullMockExamIsVipGatedAfterItsFirstUseAndARewardedAdUnlocksIt() {
        val home = Exam.subjectPage(1, carType = 1)
        val root = home.window.decorView
        Exam.tap(root, "全真模考")
        // The first use is free and starts the simulate page.
        assertEquals("SimulateFragment", started().first)
        Exam.tap(root, "全真模考")
        val (vip, intent) = started()
        assertEquals("VipFragment", vip)
        // Cancelling the VIP page returns to the subject page, which then offers the rewarded ad.
        shadowOf(home).receiveResult(intent, android.app.Activity.RESULT_CANCELED, null)
        Exam.settle()
        assertTrue(Exam.dialogTexts().contains("看广告解锁该套模式试卷"))
        repeat(3) { AppDriver.idle() }                      // the 5 s countdown, then the rewarded ad (stand-in)
        // The completed ad saves the reward flag and starts the simulate page.
        assertTrue(rewarded())
        assertEquals("SimulateFragment", started().first)
        Exam.tap(root, "考前密卷")                           // type 3 opens while the reward holds; its page resets it
        assertTrue(AppDriver.pageOf<Fragment>(AppDriver.follow()) is SimulateFragment && !rewarded())
        Exam.tap(root, "考前密卷")
        // Without the reward, 考前密卷 starts VipFragment2.
        assertEquals("VipFragment2", started().first)
    }

    @Test
    fun beforePageStartsPaidUsersAtOnceAndOthersOnlyFromTheDialogsRewardedAd() {
        val before = Exam.open(Exam.subjectPage(1, carType = 1), "考前冲刺")
        // The dialog runs twice. First the ad's reward is withheld and nothing starts; then it is
        // granted and the simulate page starts.
        for (rewarded in listOf(false, true)) {
            Exam.tap(before.window.decorView, "开始冲刺")       // the first ad is rewarded: the dialog
            assertTrue(Exam.dialogTexts().contains("看广告解锁该套试卷"))
            TopOnAdHelper.setRewardWithheldForTest(!rewarded)  // the user first leaves the dialog's ad before its end
            try { ShadowDialog.getLatestDialog().findViewById<View>(R.id.rewadShiping).performClick(); Exam.settle() }
            finally { TopOnAdHelper.setRewardWithheldForTest(false) }
            if (!rewarded) assertEquals(null, shadowOf(app).nextStartedActivity)
        }
        val (page, intent) = started()
        // The sprint page starts the simulate page with examination type 2.
        assertEquals("SimulateFragment" to 2, page to intent.getIntExtra("examination_type", 0))
        val dialog = ShadowDialog.getLatestDialog()
        // When paid, the tap starts the page at once, and no new dialog appears.
        Exam.paid { Exam.tap(before.window.decorView, "开始冲刺") }
        assertEquals("SimulateFragment", started().first)
        assertTrue(dialog === ShadowDialog.getLatestDialog())
    }

    @Test
    fun secretPageIsVipGatedAndShowsTheSubjectsTips() {
        val home = Exam.subjectPage(4, carType = 1)
        Exam.tap(home.window.decorView, "答题秘诀")
        // Unpaid, 答题秘诀 starts VipFragment3.
        assertEquals("VipFragment3", started().first)
        val secret = Exam.paid { Exam.open(home, "答题秘诀") }
        // Subject 4 shows drawable secret4.
        assertEquals(R.drawable.secret4, shadowOf(secret.findViewById<ImageView>(R.id.imgContent).drawable).createdFromResId)
        // The back label finishes the page.
        Exam.tap(secret.window.decorView, "〈 答题秘诀")
        assertTrue(secret.isFinishing)
    }
}
