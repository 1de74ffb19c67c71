/*
 * Makes sure the user is logged in and is a VIP before running a success callback, using a hidden
 * helper fragment that owns the result launchers for the login and VIP screens. The public entry
 * stores the check in a shared `pendingSuccess` slot and attaches the helper fragment. The
 * fragment's `onActivityCreated` registers both observers and then runs the stored check. The
 * check runs login first, then VIP, storing callbacks on the observers until each screen returns.
 * The fragment removes itself shortly after the login step ends.
 */
package com.telvalin.drivingtestexpress.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AppSignHelper
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AhzyCommonUtil
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log2.Logger
import toast.ToastHelper

object AutoLoginAndVipUtil {
    /**
     * From this entry `onFail` is null and `validInAuditing` is false, so failures invoke nothing.
     * While auditing, `onSuccess` runs without showing any login or VIP screen.
     */
    @JvmStatic
    fun checkLoginAndVip(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
    ) {
        // runs once the helper fragment is attached and its result launchers are registered
        CheckLoginAndVipFragment.pendingSuccess = {
            checkLoginAndVip(
                CheckLoginAndVipFragment.getInstance(),
                VipFragment::class.java,
                loginToastMsg = null,
                vipToastMsg = null,
                validInAuditing = false,
                onFail = null,
                onSuccess = onSuccess
            )
        }

        // `commitNowAllowingStateLoss` attaches the fragment synchronously, so its
        // `onActivityCreated` runs the stored check. The else branch covers a fragment left
        // attached by an earlier call that has not been removed yet.
        if (activity.supportFragmentManager.findFragmentByTag(CheckLoginAndVipFragment.TAG) == null) {
            activity.supportFragmentManager
                .beginTransaction()
                .run {
                    add(
                        CheckLoginAndVipFragment.getInstance(),
                        CheckLoginAndVipFragment.TAG
                    )
                    commitNowAllowingStateLoss()
                }
        } else {
            // Already attached: its onActivityCreated has run, so the check runs now.
            CheckLoginAndVipFragment.pendingSuccess()
        }
    }

    /**
     * Passed to `onFail`: `failOnLogin` when the login screen reports failure, `failOnVip` when
     * the VIP screen reports failure.
     */
    enum class CheckLoginAndVipFailType {
        failOnLogin,
        failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {

        /**
         * Created on first access, which needs the fragment to be attached because
         * `requireActivity` is called. Both observers are first touched in `onActivityCreated`.
         */
        val loginObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        val vipObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

            lifecycle.addObserver(loginObserver)
            lifecycle.addObserver(vipObserver)
            // Observers are added first so their launchers are registered before the stored check
            // uses them. A fragment the system rebuilt with a recreated activity becomes the shared
            // instance instead, and the check stored for the old one is not run again.
            if (instance !== this) instance = this else pendingSuccess()
        }

        companion object InstanceHolder {
            private var instance: CheckLoginAndVipFragment? = null

            /**
             * Holds a single check, so a second call before the fragment is ready replaces the
             * first one's `onSuccess`.
             */
            var pendingSuccess: () -> Unit = {}

            /**
             * Creates the instance on first use and returns the same object until
             * `removeAfterDelay` clears it.
             */
            fun getInstance(): CheckLoginAndVipFragment {
                if (instance == null) {
                    instance = CheckLoginAndVipFragment()
                }

                return instance!!
            }

            /**
             * Taken from the companion object's class, so the tag is "InstanceHolder".
             */
            val TAG: String = InstanceHolder::class.java.simpleName
        }

        /**
         * Does nothing if no instance is held or no fragment with `TAG` is attached. Otherwise it
         * waits 200 ms on the main thread, removes the shared instance and clears it, so the next
         * check attaches a fresh fragment.
         */
        fun removeAfterDelay() {
            if (instance == null) return
            if (requireActivity().supportFragmentManager.findFragmentByTag(TAG) == null) return
            MainScope().launch {
                delay(200)
                requireActivity().supportFragmentManager.run {
                    beginTransaction()
                        .run {
                            remove(CheckLoginAndVipFragment.InstanceHolder.getInstance())
                            commitNowAllowingStateLoss()
                        }
                }
                instance = null
            }
        }
    }

    /**
     * Both branches end in `removeAfterDelay`. In the login branch, it runs only after the login
     * callback has run, including after a VIP screen has just been launched.
     */
    private fun checkLoginAndVip(
        fragment: CheckLoginAndVipFragment,
        vipFragmentClazz: Class<out AhzyVipFragment<*, *>>,
        loginToastMsg: String?,
        vipToastMsg: String?,
        validInAuditing: Boolean,
        onFail: ((CheckLoginAndVipFailType) -> Unit)?,
        onSuccess: () -> Unit
    ) {
        // Deferred so that the VIP check only starts after a successful login, or directly when
        // login is skipped.
        val checkVipAfterLogin = {
            checkVip(fragment, vipFragmentClazz, vipToastMsg, validInAuditing, onFail, onSuccess)
        }
        // while auditing the login is skipped unless the check is meant to hold then too
        if (AhzyCommonUtil.isAuditing() && !validInAuditing) {
            checkVipAfterLogin()
            fragment.removeAfterDelay()
        } else {
            // Reading the lazy observer here relies on it having been added to the lifecycle in
            // `onActivityCreated`.
            val value = fragment.loginObserver
            val context = fragment.requireContext()
            AhzyLoginActivity.launchLogin(value, context, loginToastMsg, {
                onFail?.invoke(CheckLoginAndVipFailType.failOnLogin)
                fragment.removeAfterDelay()
            }, {
                checkVipAfterLogin()
                fragment.removeAfterDelay()
            })
        }
    }

    /**
     * Uses the same auditing rule as the login step, so with `validInAuditing` false it calls
     * `onSuccess` straight away. Otherwise an existing VIP succeeds at once, and a non-VIP is sent
     * to the VIP screen.
     */
    private fun checkVip(
        fragment: CheckLoginAndVipFragment,
        vipFragmentClazz: Class<out AhzyVipFragment<*, *>>,
        vipToastMsg: String?,
        validInAuditing: Boolean,
        onFail: ((CheckLoginAndVipFailType) -> Unit)?,
        onSuccess: () -> Unit
    ) {
        if (AhzyCommonUtil.isAuditing() && !validInAuditing) {
            onSuccess()
        } else {
            val value = fragment.vipObserver
            val context = fragment.requireContext()
            val failCallback: () -> Unit = { onFail?.invoke(CheckLoginAndVipFailType.failOnVip) }
            val successCallback: () -> Unit = { onSuccess() }
            if (!AppSignHelper.isVip(context)) {
                if (vipToastMsg != null) {
                    ToastHelper.show(context, vipToastMsg)
                }
                // a purchase started earlier is still waiting for its result
                if (value.mSuccessCallback != null) {
                    Logger.info("please wait for the topup result")
                } else {
                    // The callbacks stay on the observer until the VIP screen returns. While
                    // `mSuccessCallback` is non-null, further calls only log and launch nothing.
                    value.mSuccessCallback = successCallback
                    value.mFailCallback = failCallback
                    val intent = Intent(context, FragmentContainActivity::class.java)
                    // The VIP screen class is passed by name, for `FragmentContainActivity` to
                    // read under this key.
                    intent.putExtra("INTENT_FRAGMENT_NAME", vipFragmentClazz.name)
                    value.mGetResultLauncher.launch(intent)
                }
            } else {
                successCallback()
            }
        }
    }
}
