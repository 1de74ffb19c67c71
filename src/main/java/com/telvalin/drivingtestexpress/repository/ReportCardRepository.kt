package com.telvalin.drivingtestexpress.repository

import androidx.room.Room
import app.data.ReportCardDao
import app.global.AppGlobals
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
            synchronized(RoomManager::class.java) {
                if (RoomManager.instance == null)
                    // Uses the same holder, file name and lock as TopicDaoProvider, so both
                    // DAOs share one database.
                    RoomManager.instance = Room.databaseBuilder(AppGlobals.context, RoomManager::class.java, "jkbd.db").createFromAsset("jkbd.db").build()
            }
            return RoomManager.instance!!.reportCardDao()
        }
    }
}
