/*
 * Turns FileLockerFolder objects into fileLockerFolder rows and back. getCount reads a single
 * number, and getFolders maps every row. getFolderWithFilesCount reads folders in descending id
 * order, then fills each folder with its fileLocker rows from a second query keyed by the
 * collected folder ids.
 */
package com.rentenia.torrentclient.core.storage.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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
import com.rentenia.torrentclient.ui.db.FileLockerFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for fileLockerFolder rows. Writes run in a transaction, and list queries return
 * LiveData that re-queries on table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileLockerFolderDao_Impl implements FileLockerFolderDao {
  // Database that every statement and transaction here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileLockerFolder> __insertionAdapterOfFileLockerFolder;

  private final EntityDeletionOrUpdateAdapter<FileLockerFolder> __deletionAdapterOfFileLockerFolder;

  public FileLockerFolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileLockerFolder = new EntityInsertionAdapter<FileLockerFolder>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops an insert whose key already exists, without an error. nullif turns a
        // folderId of 0 into NULL so SQLite assigns a new key; any other id is stored as given.
        return "INSERT OR IGNORE INTO `fileLockerFolder` (`folderId`,`title`,`updatedAt`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileLockerFolder value) {
        stmt.bindLong(1, value.folderId);
        // title and updatedAt may be null and are then bound as SQL NULL. Placeholders 1 to 3
        // follow the column order in the query.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.updatedAt);
        }
      }
    };
    this.__deletionAdapterOfFileLockerFolder = new EntityDeletionOrUpdateAdapter<FileLockerFolder>(__db) {
      @Override
      public String createQuery() {
        // Only folderId selects the row; the passed object's title and updatedAt are ignored.
        return "DELETE FROM `fileLockerFolder` WHERE `folderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileLockerFolder value) {
        stmt.bindLong(1, value.folderId);
      }
    };
  }

  @Override
  public void insert(final FileLockerFolder folder) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileLockerFolder.insert(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final FileLockerFolder fileFolder) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, so the result is 0 when no row has that
      // folderId.
      _total +=__deletionAdapterOfFileLockerFolder.handle(fileFolder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // COUNT(folderId) skips NULL ids. An empty table still yields one row, holding 0.
    final String _sql = "SELECT COUNT(folderId) FROM fileLockerFolder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is returned in finally, so it is released even if reading throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FileLockerFolder>> getFolders() {
    final String _sql = "SELECT * from fileLockerFolder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction, unlike getFolderWithFilesCount.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fileLockerFolder"}, false, new Callable<List<FileLockerFolder>>() {
      @Override
      public List<FileLockerFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front; each row becomes one FileLockerFolder, in cursor
          // order.
          final List<FileLockerFolder> _result = new ArrayList<FileLockerFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readFileLockerFolder(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement lives as long as the LiveData, which may rerun the query many times. It is
        // therefore released only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FolderAndFiles>> getFolderWithFilesCount() {
    // folderId desc puts the highest id first, and the result list keeps that order.
    final String _sql = "SELECT * from fileLockerFolder order by folderId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The folders and their files are read in one transaction, and the LiveData re-runs when
    // either table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fileLocker","fileLockerFolder"}, true, new Callable<List<FolderAndFiles>>() {
      @Override
      public List<FolderAndFiles> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final LongSparseArray<ArrayList<FileLocker>> _collectionFileLocker = new LongSparseArray<ArrayList<FileLocker>>();
            final List<FolderAndFiles> _result = new ArrayList<FolderAndFiles>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FolderAndFiles _item = new FolderAndFiles();
              _item.fileLockerFolder = __readFileLockerFolder(_cursor);
              final ArrayList<FileLocker> _files = new ArrayList<FileLocker>();
              // Keyed by folderId, with the same list object the result item holds. Filling the
              // map later therefore fills the results.
              _collectionFileLocker.put(_item.fileLockerFolder.folderId, _files);
              _item.fileLocker = _files;
              _result.add(_item);
            }
            // Runs after every folder has been read, so one query serves them all. A folder with
            // no files keeps its empty list.
            __fetchRelationshipfileLocker(_collectionFileLocker);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private FileLockerFolder __readFileLockerFolder(Cursor _cursor) {
    // Columns are looked up by name, so the order from SELECT * does not matter. A missing column
    // throws IllegalArgumentException.
    final FileLockerFolder _item = new FileLockerFolder(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")));
    _item.folderId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "folderId"));
    _item.updatedAt = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt"));
    return _item;
  }

  // Fills each folder's list with its fileLocker rows, in one query over all the folder ids.
  private void __fetchRelationshipfileLocker(final LongSparseArray<ArrayList<FileLocker>> _map) {
    if (_map.isEmpty()) {
      // No folders means no ids to bind, so the second query is skipped.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`folderId`,`title`,`originPath`,`internalPath`,`size`,`createdAt` FROM `fileLocker` WHERE `folderId` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per folder; three folders give IN (?,?,?). The loop then binds their ids to
    // positions 1, 2 and 3 in the array's ascending key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _inputSize; i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while(_cursor.moveToNext()) {
        final FileLocker _item = new FileLocker();
        // Columns are read by position, so indexes 0 to 6 must match the column list in the SELECT
        // above.
        _item.id = _cursor.getLong(0);
        _item.folderId = _cursor.getLong(1);
        _item.title = _cursor.getString(2);
        _item.originPath = _cursor.getString(3);
        _item.internalPath = _cursor.getString(4);
        _item.size = _cursor.getLong(5);
        _item.createdAt = _cursor.getLong(6);
        // The lookup finds a list for every row, because each row's folderId is one of the bound
        // keys.
        _map.get(_item.folderId).add(_item);
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: this DAO needs no type converters.
    return Collections.emptyList();
  }
}
