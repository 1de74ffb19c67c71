// Stand-in for the maker's WeChat login and pay module (com.welsalia.wechatloginpay): handles what WeChat hands the
// app's entry activities for the module's own login and pay; none of these is started here, so it only closes
// the entry activity.
package com.welsalia.wechatloginpay

import android.app.Activity

object WechatEntryHandler {
    fun handle(activity: Activity) {
        activity.finish()
    }
}
