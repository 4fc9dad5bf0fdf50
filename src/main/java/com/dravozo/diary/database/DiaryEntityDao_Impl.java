/*
 * Stores, changes, removes and reads DiaryEntity rows in one SQLite table through the RoomDatabase
 * handed to the constructor. Each write method runs a prepared insert, update or delete statement
 * inside its own transaction. Each read method maps cursor columns back onto a new DiaryEntity.
 * The constructor builds the write statements once and every call reuses them. Both list fields
 * pass through one shared Converters instance, as text on the way in and back to lists on the way
 * out; get suspends, dataSource pages results and getCount blocks the calling thread.
 */
package com.dravozo.diary.database;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravozo.diary.entity.DiaryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Suppresses unchecked warnings for the whole DAO implementation, whose write statements all share
 * the one database held below.
 */
@SuppressWarnings("unchecked")
public final class DiaryEntityDao_Impl implements DiaryEntityDao {
  /**
   * Every adapter, shared statement and query below runs against this database, so they all share
   * its transactions.
   */
  private final RoomDatabase db;

  /**
   * Its INSERT OR REPLACE statement means that inserting an entity whose id already exists
   * overwrites that row rather than failing.
   */
  private final EntityInsertionAdapter<DiaryEntity> __insertionAdapterOfDiaryEntity;

  private final EntityDeletionOrUpdateAdapter<DiaryEntity> __deletionAdapterOfDiaryEntity;

  private final EntityDeletionOrUpdateAdapter<DiaryEntity> __updateAdapterOfDiaryEntity;

  /**
   * A SharedSQLiteStatement is compiled once and handed out by acquire; each caller must give it
   * back with release before it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One instance serves both directions, so the text that activityListToString and
   * fileListToString write must be text that stringToActivityList and stringToFileList can read
   * back.
   */
  private final Converters __converters = new Converters();

