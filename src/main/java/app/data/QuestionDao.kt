/*
 * Room generates this DAO's implementation from the SQL in each annotation. Every method is a
 * suspend function, so it must be called from a coroutine. The DAO reads questions by id or by
 * type and subject, reads a random set of ids, and updates a question's collect mark and answer.
 */
package app.data

import androidx.room.Dao
import androidx.room.Query

import com.telvalin.drivingtestexpress.room.Question

/**
 * 问题数据访问对象
 */
@Dao
interface QuestionDao {

    /**
     * This matches on id, while the update queries below match on old_id.
     */
    @Query("SELECT * FROM question where id = :id ")
    suspend fun getQuestionById(id: Int): Question?

    @Query("update question set collect = :collect,collectTime = :timestamp where old_id =:id")
    suspend fun updateCollect(id: Int, collect: Int, timestamp: String)

    /**
     * Rows are matched by old_id; if nothing matches, nothing changes and no error is raised.
     */
    @Query("update question set myanswer = :myanswer,result = :result where old_id =:id")
    suspend fun updateAnswer(id: Int, result: Int, myanswer: String?)

    /**
     * Both filters must match. With no ORDER BY, the row order is whatever SQLite returns, and no
     * match gives an empty list.
     */
    @Query("SELECT * FROM question WHERE examinationType = :examinationType AND examinationSubject = :examinationSubject")
    suspend fun getQuestionsByType(
            examinationType: String,
            examinationSubject: Int
    ): List<Question>

    /**
     * Returns at most count ids in random order, and fewer when that type and subject hold fewer
     * questions.
     */
    @Query("SELECT id FROM question WHERE examinationType = :examinationType AND examinationSubject = :examinationSubject ORDER BY RANDOM() LIMIT :count")
    suspend fun getRandomQuestionIds(
            examinationSubject: Int,
            count: Int,
            examinationType: String
    ): List<Int>

}
