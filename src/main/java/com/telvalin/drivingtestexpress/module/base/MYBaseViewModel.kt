/*
 * Adds nothing to AhzyViewModel. It is an open, shared parent for view models.
 */
package com.telvalin.drivingtestexpress.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(
    app: Application
) : AhzyViewModel(app) {
}
