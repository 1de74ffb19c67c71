/*
 * Holds the state for a subject screen. It reads the car type once from private preferences at
 * construction, takes the subject type from the launch bundle, and keeps done, right and wrong
 * counters that start at zero.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.util.ConfigUtil
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel
import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import app.global.AppGlobals

class Subject14ViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    private val sharedPreferences = AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE)
    val carTypeLiveData: MutableLiveData<Int>
    /**
     * A missing subject_type key yields 0, which is Bundle.getInt's default.
     */
    val subjectType = bundle.getInt("subject_type")
    val reportCardRepository by lazy { ReportCardRepository() }

    val doneCountLiveData = MutableLiveData<Int>(0)
    val rightCountLiveData = MutableLiveData<Int>(0)
    val wrongCountLiveData = MutableLiveData<Int>(0)

    init {
        sharedPreferences.edit().apply()
        // This falls back to 1 when no car type has been stored.
        val carType = sharedPreferences.getInt("car_type", 1)
        carTypeLiveData = MutableLiveData<Int>(carType)
        val markIsShow = ConfigUtil.getBoolean("mark_is_show")
        MutableLiveData(markIsShow)
    }

}
