/*
 * Runs the answer update as a Callable: it binds the answer text, the result number and the old id
 * into the DAO's shared answer statement and executes it inside a transaction.
 * QuestionDaoImpl.updateAnswer builds one per call and hands it to CoroutinesRoom.execute, which
 * invokes call().
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AnswerUpdateCallable implements Callable<Unit> {
    public final String myAnswer;

    public final int result;

    public final int oldId;

    public final QuestionDaoImpl dao;

    public AnswerUpdateCallable(int result, int oldId, QuestionDaoImpl dao, String myAnswer) {
        this.dao = dao;
        this.myAnswer = myAnswer;
        this.result = result;
        this.oldId = oldId;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = dao.answerUpdateStatement.acquire();
        int _argIndex = 1;
        // A null answer is bound as SQL NULL, so the update clears the myanswer column instead of
        // skipping it.
        if (myAnswer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, myAnswer);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, result);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, oldId);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.answerUpdateStatement.release(_stmt);
        }
    }
}
