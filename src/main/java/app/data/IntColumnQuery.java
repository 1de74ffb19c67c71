/*
 * Runs a prepared Room query on the caller's thread and turns the first column of every row into a
 * list of Integer values, in row order. The cursor is closed and the statement released in a
 * finally block, so the statement goes back to Room's pool after a single call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IntColumnQuery implements Callable<List<Integer>> {
  public final QuestionDaoImpl holder;

  public final RoomSQLiteQuery query;

  public IntColumnQuery(QuestionDaoImpl holder, RoomSQLiteQuery query) {
    this.holder = holder;
    this.query = query;
  }

  @Override
  public List<Integer> call() {
      RoomDatabase _db = holder.database;
      final RoomSQLiteQuery _statement = query;
      final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
      try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
              final Integer _item;
              // The NULL check comes first so a NULL cell stays null in the list instead of being
              // read as a number.
              if (_cursor.isNull(0)) {
                  _item = null;
              } else {
                  _item = _cursor.getInt(0);
              }
              _result.add(_item);
          }
          return _result;
      } finally {
          _cursor.close();
          _statement.release();
      }
  }
}
