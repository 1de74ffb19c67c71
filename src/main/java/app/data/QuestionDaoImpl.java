/*
 * Implements data access for the question table for coroutine callers: two reads that map rows
 * into Question objects, one query that picks random ids, and two updates that are delegated to
 * AnswerUpdateCallable and CollectUpdateCallable. Each method binds its arguments to a statement,
 * wraps the work in a Callable and passes it with the Continuation to CoroutinesRoom.execute, so
 * results arrive through Kotlin's suspend convention rather than as plain return values. Reads run
 * with the transaction flag off and with a cancellation signal that aborts the query if the
 * coroutine is cancelled; writes run with the flag on. The two shared update statements live on
 * this object, and the callables acquire and release them through its public fields.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvalin.drivingtestexpress.room.Question;
import com.telvalin.drivingtestexpress.room.RoomManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuestionDaoImpl implements QuestionDao {
    /**
     * The single database handle used by every query here and by both update callables, which
     * begin and end their transactions on it.
     */
    public final RoomDatabase database;

    /**
     * Reusable collect statement; CollectUpdateCallable acquires it, binds collect, collect time
     * and old id, and releases it in its finally block, so one call never keeps it past its own
     * update.
     */
    public final QuestionCollectUpdate collectUpdateStatement;

    /**
     * Reusable answer statement; AnswerUpdateCallable pairs each acquire with a release, so later
     * calls can reuse the compiled statement instead of preparing a new one.
     */
    public final AnswerUpdateStatement answerUpdateStatement;

    /**
     * Builds the shared statements once per DAO; SharedSQLiteStatement prepares its SQL lazily on
     * first acquire, so no SQL is compiled here.
     */
    public QuestionDaoImpl(RoomManager __db) {
        this.database = __db;
        // the insertion adapter is created but not kept
        new QuestionInsertionAdapter(__db);
        this.collectUpdateStatement = new QuestionCollectUpdate(__db);
        this.answerUpdateStatement = new AnswerUpdateStatement(__db);
    }

    /**
     * Returns up to number ids, drawn at random from the rows that match both the exam type and
     * the subject. ORDER BY RANDOM() shuffles every matching row before LIMIT cuts the list: with
     * 100 matches and number 20 the caller gets 20 ids in random order, with 5 matches only 5, and
     * with number 0 none.
     */
    @Override
    public Object getRandomQuestionIds(int examinationSubject, int number, String examinationType,
                                       Continuation continuation) {
        // The placeholder order is type, subject, limit, and the binds below must follow it: index
        // 1 takes examinationType, 2 examinationSubject and 3 number.
        String _sql = "SELECT id FROM question WHERE examinationType = ? AND " +
                "examinationSubject = ? ORDER BY RANDOM() LIMIT ?";
        // Borrows a pooled RoomSQLiteQuery sized for exactly three arguments, matching the three
        // placeholders above.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null type is bound as SQL NULL, and examinationType = NULL is never true in SQLite, so
        // a null type yields no ids rather than ids of every type.
        if (examinationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, examinationType);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, examinationSubject);
        _argIndex = 3;
        // SQLite treats a negative LIMIT as no limit, so a negative number returns every matching
        // id in random order.
        _statement.bindLong(_argIndex, number);
        // Cancelling the calling coroutine triggers this signal, which aborts a query that SQLite
        // is still running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false keeps the read outside a transaction; IntColumnQuery, given this DAO and the bound
        // statement, is the Callable that CoroutinesRoom invokes to produce the result.
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new IntColumnQuery(this, _statement), continuation);
    }

    /**
     * Looks up one question by its id and maps every column into a Question, completing with null
     * when no row has that id.
     */
    @Override
    public Object getQuestionById(int id, Continuation<? super Question> continuation) {
        // This query matches on id, while both update methods match on old_id; the two keys are
        // separate columns, and a caller must pass the right one to each method.
        final String _sql = "SELECT * FROM question where id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<Question>() {
                    @Override
                    public Question call() {
                        // false asks DBUtil not to copy the cursor into memory, so mapping reads
                        // from the live cursor, which the finally block closes.
                        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
                        try {
                            // Column positions are looked up by name once, before any row is read;
                            // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                            // column, so renaming any of these 22 columns makes this read fail at
                            // once rather than return wrong data.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "id");
                            final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "old_id");
                            final int _cursorIndexOfExaminationSubject =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "examinationSubject");
                            final int _cursorIndexOfExaminationType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "examinationType");
                            final int _cursorIndexOfQuestionType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
                            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                            final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option1");
                            final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option2");
                            final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option3");
                            final int _cursorIndexOfOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "option4");
                            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
                            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
                            final int _cursorIndexOfChapterCode =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCode");
                            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
                            final int _cursorIndexOfCrtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "crtTime");
                            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                            final int _cursorIndexOfMyanswer = CursorUtil.getColumnIndexOrThrow(_cursor, "myanswer");
                            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
                            final int _cursorIndexOfCollectTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
                            final Question _result;
                            // Only the first row is mapped and any later rows are ignored; an
                            // empty cursor makes moveToFirst return false, so the call completes
                            // with null.
                            if (_cursor.moveToFirst()) {
                                final int _tmpId;
                                // id is read as a primitive int without a NULL check, unlike every
                                // column after it.
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final Integer _tmpOld_id;
                                // Each nullable column is checked with isNull first, because
                                // Cursor.getInt would turn a stored NULL into 0; keeping it null
                                // lets a Question tell a missing old_id from an old_id of 0.
                                if (_cursor.isNull(_cursorIndexOfOldId)) {
                                    _tmpOld_id = null;
                                } else {
                                    _tmpOld_id = _cursor.getInt(_cursorIndexOfOldId);
                                }
                                final Integer _tmpExaminationSubject;
                                if (_cursor.isNull(_cursorIndexOfExaminationSubject)) {
                                    _tmpExaminationSubject = null;
                                } else {
                                    _tmpExaminationSubject = _cursor.getInt(_cursorIndexOfExaminationSubject);
                                }
                                final String _tmpExaminationType;
                                if (_cursor.isNull(_cursorIndexOfExaminationType)) {
                                    _tmpExaminationType = null;
                                } else {
                                    _tmpExaminationType = _cursor.getString(_cursorIndexOfExaminationType);
                                }
                                final Integer _tmpQuestionType;
                                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                                    _tmpQuestionType = null;
                                } else {
                                    _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
                                }
                                final String _tmpQuestion;
                                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                                    _tmpQuestion = null;
                                } else {
                                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                                }
                                final String _tmpOption1;
                                if (_cursor.isNull(_cursorIndexOfOption1)) {
                                    _tmpOption1 = null;
                                } else {
                                    _tmpOption1 = _cursor.getString(_cursorIndexOfOption1);
                                }
                                final String _tmpOption2;
                                if (_cursor.isNull(_cursorIndexOfOption2)) {
                                    _tmpOption2 = null;
                                } else {
                                    _tmpOption2 = _cursor.getString(_cursorIndexOfOption2);
                                }
                                final String _tmpOption3;
                                if (_cursor.isNull(_cursorIndexOfOption3)) {
                                    _tmpOption3 = null;
                                } else {
                                    _tmpOption3 = _cursor.getString(_cursorIndexOfOption3);
                                }
                                final String _tmpOption4;
                                if (_cursor.isNull(_cursorIndexOfOption4)) {
                                    _tmpOption4 = null;
                                } else {
                                    _tmpOption4 = _cursor.getString(_cursorIndexOfOption4);
                                }
                                final String _tmpAnswer;
                                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                                    _tmpAnswer = null;
                                } else {
                                    _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                                }
                                final String _tmpExplain;
                                if (_cursor.isNull(_cursorIndexOfExplain)) {
                                    _tmpExplain = null;
                                } else {
                                    _tmpExplain = _cursor.getString(_cursorIndexOfExplain);
                                }
                                final String _tmpPic;
                                if (_cursor.isNull(_cursorIndexOfPic)) {
                                    _tmpPic = null;
                                } else {
                                    _tmpPic = _cursor.getString(_cursorIndexOfPic);
                                }
                                final Integer _tmpChapterCode;
                                if (_cursor.isNull(_cursorIndexOfChapterCode)) {
                                    _tmpChapterCode = null;
                                } else {
                                    _tmpChapterCode = _cursor.getInt(_cursorIndexOfChapterCode);
                                }
                                final String _tmpChapterName;
                                if (_cursor.isNull(_cursorIndexOfChapterName)) {
                                    _tmpChapterName = null;
                                } else {
                                    _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                                }
                                final Integer _tmpCrtTime;
                                if (_cursor.isNull(_cursorIndexOfCrtTime)) {
                                    _tmpCrtTime = null;
                                } else {
                                    _tmpCrtTime = _cursor.getInt(_cursorIndexOfCrtTime);
                                }
                                final Integer _tmpStatus;
                                if (_cursor.isNull(_cursorIndexOfStatus)) {
                                    _tmpStatus = null;
                                } else {
                                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                                }
                                final Integer _tmpType;
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _tmpType = null;
                                } else {
                                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                                }
                                // myanswer and result are the columns that AnswerUpdateCallable
                                // rewrites, so after updateAnswer this read returns the new values
                                // for rows sharing that old_id.
                                final String _tmpMyanswer;
                                if (_cursor.isNull(_cursorIndexOfMyanswer)) {
                                    _tmpMyanswer = null;
                                } else {
                                    _tmpMyanswer = _cursor.getString(_cursorIndexOfMyanswer);
                                }
                                final Integer _tmpResult;
                                if (_cursor.isNull(_cursorIndexOfResult)) {
                                    _tmpResult = null;
                                } else {
                                    _tmpResult = _cursor.getInt(_cursorIndexOfResult);
                                }
                                // Rows inserted with a null collect come back here as null, not 0.
                                final Integer _tmpCollect;
                                if (_cursor.isNull(_cursorIndexOfCollect)) {
                                    _tmpCollect = null;
                                } else {
                                    _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
                                }
                                final String _tmpCollectTime;
                                if (_cursor.isNull(_cursorIndexOfCollectTime)) {
                                    _tmpCollectTime = null;
                                } else {
                                    _tmpCollectTime = _cursor.getString(_cursorIndexOfCollectTime);
                                }
                                // The constructor arguments follow the table's column order, the
                                // same 22-value order that QuestionInsertionAdapter binds;
                                // swapping two arguments of the same type still compiles but
                                // assigns the wrong fields.
                                _result = new Question(_tmpId, _tmpOld_id, _tmpExaminationSubject, _tmpExaminationType, _tmpQuestionType, _tmpQuestion, _tmpOption1, _tmpOption2, _tmpOption3, _tmpOption4, _tmpAnswer, _tmpExplain, _tmpPic, _tmpChapterCode, _tmpChapterName, _tmpCrtTime, _tmpStatus, _tmpType, _tmpMyanswer, _tmpResult, _tmpCollect, _tmpCollectTime);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // The cursor is closed and the pooled statement returned even when
                            // mapping throws; the statement must not be touched after release,
                            // since the pool may hand it to another query.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    /**
     * Loads every question of one exam type and subject as a list, in whatever order SQLite
     * returns them; unlike getRandomQuestionIds, there is no ORDER BY or LIMIT.
     */
    @Override
    public Object getQuestionsByType(String type, int examinationSubject,
                                     Continuation<? super List<Question>> continuation) {
        // Placeholder 1 is the type string and placeholder 2 the subject number.
        final String _sql = "SELECT * FROM question WHERE examinationType = ? AND examinationSubject = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null type binds SQL NULL, and examinationType = NULL matches nothing, so the result is
        // an empty list rather than every question of the subject.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, examinationSubject);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs without a transaction; the cancellation signal lets a cancelled coroutine
        // stop a long scan of the table.
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<List<Question>>() {
                    @Override
                    public List<Question> call() {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
                        try {
                            // This is the same 22-column lookup as in getQuestionById; both
                            // mappings must be changed together when the table gains or loses a
                            // column.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "id");
                            final int _cursorIndexOfOldId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "old_id");
                            final int _cursorIndexOfExaminationSubject =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "examinationSubject");
                            final int _cursorIndexOfExaminationType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "examinationType");
                            final int _cursorIndexOfQuestionType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
                            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                            final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option1");
                            final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option2");
                            final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option3");
                            final int _cursorIndexOfOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "option4");
                            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
                            final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
                            final int _cursorIndexOfChapterCode =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCode");
                            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
                            final int _cursorIndexOfCrtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "crtTime");
                            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                            final int _cursorIndexOfMyanswer = CursorUtil.getColumnIndexOrThrow(_cursor, "myanswer");
                            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
                            final int _cursorIndexOfCollectTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
                            // Presizing to getCount avoids growing the list while rows are added;
                            // a query with no matches gives a count of 0 and an empty, non-null
                            // list.
                            final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
                            // The cursor starts before the first row, so the first moveToNext
                            // lands on row one and the loop ends after the last; each pass builds
                            // one Question from fresh locals.
                            while (_cursor.moveToNext()) {
                                final Question _item;
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final Integer _tmpOld_id;
                                if (_cursor.isNull(_cursorIndexOfOldId)) {
                                    _tmpOld_id = null;
                                } else {
                                    _tmpOld_id = _cursor.getInt(_cursorIndexOfOldId);
                                }
                                final Integer _tmpExaminationSubject;
                                if (_cursor.isNull(_cursorIndexOfExaminationSubject)) {
                                    _tmpExaminationSubject = null;
                                } else {
                                    _tmpExaminationSubject = _cursor.getInt(_cursorIndexOfExaminationSubject);
                                }
                                final String _tmpExaminationType;
                                if (_cursor.isNull(_cursorIndexOfExaminationType)) {
                                    _tmpExaminationType = null;
                                } else {
                                    _tmpExaminationType = _cursor.getString(_cursorIndexOfExaminationType);
                                }
                                final Integer _tmpQuestionType;
                                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                                    _tmpQuestionType = null;
                                } else {
                                    _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
                                }
                                final String _tmpQuestion;
                                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                                    _tmpQuestion = null;
                                } else {
                                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                                }
                                final String _tmpOption1;
                                if (_cursor.isNull(_cursorIndexOfOption1)) {
                                    _tmpOption1 = null;
                                } else {
                                    _tmpOption1 = _cursor.getString(_cursorIndexOfOption1);
                                }
                                final String _tmpOption2;
                                if (_cursor.isNull(_cursorIndexOfOption2)) {
                                    _tmpOption2 = null;
                                } else {
                                    _tmpOption2 = _cursor.getString(_cursorIndexOfOption2);
                                }
                                final String _tmpOption3;
                                if (_cursor.isNull(_cursorIndexOfOption3)) {
                                    _tmpOption3 = null;
                                } else {
                                    _tmpOption3 = _cursor.getString(_cursorIndexOfOption3);
                                }
                                final String _tmpOption4;
                                if (_cursor.isNull(_cursorIndexOfOption4)) {
                                    _tmpOption4 = null;
                                } else {
                                    _tmpOption4 = _cursor.getString(_cursorIndexOfOption4);
                                }
                                final String _tmpAnswer;
                                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                                    _tmpAnswer = null;
                                } else {
                                    _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                                }
                                final String _tmpExplain;
                                if (_cursor.isNull(_cursorIndexOfExplain)) {
                                    _tmpExplain = null;
                                } else {
                                    _tmpExplain = _cursor.getString(_cursorIndexOfExplain);
                                }
                                final String _tmpPic;
                                if (_cursor.isNull(_cursorIndexOfPic)) {
                                    _tmpPic = null;
                                } else {
                                    _tmpPic = _cursor.getString(_cursorIndexOfPic);
                                }
                                final Integer _tmpChapterCode;
                                if (_cursor.isNull(_cursorIndexOfChapterCode)) {
                                    _tmpChapterCode = null;
                                } else {
                                    _tmpChapterCode = _cursor.getInt(_cursorIndexOfChapterCode);
                                }
                                final String _tmpChapterName;
                                if (_cursor.isNull(_cursorIndexOfChapterName)) {
                                    _tmpChapterName = null;
                                } else {
                                    _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                                }
                                final Integer _tmpCrtTime;
                                if (_cursor.isNull(_cursorIndexOfCrtTime)) {
                                    _tmpCrtTime = null;
                                } else {
                                    _tmpCrtTime = _cursor.getInt(_cursorIndexOfCrtTime);
                                }
                                final Integer _tmpStatus;
                                if (_cursor.isNull(_cursorIndexOfStatus)) {
                                    _tmpStatus = null;
                                } else {
                                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                                }
                                final Integer _tmpType;
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _tmpType = null;
                                } else {
                                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                                }
                                final String _tmpMyanswer;
                                if (_cursor.isNull(_cursorIndexOfMyanswer)) {
                                    _tmpMyanswer = null;
                                } else {
                                    _tmpMyanswer = _cursor.getString(_cursorIndexOfMyanswer);
                                }
                                final Integer _tmpResult;
                                if (_cursor.isNull(_cursorIndexOfResult)) {
                                    _tmpResult = null;
                                } else {
                                    _tmpResult = _cursor.getInt(_cursorIndexOfResult);
                                }
                                final Integer _tmpCollect;
                                if (_cursor.isNull(_cursorIndexOfCollect)) {
                                    _tmpCollect = null;
                                } else {
                                    _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
                                }
                                final String _tmpCollectTime;
                                if (_cursor.isNull(_cursorIndexOfCollectTime)) {
                                    _tmpCollectTime = null;
                                } else {
                                    _tmpCollectTime = _cursor.getString(_cursorIndexOfCollectTime);
                                }
                                // This is the same 22-argument constructor call as in the
                                // single-row read, in table column order.
                                _item = new Question(_tmpId, _tmpOld_id, _tmpExaminationSubject, _tmpExaminationType, _tmpQuestionType, _tmpQuestion, _tmpOption1, _tmpOption2, _tmpOption3, _tmpOption4, _tmpAnswer, _tmpExplain, _tmpPic, _tmpChapterCode, _tmpChapterName, _tmpCrtTime, _tmpStatus, _tmpType, _tmpMyanswer, _tmpResult, _tmpCollect, _tmpCollectTime);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Closing and releasing here also covers an IllegalArgumentException
                            // from a missing column, because the index lookups sit inside the try.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    /**
     * Writes the answer text and result to every row whose old_id equals oldId. The parameter
     * order here (oldId, result, myanswer) differs from the AnswerUpdateCallable constructor
     * (result, oldId, dao, myAnswer), so the call below reorders them. An old_id with no match
     * changes zero rows without error, and several rows sharing an old_id are all updated.
     */
    @Override
    public Object updateAnswer(int oldId, int result, String myanswer,
                               Continuation continuation) {
        // true makes CoroutinesRoom run the callable on Room's transaction executor instead of its
        // query executor; the transaction itself is opened and closed by the callable, and the
        // coroutine resumes with the Unit that call() returns.
        return CoroutinesRoom.execute(database, true, new AnswerUpdateCallable(result, oldId,
                this, myanswer), continuation);
    }

    /**
     * Stores the collect value and collect time through CollectUpdateCallable, with oldId bound as
     * the statement's third argument; as in updateAnswer, the parameters are reordered to match
     * the callable's constructor (collect, oldId, dao, collectTime).
     */
    @Override
    public Object updateCollect(int oldId, int collect, String collectTime,
                                Continuation<? super Unit> continuation) {
        // The write is dispatched the same way as in updateAnswer; the typed Continuation resumes
        // with Unit, the value CollectUpdateCallable returns.
        return CoroutinesRoom.execute(database, true,
                new CollectUpdateCallable(collect, oldId, this, collectTime),
                continuation);
    }
}
