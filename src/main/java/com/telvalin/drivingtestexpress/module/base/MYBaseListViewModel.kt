/*
 * Adds nothing to AhzyListViewModel. It is a shared parent for list view models of item type T.
 */
package com.telvalin.drivingtestexpress.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) :
    AhzyListViewModel<T>(app) {
}
