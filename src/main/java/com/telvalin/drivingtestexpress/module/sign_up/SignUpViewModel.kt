/*
 * Holds the sign-up screen's car type and whether ads are allowed, as LiveData. The car type is
 * read from the android_driving_test preferences with a default of 1. Both values are seeded once
 * at construction, and SignUpFragment overwrites them on each resume.
 */
package com.telvalin.drivingtestexpress.module.sign_up

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.global.AppGlobals
import com.welsalia.common.AppSignHelper
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class SignUpViewModel(app: Application) : MYBaseViewModel(app) {
    val carType = MutableLiveData<Int>(AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE).apply {
        // empty edit, applied before reading car_type
        edit {

        }
    }.getInt("car_type", 1))

    val adAllowed = MutableLiveData<Boolean>(AppSignHelper.isAdAllowed(mContext))
}
