/*
 * Supplies Room with the insert SQL for ReportCard and binds each card's fields to its nine
 * one-based placeholders in column order. An id of 0 becomes NULL through nullif, so SQLite
 * assigns a new row id; a nonzero id is inserted as given and the statement aborts on a clash.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvalin.drivingtestexpress.room.ReportCard;
import com.telvalin.drivingtestexpress.room.RoomManager;

public final class ReportCardInsertAdapter extends EntityInsertionAdapter<ReportCard> {
    public ReportCardInsertAdapter(RoomManager appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `ReportCard` (`crtTime`,`mLicenseType`,`mSubjectType`,`oQuestionCount`,`oCorrectCount`,`oErrorCount`,`oScore`,`oTime`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt2, ReportCard value) {
        // crtTime is the only nullable field here and is bound as NULL when absent.
        if (value.getCrtTime() == null) {
            stmt2.bindNull(1);
        } else {
            stmt2.bindLong(1, value.getCrtTime().longValue());
        }
        stmt2.bindLong(2, value.getMLicenseType());
        stmt2.bindLong(3, value.getMSubjectType());
        stmt2.bindLong(4, value.getOQuestionCount());
        stmt2.bindLong(5, value.getOCorrectCount());
        stmt2.bindLong(6, value.getOErrorCount());
        stmt2.bindLong(7, value.getOScore());
        stmt2.bindLong(8, value.getOTime());
        stmt2.bindLong(9, value.getId());
    }
}
