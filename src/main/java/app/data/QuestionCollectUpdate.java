/*
 * Holds a reusable Room statement that sets collect and collectTime on question rows whose old_id
 * matches, with the three parameters bound in that order.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;

import com.telvalin.drivingtestexpress.room.RoomManager;

public final class QuestionCollectUpdate extends SharedSQLiteStatement {
  public QuestionCollectUpdate(RoomManager appDatabase) {
    super(appDatabase);
  }

  @Override
  public final String createQuery() {
    final String _query = "update question set collect = ?,collectTime = ? where old_id =?";
    return _query;
  }
}
