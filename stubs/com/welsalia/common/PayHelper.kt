// Stand-in for the maker's billing module (com.welsalia.common): the pay call of the VIP pages. The payment
// service is left out, so every order ends unpaid: the callback gets a failure and VIP stays off. The app
// registers its WeChat pay (wxPayApi) at start; the framework hands it a WeChat order once its order service has
// made one, which never happens here.
package com.welsalia.common

import android.app.Activity
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

object PayHelper {

    /** The app's WeChat pay, registered when the app starts. */
    var wxPayApi: payment.WxPayApi? = null

    /** A payment's end: success, a message for the user, and the channel's result code. */
    fun interface WxPayCallback {
        operator fun invoke(success: Boolean, message: String, code: String)
    }

    fun pay(activity: Activity, channel: PayChannel, good: GoodInfo, amount: Double, callback: WxPayCallback) {
        callback(false, "支付未完成，会员未开通", "-1")
    }
}
