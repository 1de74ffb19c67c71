// Stand-in for the maker's mine module (com.welsalia.common.module.mine.feedback): the feedback page's view model.
// The feedback service is left out, so submit sends nothing; it then runs submitFeedbackAction (the thanks and
// the page's listener).
package com.welsalia.common.module.mine.feedback

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.launch

class FeedbackViewModel(app: Application, private val api: AhzyApi) : AhzyViewModel(app) {

    fun interface SubmitListener {
        fun onSubmitted()
    }

    val context: Context = app

    var submitListener: SubmitListener? = null

    fun submit(content: String) {
        viewModelScope.launch { submitFeedbackAction(this@FeedbackViewModel) }
    }
}
