// Stand-in for the maker's VIP module (com.welsalia.common.module.mine.vip): the VIP page's goods and pay channel.
// The goods come from the app's shipped settings ("goods" in assets/app_settings.json); a purchase goes through
// the framework's pay call, which here always ends unpaid.
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.PayHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.util.ConfigUtil
import org.json.JSONArray

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /** The goods, in the settings' order; null until loaded. */
    var goodWrapList: List<GoodInfoWrap>? = null

    /** The chosen pay channel: WeChat until the user picks another. */
    val payChannel = MutableLiveData(PayChannel.WEPAY)

    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }

    /** Reads the goods from the settings: true when there is at least one. */
    fun loadGoods(): Boolean {
        val array = ConfigUtil.getString("goods")?.let { runCatching { JSONArray(it) }.getOrNull() } ?: return false
        goodWrapList = (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            GoodInfoWrap(
                GoodInfo(
                    id = o.optLong("id"),
                    name = o.optString("name"),
                    realPrice = o.optDouble("realPrice"),
                    originalPrice = if (o.has("originalPrice")) o.getDouble("originalPrice") else null,
                    reducedPrice = if (o.has("reducedPrice")) o.getDouble("reducedPrice") else null,
                    reducedSwitch = if (o.has("reducedSwitch")) o.getBoolean("reducedSwitch") else null
                )
            )
        }
        return goodWrapList!!.isNotEmpty()
    }

    /** Pays for a good on the chosen channel; reduced: at the retention offer's price (realPrice - reducedPrice). */
    fun purchaseGood(activity: Activity, good: GoodInfo, reduced: Boolean, callback: PayHelper.WxPayCallback) {
        val amount = if (reduced) good.realPrice - (good.reducedPrice ?: 0.0) else good.realPrice
        PayHelper.pay(activity, payChannel.value ?: PayChannel.WEPAY, good, amount, callback)
    }
}
