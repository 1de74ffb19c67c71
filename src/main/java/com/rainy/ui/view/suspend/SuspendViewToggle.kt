/*
 * Shows or hides a floating overlay window for an accessibility service, using the service's
 * isShowing flag so that a repeated call with the same value does nothing. Showing builds the
 * window parameters, inflates the service's data-binding layout into a SuspendFrameLayout,
 * attaches a drag listener, adds the view to the WindowManager and then notifies the service.
 * Hiding removes that same stored view.
 */
package com.rainy.ui.view.suspend

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import window.WindowUtils
import com.rainy.ui.view.suspend.view.SuspendFrameLayout

class SuspendViewToggle(private val service: WorkAccessibilityService<ViewDataBinding>) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            if (!service.isShowing) {
                service.isShowing = true
                service.windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val displayMetrics = DisplayMetrics()
                service.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val wmLayoutParams = WindowManager.LayoutParams()
                // 设置窗口类型
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 the accessibility overlay type is used, and older versions fall
                    // back to the system alert type.
                    wmLayoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WindowUtils.applyDisplayCutout(wmLayoutParams)
                    }
                } else {
                    wmLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
                // The window is not focusable and not touch-modal, so key input and touches
                // outside the overlay reach the windows underneath.
                wmLayoutParams.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                wmLayoutParams.format = PixelFormat.TRANSPARENT
                // 设置窗口的大小
                wmLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                wmLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                service.binding = DataBindingUtil.inflate(LayoutInflater.from(service), service.getLayoutId(), null, true)
                val suspendView = SuspendFrameLayout(service)
                service.suspendView = suspendView
                suspendView.addView(service.binding.root)
                // The drag listener gets the same params instance and window manager that the view
                // is added with.
                service.suspendView?.setOnTouchListener(DragTouchListener(wmLayoutParams, service.windowManager))
                service.windowManager.addView(service.suspendView, wmLayoutParams)
                service.onViewAdded()
                service.binding.lifecycleOwner = service
            }
        } else {
            if (service.isShowing) {
                service.isShowing = false
                // The binding and suspendView stay assigned after removal and are replaced on the
                // next show.
                service.windowManager.removeView(service.suspendView)
            }
        }
    }
}
