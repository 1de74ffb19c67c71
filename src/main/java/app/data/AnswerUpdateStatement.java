/*
 * Holds the shared, reusable SQL that sets myanswer and result on rows matching old_id;
 * AnswerUpdateCallable binds its three placeholders in that order.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;

import com.telvalin.drivingtestexpress.room.RoomManager;

public final class AnswerUpdateStatement extends SharedSQLiteStatement {
    public AnswerUpdateStatement(RoomManager database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update question set myanswer = ?,result = ? where old_id =?";
    }
}
