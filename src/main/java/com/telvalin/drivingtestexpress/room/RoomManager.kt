/*
 * Declares the app's Room database over the Question, Topic and ReportCard entities and its three
 * DAOs. A static slot holds the one instance that the repositories share.
 */
package com.telvalin.drivingtestexpress.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.QuestionDao
import app.data.ReportCardDao
import app.data.TopicDao

/** The app's database, jkbd.db: the question bank, the mock-exam papers (Topic) and the report cards. */
@Database(entities = [Question::class, Topic::class, ReportCard::class], version = 1, exportSchema = false)
abstract class RoomManager : RoomDatabase() {
    abstract fun questionDao(): QuestionDao

    abstract fun topicDao(): TopicDao

    abstract fun reportCardDao(): ReportCardDao

    companion object {
        /** The one open database, built by whichever repository needs it first. */
        @JvmStatic
        var instance: RoomManager? = null
    }
}
