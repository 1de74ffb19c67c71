/*
 * Supplies the Subject23 list: loadData returns three default-constructed Subject23 objects
 * without any I/O, so every refresh yields the same three entries.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject23

import android.app.Application
import com.telvalin.drivingtestexpress.data.bean.Subject23
import com.telvalin.drivingtestexpress.module.base.MYBaseListViewModel

class Subject23ListViewModel(app: Application) : MYBaseListViewModel<Subject23>(app) {
    override suspend fun loadData(): List<Subject23> {
        return listOf(Subject23(), Subject23(), Subject23())
    }
}
