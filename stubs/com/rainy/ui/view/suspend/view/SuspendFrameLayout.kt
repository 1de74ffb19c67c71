// Stand-in for the maker's overlay module (the floating view's container): a plain FrameLayout.
package com.rainy.ui.view.suspend.view

import android.content.Context
import android.widget.FrameLayout

class SuspendFrameLayout(context: Context) : FrameLayout(context)
