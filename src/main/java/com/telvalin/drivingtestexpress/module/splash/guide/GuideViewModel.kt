/*
 * Holds the guide's current page index as LiveData, starting at page 0.
 */
package com.telvalin.drivingtestexpress.module.splash.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class GuideViewModel(app: Application) : MYBaseViewModel(app) {

    val pageIndex = MutableLiveData<Int>(0)

}
