package com.telvalin.drivingtestexpress.repository

import androidx.room.Room
import app.data.QuestionDao
import app.global.AppGlobals
import com.telvalin.drivingtestexpress.room.RoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrivingRepository {

    /**
     * The first call builds jkbd.db and caches it in RoomManager.instance, and later calls reuse
     * that instance. The check and the build hold RoomManager's lock, so two threads build one.
     */
    fun getDao(): QuestionDao {
        synchronized(RoomManager::class.java) {
            if (RoomManager.instance == null) {
                RoomManager.instance = Room.databaseBuilder(
                    AppGlobals.context, RoomManager::class.java, "jkbd.db"
                ).createFromAsset("jkbd.db").build()
            }
        }

        return RoomManager.instance!!.questionDao()
    }
    /**
     * 更新本地题目[id]的收藏状态[collect]和[timestamp]
     * @param id Int
     * @param collect Int
     * @param timestamp String
     */
    suspend fun saveCollect(id: Int, collect: Int, timestamp: String) {
        // Room rejects queries on the main thread, so the update runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            getDao().updateCollect(
                id,
                collect,
                timestamp
            )
        }
    }
}
