/*
 * Starts a WeChat payment by launching a mini program with the order in its path, then turns the
 * mini program's response into a callback result. configureAppId must run first, because pay
 * throws while wxAppId is null or empty. pay shows the wait dialog, creates wxApi and stores the
 * order in pendingParams. handleWxIntent later passes the returned intent to onResp, which
 * dismisses the dialog, reports the result and clears the order. All of this state sits on one
 * singleton, so a new pay call overwrites the pending one.
 */
package app.pay

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.PayHelper.WxPayCallback
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import config.ApiConstants
import app.log2.Logger
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import payment.WxPayApi

/**
 * 微信支付实现（跳转小程序完成支付）
 */
object WechatPayManager : WxPayApi, IWXAPIEventHandler {

    var wxAppId: String? = null
    var wxApi: IWXAPI? = null
    var payDialog: CommonBindDialog<*>? = null
    /**
     * Holds the activity and order until onResp uses them. While it is null, responses are
     * ignored.
     */
    var pendingParams: PayParams? = null

    data class PayParams(
        val activity: Activity,
        val outTradeNo: String,
        val goodsDesc: String,
        val transAmt: Float,
        val wxCallback: WxPayCallback,
    )

    /**
     * 配置微信 AppID，必须在调用 pay 之前调用
     */
    fun configureAppId() {
        wxAppId = "YOUR_WX_APP_ID"
    }

    /**
     * 处理微信回调
     */
    fun handleWxIntent(activity: Activity) {
        wxApi?.handleIntent(activity.intent, this)
    }

    override fun pay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: WxPayCallback,
    ) {
        if (wxAppId.isNullOrEmpty()) throw IllegalArgumentException("please config wxAppId")
        // Only a FragmentActivity gets the wait dialog. Other activities still go on to pay.
        if (activity is FragmentActivity) {
            val dialog = bindDialog(HuifuDialogConfigurer)
            payDialog = dialog
            dialog.show(activity)
        }

        wxApi = WXAPIFactory.createWXAPI(activity, wxAppId)
        pendingParams = PayParams(activity, outTradeNo, goodName, amount, callback)

        val req = WXLaunchMiniProgram.Req()
        req.userName = miniAppOriginId // 小程序原始 ID
        // The amount is written with two decimals, so 9.9 becomes transAmt=9.90. The token is the
        // access_token from the AuthTokenInfo JSON stored under sp_auth_token_info, parsed with
        // the Moshi instance from Koin. When nothing is stored, the template writes the word null.
        val dest = miniAppPath +
                "?business=$business" +
                "&outTradeNo=$outTradeNo" +
                "&goodsDesc=$goodName" +
                "&transAmt=${"%.2f".format(amount)}" +
                "&token=${
                    activity.getSharedPreferences(
                        activity.packageName,
                        Context.MODE_PRIVATE,
                    ).getString("sp_auth_token_info", null)?.let {
                        val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java, null, null)
                        val authTokenInfoAdapter = moshi.adapter(AuthTokenInfo::class.java)
                        authTokenInfoAdapter.fromJson(it)
                    }?.access_token
                }"
        req.path = dest
        // The logged path is cut before &token= so the access token is kept out of the log.
        Logger.info("wechatPay, goodName: $goodName, amount: $amount, outTradeNo: $outTradeNo, miniAppOriginId: $miniAppOriginId, business: $business, miniAppPath: ${req.path.substringBefore("&token=")}")
        //是否是开发环境
        if (ApiConstants.API_DOMAIN.contains("192.168")) req.miniprogramType = 2
        // The result comes back later through handleWxIntent and onResp, not from this call.
        wxApi?.sendReq(req)
    }

    // ── IWXAPIEventHandler ──────────────────────────────────────

    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(baseResp: BaseResp?) {
        // A second response arriving after pendingParams has been cleared stops at these checks.
        if (baseResp == null || baseResp.type != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) return
        if (pendingParams == null) return

        val resp = baseResp as WXLaunchMiniProgram.Resp

        // 从 extMsg 中读取支付结果 payStatus
        val extMsg = resp.extMsg
        Logger.info("onResp, resp: ${resp.errCode}, ${extMsg}")
        // Any parse failure counts as unpaid, including a null or non-JSON extMsg or a missing
        // payStatus key.
        val payStatus = runCatching { JSONObject(extMsg).getBoolean("payStatus") }.getOrDefault(false)

        payDialog?.dismissAllowingStateLoss()
        payDialog = null

        // The caller is told first, then the fail screen opens with the stored amount, order
        // number and goods name.
        if(!payStatus) {
           pendingParams?.wxCallback?.invoke(false, "用户取消", "2")
            val builder = IntentBuilder(pendingParams!!.activity)
            builder.putExtra("INTENT_AMOUNT", pendingParams!!.transAmt)
            builder.putExtra("INTENT_ORDER_NO", pendingParams!!.outTradeNo)
            builder.putExtra("INTENT_GOOD_NAME", pendingParams!!.goodsDesc)
            builder.startActivity(HuifuPayFailActivity::class.java, null)
        }else{
            pendingParams?.wxCallback?.invoke(true, "支付成功", "8000")
        }
        // Cleared on both paths, so any stray later response returns early.
        pendingParams = null
    }
}
