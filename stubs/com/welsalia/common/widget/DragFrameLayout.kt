// Stand-in for the maker's common widgets (com.welsalia.common.widget): the floating layout a user can drag; here a
// plain FrameLayout.
package com.welsalia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DragFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
