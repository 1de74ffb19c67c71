package app.data;

import androidx.room.Dao;
import androidx.room.Query;

import com.telvalin.drivingtestexpress.room.Question;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 问题数据访问对象
 */
@Dao
public interface QuestionDao {

    /**
     * This matches on id, while the update queries below match on old_id.
     */
    @Query("SELECT * FROM question where id = :id ")
    @Nullable
    Object getQuestionById(int id, @NotNull Continuation<? super Question> $completion);

    @Query("update question set collect = :collect,collectTime = :timestamp where old_id =:id")
    @Nullable
    Object updateCollect(int collect, int timestamp, @NotNull String id, @NotNull Continuation<? super Unit> $completion);

    /**
     * Rows are matched by old_id; if nothing matches, nothing changes and no error is raised.
     */
    @Query("update question set myanswer = :myanswer,result = :result where old_id =:id")
    @Nullable
    Object updateAnswer(int myanswer,int result, @NotNull String id, @NotNull Continuation $completion);

    @Query("SELECT * FROM question WHERE examinationType = :examinationType AND examinationSubject = :examinationSubject")
    @Nullable
    Object getQuestionsByType(
            @NotNull String examinationType,
            int examinationSubject,
            @NotNull Continuation<? super List<Question>> $completion
    );

    /**
     * Returns at most count ids in random order, and fewer when that type and subject hold fewer
     * questions.
     */
    @Query("SELECT id FROM question WHERE examinationType = :examinationType AND examinationSubject = :examinationSubject ORDER BY RANDOM() LIMIT :count")
    @Nullable
    Object getRandomQuestionIds(
            int examinationType,
            int examinationSubject,
            @NotNull String count,
            @NotNull Continuation $completion
    );

}
