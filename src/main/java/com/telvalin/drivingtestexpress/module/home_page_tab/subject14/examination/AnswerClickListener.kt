/*
 * Turns taps on a question page into an answer. AnswerClickListener sorts each click by the tapped
 * view's id into one of four actions: collect, submit, a multiple-choice toggle, or an immediate
 * answer. AnswerRule supplies the stored key of an option, the right/wrong result and each
 * option's mark. Both work on the Examination item in place: option selectStatus values, myanswer
 * and result are written straight onto it. A nonzero result is what later clicks check before
 * refusing a second answer.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.view.View
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.Examination
import com.telvalin.drivingtestexpress.data.bean.QuestionOption
import listener.OnItemClickListener

/**
 * The clicks of a question page (item_examination). A tap on an option answers a true/false or single-choice
 * question at once and picks/unpicks an option of a multiple-choice one, which submit then answers; a question
 * already answered takes no more answers. Answering marks the options, sets myanswer and result, and hands
 * (the next question's position, question, answer, result) to onAnswer, whose page turns there a second later.
 * The collect button goes to onCollect.
 */
class AnswerClickListener(
    private val onAnswer: (position: Int, examination: Examination, selectedAnswer: String?, result: Int) -> Unit,
    private val onCollect: (Examination) -> Unit
) : OnItemClickListener<Examination> {

    /**
     * Collect is checked before the answered guard, so onCollect is still reached after the
     * question has been answered.
     */
    override fun onItemClick(itemView: View, view: View, item: Examination, position: Int) {
        if (view.id == R.id.collect) {
            onCollect(item)
            return
        }
        // A result of 0 means unanswered; any nonzero result (1 right, 2 wrong) ends all option
        // and submit handling for this question.
        if (item.result.get() != 0) return
        val options = listOf(item.option1, item.option2, item.option3, item.option4)
        if (view.id == R.id.submit) {
            val picked = options.filter { it.selectStatus.value == 1 }
            // Labels are joined in option order, so picking option3 and then option1, labelled C
            // and A, still gives "AC". Submitting with nothing picked does nothing.
            if (picked.isNotEmpty()) answer(item, position, picked.joinToString("") { it.label })
            return
        }
        // An id that is not one of the four options gives index -1, and getOrNull(-1) is null, so
        // such clicks are ignored.
        val option = options.getOrNull(OPTION_IDS.indexOf(view.id)) ?: return
        if (item.questionType == 2) {
            // For questionType 2 a tap only flips the pick between 1 and 0; nothing is judged
            // until submit.
            option.selectStatus.value = if (option.selectStatus.value == 1) 0 else 1
        } else {
            answer(item, position, AnswerRule.keyOf(item, option))
        }
    }

    private fun answer(item: Examination, position: Int, selected: String) {
        val result = AnswerRule.resultOf(item.answer, selected)
        for (option in listOf(item.option1, item.option2, item.option3, item.option4)) {
            // Every option is re-marked, which replaces the pick marks of 1. With answer "B" and
            // selected "A", option A becomes 3 and B, C and D become 0, so the correct option
            // itself is not marked.
            option.selectStatus.value = AnswerRule.statusOf(item.answer, selected, AnswerRule.keyOf(item, option))
        }
        item.myanswer = selected
        item.result.set(result)
        // Called last, after the item is updated; answering at position 4 passes 5.
        onAnswer(position + 1, item, selected, result)
    }

    private companion object {
        val OPTION_IDS = listOf(R.id.option1, R.id.option2, R.id.option3, R.id.option4)
    }
}

/** How answers are stored and judged: true/false questions (questionType 3) by "对"/"错", others by letters. */
object AnswerRule {
    /** The stored form of choosing [option]: its text for a true/false question, else its letter. */
    fun keyOf(item: Examination, option: QuestionOption): String =
        if (item.questionType == 3) option.content ?: option.label else option.label

    /** 1 (right) when the chosen letters are exactly the answer's, in any order; else 2 (wrong). */
    fun resultOf(answer: String, selected: String): Int = if (answer.toSet() == selected.toSet()) 1 else 2

    /** An option's mark: 2 chosen and in the answer, 3 chosen and not in it, 0 not chosen. */
    fun statusOf(answer: String, selected: String, key: String): Int =
        if (selected.contains(key)) (if (answer.contains(key)) 2 else 3) else 0
}
