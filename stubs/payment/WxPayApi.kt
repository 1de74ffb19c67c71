// Stand-in for the maker's billing module (payment): what a WeChat payment implementation offers the framework.
package payment

import android.app.Activity
import com.welsalia.common.PayHelper

interface WxPayApi {
    fun pay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: PayHelper.WxPayCallback,
    )
}
