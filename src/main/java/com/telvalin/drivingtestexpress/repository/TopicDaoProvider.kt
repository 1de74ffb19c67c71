/*
 * Gives Java and Kotlin callers the TopicDao of the single jkbd.db database. The database is built
 * from the bundled asset the first time it is needed and reused after that.
 */
package com.telvalin.drivingtestexpress.repository

import androidx.room.Room
import app.data.TopicDao
import app.global.AppGlobals
import com.telvalin.drivingtestexpress.room.RoomManager

object TopicDaoProvider {
    // Builds the shared database on first use
    @JvmStatic
    fun getTopicDao(): TopicDao {
        // Whichever of this and ReportCardRepository runs first builds the shared jkbd.db
        // instance, under RoomManager's lock.
        synchronized(RoomManager::class.java) {
            // This only builds the database object; Room opens the database on first real access,
            // not here.
            if (RoomManager.instance == null) RoomManager.instance = Room.databaseBuilder(AppGlobals.context, RoomManager::class.java, "jkbd.db").createFromAsset("jkbd.db").build()
        }
        return RoomManager.instance!!.topicDao()
    }
}
