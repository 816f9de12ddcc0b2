/*
 * Implements FileLockerDao on a RoomDatabase. Single inserts and deletes go through two adapters
 * built once in the constructor, each run inside its own transaction, while the bulk delete
 * compiles an IN statement sized to its list. getCount reads a cursor once; the two list queries
 * return LiveData from the invalidation tracker, which reruns a Callable on a prepared statement
 * whenever the fileLocker table is invalidated. Every list read maps rows column by column into
 * new FileLocker objects.
 */
package com.rentenia.torrentclient.core.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rentenia.torrentclient.ui.db.FileLocker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileLockerDao_Impl implements FileLockerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileLocker> __insertionAdapterOfFileLocker;

  private final EntityDeletionOrUpdateAdapter<FileLocker> __deletionAdapterOfFileLocker;

  public FileLockerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Slots follow createQuery's column order: id, folderId, title, originPath, internalPath,
    // size, createdAt; the three strings bind NULL when null, the numbers always bind their value.
    this.__insertionAdapterOfFileLocker = new EntityInsertionAdapter<FileLocker>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, leaving the key to the database, while any other
        // id is inserted as given.
        return "INSERT OR IGNORE INTO `fileLocker` (`id`,`folderId`,`title`,`originPath`,`internalPath`,`size`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileLocker value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.folderId);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.originPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.originPath);
        }
        if (value.internalPath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.internalPath);
        }
        stmt.bindLong(6, value.size);
        stmt.bindLong(7, value.createdAt);
      }
    };
    // Deletion matches on id alone, so only the passed object's id matters.
    this.__deletionAdapterOfFileLocker = new EntityDeletionOrUpdateAdapter<FileLocker>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fileLocker` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileLocker value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(final FileLocker files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert returns nothing, so a row skipped by OR IGNORE is not reported to the caller.
      __insertionAdapterOfFileLocker.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FileLocker files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row removes nothing and raises no error.
      __deletionAdapterOfFileLocker.handle(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM fileLocker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(id) counts rows whose id is not NULL and gives 0 for an empty table; the else branch
      // covers a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FileLocker>> getFilesByFolder(long folderId) {
    final String _sql = "SELECT * FROM fileLocker where fileLocker.folderId = ? order by id desc";
    // The statement is acquired and bound once, outside the Callable, so the same folderId stays
    // bound for every rerun of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // The table array names which table's changes trigger a requery; false means the query runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fileLocker"}, false, new Callable<List<FileLocker>>() {
      @Override
      public List<FileLocker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originPath");
          final int _cursorIndexOfInternalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "internalPath");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Sizing the list to the cursor's row count avoids regrowth while rows are added.
          final List<FileLocker> _result = new ArrayList<FileLocker>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileLocker _item = new FileLocker();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.folderId = _cursor.getLong(_cursorIndexOfFolderId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.originPath = _cursor.getString(_cursorIndexOfOriginPath);
            _item.internalPath = _cursor.getString(_cursorIndexOfInternalPath);
            _item.size = _cursor.getLong(_cursorIndexOfSize);
            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the Callable is garbage-collected, since the
      // LiveData may requery until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FileLocker>> getFiles() {
    final String _sql = "SELECT * FROM fileLocker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same pattern as getFilesByFolder but with no filter and no ORDER BY, so row order is
    // whatever SQLite returns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fileLocker"}, false, new Callable<List<FileLocker>>() {
      @Override
      public List<FileLocker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originPath");
          final int _cursorIndexOfInternalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "internalPath");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<FileLocker> _result = new ArrayList<FileLocker>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileLocker _item = new FileLocker();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.folderId = _cursor.getLong(_cursorIndexOfFolderId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.originPath = _cursor.getString(_cursorIndexOfOriginPath);
            _item.internalPath = _cursor.getString(_cursorIndexOfInternalPath);
            _item.size = _cursor.getLong(_cursorIndexOfSize);
            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final List<String> internalPaths) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because its placeholder count depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from fileLocker where internalPath in (");
    // A null list throws NullPointerException here, before any SQL is compiled.
    final int _inputSize = internalPaths.size();
    // One placeholder per path: three paths give "in (?,?,?)", and the loop below binds them to
    // slots 1, 2 and 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : internalPaths) {
      // A null path binds NULL, which the IN test never matches, so it removes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only execution sits inside the transaction; compiling and binding happen before it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
