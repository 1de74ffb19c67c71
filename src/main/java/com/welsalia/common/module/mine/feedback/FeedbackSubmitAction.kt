/*
 * Shows a fixed success toast, then notifies the view model's submitListener if one is set.
 */
package com.welsalia.common.module.mine.feedback

import toast.ToastHelper

suspend fun submitFeedbackAction(viewModel: FeedbackViewModel) {
    ToastHelper.show(viewModel.context, "提交成功，感谢您的反馈")
    viewModel.submitListener?.onSubmitted()
}
