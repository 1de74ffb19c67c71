/*
 * Fills the mock-exam summary dialog's binding from the constructor values when it is invoked with
 * the binding and its dialog. It sets the four text variables, both button captions and both click
 * listeners.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Dialog
import android.view.View
import com.telvalin.drivingtestexpress.databinding.DialogExminationLayoutBinding

/**
 * Binds the mock-exam summary dialog: title, answered and unanswered counts, score, and the two buttons
 * (cancelText on the left runs cancelAction, verifyText on the right runs verifyAction); either closes it.
 */
class ExamSummaryDialogBinder(
    private val title: String,
    private val numberOfQuestions: String,
    private val notAnswered: String,
    private val score: String,
    private val cancelText: String,
    private val verifyText: String,
    private val verifyAction: () -> Unit,
    private val cancelAction: () -> Unit
) : (DialogExminationLayoutBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogExminationLayoutBinding, dialog: Dialog) {
        binding.title = title
        binding.numberOfQuestions = numberOfQuestions
        binding.notAnswered = notAnswered
        binding.score = score
        binding.cancel.text = cancelText
        binding.confirm.text = verifyText
        // Each button dismisses the dialog before running its action, so an action that opens
        // another screen or dialog starts with this one already closed.
        binding.onClickCancel = View.OnClickListener {
            dialog.dismiss()
            cancelAction()
        }
        binding.onClickConfirm = View.OnClickListener {
            dialog.dismiss()
            verifyAction()
        }
    }
}
