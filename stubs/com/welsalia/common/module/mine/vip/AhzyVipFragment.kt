// Stand-in for the maker's VIP module (com.welsalia.common.module.mine.vip): the VIP page base. It loads the goods
// (onGoodsLoaded), pays for a good on the chosen channel (purchaseGood: the billing stand-in answers unpaid, so
// the page shows the failure and stays; an Alipay order then shows the signing dialog while the sign state is
// asked, which answers not signed), re-checks the VIP state (getReCheckVipView) and opens the agreement
// (getProtocolView). A paid page ends with RESULT_OK. VipFragmentLauncher opens a VIP page for a result.
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rainy.dialog.bindDialog
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AppSignHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.databinding.AhzyDialogAlipaySigningBinding
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.web.WebPageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : AhzyFragment<VB, VM>() {

    /** Hooks the pages fill in (VipFragment2/3 give the variable id 36 and a layout id); the stand-in keeps them. */
    open fun getTopBarHeight(): Int? = null

    open fun getTopBarIconRes(): Int? = null

    /** "Already paid?": a tap asks the account for the VIP state again. */
    abstract fun getReCheckVipView(): TextView

    /** The agreement line: a tap opens the agreement. */
    abstract fun getProtocolView(): TextView

    /** The page's own goods list, when it has one outside its layout's binding. */
    abstract fun createRecyclerView(): RecyclerView

    /** The goods were read (viewModel.goodWrapList) or could not be. */
    abstract fun onGoodsLoaded(isSuccessful: Boolean)

    /** Animates the signing dialog's text; cancelled when that dialog closes. */
    var mAlipaySignLoadingTxtJob: Job = Job()

    override fun isTopBarEnabled(): Boolean = false

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        getProtocolView().setOnClickListener {
            WebPageFragment.WebPageLauncher.launch(requireContext(), config.ApiConstants.userUrl, "会员服务协议", true, null, true, true)
        }
        getReCheckVipView().setOnClickListener { reCheckVip() }
        reloadGoods()
    }

    /** Reads the goods (on the next turn of the main loop) and hands the outcome to onGoodsLoaded. */
    fun reloadGoods() {
        lifecycleScope.launch(Dispatchers.Main) { onGoodsLoaded(viewModel.loadGoods()) }
    }

    /** Pays for [goodInfo]; reduced: at the retention offer's price. */
    fun purchaseGood(goodInfo: GoodInfo, reduced: Boolean) {
        val channel = viewModel.payChannel.value
        viewModel.purchaseGood(requireActivity(), goodInfo, reduced) { success, message, _ ->
            when {
                success -> finishPaid()
                channel == PayChannel.ALIPAY -> queryAlipaySign(message)
                else -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The signing dialog stays up while the sign state is asked; not signed shows [failMessage]. */
    private fun queryAlipaySign(failMessage: String) {
        val dialog = bindDialog<AhzyDialogAlipaySigningBinding>(AlipaySignDialogConfigurer(this)).show(this)
        lifecycleScope.launch {
            val signed = alipaySignSuspend(this@AhzyVipFragment) as Boolean
            dialog.dismiss()
            if (signed) finishPaid() else Toast.makeText(requireContext(), failMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun reCheckVip() {
        lifecycleScope.launch {
            AppSignHelper.refreshUser(requireContext())
            if (AppSignHelper.isVip(requireContext())) finishPaid()
            else Toast.makeText(requireContext(), "未查询到会员信息", Toast.LENGTH_SHORT).show()
        }
    }

    private fun finishPaid() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /** Opens a VIP page for a result, or calls onSuccess at once for a VIP user. */
    object VipFragmentLauncher {
        fun start(
            activity: FragmentActivity,
            cls: Class<out AhzyVipFragment<*, *>>,
            onFail: (() -> Unit)?,
            onSuccess: () -> Unit
        ) {
            if (AppSignHelper.isVip(activity)) {
                onSuccess()
                return
            }
            val fragment = VipResultFragment()
            fragment.pageClass = cls
            fragment.onSuccess = onSuccess
            fragment.onFail = onFail
            activity.supportFragmentManager.beginTransaction().add(fragment, VipResultFragment.TAG).commitNowAllowingStateLoss()
        }
    }

    /** Launches the VIP page from the activity's registry (the result outlives the helper): RESULT_OK is success. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        var mSuccessCallback: (() -> Unit)? = null
        var mFailCallback: (() -> Unit)? = null
        lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            mGetResultLauncher = registry.register("ahzy_vip_result", ActivityResultContracts.StartActivityForResult()) { result ->
                val success = mSuccessCallback
                val fail = mFailCallback
                mSuccessCallback = null
                mFailCallback = null
                if (result.resultCode == Activity.RESULT_OK) success?.invoke() else fail?.invoke()
            }
        }
    }
}

/** The headless helper of VipFragmentLauncher: opens the page once, then VipPayResultCallback removes it. */
class VipResultFragment : Fragment() {
    var pageClass: Class<*>? = null
    var onSuccess: (() -> Unit)? = null
    var onFail: (() -> Unit)? = null
    private var launched = false

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        VipPayResultCallback(this, parentFragmentManager, onSuccess ?: {}, onFail).onActivityResult(result)
    }

    override fun onStart() {
        super.onStart()
        val cls = pageClass
        if (cls == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else if (!launched) {
            launched = true
            launcher.launch(Intent(requireContext(), FragmentContainActivity::class.java)
                .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, cls.name))
        }
    }

    companion object {
        const val TAG = "VipResultFragment"
    }
}
