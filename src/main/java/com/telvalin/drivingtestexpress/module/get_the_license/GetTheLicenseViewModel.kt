/*
 * Holds the car type and premium flag as LiveData. Both are seeded once at construction from the
 * same preferences file and key that the fragment reads again on resume, with car type 1 when
 * nothing is stored.
 */
package com.telvalin.drivingtestexpress.module.get_the_license

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.global.AppGlobals
import com.welsalia.common.AppSignHelper
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class GetTheLicenseViewModel(app: Application) : MYBaseViewModel(app) {
    val carType: MutableLiveData<Int>
    val isPremium: MutableLiveData<Boolean>

    init {
        // Saved car type, 1 when none is stored
        val sharedPreferences = AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        carType = MutableLiveData(sharedPreferences.getInt("car_type", 1))
        isPremium = MutableLiveData(AppSignHelper.isPremiumUser(mContext))
    }
}
