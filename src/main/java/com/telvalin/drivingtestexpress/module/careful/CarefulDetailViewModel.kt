/*
 * Holds the detail screen's title, subtitle and flow id as LiveData, and loads string arrays from
 * the application's resources.
 */
package com.telvalin.drivingtestexpress.module.careful

import android.app.Application
import androidx.annotation.ArrayRes
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class CarefulDetailViewModel(app: Application) : AhzyViewModel(app) {
    val titleLiveData = MutableLiveData<String>()
    val subTitleLiveData = MutableLiveData<String>()
    val flowResIdLiveData = MutableLiveData<Int>()

    /**
     * Returns a new mutable list copied from the resource array.
     */
    fun loadStringArray(@ArrayRes resId: Int) = app.resources.getStringArray(resId).toMutableList()
}
