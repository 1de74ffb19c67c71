/*
 * Supplies Room with the insert SQL for Topic rows and binds a Topic's twenty-two fields to
 * matching one-based placeholders. Each nullable field is bound as NULL when absent, otherwise as
 * a long or a string by its type; only id has no null branch. Placeholder order must match the
 * column list in createQuery, since binding is by position.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvalin.drivingtestexpress.room.RoomManager;
import com.telvalin.drivingtestexpress.room.Topic;

public final class TopicInsertAdapter extends EntityInsertionAdapter<Topic> {
  public TopicInsertAdapter(RoomManager appDatabase) {
    super(appDatabase);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL so SQLite picks the row id; INSERT OR ABORT makes a clash
    // on a nonzero id fail the statement.
    return "INSERT OR ABORT INTO `Topic` (`old_id`,`examinationSubject`,`examinationType`,`questionType`,`question`,`option1`,`option2`,`option3`,`option4`,`answer`,`explain`,`pic`,`chapterCode`,`chapterName`,`crtTime`,`status`,`type`,`myanswer`,`result`,`collect`,`collectTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Topic value) {
    if (value.getOld_id() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getOld_id());
    }
    if (value.getExaminationSubject() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getExaminationSubject());
    }
    // examinationType is bound as text while examinationSubject beside it is numeric, so changing
    // either getter's type means changing its bind call too.
    if (value.getExaminationType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getExaminationType());
    }
    if (value.getQuestionType() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getQuestionType());
    }
    if (value.getQuestion() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getQuestion());
    }
    if (value.getOption1() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getOption1());
    }
    if (value.getOption2() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getOption2());
    }
    if (value.getOption3() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getOption3());
    }
    if (value.getOption4() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getOption4());
    }
    if (value.getAnswer() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getAnswer());
    }
    if (value.getExplain() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getExplain());
    }
    if (value.getPic() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getPic());
    }
    if (value.getChapterCode() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getChapterCode());
    }
    if (value.getChapterName() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getChapterName());
    }
    if (value.getCrtTime() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.getCrtTime());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.getStatus());
    }
    if (value.getType() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, value.getType());
    }
    if (value.getMyanswer() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getMyanswer());
    }
    if (value.getResult() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, value.getResult());
    }
    if (value.getCollect() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.getCollect());
    }
    // collectTime is bound as text, unlike crtTime, which is bound as a number.
    if (value.getCollectTime() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getCollectTime());
    }
    // id is a primitive, so there is no null case; a value of 0 here lets SQLite assign the row
    // id.
    stmt.bindLong(22, value.getId());
  }
}
