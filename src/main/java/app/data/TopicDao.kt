package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telvalin.drivingtestexpress.room.Topic

@Dao
interface TopicDao {
    /**
     * Uses Room's default conflict strategy, which aborts on a duplicate key.
     */
    @Insert
    suspend fun insertTopics(vararg topic: Topic)

    /**
     * The paper saved under this crtTime, in insertion order; empty when no row has it.
     */
    @Query("SELECT * FROM topic Where crtTime= :crtTime")
    suspend fun queryByCrtTime(crtTime: Long): List<Topic>

    @Query("update topic set myanswer = :myanswer,result = :result where crtTime =:crtTime and old_id =:oldId")
    suspend fun updateTopicResult(oldId: Int, crtTime: Long, myanswer: String, result: Int)

}
