package com.permissionx.guolindev.request

import androidx.activity.result.ActivityResultCallback

class OooO0OO(@JvmField val OooO0O0: InvisibleFragment, @JvmField val OooO00o: Int) :
    ActivityResultCallback<Any?> {

    // The int selects which result handler is passed on to the fragment
    override fun onActivityResult(result: Any?) {
        // Only 0 ignores the result; any other value casts it to Boolean, which throws on a
        // non-Boolean.
        when (OooO00o) {
            0 -> OooO0O0.OooOO0(OooOo00_2(OooO0O0))
            else -> OooO0O0.OooOO0(OooOO0_2(OooO0O0, result as Boolean))
        }
    }
}
