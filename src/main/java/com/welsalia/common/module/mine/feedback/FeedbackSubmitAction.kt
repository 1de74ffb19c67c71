package com.welsalia.common.module.mine.feedback

import toast.ToastHelper

suspend fun submitFeedbackAction(thisContainer: FeedbackViewModel) {
    ToastHelper.show(thisContainer.context, "提交成功，感谢您的反馈")
    // The listener is optional, so with none set only the toast appears.
    thisContainer.submitListener?.onSubmitted()
}
