/*
 * Pay-result entry point that does the same as WXEntryActivity: on creation it hands itself to
 * WechatPayManager, then to WechatEntryHandler.
 */
package com.telvalin.drivingtestexpress.wxapi

import app.pay.WechatPayManager
import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WechatEntryHandler

class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatPayManager.handleWxIntent(this)
        WechatEntryHandler.handle(this)
    }
}
