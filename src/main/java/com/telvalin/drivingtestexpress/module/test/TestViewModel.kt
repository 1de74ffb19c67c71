/*
 * Holds state for the test screen. Koin supplies the app, MyApi and the fragment's argument
 * Bundle; a null bundle skips the init block.
 */
package com.telvalin.drivingtestexpress.module.test

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.data.bean.Test
import com.telvalin.drivingtestexpress.data.net.MyApi
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class TestViewModel(
    app: Application,
    val myApi: MyApi,
    bundle: Bundle?,
) : MYBaseViewModel(app) {
    init {
        bundle?.run {
            val item = getParcelable<Test>("test")
        }
    }

}
