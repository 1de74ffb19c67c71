/*
 * Runs the collect update as a Callable: it binds the collect value, the collect time and the old
 * id to placeholders 1 to 3 of the DAO's shared collect statement, executes it inside a
 * transaction and then releases the statement. QuestionDaoImpl.updateCollect builds one per call
 * for CoroutinesRoom.execute.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CollectUpdateCallable implements Callable<Unit> {
    public final String collectTime;

    public final int oldId;

    public final int collect;

    public final QuestionDaoImpl dao;

    public CollectUpdateCallable(int collect, int oldId, QuestionDaoImpl dao, String collectTime) {
        this.dao = dao;
        this.collect = collect;
        this.collectTime = collectTime;
        this.oldId = oldId;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt =
                dao.collectUpdateStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, collect);
        _argIndex = 2;
        // A null collectTime is bound as SQL NULL, so all three placeholders are filled on every
        // call.
        if (collectTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, collectTime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, oldId);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Rolls back unless setTransactionSuccessful was reached, then returns the statement
            // for reuse.
            dao.database.endTransaction();
            dao.collectUpdateStatement.release(_stmt);
        }
    }
}
