/*
 * Holds the chosen type as LiveData for the layout binding; it starts at 1.
 */
package com.telvalin.drivingtestexpress.module.splash.select_type

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class SelectTypeViewModel(
    app: Application,
) : MYBaseViewModel(app) {
    val selectedType = MutableLiveData(1)
}
