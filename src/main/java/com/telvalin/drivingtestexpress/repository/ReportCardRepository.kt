package com.telvalin.drivingtestexpress.repository

import androidx.room.Room
import app.data.ReportCardDao
import com.telvalin.drivingtestexpress.MyApplication
import com.telvalin.drivingtestexpress.room.ReportCard
import com.telvalin.drivingtestexpress.room.RoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportCardRepository {
    suspend fun saveReportCard(reportCard: ReportCard) {
        // Runs the insert on the IO dispatcher rather than on the caller's thread.
        withContext(Dispatchers.IO) {
            getReportCardDao().insertAll(reportCard)
        }
    }

    companion object {
        // Builds the shared database on first use
        @JvmStatic
        fun getReportCardDao(): ReportCardDao {
            if (RoomManager.instance == null)
                // Uses the same holder and file name as QuestionDaoProvider, so both DAOs share
                // one database.
                RoomManager.instance = Room.databaseBuilder(MyApplication.instance, RoomManager::class.java, "jkbd.db").build()
            return RoomManager.instance.reportCardDao()
        }
    }
}
