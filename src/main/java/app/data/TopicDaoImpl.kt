/*
 * Room-style TopicDao that runs every operation through CoroutinesRoom.execute on the given
 * database. The insert and the update each run inside a transaction that commits only when the
 * statement finishes without throwing. The query binds crtTime into a pooled RoomSQLiteQuery and
 * hands it to TopicListQuery with a cancellation signal. The insertion adapter and the update
 * statement are built once per instance and reused by every call.
 */
package app.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import com.telvalin.drivingtestexpress.room.RoomManager
import com.telvalin.drivingtestexpress.room.Topic
import java.util.concurrent.Callable

class TopicDaoImpl(
    database: RoomManager,
) : TopicDao {

    val __db: RoomDatabase = database
    val __insertionAdapterOfTopic: TopicInsertAdapter = TopicInsertAdapter(database)

    val __preparedStmtOfUpdateTopicResult: TopicResultUpdateStatement = TopicResultUpdateStatement(database)

    /**
     * All topics go in under one transaction. If any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the batch back.
     */
    override suspend fun insertTopics(vararg topics: Topic): Unit = CoroutinesRoom.execute(__db, true, Callable {
        __db.beginTransaction()
        try {
            __insertionAdapterOfTopic.insert(topics)
            __db.setTransactionSuccessful()
            Unit
        } finally {
            __db.endTransaction()
        }
    })

    override suspend fun updateTopicResult(
        oldId: Int,
        crtTime: Long,
        myanswer: String,
        result: Int,
    ): Unit = CoroutinesRoom.execute(__db, true, Callable {
        // The pooled statement is released in the finally block after endTransaction, so it goes
        // back to the pool even when the update throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTopicResult.acquire()
        // Arguments bind in the order of TopicDao's update SQL: myanswer, result, crtTime, then
        // oldId at indexes 1 to 4.
        var _argIndex: Int = 1
        if (myanswer == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, myanswer)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, result.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, crtTime)
        _argIndex = 4
        _stmt.bindLong(_argIndex, oldId.toLong())
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            Unit
        } finally {
            __db.endTransaction()
            __preparedStmtOfUpdateTopicResult.release(_stmt)
        }
    })

    override suspend fun queryByCrtTime(crtTime: Long): List<Topic> {
        val _sql: String = "SELECT * FROM topic Where crtTime= ?"
        // The 1 is the number of "?" placeholders in _sql, which matches the single bindLong
        // below.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, crtTime)
        // The false runs the read outside a transaction. The cancellation signal lets the query
        // stop when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(
            __db,
            false,
            createCancellationSignal(),
            TopicListQuery(this, _statement)
        )
    }

}
