/*
 * Supplies Room with the concrete RoomManager. createOpenHelper wraps a delegate that creates,
 * drops and validates the three tables, all driven by the TABLES list and the notNull rule.
 * Because createSql and onValidateSchema read the same list, changing a column there changes the
 * created table and the expected schema together. The invalidation tracker watches the same three
 * table names. Each DAO getter returns one Impl, created lazily per database instance.
 */
package com.telvalin.drivingtestexpress.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.QuestionDao
import app.data.QuestionDaoImpl
import app.data.ReportCardDao
import app.data.ReportCardDaoImpl
import app.data.TopicDao
import app.data.TopicDaoImpl

/**
 * The RoomManager that Room.databaseBuilder loads (written in the annotation processor's form): the schema
 * of the three tables, its check against a prepackaged database, and the app's DAO Impl classes.
 */
class RoomManager_Impl : RoomManager() {

    private val questionDaoImpl by lazy { QuestionDaoImpl(this) }
    private val topicDaoImpl by lazy { TopicDaoImpl(this) }
    private val reportCardDaoImpl by lazy { ReportCardDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1, matching @Database on RoomManager. The same identity string is given as both
        // the current and the legacy hash, which Room checks against the one stored in the
        // database.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES) db.execSQL(createSql(table))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `${table.name}`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Records the opened database and initialises the invalidation tracker on every
                // open, so table-change tracking works on this connection.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {}

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                for (table in TABLES) {
                    // Example: ReportCard's oScore becomes INTEGER, not null, primary key position
                    // 0, and its id becomes INTEGER, not null, position 1.
                    val columns = table.columns.associate { (name, type) ->
                        name to TableInfo.Column(name, type, notNull(table, name), if (name == table.key) 1 else 0, null, TableInfo.CREATED_FROM_ENTITY)
                    }
                    // No foreign keys or indices are expected. Columns compare as a map keyed by
                    // name, so their listed order matters only to createSql.
                    val expected = TableInfo(table.name, columns, emptySet(), emptySet())
                    val existing = TableInfo.read(db, table.name)
                    if (expected != existing) {
                        // The first table that differs ends the check, with both descriptions in
                        // the message; Room does not use a database that fails.
                        return RoomOpenHelper.ValidationResult(false, "${table.name}: expected $expected, found $existing")
                    }
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        val helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        // The factory comes from the builder's configuration, so options the builder set up still
        // apply to the opened file.
        return config.sqliteOpenHelperFactory.create(helperConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES.map { it.name }.toTypedArray())

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        // All three deletes run in one transaction: if one throws, endTransaction without success
        // rolls back the earlier ones. Rows are removed; the tables stay.
        db.beginTransaction()
        try {
            for (table in TABLES) db.execSQL("DELETE FROM `${table.name}`")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun questionDao(): QuestionDao = questionDaoImpl

    override fun topicDao(): TopicDao = topicDaoImpl

    override fun reportCardDao(): ReportCardDao = reportCardDaoImpl

    /** A table: its name, its columns (name to SQL type) in order, and its autoincrement key. */
    private class Table(val name: String, val key: String, val columns: List<Pair<String, String>>)

    companion object {
        /**
         * Room stores this on first open and compares it on later opens; a database holding a
         * different string is refused.
         */
        private const val IDENTITY_HASH = "jkbd-v1-question-topic-reportcard"

        /**
         * Shared by Question and Topic. Their crtTime is an Int in one and a Long in the other,
         * and both map to INTEGER here.
         */
        private val QUESTION_COLUMNS = listOf(
            "old_id" to "INTEGER", "examinationSubject" to "INTEGER", "examinationType" to "TEXT",
            "questionType" to "INTEGER", "question" to "TEXT", "option1" to "TEXT", "option2" to "TEXT",
            "option3" to "TEXT", "option4" to "TEXT", "answer" to "TEXT", "explain" to "TEXT", "pic" to "TEXT",
            "chapterCode" to "INTEGER", "chapterName" to "TEXT", "crtTime" to "INTEGER", "status" to "INTEGER",
            "type" to "INTEGER", "myanswer" to "TEXT", "result" to "INTEGER", "collect" to "INTEGER",
            "collectTime" to "TEXT"
        )

        /**
         * Order follows each entity's constructor: id comes first for Question and last for Topic
         * and ReportCard.
         */
        private val TABLES = listOf(
            Table("Question", "id", listOf("id" to "INTEGER") + QUESTION_COLUMNS),
            Table("Topic", "id", QUESTION_COLUMNS + ("id" to "INTEGER")),
            Table("ReportCard", "id", listOf(
                "crtTime" to "INTEGER", "mLicenseType" to "INTEGER", "mSubjectType" to "INTEGER",
                "oQuestionCount" to "INTEGER", "oCorrectCount" to "INTEGER", "oErrorCount" to "INTEGER",
                "oScore" to "INTEGER", "oTime" to "INTEGER", "id" to "INTEGER"
            ))
        )

        /** ReportCard's counts are Kotlin Ints (NOT NULL); every other column but the key may be NULL. */
        private fun notNull(table: Table, column: String) =
            column == table.key || (table.name == "ReportCard" && column != "crtTime")

        /**
         * For ReportCard this gives "CREATE TABLE IF NOT EXISTS `ReportCard` (`crtTime` INTEGER,
         * `mLicenseType` INTEGER NOT NULL, ..., `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)".
         */
        private fun createSql(table: Table): String = table.columns.joinToString(
            ", ", "CREATE TABLE IF NOT EXISTS `${table.name}` (", ")"
        ) { (name, type) ->
            "`$name` $type" + when {
                // Checked before notNull, which is also true for the key, so the key gets NOT NULL
                // only once.
                name == table.key -> " PRIMARY KEY AUTOINCREMENT NOT NULL"
                notNull(table, name) -> " NOT NULL"
                else -> ""
            }
        }
    }
}
