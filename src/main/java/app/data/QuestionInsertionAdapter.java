/*
 * Turns a Question into the 22 bound values of an INSERT OR ABORT into the Question table, one
 * placeholder at a time, in the same order as the column list in createQuery. Room's
 * EntityInsertionAdapter prepares createQuery once and calls bind for each entity it inserts, so
 * bind carries all the per-row mapping.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvalin.drivingtestexpress.room.Question;
import com.telvalin.drivingtestexpress.room.RoomManager;

public final class QuestionInsertionAdapter extends EntityInsertionAdapter<Question> {
    /**
     * Index n here must match the n-th column named in createQuery; shifting one bind moves every
     * later value into the wrong column. Each nullable getter is checked first, so a missing value
     * is stored as SQL NULL instead of throwing while being unboxed for bindLong.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Question entityValue) {
        // id is bound without a null check; a value of 0 becomes NULL through nullif in the query.
        statement.bindLong(1, entityValue.getId());
        if (entityValue.getOld_id() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entityValue.getOld_id());
        }
        if (entityValue.getExaminationSubject() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entityValue.getExaminationSubject());
        }
        if (entityValue.getExaminationType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entityValue.getExaminationType());
        }
        if (entityValue.getQuestionType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entityValue.getQuestionType());
        }
        if (entityValue.getQuestion() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entityValue.getQuestion());
        }
        if (entityValue.getOption1() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entityValue.getOption1());
        }
        if (entityValue.getOption2() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entityValue.getOption2());
        }
        if (entityValue.getOption3() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entityValue.getOption3());
        }
        if (entityValue.getOption4() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entityValue.getOption4());
        }
        if (entityValue.getAnswer() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entityValue.getAnswer());
        }
        if (entityValue.getExplain() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entityValue.getExplain());
        }
        if (entityValue.getPic() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entityValue.getPic());
        }
        if (entityValue.getChapterCode() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, entityValue.getChapterCode());
        }
        if (entityValue.getChapterName() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entityValue.getChapterName());
        }
        if (entityValue.getCrtTime() == null) {
            statement.bindNull(16);
        } else {
            // crtTime is written with bindLong, while the DAO reads it back with getInt.
            statement.bindLong(16, entityValue.getCrtTime());
        }
        if (entityValue.getStatus() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, entityValue.getStatus());
        }
        if (entityValue.getType() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, entityValue.getType());
        }
        if (entityValue.getMyanswer() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entityValue.getMyanswer());
        }
        if (entityValue.getResult() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, entityValue.getResult());
        }
        if (entityValue.getCollect() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, entityValue.getCollect());
        }
        // collectTime takes the last placeholder, 22, matching the 22 question marks in the VALUES
        // list.
        if (entityValue.getCollectTime() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, entityValue.getCollectTime());
        }
    }

    /**
     * Takes the database that the insert statement is prepared against; RoomManager is passed
     * where EntityInsertionAdapter expects a RoomDatabase.
     */
    public QuestionInsertionAdapter(RoomManager database) {
        super(database);
    }

    /**
     * INSERT OR ABORT stops the statement and raises an error when a row breaks a constraint, such
     * as a duplicate key. The nullif(?, 0) on id sends an id of 0 as NULL; for example, a Question
     * with id 0 and a null old_id binds 0 and NULL, and SQLite stores NULL for id, which an
     * integer primary key replaces with the next free key.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `Question` (`id`,`old_id`,`examinationSubject`,`examinationType`,`questionType`,`question`,`option1`,`option2`,`option3`,`option4`,`answer`,`explain`,`pic`,`chapterCode`,`chapterName`,`crtTime`,`status`,`type`,`myanswer`,`result`,`collect`,`collectTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
