/*
 * Walks the subject page of the question bank under Robolectric the way a user taps it, checking
 * answers, counters, collection, the answer card and the VIP gate against the Room bank the app
 * opens. Each test opens the page through subjectPage, which commits the car type to shared
 * preferences first. It then moves through pages with open, tap and jump, each of which ends in
 * settle, so that background reads and writes have finished before any view is read. The Exam
 * helpers share the bank through RoomManager.instance, which closeBank closes and clears after
 * every test.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvalin.drivingtestexpress.AppDriver
import com.telvalin.drivingtestexpress.AppDriver.report
import com.telvalin.drivingtestexpress.AppDriver.texts
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment
import com.telvalin.drivingtestexpress.repository.DrivingRepository
import com.telvalin.drivingtestexpress.repository.loadByIdSuspend
import com.telvalin.drivingtestexpress.room.RoomManager
import com.welsalia.common.AppSignHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Practice (types 1, 3, 4, 5, 8) from the 科目一/科目四 page, as a user walks it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PracticeScreenTest {
    /**
     * Runs after every test so that the Room instance one test wrote through is closed and cleared
     * before the next test starts.
     */
    @After
    fun closeBank() = Exam.closeBank()

    @Test
    fun sequentialPracticeMarksARightAndAWrongAnswerAndCountsThem() {
        val home = Exam.subjectPage(1, carType = 1)
        val list = Exam.open(home, "顺序练习")
        val right = Exam.tapOption(list, "对")           // 1. 对 is right
        // The tapped label's background must be a ColorDrawable; any other drawable makes the cast
        // throw instead of failing the colour check.
        assertEquals(0xFFC8E6C9.toInt(), (right.background as ColorDrawable).color)
        // Goes through the answer card, so the pager shows question 2 before the next tap reads
        // its options.
        Exam.jump(list, "2")
        val wrong = Exam.tapOption(list, "对")           // 2. the answer is 错
        val shown = report(list, "practice-1-answered")
        // The x/y counter reads answered over total in these tests: 2/5 after two taps here, 1/4
        // after one tap in the next test, and 0/5 before any tap.
        assertTrue(shown.containsAll(listOf("答对 1", "答错 1", "2/5", "正确答案：错")))
        assertEquals(0xFFFFCDD2.toInt(), (wrong.background as ColorDrawable).color)
        // Reads row 2 back through the repository, so the answer must be stored, not only drawn;
        // result is 2 for this wrong pick and 1 for a right one, as answerFirst writes it.
        val saved = runBlocking { DrivingRepository().loadByIdSuspend(2)!! }
        assertEquals("对" to 2, saved.myanswer to saved.result)
    }

    @Test
    fun collectedAndWrongQuestionsAreListedAndAnswersShowAgainOnReturn() {
        // Subject 4 with car type 2 loads another bank: question 1 is the true/false one about
        // night passing, and question 2 is the single-choice one stored as id 15.
        val home = Exam.subjectPage(4, carType = 2)
        var list = Exam.open(home, "顺序练习")
        Exam.tapOption(list, "错")                       // 夜间会车 ... the answer is 对
        Exam.jump(list, "2")
        // The collect button's label switches between ☆ 收藏 and ★ 已收藏, which is how the collected
        // page finds it again below.
        Exam.tap(Exam.question(list), "☆ 收藏")
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast())
        list.onBackPressed(); Exam.settle()
        val collected = Exam.open(home, "我的收藏")
        assertTrue(texts(Exam.question(collected)).any { it.startsWith("1. [单选题] 雨天路面湿滑") })
        Exam.tap(Exam.question(collected), "★ 已收藏")
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast())
        // Uncollecting must reach the database: the collect column of row 15 is back to 0.
        assertEquals(0, runBlocking { DrivingRepository().loadByIdSuspend(15)!!.collect })
        val wrong = Exam.open(home, "我的错题")
        assertTrue(texts(Exam.question(wrong)).any { it.startsWith("1. [判断题] 夜间会车") })
        list = Exam.open(home, "顺序练习")                 // opens at the first unanswered one
        assertTrue(report(list, "practice-2-again").containsAll(listOf("2. [单选题] 雨天路面湿滑时，驾驶人应当怎样做？", "答错 1", "1/4")))
        Exam.jump(list, "1")
        // Back on question 1, the earlier wrong pick 错 is drawn in the same wrong-answer colour as
        // in the first test, so the stored answer is shown again.
        assertEquals(0xFFFFCDD2.toInt(), (AppDriver.findText(Exam.question(list), "错")!!.background as ColorDrawable).color)
    }

    @Test
    fun unpaidUsersMeetTheVipDialogPastTheFreeRangeAndOnLongCollectedLists() {
        // Adds thirty true/false questions, all collected, for subject 4 and labels C1,C2,C3. That
        // is more than the 25 free questions the dialog names and enough to reach the
        // collected-list limit.
        Exam.addQuestions("C1,C2,C3", 4, 30, collect = 1)
        Exam.answerFirst("C1,C2,C3", 4, 30)
        val home = Exam.subjectPage(4, carType = 1)
        val all = Exam.open(home, "顺序练习")                // reopened at the first unanswered one, question 31
        val pager = Exam.page(all).binding.banner.getViewPager2()
        assertTrue(Exam.dialogTexts().contains("免费练习前25题，开通VIP解锁全部题目"))
        Exam.dialogTap("关闭")
        // Index 24 is the 25th question, the last free one, so closing the dialog pulls the pager
        // back to the end of the free range.
        assertEquals(24, pager.currentItem)                   // the range counts from the first question, not from 31
        val shownAt31 = ShadowDialog.getLatestDialog()
        // Index 25 is the first paid question; moving there must open a new dialog, which is
        // checked by identity against the one shown at 31.
        pager.setCurrentItem(25, false); Exam.settle()
        assertTrue(shownAt31 !== ShadowDialog.getLatestDialog())
        Exam.open(home, "我的收藏")
        assertTrue(Exam.dialogTexts().any { it.startsWith("收藏容量已达上限") })
        val shown = ShadowDialog.getLatestDialog()
        // With paid set, opening the collected list shows no new dialog, so the latest dialog is
        // still the same object; paid is off again afterwards.
        Exam.paid { Exam.open(home, "我的收藏") }
        assertSame(shown, ShadowDialog.getLatestDialog())
    }

    @Test
    fun randomAndSelectedSetsHoldTheWholeSmallBank() {
        // Car type 3 on subject 1 holds five questions, so both random practice and the selected
        // set show all five with none answered.
        val home = Exam.subjectPage(1, carType = 3)
        assertTrue(report(Exam.open(home, "随机练习"), "practice-3-random").contains("0/5"))
        assertTrue(report(Exam.open(home, "精选500题"), "practice-8-selected").contains("0/5"))
    }
}