  public DiaryEntityDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDiaryEntity = new EntityInsertionAdapter<DiaryEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen column names are listed in the same order as the bind indexes 1 to 14
        // below, so adding a column means changing both together.
        return "INSERT OR REPLACE INTO `DiaryEntity` (`id`,`userId`,`moodId`,`activityName`,`content`,`title`,`cover`,`status`,`createTime`,`updateTime`,`trashTime`,`deleteTime`,`activitiesList`,`fileList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiaryEntity value) {
        // A nullable text field is bound with bindNull when it is null, so the column stores SQL
        // NULL; the same pattern repeats for each string field.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // Whole-number fields have no null case and go straight to bindLong; moodId and status are
        // later read back with getInt, the times with getLong.
        stmt.bindLong(3, value.getMoodId());
        if (value.getActivityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCover());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getUpdateTime());
        stmt.bindLong(11, value.getTrashTime());
        stmt.bindLong(12, value.getDeleteTime());
        // The activities list is turned into one text value, and a null result from the converter
        // is stored as NULL.
        final String _tmp = __converters.activityListToString(value.getActivitiesList());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1 = __converters.fileListToString(value.getFileList());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfDiaryEntity = new EntityDeletionOrUpdateAdapter<DiaryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the delete matches by id and ignores the entity's
        // other fields.
        return "DELETE FROM `DiaryEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiaryEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfDiaryEntity = new EntityDeletionOrUpdateAdapter<DiaryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and raise an error. Parameter 1
        // writes id and parameter 15 selects the row by id.
        return "UPDATE OR ABORT `DiaryEntity` SET `id` = ?,`userId` = ?,`moodId` = ?,`activityName` = ?,`content` = ?,`title` = ?,`cover` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`trashTime` = ?,`deleteTime` = ?,`activitiesList` = ?,`fileList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiaryEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getMoodId());
        if (value.getActivityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCover());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getUpdateTime());
        stmt.bindLong(11, value.getTrashTime());
        stmt.bindLong(12, value.getDeleteTime());
        final String _tmp = __converters.activityListToString(value.getActivitiesList());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1 = __converters.fileListToString(value.getFileList());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // The fifteenth parameter repeats the entity's own id for the WHERE clause. For example,
        // an entity with id "a" rewrites row "a" in full, and if no row has id "a" nothing
        // changes.
        if (value.id == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.id);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiaryEntity WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiaryEntity";
        return _query;
      }
    };
  }

  @Override
  public void add(final DiaryEntity model) {
    // Blocking writes must not run inside a suspending Room transaction, and this check throws if
    // that is attempted.
    db.assertNotSuspendingTransaction();
    // The insert is marked successful only after it returns, so if it throws, endTransaction in
    // the finally block rolls the write back.
    db.beginTransaction();
    try {
      __insertionAdapterOfDiaryEntity.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void add(final List<? extends DiaryEntity> models) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list shares one transaction: if any row fails, none of them are kept; an empty
      // list writes nothing.
      __insertionAdapterOfDiaryEntity.insert(models);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final DiaryEntity model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The number of rows affected is dropped, so deleting an entity that is not stored does
      // nothing and raises no error.
      __deletionAdapterOfDiaryEntity.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final DiaryEntity model) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfDiaryEntity.handle(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    db.assertNotSuspendingTransaction();
    // The statement is bound after acquire and released in the finally block, so the next caller
    // gets it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, and because "id = NULL" is never true in SQL, delete(null) removes no
    // rows.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Runs the unconditional DELETE in a transaction, which empties the table; on an empty table
    // it changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object get(final String id, Continuation<? super DiaryEntity> $completion) {
    // LIMIT 1 caps the result at one row, so at most one DiaryEntity is built.
    final String _sql = "SELECT * FROM DiaryEntity WHERE id = ? LIMIT 1";
    // The query object comes from a pool sized for one argument, and it is returned to the pool
    // only inside call() once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The return type is Object because this is the Java form of a Kotlin suspend function.
    // CoroutinesRoom runs the Callable outside a transaction and completes the continuation with
    // its result.
    return CoroutinesRoom.execute(db, false, new Callable<DiaryEntity>() {
      @Override
      public DiaryEntity call() throws Exception {
        // Passing false and null means the cursor is not copied and no cancellation signal is
        // attached.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column index is looked up by name and throws if the column is missing, so a
          // schema that lacks a field fails here rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodId");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfTrashTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trashTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final int _cursorIndexOfActivitiesList = CursorUtil.getColumnIndexOrThrow(_cursor, "activitiesList");
          final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "fileList");
          final DiaryEntity _result;
          // If no row matches the id, the result is null rather than an empty entity.
          if(_cursor.moveToFirst()) {
            final DiaryEntity _tmp;
            _tmp = new DiaryEntity();
            _tmp.id = _cursor.getString(_cursorIndexOfId);
            _tmp.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _tmp.setMoodId(_cursor.getInt(_cursorIndexOfMoodId));
            _tmp.setActivityName(_cursor.getString(_cursorIndexOfActivityName));
            _tmp.setContent(_cursor.getString(_cursorIndexOfContent));
            _tmp.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _tmp.setCover(_cursor.getString(_cursorIndexOfCover));
            _tmp.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _tmp.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _tmp.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            _tmp.setTrashTime(_cursor.getLong(_cursorIndexOfTrashTime));
            _tmp.setDeleteTime(_cursor.getLong(_cursorIndexOfDeleteTime));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActivitiesList);
            // The stored text goes back through the converter, and a NULL column hands null to
            // stringToActivityList.
            _tmp.setActivitiesList(__converters.stringToActivityList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFileList);
            _tmp.setFileList(__converters.stringToFileList(_tmp_2));
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the query goes back to the pool, and both happen even when
          // mapping a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, DiaryEntity> dataSource() {
    // Newest entries come first because rows are sorted by createTime from highest to lowest.
    final String _sql = "SELECT * FROM DiaryEntity ORDER BY createTime DESC";
    // This one query object is held by the factory and shared by every data source that create()
    // builds, so it is not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DiaryEntity>() {
      @Override
      public LimitOffsetDataSource<DiaryEntity> create() {
        // The data source watches the DiaryEntity table and is invalidated when that table
        // changes. Pages are read by limit and offset; for example, a page of 20 at offset 40
        // returns the 41st to 60th newest rows.
        return new LimitOffsetDataSource<DiaryEntity>(db, _statement, false, new String[]{"DiaryEntity"}) {
          @Override
          protected List<DiaryEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(cursor, "moodId");
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(cursor, "activityName");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            final int _cursorIndexOfTrashTime = CursorUtil.getColumnIndexOrThrow(cursor, "trashTime");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(cursor, "deleteTime");
            final int _cursorIndexOfActivitiesList = CursorUtil.getColumnIndexOrThrow(cursor, "activitiesList");
            final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(cursor, "fileList");
            // The list is sized to the page's row count so that adding rows does not grow it.
            final List<DiaryEntity> _result = new ArrayList<DiaryEntity>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, and an
            // empty page returns an empty list.
            while(cursor.moveToNext()) {
              final DiaryEntity _item;
              _item = new DiaryEntity();
              _item.id = cursor.getString(_cursorIndexOfId);
              _item.setUserId(cursor.getString(_cursorIndexOfUserId));
              _item.setMoodId(cursor.getInt(_cursorIndexOfMoodId));
              _item.setActivityName(cursor.getString(_cursorIndexOfActivityName));
              _item.setContent(cursor.getString(_cursorIndexOfContent));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setCover(cursor.getString(_cursorIndexOfCover));
              _item.setStatus(cursor.getInt(_cursorIndexOfStatus));
              _item.setCreateTime(cursor.getLong(_cursorIndexOfCreateTime));
              _item.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
              _item.setTrashTime(cursor.getLong(_cursorIndexOfTrashTime));
              _item.setDeleteTime(cursor.getLong(_cursorIndexOfDeleteTime));
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfActivitiesList);
              _item.setActivitiesList(__converters.stringToActivityList(_tmp));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfFileList);
              _item.setFileList(__converters.stringToFileList(_tmp_1));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public long getCount() {
    // Unlike get, this count runs on the calling thread and blocks until the query ends.
    final String _sql = "SELECT COUNT(*) FROM DiaryEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) returns one row even for an empty table, where its value is 0; the 0L branch
      // covers a cursor that has no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned only after the cursor is closed, on success and on failure
      // alike.
      _statement.release();
    }
  }
}
