/*
 * Supplies the records list with every report card from the database, in the reverse of the order
 * the DAO returns them.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.telvalin.drivingtestexpress.module.base.MYBaseListViewModel
import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import com.telvalin.drivingtestexpress.room.ReportCard
import app.global.AppGlobals

class RecordsListViewModel(app: Application) : MYBaseListViewModel<ReportCard>(app) {
    init {
        val sp = AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE)
        sp.edit().apply()
        // Falls back to 1 when car_type has never been written.
        val carType = sp.getInt("car_type", 1)
        MutableLiveData(carType)

        MutableLiveData(0)

        MutableLiveData(0)

        MutableLiveData(0)
    }

    /**
     * reversed builds a new list and leaves the DAO's result as it is, and an empty table gives an
     * empty list.
     */
    override suspend fun loadData(): List<ReportCard> = ReportCardRepository.getReportCardDao().getAllReportCards().reversed()
}
