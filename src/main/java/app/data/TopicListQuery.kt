/*
 * Turns the rows of a prepared Room query on the topic DAO's database into Topic objects. call
 * resolves every column index by name once, then reads each row by position through that list. The
 * int and text helpers return null for NULL cells, and the cleanup in finally runs even when
 * mapping throws.
 */
package app.data

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.telvalin.drivingtestexpress.room.Topic
import java.util.concurrent.Callable

/**
 * Maps every row of the held query to a Topic (columns looked up by name; a NULL cell stays null). The
 * query is released at the end, so each instance serves one call.
 */
class TopicListQuery(private val dao: TopicDaoImpl, private val query: RoomSQLiteQuery) : Callable<List<Topic>> {

    override fun call(): List<Topic> {
        // Passing false for maybeCopy keeps the cursor live rather than copied into memory, so it
        // must stay open until the loop ends.
        val cursor = query(dao.__db, query, false, null)
        try {
            fun index(name: String) = getColumnIndexOrThrow(cursor, name)
            // The order of these names must match the Topic constructor's arguments, c[0] to
            // c[21]. A missing column throws IllegalArgumentException before any row is read.
            val c = listOf(
                "old_id", "examinationSubject", "examinationType", "questionType", "question", "option1",
                "option2", "option3", "option4", "answer", "explain", "pic", "chapterCode", "chapterName",
                "crtTime", "status", "type", "myanswer", "result", "collect", "collectTime", "id"
            ).map(::index)
            // Sized by the row count, so the list never has to grow.
            val result = ArrayList<Topic>(cursor.count)
            while (cursor.moveToNext()) {
                // crtTime at c[14] is read as a nullable Long, but id at c[21] is read with
                // getLong directly, so a NULL id would read as 0.
                result.add(
                    Topic(
                        cursor.int(c[0]), cursor.int(c[1]), cursor.text(c[2]), cursor.int(c[3]), cursor.text(c[4]),
                        cursor.text(c[5]), cursor.text(c[6]), cursor.text(c[7]), cursor.text(c[8]), cursor.text(c[9]),
                        cursor.text(c[10]), cursor.text(c[11]), cursor.int(c[12]), cursor.text(c[13]),
                        if (cursor.isNull(c[14])) null else cursor.getLong(c[14]), cursor.int(c[15]), cursor.int(c[16]),
                        cursor.text(c[17]), cursor.int(c[18]), cursor.int(c[19]), cursor.text(c[20]), cursor.getLong(c[21])
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * isNull is checked first because getInt alone returns 0 for NULL.
     */
    private fun Cursor.int(i: Int): Int? = if (isNull(i)) null else getInt(i)

    private fun Cursor.text(i: Int): String? = if (isNull(i)) null else getString(i)
}
