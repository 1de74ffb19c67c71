/*
 * Implements the report card data methods on Room, each as a suspend-style function that takes a
 * Continuation and hands a Callable to CoroutinesRoom.execute. Read methods acquire a pooled
 * RoomSQLiteQuery, bind arguments by one-based index, and let the Callable map cursor rows into
 * ReportCard objects and release the statement when finished. Two reads hand that mapping to
 * ReportCardListQuery and ReportCardSingleQuery, which read the public database field; one builds
 * its Callable inline. Inserts go through the shared ReportCardInsertAdapter inside a transaction.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvalin.drivingtestexpress.room.ReportCard;
import com.telvalin.drivingtestexpress.room.RoomManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportCardDaoImpl implements ReportCardDao {
    /**
     * Shared with the query Callables, which read it directly to run their cursors.
     */
    public final RoomDatabase database;
    /**
     * Built once from the same database and reused by every insertAll call.
     */
    public final ReportCardInsertAdapter insertAdapter;

    public ReportCardDaoImpl(RoomManager appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new ReportCardInsertAdapter(appDatabase);
    }

    /**
     * Loads the cards matching both license and subject type; an empty list, not null, comes back
     * when nothing matches.
     */
    @Override
    public Object findByLicenseAndSubject(int mLicenseType, int mSubjectType, Continuation<? super List<ReportCard>> $completion) {
        final String _sql = "SELECT * FROM reportcard WHERE mLicenseType = ? and mSubjectType = ?";
        // Acquire takes a pooled statement sized for two arguments; the Callable's finally block
        // gives it back after the rows are read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mLicenseType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, mSubjectType);
        // The signal goes both to the cursor query and to execute, so cancelling the coroutine can
        // also interrupt the running SQL.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final Callable<List<ReportCard>> _callable = new Callable<List<ReportCard>>() {
            @Override
            public List<ReportCard> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
                try {
                    final int _cursorIndexOfCrtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "crtTime");
                    final int _cursorIndexOfMLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "mLicenseType");
                    final int _cursorIndexOfMSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "mSubjectType");
                    final int _cursorIndexOfOQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oQuestionCount");
                    final int _cursorIndexOfOCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oCorrectCount");
                    final int _cursorIndexOfOErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oErrorCount");
                    final int _cursorIndexOfOScore = CursorUtil.getColumnIndexOrThrow(_cursor, "oScore");
                    final int _cursorIndexOfOTime = CursorUtil.getColumnIndexOrThrow(_cursor, "oTime");
                    // The id column is read apart from the others because ReportCard takes it
                    // through setId, not its constructor.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<ReportCard> _result = new ArrayList<ReportCard>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReportCard _item;
                        final Long _tmpCrtTime;
                        // crtTime maps to a Long, so NULL is kept as null; the remaining columns
                        // are read straight with getInt and getLong.
                        if (_cursor.isNull(_cursorIndexOfCrtTime)) {
                            _tmpCrtTime = null;
                        } else {
                            _tmpCrtTime = _cursor.getLong(_cursorIndexOfCrtTime);
                        }
                        final int _tmpMLicenseType;
                        _tmpMLicenseType = _cursor.getInt(_cursorIndexOfMLicenseType);
                        final int _tmpMSubjectType;
                        _tmpMSubjectType = _cursor.getInt(_cursorIndexOfMSubjectType);
                        final int _tmpOQuestionCount;
                        _tmpOQuestionCount = _cursor.getInt(_cursorIndexOfOQuestionCount);
                        final int _tmpOCorrectCount;
                        _tmpOCorrectCount = _cursor.getInt(_cursorIndexOfOCorrectCount);
                        final int _tmpOErrorCount;
                        _tmpOErrorCount = _cursor.getInt(_cursorIndexOfOErrorCount);
                        final int _tmpOScore;
                        _tmpOScore = _cursor.getInt(_cursorIndexOfOScore);
                        final int _tmpOTime;
                        _tmpOTime = _cursor.getInt(_cursorIndexOfOTime);
                        _item = new ReportCard(_tmpCrtTime,_tmpMLicenseType,_tmpMSubjectType,_tmpOQuestionCount,_tmpOCorrectCount,_tmpOErrorCount,_tmpOScore,_tmpOTime);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // false means execute opens no transaction for this read and resumes the continuation with
        // the Callable's list.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Returns every row; the SQL has no placeholders, so acquire is called with a count of zero.
     */
    @Override
    public Object getAllReportCards(Continuation<? super List<ReportCard>> $completion) {
        final String _sql = "SELECT * FROM reportcard ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // ReportCardListQuery runs its cursor without this signal, so the signal only reaches
        // execute.
        final Callable<List<ReportCard>> _callable = new ReportCardListQuery(this,_statement);
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Looks up one card by creation time; null comes back when no row matches, and only the first
     * row when several do.
     */
    @Override
    public Object findByCrtTime(long crtTime, Continuation<? super ReportCard> $completion) {
        final String _sql = "SELECT * FROM reportcard WHERE crtTime = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, crtTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final Callable<ReportCard> _callable = new ReportCardSingleQuery(this,_statement);
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Inserts all given cards in one transaction, so a failure on any card, such as an ABORT on a
     * clashing id, rolls back the whole batch.
     */
    @Override
    public Object insertAll(ReportCard[] cards, Continuation<? super Unit> $completion) {
        // true asks execute to run the Callable as transactional write work.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(cards);
                    // Marking success before endTransaction makes it commit; if insert throws,
                    // this line is skipped and endTransaction rolls back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
