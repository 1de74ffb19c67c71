/*
 * Handles an activity result. It removes the host fragment first, then runs successCallback on
 * RESULT_OK or the optional failureCallback for any other result code.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class VipPayResultCallback(
    val fragment: Fragment,
    val fragmentManager: FragmentManager,
    val successCallback: () -> Unit,
    val failureCallback: (() -> Unit)?
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Removal is skipped if the fragment is already detached, and the callbacks still run
        // either way.
        if (fragment.isAdded) {
            // commit() only schedules the removal, so the callbacks below run before it takes
            // effect.
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
        if (result.resultCode == Activity.RESULT_OK) {
            successCallback.invoke()
        } else {
            failureCallback?.invoke()
        }
    }
}
