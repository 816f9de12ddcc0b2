/*
 * Implements FastResumeDao on a RoomDatabase. add writes through an insertion adapter built once
 * in the constructor, inside a transaction. getByTorrentId runs a pooled query and maps at most
 * one row into a FastResume. Both methods first assert they are not inside a suspending
 * transaction.
 */
package com.rentenia.torrentclient.core.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rentenia.torrentclient.core.model.data.entity.FastResume;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FastResumeDao_Impl implements FastResumeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FastResume> __insertionAdapterOfFastResume;

  public FastResumeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds torrentId to slot 1 and data to slot 2 in createQuery's column order, writing SQL NULL
    // for null fields.
    this.__insertionAdapterOfFastResume = new EntityInsertionAdapter<FastResume>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FastResume` (`torrentId`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastResume value) {
        if (value.torrentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.torrentId);
        }
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.data);
        }
      }
    };
  }

  @Override
  public void add(final FastResume fastResume) {
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after insert returns; if insert throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFastResume.insert(fastResume);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FastResume getByTorrentId(String torrentId) {
    final String _sql = "SELECT * FROM FastResume WHERE torrentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null torrentId binds NULL, and torrentId = NULL is never true in SQL, so the method then
    // returns null.
    if (torrentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, torrentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTorrentId = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final FastResume _result;
      // Only the first row is mapped; no row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpTorrentId = _cursor.getString(_cursorIndexOfTorrentId);
        final byte[] _tmpData = _cursor.getBlob(_cursorIndexOfData);
        _result = new FastResume(_tmpTorrentId, _tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
