/*
 * selectStatus starts at 0. Because it is declared in the body, it is left out of equals, hashCode
 * and toString, and copy gives a fresh one.
 */
package com.telvalin.drivingtestexpress.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * One option of a question: its label ("A".."D") and text (null when the question has no such option).
 * selectStatus: 0 not chosen, 1 chosen (a multiple-choice pick not yet submitted), 2 chosen and right,
 * 3 chosen and wrong.
 */
data class QuestionOption(val label: String, val content: String?) {
    val selectStatus = MutableLiveData(0)
}
