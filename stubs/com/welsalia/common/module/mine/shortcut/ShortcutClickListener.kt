// Stand-in for the maker's mine module (com.welsalia.common.module.mine.shortcut): a page's click; code 1 (back)
// closes the page's activity.
package com.welsalia.common.module.mine.shortcut

import android.view.View
import androidx.fragment.app.Fragment

class ShortcutClickListener(private val target: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (code == 1) (target as Fragment).activity?.finish()
    }
}
