package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.telvalin.drivingtestexpress.module.base.MYBaseListViewModel
import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import com.telvalin.drivingtestexpress.room.ReportCard
import appcontext.AppContextHolder

class RecordsListViewModel(app: Application) : MYBaseListViewModel(app) {
    init {
        val sp = AppContextHolder.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE)
        sp.edit().apply()
        // car_type reads as 1 until a value has been saved.
        val index = sp.getInt("car_type", 1)
        MutableLiveData(index)

        MutableLiveData(0)

        MutableLiveData(0)

        MutableLiveData(0)
    }

    private val repository by lazy { ReportCardRepository() }
    /**
     * Rows are shown in the reverse of the DAO's order; an empty table gives an empty list.
     */
    override suspend fun loadRecords(): List<ReportCard> = repository.reportCardDao.getAll().reversed()
}
