/*
 * Reads every row of a prepared report card query into a list of ReportCard objects, using the
 * database held by the given ReportCardDaoImpl. Column positions are looked up once by name before
 * the loop, then each row is copied into a new ReportCard whose id is set afterwards. The cursor
 * is closed and the statement released in finally, so one instance serves a single call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvalin.drivingtestexpress.room.ReportCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReportCardListQuery implements Callable<List<ReportCard>> {
    /**
     * Only its database field is used, to run the query.
     */
    public final ReportCardDaoImpl dao;

    public final RoomSQLiteQuery query;

    public ReportCardListQuery(ReportCardDaoImpl holder, RoomSQLiteQuery query) {
        this.dao = holder;
        this.query = query;
    }

    @Override
    public List<ReportCard> call() {
        RoomDatabase _db = dao.database;
        final RoomSQLiteQuery _statement = query;
        // No cancellation signal is given, so cancelling the caller does not interrupt this cursor
        // read.
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails at once if the result lacks a named column, for example
            // when the query selects fewer fields than the entity has.
            final int _cursorIndexOfCrtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "crtTime");
            final int _cursorIndexOfMLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "mLicenseType");
            final int _cursorIndexOfMSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "mSubjectType");
            final int _cursorIndexOfOQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oQuestionCount");
            final int _cursorIndexOfOCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oCorrectCount");
            final int _cursorIndexOfOErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oErrorCount");
            final int _cursorIndexOfOScore = CursorUtil.getColumnIndexOrThrow(_cursor, "oScore");
            final int _cursorIndexOfOTime = CursorUtil.getColumnIndexOrThrow(_cursor, "oTime");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // getCount presizes the list; with zero rows the loop is skipped and an empty list is
            // returned.
            final List<ReportCard> _result = new ArrayList<ReportCard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReportCard _item;
                final Long _tmpCrtTime;
                // crtTime is checked for NULL since it maps to a Long; the int columns are read as
                // they are.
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
                _item = new ReportCard(_tmpCrtTime, _tmpMLicenseType, _tmpMSubjectType, _tmpOQuestionCount, _tmpOCorrectCount, _tmpOErrorCount, _tmpOScore, _tmpOTime);
                // The id goes through setId because the constructor does not take it.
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
}
