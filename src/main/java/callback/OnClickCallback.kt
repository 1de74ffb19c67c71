/*
 * Turns each View click into one call on a shared listener, tagged with sourceId so that listener
 * can tell which bound view fired.
 */
package callback

import android.view.View

/** A layout's click expression: the binding takes the click as _internalCallbackOnClick(sourceId, view). */
class OnClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(callbackArg_0: View?) {
        listener._internalCallbackOnClick(sourceId, callbackArg_0)
    }
}