/** Helpers that walk the 科目一/科目四 page and the exam pages. */
object Exam {
    /**
     * A getter, read on each use, so every test gets the application Robolectric built for that
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Closes the shared Room instance if there is one, then clears the field so nothing later
     * reaches the closed database through it.
     */
    fun closeBank() {
        RoomManager.instance?.close()
        RoomManager.instance = null
    }

    /** A coroutine or Room worker that is running a read or write. */
    private fun workerBusy() = Thread.getAllStackTraces().keys.any {
        (it.name.startsWith("DefaultDispatcher") || it.name.startsWith("arch_disk_io")) &&
            it.state != Thread.State.WAITING && it.state != Thread.State.TIMED_WAITING
    }

    /**
     * Waits for the bank's background reads: until no worker runs and the main looper has had nothing to run for 0.5 s
     * (at most 30 s); then lets 0.1 s pass on the main clock, so that bindings redraw at the next frame.
     */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        // quiet counts consecutive 50 ms checks with an idle looper and no busy worker; any
        // activity resets it to 0.
        var quiet = 0
        // 600 rounds of at least 50 ms each bound the wait at about 30 s; when they run out, the
        // loop ends without failing.
        for (i in 0 until 600) {
            Thread.sleep(50)
            if (looper.isIdle && !workerBusy()) quiet++ else quiet = 0
            // Idling every round runs whatever the workers posted to the main thread, so their
            // results reach the views and can start more work that the next round sees.
            looper.idle()
            if (quiet >= 10) {
                // After ten quiet rounds (0.5 s), moving the clock 100 ms can post frame work; if
                // that wakes anything, counting starts again from 0.
                looper.idleFor(Duration.ofMillis(100))
                if (looper.isIdle && !workerBusy()) return
                quiet = 0
            }
        }
    }

    fun subjectPage(subject: Int, carType: Int): Activity {
        // commit, not apply, writes the car type before the page opens, so the page reads the new
        // value when it loads its bank.
        app.getSharedPreferences("android_driving_test", 0).edit().putInt("car_type", carType).commit()
        return AppDriver.openPage(Subject14Fragment::class.java, "subject_type" to subject).also { settle() }
    }

    /** Taps the button a label names: the label itself or its clickable sibling. */
    fun tap(root: View, text: String): View {
        var v: View = AppDriver.findText(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        val label = v
        // Climbs until it reaches a view with a click listener: first any clickable child of the
        // parent (the label included), else the parent itself. A label beside a clickable icon
        // therefore clicks the icon.
        while (!v.hasOnClickListeners()) {
            val p = v.parent as ViewGroup
            v = (0 until p.childCount).map(p::getChildAt).firstOrNull { it.hasOnClickListeners() } ?: p
        }
        AppDriver.idle()                                  // a button takes one tap a second
        v.performClick()
        settle()
        // Returns the label, not the clicked view, so callers check the background of the text
        // they tapped.
        return label
    }

    fun open(from: Activity, button: String): Activity {
        tap(from.window.decorView, button)
        // follow gives the page the tap started; settling then lets that page load its questions
        // before the caller reads it.
        return AppDriver.follow().also { settle() }
    }

    /** Adds [count] true/false questions (answer 对) to the bank for [label] and [subject]. */
    fun addQuestions(label: String, subject: Int, count: Int, collect: Int = 0) {
        // Touches the repository's DAO before RoomManager.instance is read with !! below.
        DrivingRepository().getDao()
        val db = RoomManager.instance!!.openHelper.writableDatabase
        repeat(count) {
            // old_id counts from 1000 and the text from 补充题1, so a count of 30 writes old_id 1000
            // to 1029 and 补充题1 to 补充题30, all with answer 对.
            db.execSQL("INSERT INTO Question (old_id, examinationSubject, examinationType, questionType, question, option1, option2, answer, collect) " +
                "VALUES (?, ?, ?, 3, ?, '对', '错', '对', ?)", arrayOf<Any>(1000 + it, subject, label, "补充题${it + 1}", collect))
        }
    }

    /** Marks the first [count] questions of [label] and [subject] as answered right, as a user leaves them. */
    fun answerFirst(label: String, subject: Int, count: Int) = RoomManager.instance!!.openHelper.writableDatabase.execSQL(
        "UPDATE Question SET myanswer = '对', result = 1 WHERE id IN " +
            "(SELECT id FROM Question WHERE examinationType = ? AND examinationSubject = ? ORDER BY id LIMIT ?)", arrayOf<Any>(label, subject, count))

    fun <T> paid(block: () -> T): T {
        // Paid is set only for the block and reset in finally, so a block that throws does not
        // leave later tests paid.
        AppSignHelper.setPaidForTest(true)
        try { return block() } finally { AppSignHelper.setPaidForTest(false) }
    }

    fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)
    fun dialogTap(text: String) = tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    fun page(list: Activity): ExaminationListFragment = AppDriver.pageOf(list)

    /** The question page the pager shows. */
    fun question(list: Activity): View {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the holder at
        // currentItem is the page on screen, and !! fails if that page is not laid out.
        val pager = page(list).binding.banner.getViewPager2()
        val rows = pager.getChildAt(0) as RecyclerView
        return rows.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    fun tapOption(list: Activity, text: String): View = tap(question(list), text)

    /** Opens the answer card and taps a question's cell. */
    fun jump(list: Activity, number: String) {
        // Opens the answer card, then looks for the number only inside R.id.recyclerView, so the
        // same digit elsewhere on the page is never tapped.
        tap(list.window.decorView, "答题卡")
        tap(list.findViewById(R.id.recyclerView), number)
    }
}
