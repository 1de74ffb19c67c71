// Stand-in for the maker's overlay module (drag of the floating window): moves the window with the finger.
package com.rainy.ui.view.suspend

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class DragTouchListener(
    private val params: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
) : View.OnTouchListener {
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                params.x += (event.rawX - lastX).toInt()
                params.y += (event.rawY - lastY).toInt()
                lastX = event.rawX
                lastY = event.rawY
                windowManager.updateViewLayout(v, params)
            }
        }
        return false
    }
}
