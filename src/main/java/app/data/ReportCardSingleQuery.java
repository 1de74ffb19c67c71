/*
 * Runs a prepared report card query and maps only its first row to a ReportCard, or returns null
 * when the result is empty. It reads through the database field of the given ReportCardDaoImpl,
 * resolves every column index by name first, and closes the cursor and releases the statement in
 * finally, even when mapping throws.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvalin.drivingtestexpress.room.ReportCard;

import java.util.concurrent.Callable;

public final class ReportCardSingleQuery implements Callable<ReportCard> {
    public final ReportCardDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ReportCardSingleQuery(ReportCardDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public ReportCard call() {
        RoomDatabase _db = dao.database;
        final RoomSQLiteQuery _statement = query;
        // No cancellation signal is passed, so this read runs to completion once started.
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
            // All indexes are looked up before checking for a row, so a missing column throws even
            // when the result is empty.
            final int _cursorIndexOfCrtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "crtTime");
            final int _cursorIndexOfMLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "mLicenseType");
            final int _cursorIndexOfMSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "mSubjectType");
            final int _cursorIndexOfOQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oQuestionCount");
            final int _cursorIndexOfOCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oCorrectCount");
            final int _cursorIndexOfOErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oErrorCount");
            final int _cursorIndexOfOScore = CursorUtil.getColumnIndexOrThrow(_cursor, "oScore");
            final int _cursorIndexOfOTime = CursorUtil.getColumnIndexOrThrow(_cursor, "oTime");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ReportCard _result;
            // moveToFirst is false on zero rows; any rows past the first are ignored, so two cards
            // sharing one crtTime yield only the first one the cursor returns.
            if (_cursor.moveToFirst()) {
                final Long _tmpCrtTime;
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
                _result = new ReportCard(_tmpCrtTime,_tmpMLicenseType,_tmpMSubjectType,_tmpOQuestionCount,_tmpOCorrectCount,_tmpOErrorCount,_tmpOScore,_tmpOTime);
                // The id is applied after construction through setId.
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
            } else {
                // This null reaches the caller of findByCrtTime, which must check it before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
