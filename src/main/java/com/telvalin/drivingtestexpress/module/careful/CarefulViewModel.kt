/*
 * Holds the selected car type as LiveData, seeded from the car_type entry in the
 * android_driving_test preferences with 1 as the default; CarefulFragment overwrites it from the
 * same entry on every resume.
 */
package com.telvalin.drivingtestexpress.module.careful

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.global.AppGlobals

import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class CarefulViewModel(
    app: Application
) : MYBaseViewModel(app) {
    val carTypeLiveData: MutableLiveData<Int> = MutableLiveData(
        AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE)
            .apply {
                edit().apply()
            }.getInt("car_type", 1)
    )
}
