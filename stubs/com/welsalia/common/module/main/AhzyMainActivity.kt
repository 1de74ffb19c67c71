// Stand-in for the maker's common module (com.welsalia.common): the app's main (home) activity base. When the
// switch "good_comment_dialog" is on and the user has not praised yet ("gotoAppStoreCommentSwitcher" is not 2), it
// asks for a good comment (GoodCommentDialogBinder); back from commenting, commentTimeCheck judges the time away
// against "comment_seconds".
package com.welsalia.common.module.main

import android.os.Bundle
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R
import com.welsalia.common.commentTimeCheck
import com.welsalia.common.databinding.AhzyDialogGoodCommentBinding
import com.welsalia.common.module.base.AhzyActivity
import com.welsalia.common.util.AhzyCommonUtil
import com.welsalia.common.util.ConfigUtil
import kotlinx.coroutines.launch
import prefs.CommentSwitchStore

abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : AhzyActivity<VB, VM>() {

    /** When the user left to comment (0: not gone). */
    var goodCommentStartTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && AhzyCommonUtil.isSwitchOn("good_comment_dialog") &&
            CommentSwitchStore.getInt(this, 0, "gotoAppStoreCommentSwitcher") != 2
        ) {
            showGoodCommentDialog()
        }
    }

    fun showGoodCommentDialog() {
        val dialog = CommonBindDialog<AhzyDialogGoodCommentBinding>()
        dialog.mResLayoutId = R.layout.ahzy_dialog_good_comment
        dialog.setWidthScale(0.8f)
        dialog.mOnBindView = GoodCommentDialogBinder(this, dialog)
        dialog.show(this)
    }

    override fun onResume() {
        super.onResume()
        val start = goodCommentStartTime
        if (start == 0L) return
        goodCommentStartTime = 0L
        launch {
            commentTimeCheck(start, ConfigUtil.getInt("comment_seconds"), this@AhzyMainActivity) { _, message ->
                if (message != null) Toast.makeText(this@AhzyMainActivity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
