/*
 * Supplies the SQL of a pooled update statement that Room compiles once and reuses across calls.
 */
package app.data

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The pooled statement of TopicDao.updateTopicResult; binds myanswer, result, crtTime, old_id. */
class TopicResultUpdateStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * A row changes only when both crtTime and old_id match; otherwise nothing changes.
     */
    override fun createQuery(): String =
        "update topic set myanswer = ?,result = ? where crtTime =? and old_id =?"
}
