/*
 * Extends the shared profile view model with the app's version name, read once at construction.
 */
package com.telvalin.drivingtestexpress.module.mine

import android.app.Application

import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    val appVersion =
        app.packageManager.getPackageInfo(app.packageName, 0).versionName

}
