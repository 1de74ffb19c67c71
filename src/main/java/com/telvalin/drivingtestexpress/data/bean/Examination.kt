package com.telvalin.drivingtestexpress.data.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * A question as the practice and exam pages show it: id is the bank's old_id, index its 1-based place in
 * the list, type the question text; result 0 unanswered, 1 right, 2 wrong; collect whether it is collected.
 */
data class Examination(
    val id: Int,
    val index: Int,
    val questionType: Int,
    val type: String,
    val option1: QuestionOption,
    val option2: QuestionOption,
    val option3: QuestionOption,
    val option4: QuestionOption,
    val answer: String,
    val explain: String?,
    val pic: String?,
    var myanswer: String?,
    val result: ObservableInt,
    val collect: ObservableBoolean,
    var collectTime: Long
)
