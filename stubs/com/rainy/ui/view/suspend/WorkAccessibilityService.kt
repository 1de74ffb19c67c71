// Stand-in for the maker's overlay module (an accessibility service that shows a floating view): the state that
// SuspendViewToggle reads and sets, the layout of the floating view, and a lifecycle for its binding.
package com.rainy.ui.view.suspend

import android.accessibilityservice.AccessibilityService
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.rainy.ui.view.suspend.view.SuspendFrameLayout

abstract class WorkAccessibilityService<VB : ViewDataBinding> : AccessibilityService(), LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    var isShowing = false
    lateinit var windowManager: WindowManager
    lateinit var binding: VB
    var suspendView: SuspendFrameLayout? = null

    /** The floating view's binding layout. */
    abstract fun getLayoutId(): Int

    /** Called once the floating view is in the window. */
    open fun onViewAdded() {}

    override fun onServiceConnected() {
        super.onServiceConnected()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
