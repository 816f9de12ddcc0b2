package app.feed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import model.FeedChannel;
import model.FeedItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import v0.s0_2;

import xb.s_2;

/**
 * Maps FeedChannel and FeedItem rows to objects and back. Every adapter binds by position, so
 * column lists, bind indexes and cursor column names must stay in step with each other.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedDaoImpl implements TorrentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedChannel> __insertAdapterOfFeedChannel;

  private final EntityInsertionAdapter<FeedItem> __insertAdapterOfFeedItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByHash;

  private final SharedSQLiteStatement __preparedStmtOfMarkUnread;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final EntityDeletionOrUpdateAdapter<FeedChannel> __deletionAdapterOfFeedChannel;

  private final EntityDeletionOrUpdateAdapter<FeedChannel> __updateAdapterOfFeedChannel;

  public FeedDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFeedChannel = new EntityInsertionAdapter<FeedChannel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a channel that still has id 0 is never written
        // over a row whose id is 0. Any other id replaces the row that holds it.
        return "INSERT OR REPLACE INTO `FeedChannel` (`id`,`url`,`name`,`lastUpdate`,`autoDownload`,`filter`,`isRegexFilter`,`fetchError`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FeedChannel entity) {
        // The id is bound as is. Converting 0 is left to nullif in the SQL above.
        statement.bindLong(1, entity.id);
        if (entity.url == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.url);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        statement.bindLong(4, entity.lastUpdate);
        // Booleans are stored as 1 or 0. The readers below treat any nonzero value as true.
        final int _tmp = entity.autoDownload ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.filter == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.filter);
        }
        final int _tmp_1 = entity.isRegexFilter ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.fetchError == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.fetchError);
        }
      }
    };
    this.__insertAdapterOfFeedItem = new EntityInsertionAdapter<FeedItem>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips an item that would break a uniqueness constraint. A stored item then
        // keeps its own read flag and fetchDate instead of taking the incoming ones.
        return "INSERT OR IGNORE INTO `FeedItem` (`id`,`title`,`feedId`,`downloadUrl`,`articleUrl`,`pubDate`,`fetchDate`,`read`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FeedItem entity) {
        // The item id is text and may be NULL, unlike the numeric channel id.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.title);
        }
        statement.bindLong(3, entity.feedId);
        if (entity.downloadUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.downloadUrl);
        }
        if (entity.articleUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.articleUrl);
        }
        statement.bindLong(6, entity.pubDate);
        statement.bindLong(7, entity.fetchDate);
        final int _tmp = entity.read ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfDeleteByHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FeedItem SET read = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkUnread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FeedItem SET read = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict. An item whose fetchDate equals the cutoff is kept.
        final String _query = "DELETE FROM FeedItem WHERE fetchDate < ?";
        return _query;
      }
    };
    this.__deletionAdapterOfFeedChannel = new EntityDeletionOrUpdateAdapter<FeedChannel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed channel play no part in which
        // row is removed.
        return "DELETE FROM `FeedChannel` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FeedChannel entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfFeedChannel = new EntityDeletionOrUpdateAdapter<FeedChannel>(__db) {
      @Override
      public String createQuery() {
        // The id is set to itself. The ninth argument carries the same id for the WHERE clause, so
        // this statement never changes a row's key. OR ABORT undoes only this statement when a
        // constraint fails.
        return "UPDATE OR ABORT `FeedChannel` SET `id` = ?,`url` = ?,`name` = ?,`lastUpdate` = ?,`autoDownload` = ?,`filter` = ?,`isRegexFilter` = ?,`fetchError` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FeedChannel entity) {
        statement.bindLong(1, entity.id);
        if (entity.url == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.url);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        statement.bindLong(4, entity.lastUpdate);
        final int _tmp = entity.autoDownload ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.filter == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.filter);
        }
        final int _tmp_1 = entity.isRegexFilter ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.fetchError == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.fetchError);
        }
        // This must be the same id as index 1. A different value would move the row to a new key.
        statement.bindLong(9, entity.id);
      }
    };
  }

  // Always returns an empty list.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final FeedChannel feedChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result= __insertAdapterOfFeedChannel.insertAndReturnId(feedChannel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the given channels in one transaction.
  @Override
  public void insertAll(final List<FeedChannel> feedChannels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id alone. An id that matches no row deletes nothing and raises no
      // error.
      __deletionAdapterOfFeedChannel.handleMultiple(feedChannels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks the feed item with the given id as read.
  @Override
  public void deleteByHash(final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHash.acquire();
    int _argIndex = 1;
    // A null hash binds NULL, and `id = NULL` is never true in SQL, so no row changes.
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByHash.release(_stmt);
    }
  }

  @Override
  public s_2<List<FeedChannel>> observeAll() {
    final String _sql = "SELECT * FROM FeedChannel";
    // This query takes no arguments, so the statement has zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return s0_2.c(new Callable<List<FeedChannel>>() {
      @Override
      public List<FeedChannel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
          final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
          final List<FeedChannel> _result = new ArrayList<FeedChannel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedChannel _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpAutoDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
            // Any nonzero value reads as true, matching the 1/0 written by the adapters.
            _tmpAutoDownload = _tmp != 0;
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            final boolean _tmpIsRegexFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
            _tmpIsRegexFilter = _tmp_1 != 0;
            final String _tmpFetchError;
            if (_cursor.isNull(_cursorIndexOfFetchError)) {
              _tmpFetchError = null;
            } else {
              _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            }
            // The constructor takes no id. The id column is read and assigned afterwards, so
            // dropping this assignment would leave every channel with its default id.
            _item = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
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

  // Deletes feed items fetched before the given time.
  @Override
  public void deleteById(final long olderThan) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // This is compared with fetchDate as stored, so the caller must pass the same time unit. For
    // example, a cutoff of 1000 deletes rows at 999 and keeps rows at 1000.
    _stmt.bindLong(_argIndex, olderThan);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void insertLabels(final List<FeedItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items already stored are skipped by OR IGNORE, so a refetch cannot reset their read flag.
      __insertAdapterOfFeedItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks the feed item with the given id as unread.
  @Override
  public void removeLabel(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUnread.acquire();
    int _argIndex = 1;
    // A null key binds NULL and matches no row, so nothing is marked.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkUnread.release(_stmt);
    }
  }

  @Override
  public long[] insertAllIds(final List<FeedChannel> feedChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Channels with id 0 get a NULL id through nullif. The others replace any row with the same
      // id.
      final long[] _result= __insertAdapterOfFeedChannel.insertAndReturnIdsArray(feedChannel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FeedChannel> getAll() {
    final String _sql = "SELECT * FROM FeedChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The statement is used once here, so it is released in the finally block instead of through
    // finalize.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
      final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
      final List<FeedChannel> _result = new ArrayList<FeedChannel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeedChannel _item;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final boolean _tmpAutoDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
        _tmpAutoDownload = _tmp != 0;
        final String _tmpFilter;
        if (_cursor.isNull(_cursorIndexOfFilter)) {
          _tmpFilter = null;
        } else {
          _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        }
        final boolean _tmpIsRegexFilter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
        _tmpIsRegexFilter = _tmp_1 != 0;
        final String _tmpFetchError;
        if (_cursor.isNull(_cursorIndexOfFetchError)) {
          _tmpFetchError = null;
        } else {
          _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
        }
        _item = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public xb.h_2<List<FeedItem>> observeTorrentLabels(final long feedId) {
    final String _sql = "SELECT * FROM FeedItem WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The feedId is bound once, when the query is built. Every later run of call() reads that same
    // feed.
    _statement.bindLong(_argIndex, feedId);
    // Only FeedItem is listed. A query that also read another table would need that table's name
    // here too.
    return s0_2.a(__db, false, new String[]{"FeedItem"}, new Callable<List<FeedItem>>() {
      @Override
      public List<FeedItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfFetchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchDate");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final List<FeedItem> _result = new ArrayList<FeedItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpFeedId;
            _tmpFeedId = _cursor.getLong(_cursorIndexOfFeedId);
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpArticleUrl;
            if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
              _tmpArticleUrl = null;
            } else {
              _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
            }
            final long _tmpPubDate;
            _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
            // The constructor order differs from the column order: id, feedId, downloadUrl,
            // articleUrl, title, pubDate. Title goes fifth, not second. fetchDate and read are not
            // constructor arguments and are set below.
            _item = new FeedItem(_tmpId,_tmpFeedId,_tmpDownloadUrl,_tmpArticleUrl,_tmpTitle,_tmpPubDate);
            final long _tmpFetchDate;
            _tmpFetchDate = _cursor.getLong(_cursorIndexOfFetchDate);
            _item.fetchDate = _tmpFetchDate;
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.read = _tmpRead;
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

  // Deletes the given channel.
  @Override
  public void update(final FeedChannel feedChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched by the channel's id only. No matching row means nothing is deleted.
      __deletionAdapterOfFeedChannel.handle(feedChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateReturningCount(final FeedChannel feedChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A channel whose id matches no row updates nothing, and no row is inserted in its place.
      final int _total=__updateAdapterOfFeedChannel.handle(feedChannel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public s_2<FeedChannel> observeById(final long id) {
    final String _sql = "SELECT * FROM FeedChannel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return s0_2.c(new Callable<FeedChannel>() {
      @Override
      public FeedChannel call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
          final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
          final FeedChannel _result;
          // Only the first row is read. Any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpAutoDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp != 0;
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            final boolean _tmpIsRegexFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
            _tmpIsRegexFilter = _tmp_1 != 0;
            final String _tmpFetchError;
            if (_cursor.isNull(_cursorIndexOfFetchError)) {
              _tmpFetchError = null;
            } else {
              _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            }
            _result = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.id = _tmpId;
          } else {
            _result = null;
          }
          // An empty result raises an exception that carries the SQL text. getById returns null in
          // the same case.
          if (_result == null) {
            throw new v0.h_2("Query returned empty result set: " + _statement.getSql());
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
  public FeedChannel getById(final long id) {
    final String _sql = "SELECT * FROM FeedChannel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
      final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
      final FeedChannel _result;
      // Only the first row is read.
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final boolean _tmpAutoDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
        _tmpAutoDownload = _tmp != 0;
        final String _tmpFilter;
        if (_cursor.isNull(_cursorIndexOfFilter)) {
          _tmpFilter = null;
        } else {
          _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        }
        final boolean _tmpIsRegexFilter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
        _tmpIsRegexFilter = _tmp_1 != 0;
        final String _tmpFetchError;
        if (_cursor.isNull(_cursorIndexOfFetchError)) {
          _tmpFetchError = null;
        } else {
          _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
        }
        _result = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      // This is null when no channel has the id, so callers must check it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getLabelNames(final long feedId) {
    final String _sql = "SELECT id FROM FeedItem WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only id is selected, so column 0 is the id. Null ids are kept as null entries.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public s_2<List<FeedItem>> observeLabelsForTorrent(final long feedId) {
    final String _sql = "SELECT * FROM FeedItem WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    // This runs the same query as observeTorrentLabels, but no table names are passed here.
    return s0_2.c(new Callable<List<FeedItem>>() {
      @Override
      public List<FeedItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfFetchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchDate");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final List<FeedItem> _result = new ArrayList<FeedItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpFeedId;
            _tmpFeedId = _cursor.getLong(_cursorIndexOfFeedId);
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpArticleUrl;
            if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
              _tmpArticleUrl = null;
            } else {
              _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
            }
            final long _tmpPubDate;
            _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
            _item = new FeedItem(_tmpId,_tmpFeedId,_tmpDownloadUrl,_tmpArticleUrl,_tmpTitle,_tmpPubDate);
            final long _tmpFetchDate;
            _tmpFetchDate = _cursor.getLong(_cursorIndexOfFetchDate);
            _item.fetchDate = _tmpFetchDate;
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.read = _tmpRead;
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

  // Marks every item of the given feeds as read.
  @Override
  public void deleteAllByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE FeedItem SET read = 1 WHERE feedId IN (");
    // A null list fails here on size(). There is one placeholder per element, for example three
    // ids give bind indexes 1 to 3.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement text depends on the list size, so it is compiled fresh on each call instead of
    // being kept.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which an IN list never matches, so it marks nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FeedItem> getItemsByIds(final String... ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FeedItem WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The slot count must equal the number of ids bound below. For example, ids "a" and "b" use
    // slots 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL and matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfFetchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchDate");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      // There is no ORDER BY, so rows need not follow the order of the ids. Ids with no row are
      // missing, and repeating an id in the input does not repeat its row.
      final List<FeedItem> _result = new ArrayList<FeedItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeedItem _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpFeedId;
        _tmpFeedId = _cursor.getLong(_cursorIndexOfFeedId);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpArticleUrl;
        if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
          _tmpArticleUrl = null;
        } else {
          _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
        }
        final long _tmpPubDate;
        _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
        _item_1 = new FeedItem(_tmpId,_tmpFeedId,_tmpDownloadUrl,_tmpArticleUrl,_tmpTitle,_tmpPubDate);
        final long _tmpFetchDate;
        _tmpFetchDate = _cursor.getLong(_cursorIndexOfFetchDate);
        _item_1.fetchDate = _tmpFetchDate;
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item_1.read = _tmpRead;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> filterKnownHashes(final List<String> titles) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This matches on the title column and returns the stored titles found in the input. A title
    // shared by two rows comes back twice, while repeats in the input add nothing.
    _stringBuilder.append("SELECT title FROM FeedItem WHERE title IN (");
    final int _inputSize = titles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : titles) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The statement is released here, since it is built anew for each call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public xb.h_2<List<FeedChannel>> streamAll() {
    final String _sql = "SELECT * FROM FeedChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only FeedChannel is listed, matching the single table this query reads.
    return s0_2.a(__db, false, new String[]{"FeedChannel"}, new Callable<List<FeedChannel>>() {
      @Override
      public List<FeedChannel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
          final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
          final List<FeedChannel> _result = new ArrayList<FeedChannel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedChannel _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpAutoDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp != 0;
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            final boolean _tmpIsRegexFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
            _tmpIsRegexFilter = _tmp_1 != 0;
            final String _tmpFetchError;
            if (_cursor.isNull(_cursorIndexOfFetchError)) {
              _tmpFetchError = null;
            } else {
              _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            }
            _item = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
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
}
