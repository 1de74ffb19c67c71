/*
 * A pre-exam screen that reads the license and subject types from its arguments and gates the
 * simulated exam behind VIP status or rewarded ads. VIP users go straight through
 * OpenSimulateAction. Everyone else first watches a rewarded ad, which opens a reward dialog. From
 * that dialog, confirming plays a second rewarded ad before the simulation starts, and paying
 * opens VipFragment. The nested action classes all act on the fragment passed to them, and every
 * dialog button cancels the shared countDownTimer before dismissing.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.AppSignHelper
import com.welsalia.common.topon.TopOnAdHelper
import com.telvalin.drivingtestexpress.databinding.FragmentBeforeBinding
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class BeforeFragment : BaseFragment<FragmentBeforeBinding>() {

    companion object

    /**
     * Each dialog button cancels this, null-safely, before dismissing, so a timer still running
     * when the dialog closes is stopped.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Read lazily on first access; requireArguments throws if the fragment has no arguments
     * bundle, and a missing key yields 0.
     */
    val licenseType: Int by lazy {
        requireArguments().getInt("license_type")
    }

    val subjectType: Int by lazy {
        requireArguments().getInt("subject_type")
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        binding.llBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnStart.setOnClickListener {
            if (AppSignHelper.checkVip(requireContext())) {
                OpenSimulateAction(this).invoke()
                return@setOnClickListener
            }

            // Non-VIP path: the reward dialog appears only after the ad reports a finished reward.
            showRewardAd(ShowRewardDialog(this))
        }
    }

    /**
     * Only rewardedFinished runs the action, since the banner callbacks are empty, so an ad that
     * never finishes leaves the action unrun.
     */
    fun showRewardAd(action: () -> Unit) {
        TopOnAdHelper.showAd(
            requireActivity(),
            bannerSuccess = {},
            bannerError = {},
            bannerLoad = {},
            rewardedFinished = {
                action()
            }
        )
    }

    class ShowRewardDialog(private val fragment: BeforeFragment) : () -> Unit {
        override fun invoke() {
            fragment.run {
                // Assigned once the dialog exists, so the buttons can dismiss it
                var dialog: BaseDialog? = null
                val baseDialog = bindDialog<DialogRewardBinding>(
                    ConfirmDialogBinder(
                        this,
                        closeClickListener = View.OnClickListener {
                            countDownTimer?.cancel()
                            dialog?.dismiss()
                        },
                        confirmClickListener = View.OnClickListener {
                            countDownTimer?.cancel()
                            dialog?.dismiss()
                            // A second rewarded ad; the simulation starts only once this one
                            // finishes too.
                            showRewardAd(StartSimulateAction(this@run))
                        },
                        payClickListener = View.OnClickListener {
                            countDownTimer?.cancel()
                            dialog?.dismiss()
                            IntentBuilder(this@run).startFragment(VipFragment::class.java)
                        }
                    )
                )
                // The listeners above read this variable when clicked, so assigning it here, after
                // the binder is built, lets them dismiss this dialog.
                dialog = baseDialog
                baseDialog.show(this@run)
            }
        }
    }

    class StartSimulateAction(private val fragment: BeforeFragment) : () -> Unit {
        override fun invoke() {
            SimulateFragment.SimulateNavigator.start(
                fragment.licenseType,
                fragment.subjectType,
                2,
                fragment
            )
        }
    }

}
