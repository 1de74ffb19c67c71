/*
 * Exposes car type and VIP status as LiveData for the home tab's data binding. Car type defaults
 * to 1 when unset in preferences. Both values are read once at construction and refreshed by
 * HomePageTabFragment.onResume.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.global.AppGlobals
import com.welsalia.common.AppSignHelper
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class HomePageTabViewModel(app: Application) : MYBaseViewModel(app) {

    val carType = MutableLiveData<Int>(
        AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE).run {
            edit().apply()
            getInt("car_type", 1)
        }
    )

    val vipStatus = MutableLiveData<Boolean>(
        AppSignHelper.checkVip(mContext)
    )
}
