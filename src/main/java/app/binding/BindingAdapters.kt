/*
 * Defines layout attributes that data binding maps to these static methods; each one changes the
 * view when its bound value is set.
 */
package app.binding

import android.graphics.Outline
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

/** The app's layout attributes: visibility from a Boolean, a pressed alpha, rounded corners. */
object BindingAdapters {

    @BindingAdapter("bool2VisibleOrGone")
    @JvmStatic
    fun bool2VisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("bool2VisibleOrInvisible")
    @JvmStatic
    fun bool2VisibleOrInvisible(view: View, visible: Boolean) {
        // INVISIBLE keeps the view's layout space, while GONE in bool2VisibleOrGone frees it.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** The view shows at [alpha] while it is pressed. */
    @BindingAdapter("pressedAlpha")
    @JvmStatic
    fun setPressedAlpha(view: View, alpha: Float) {
        // Setting this listener replaces any earlier touch listener on the view, so only the last
        // pressed alpha applies.
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = alpha
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // Returning false leaves the touch unconsumed, so the view's own press and click
            // handling still run.
            false
        }
    }

    /**
     * Works as an alias of pressedAlpha: it sets the alpha shown while pressed, not the view's
     * resting alpha.
     */
    @BindingAdapter("alpha")
    @JvmStatic
    fun setAlpha(view: View, alpha: Float) = setPressedAlpha(view, alpha)

    /** Clips the view to rounded corners of [radius] dp. */
    @BindingAdapter("radius")
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        // For example, 8 dp at density 3 gives a corner radius of 24 px.
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, px)
        }
        // Without clipping, the outline would only shape the shadow and the content would keep
        // square corners.
        view.clipToOutline = true
    }
}
