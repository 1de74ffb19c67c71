/*
 * Checks AnswerRule's scoring of chosen letters and AnswerClickListener's handling of taps on a
 * question. Every answer the listener reports is recorded in answers, and each tap is a bare View
 * carrying the tapped control's id.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.Examination
import com.telvalin.drivingtestexpress.data.bean.QuestionOption
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.AnswerClickListener
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.AnswerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The answer rule and the question page's option taps. */
@RunWith(RobolectricTestRunner::class)
class AnswerRuleTest {
    private val answers = mutableListOf<Pair<String?, Int>>()
    /**
     * The first callback records the answer and its result; the second does nothing.
     */
    private val listener = AnswerClickListener({ _, _, answer, result -> answers.add(answer to result) }, {})

    /**
     * Kind 3 builds a question with options 对 and 错 and no C or D text; other kinds get four
     * options.
     */
    private fun question(kind: Int, answer: String) = Examination(
        7, 1, kind, "题目", QuestionOption("A", if (kind == 3) "对" else "甲"), QuestionOption("B", if (kind == 3) "错" else "乙"),
        QuestionOption("C", if (kind == 3) null else "丙"), QuestionOption("D", if (kind == 3) null else "丁"),
        answer, null, null, null, ObservableInt(), ObservableBoolean(), 0L
    )

    private fun tap(item: Examination, id: Int) {
        val view = View(RuntimeEnvironment.getApplication()).apply { this.id = id }
        listener.onItemClick(view, view, item, 0)
    }

    @Test
    fun rightOnlyWhenTheChosenLettersAreExactlyTheAnswer() {
        // Result 1 needs the same letters in any order; a missing or extra letter gives 2.
        assertEquals(1, AnswerRule.resultOf("AC", "CA"))
        assertEquals(2, AnswerRule.resultOf("AC", "A"))
        assertEquals(2, AnswerRule.resultOf("AC", "ABC"))
        // With answer AC and picks AB, A is picked and right (2), B is picked and wrong (3), and C
        // is right but unpicked (0).
        assertEquals(listOf(2, 3, 0), listOf("A", "B", "C").map { AnswerRule.statusOf("AC", "AB", it) })
    }

    @Test
    fun anAnsweredQuestionTakesNoSecondTap() {
        val item = question(3, "对")
        // Only the first tap on an answered kind-3 question is reported.
        tap(item, R.id.option2)
        tap(item, R.id.option1)
        assertEquals(1, answers.size)
    }

    @Test
    fun aMultipleChoiceIsAnsweredBySubmitWithItsPicks() {
        val item = question(2, "AC")
        // Submit before any pick reports nothing.
        tap(item, R.id.submit)
        tap(item, R.id.option3)
        tap(item, R.id.option1)
        tap(item, R.id.option2)
        // The second tap on option2 unpicks B, leaving A and C.
        tap(item, R.id.option2)
        // Picks do not become the answer until submit.
        assertNull(item.myanswer)
        tap(item, R.id.submit)
        assertEquals(listOf<Pair<String?, Int>>("AC" to 1), answers)
        // After submit, the picked right options A and C show 2 and the others 0.
        assertEquals(listOf(2, 0, 2, 0), listOf(item.option1, item.option2, item.option3, item.option4).map { it.selectStatus.value })
    }
}
