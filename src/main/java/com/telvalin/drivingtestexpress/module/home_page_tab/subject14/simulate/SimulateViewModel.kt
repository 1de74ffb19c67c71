/*
 * Holds the three type numbers read from the screen's arguments and the current user. The user
 * starts as AppSignHelper.getUser's value and is later replaced by SimulateFragment.onResume.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AppSignHelper
import com.welsalia.common.data.bean.User
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class SimulateViewModel(app: Application, state: Bundle) : MYBaseViewModel(app) {

    val userLiveData: MutableLiveData<User?>

    val licenseType: Int
    val subjectType: Int
    val examinationType: Int

    init {
        userLiveData = MutableLiveData(AppSignHelper.getUser(app))
        // getInt gives 0 for a missing key, which is the same value as
        // SimulateFragment.DEFAULT_TYPE.
        licenseType = state.getInt("license_type")
        subjectType = state.getInt("subject_type")
        examinationType = state.getInt("examination_type")
    }
}
