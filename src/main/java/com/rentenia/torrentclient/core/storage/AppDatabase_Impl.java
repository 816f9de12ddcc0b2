package com.rentenia.torrentclient.core.storage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v0.n0_2;
import v0.p_2;

import z0.h_2;

import app.feed.DownloadDao;
import dao.DownloadDaoImpl;
import app.feed.FastResumeDao;
import app.feed.FastResumeDaoImpl;
import dao.FeedDao;
import app.feed.FeedDaoImpl;
import app.feed.FileLockerFolderDao;
import app.feed.FileLockerFolderDaoImpl;
import dao.ItemDao;
import dao.ItemDaoImpl;
import dao.TorrentDao;
import dao.TorrentDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile DownloadDao downloadDao;

  private volatile FastResumeDao fastResumeDao;

  private volatile TorrentDao torrentDao;

  @Override
  public FastResumeDao fastResumeAccess() {
    // The field is volatile so that this first read, taken without the lock, only ever sees a
    // fully built DAO; the second null check inside the lock stops two threads that both saw null
    // from each building one.
    if (fastResumeDao != null) {
      return fastResumeDao;
    } else {
      synchronized (this) {
        if(fastResumeDao == null) {
          fastResumeDao = new FastResumeDaoImpl(this);
        }
        return fastResumeDao;
      }
    }
  }

  @Override
  public TorrentDao torrentAccess() {
    if (torrentDao != null) {
      return torrentDao;
    } else {
      synchronized (this) {
        if(torrentDao == null) {
          torrentDao = new TorrentDaoImpl(this);
        }
        return torrentDao;
      }
    }
  }

  @Override
  public DownloadDao downloadAccess() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized (this) {
        if(downloadDao == null) {
          downloadDao = new DownloadDaoImpl(this);
        }
        return downloadDao;
      }
    }
  }

  // Invalidation tracker over all tables of this database
  @Override
  protected p_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same seven tables created in a() are listed here and must be kept in step with it; both
    // maps are empty, so no shadow table or view is mapped onto them.
    return new p_2(this, _shadowTablesMap, _viewTables, "Torrent","FastResume","FeedChannel","FeedItem","newsItem","fileLocker","fileLockerFolder");
  }

  // Open helper that creates, drops and validates the schema (version 9)
  @Override
  protected h_2 h(v0.f_2 configuration) {
    // The first hash passed after this callback is the same string written into room_master_table
    // when the tables are created; the two must stay identical, together with version 9, whenever
    // the schema is edited.
    final n0_2 _openCallback = new n0_2(configuration, new n0_2.b_2(9) {
      // Create all tables and indices
      @Override
      public void a(z0.g_2 _db) {
        // Every statement uses IF NOT EXISTS, so rerunning this method against a file that already
        // has these objects does not fail.
        _db.v("CREATE TABLE IF NOT EXISTS `Torrent` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `downloadPath` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `error` TEXT, `manuallyPaused` INTEGER NOT NULL, `magnet` TEXT, `downloadingMetadata` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.v("CREATE TABLE IF NOT EXISTS `FastResume` (`torrentId` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`torrentId`), FOREIGN KEY(`torrentId`) REFERENCES `Torrent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v("CREATE INDEX IF NOT EXISTS `index_FastResume_torrentId` ON `FastResume` (`torrentId`)");
        _db.v("CREATE TABLE IF NOT EXISTS `FeedChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `name` TEXT, `lastUpdate` INTEGER NOT NULL, `autoDownload` INTEGER NOT NULL, `filter` TEXT, `isRegexFilter` INTEGER NOT NULL, `fetchError` TEXT)");
        _db.v("CREATE TABLE IF NOT EXISTS `FeedItem` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `feedId` INTEGER NOT NULL, `downloadUrl` TEXT, `articleUrl` TEXT, `pubDate` INTEGER NOT NULL, `fetchDate` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`feedId`) REFERENCES `FeedChannel`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v("CREATE INDEX IF NOT EXISTS `index_FeedItem_feedId` ON `FeedItem` (`feedId`)");
        _db.v("CREATE TABLE IF NOT EXISTS `newsItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `link` TEXT, `description` TEXT, `source` TEXT, `pubDate` TEXT, `image` TEXT, `favicon` TEXT, `type` INTEGER NOT NULL)");
        // SQLite treats NULLs as distinct in a unique index, so any number of rows with a null
        // link can coexist; only equal non-null links conflict.
        _db.v("CREATE UNIQUE INDEX IF NOT EXISTS `index_newsItem_link` ON `newsItem` (`link`)");
        // SQLite accepts a foreign key to a table that does not exist yet, so creating fileLocker
        // before fileLockerFolder is allowed; the reference is only checked when rows are written.
        _db.v("CREATE TABLE IF NOT EXISTS `fileLocker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderId` INTEGER NOT NULL, `title` TEXT, `originPath` TEXT, `internalPath` TEXT, `size` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`folderId`) REFERENCES `fileLockerFolder`(`folderId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A null originPath never collides, so one folder can hold several rows without an origin
        // path; two rows clash only when both originPath and folderId are equal and non-null.
        _db.v("CREATE UNIQUE INDEX IF NOT EXISTS `index_fileLocker_originPath_folderId` ON `fileLocker` (`originPath`, `folderId`)");
        _db.v("CREATE TABLE IF NOT EXISTS `fileLockerFolder` (`folderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `updatedAt` TEXT)");
        // Titles are unique, but since title is nullable several untitled folders can still exist.
        _db.v("CREATE UNIQUE INDEX IF NOT EXISTS `index_fileLockerFolder_title` ON `fileLockerFolder` (`title`)");
        _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, so running creation again
        // overwrites the hash instead of adding a second row.
        _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3db212d885def89bc2c92e4f237384a')");
      }

      // Drop all tables and notify the registered callbacks
      @Override
      public void b(z0.g_2 _db) {
        // The drop order does not matter to the IF EXISTS clauses: a table that is already gone is
        // skipped without error.
        _db.v("DROP TABLE IF EXISTS `Torrent`");
        _db.v("DROP TABLE IF EXISTS `FastResume`");
        _db.v("DROP TABLE IF EXISTS `FeedChannel`");
        _db.v("DROP TABLE IF EXISTS `FeedItem`");
        _db.v("DROP TABLE IF EXISTS `newsItem`");
        _db.v("DROP TABLE IF EXISTS `fileLocker`");
        _db.v("DROP TABLE IF EXISTS `fileLockerFolder`");
        if (AppDatabase_Impl.this.h != null) {
          // _size is read once, so entries added to h while the loop runs are not visited; when h
          // is null the loop is skipped.
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(z0.g_2 _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Keep the opened database, enable foreign keys and start invalidation tracking
      @Override
      public void d(z0.g_2 _db) {
        AppDatabase_Impl.this.a = _db;
        _db.v("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.v(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(z0.g_2 _db) {
        x0.b_2.a(_db);
      }

      @Override
      public void e(z0.g_2 _db) {
      }

      // Compare the expected schema of each table with the one found on disk
      @Override
      public n0_2.c_2 g(z0.g_2 _db) {
        // These nine entries must mirror the Torrent CREATE statement column for column, including
        // nullability: error and magnet are the only nullable columns.
        final HashMap<String, x0.e_2.a_2> _columnsTorrent = new HashMap<String, x0.e_2.a_2>(9);
        _columnsTorrent.put("id", new x0.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTorrent.put("name", new x0.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsTorrent.put("downloadPath", new x0.e_2.a_2("downloadPath", "TEXT", true, 0, null, 1));
        _columnsTorrent.put("dateAdded", new x0.e_2.a_2("dateAdded", "INTEGER", true, 0, null, 1));
        _columnsTorrent.put("error", new x0.e_2.a_2("error", "TEXT", false, 0, null, 1));
        _columnsTorrent.put("manuallyPaused", new x0.e_2.a_2("manuallyPaused", "INTEGER", true, 0, null, 1));
        _columnsTorrent.put("magnet", new x0.e_2.a_2("magnet", "TEXT", false, 0, null, 1));
        _columnsTorrent.put("downloadingMetadata", new x0.e_2.a_2("downloadingMetadata", "INTEGER", true, 0, null, 1));
        _columnsTorrent.put("visibility", new x0.e_2.a_2("visibility", "INTEGER", true, 0, null, 1));
        final HashSet<x0.e_2.c_2> _foreignKeysTorrent = new HashSet<x0.e_2.c_2>(0);
        final HashSet<x0.e_2.e_3> _indicesTorrent = new HashSet<x0.e_2.e_3>(0);
        final x0.e_2 _infoTorrent = new x0.e_2("Torrent", _columnsTorrent, _foreignKeysTorrent, _indicesTorrent);
        final x0.e_2 _existingTorrent = x0.e_2.a(_db, "Torrent");
        // Validation returns at the first table that differs, so a failure report names only that
        // table even when later tables differ as well.
        if (! _infoTorrent.equals(_existingTorrent)) {
          return new n0_2.c_2(false, "Torrent(com.rentenia.torrentclient.core.model.data.entity.Torrent).\n"
                  + " Expected:\n" + _infoTorrent + "\n"
                  + " Found:\n" + _existingTorrent);
        }
        final HashMap<String, x0.e_2.a_2> _columnsFastResume = new HashMap<String, x0.e_2.a_2>(2);
        _columnsFastResume.put("torrentId", new x0.e_2.a_2("torrentId", "TEXT", true, 1, null, 1));
        _columnsFastResume.put("data", new x0.e_2.a_2("data", "BLOB", true, 0, null, 1));
        final HashSet<x0.e_2.c_2> _foreignKeysFastResume = new HashSet<x0.e_2.c_2>(1);
        // "CASCADE" and "NO ACTION" must mirror ON DELETE CASCADE ON UPDATE NO ACTION in the
        // FastResume CREATE statement, or an unchanged file will fail this check.
        _foreignKeysFastResume.add(new x0.e_2.c_2("Torrent", "CASCADE", "NO ACTION",Arrays.asList("torrentId"), Arrays.asList("id")));
        final HashSet<x0.e_2.e_3> _indicesFastResume = new HashSet<x0.e_2.e_3>(1);
        // The index expected here must carry exactly the name, uniqueness and column used in the
        // CREATE INDEX statement for FastResume.
        _indicesFastResume.add(new x0.e_2.e_3("index_FastResume_torrentId", false, Arrays.asList("torrentId"), Arrays.asList("ASC")));
        final x0.e_2 _infoFastResume = new x0.e_2("FastResume", _columnsFastResume, _foreignKeysFastResume, _indicesFastResume);
        final x0.e_2 _existingFastResume = x0.e_2.a(_db, "FastResume");
        if (! _infoFastResume.equals(_existingFastResume)) {
          return new n0_2.c_2(false, "FastResume(com.rentenia.torrentclient.core.model.data.entity.FastResume).\n"
                  + " Expected:\n" + _infoFastResume + "\n"
                  + " Found:\n" + _existingFastResume);
        }
        final HashMap<String, x0.e_2.a_2> _columnsFeedChannel = new HashMap<String, x0.e_2.a_2>(8);
        _columnsFeedChannel.put("id", new x0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFeedChannel.put("url", new x0.e_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsFeedChannel.put("name", new x0.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFeedChannel.put("lastUpdate", new x0.e_2.a_2("lastUpdate", "INTEGER", true, 0, null, 1));
        _columnsFeedChannel.put("autoDownload", new x0.e_2.a_2("autoDownload", "INTEGER", true, 0, null, 1));
        _columnsFeedChannel.put("filter", new x0.e_2.a_2("filter", "TEXT", false, 0, null, 1));
        _columnsFeedChannel.put("isRegexFilter", new x0.e_2.a_2("isRegexFilter", "INTEGER", true, 0, null, 1));
        _columnsFeedChannel.put("fetchError", new x0.e_2.a_2("fetchError", "TEXT", false, 0, null, 1));
        final HashSet<x0.e_2.c_2> _foreignKeysFeedChannel = new HashSet<x0.e_2.c_2>(0);
        final HashSet<x0.e_2.e_3> _indicesFeedChannel = new HashSet<x0.e_2.e_3>(0);
        final x0.e_2 _infoFeedChannel = new x0.e_2("FeedChannel", _columnsFeedChannel, _foreignKeysFeedChannel, _indicesFeedChannel);
        final x0.e_2 _existingFeedChannel = x0.e_2.a(_db, "FeedChannel");
        if (! _infoFeedChannel.equals(_existingFeedChannel)) {
          return new n0_2.c_2(false, "FeedChannel(com.rentenia.torrentclient.core.model.data.entity.FeedChannel).\n"
                  + " Expected:\n" + _infoFeedChannel + "\n"
                  + " Found:\n" + _existingFeedChannel);
        }
        // pubDate is INTEGER in FeedItem but TEXT in newsItem; each expected column follows its
        // own table's CREATE statement, not the shared name.
        final HashMap<String, x0.e_2.a_2> _columnsFeedItem = new HashMap<String, x0.e_2.a_2>(8);
        _columnsFeedItem.put("id", new x0.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsFeedItem.put("title", new x0.e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsFeedItem.put("feedId", new x0.e_2.a_2("feedId", "INTEGER", true, 0, null, 1));
        _columnsFeedItem.put("downloadUrl", new x0.e_2.a_2("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsFeedItem.put("articleUrl", new x0.e_2.a_2("articleUrl", "TEXT", false, 0, null, 1));
        _columnsFeedItem.put("pubDate", new x0.e_2.a_2("pubDate", "INTEGER", true, 0, null, 1));
        _columnsFeedItem.put("fetchDate", new x0.e_2.a_2("fetchDate", "INTEGER", true, 0, null, 1));
        _columnsFeedItem.put("read", new x0.e_2.a_2("read", "INTEGER", true, 0, null, 1));
        final HashSet<x0.e_2.c_2> _foreignKeysFeedItem = new HashSet<x0.e_2.c_2>(1);
        // The expected key points feedId at FeedChannel.id with delete cascading, matching the
        // FeedItem CREATE statement, so removing a channel also removes its items once foreign
        // keys are on.
        _foreignKeysFeedItem.add(new x0.e_2.c_2("FeedChannel", "CASCADE", "NO ACTION",Arrays.asList("feedId"), Arrays.asList("id")));
        final HashSet<x0.e_2.e_3> _indicesFeedItem = new HashSet<x0.e_2.e_3>(1);
        _indicesFeedItem.add(new x0.e_2.e_3("index_FeedItem_feedId", false, Arrays.asList("feedId"), Arrays.asList("ASC")));
        final x0.e_2 _infoFeedItem = new x0.e_2("FeedItem", _columnsFeedItem, _foreignKeysFeedItem, _indicesFeedItem);
        final x0.e_2 _existingFeedItem = x0.e_2.a(_db, "FeedItem");
        if (! _infoFeedItem.equals(_existingFeedItem)) {
          return new n0_2.c_2(false, "FeedItem(com.rentenia.torrentclient.core.model.data.entity.FeedItem).\n"
                  + " Expected:\n" + _infoFeedItem + "\n"
                  + " Found:\n" + _existingFeedItem);
        }
        final HashMap<String, x0.e_2.a_2> _columnsNewsItem = new HashMap<String, x0.e_2.a_2>(9);
        _columnsNewsItem.put("id", new x0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNewsItem.put("title", new x0.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("link", new x0.e_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("description", new x0.e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("source", new x0.e_2.a_2("source", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("pubDate", new x0.e_2.a_2("pubDate", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("image", new x0.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("favicon", new x0.e_2.a_2("favicon", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("type", new x0.e_2.a_2("type", "INTEGER", true, 0, null, 1));
        final HashSet<x0.e_2.c_2> _foreignKeysNewsItem = new HashSet<x0.e_2.c_2>(0);
        final HashSet<x0.e_2.e_3> _indicesNewsItem = new HashSet<x0.e_2.e_3>(1);
        // true marks the index as unique; it has to agree with CREATE UNIQUE INDEX for newsItem.
        _indicesNewsItem.add(new x0.e_2.e_3("index_newsItem_link", true, Arrays.asList("link"), Arrays.asList("ASC")));
        final x0.e_2 _infoNewsItem = new x0.e_2("newsItem", _columnsNewsItem, _foreignKeysNewsItem, _indicesNewsItem);
        final x0.e_2 _existingNewsItem = x0.e_2.a(_db, "newsItem");
        if (! _infoNewsItem.equals(_existingNewsItem)) {
          return new n0_2.c_2(false, "newsItem(com.rentenia.torrentclient.ui.db.NewsItem).\n"
                  + " Expected:\n" + _infoNewsItem + "\n"
                  + " Found:\n" + _existingNewsItem);
        }
        final HashMap<String, x0.e_2.a_2> _columnsFileLocker = new HashMap<String, x0.e_2.a_2>(7);
        _columnsFileLocker.put("id", new x0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFileLocker.put("folderId", new x0.e_2.a_2("folderId", "INTEGER", true, 0, null, 1));
        _columnsFileLocker.put("title", new x0.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsFileLocker.put("originPath", new x0.e_2.a_2("originPath", "TEXT", false, 0, null, 1));
        _columnsFileLocker.put("internalPath", new x0.e_2.a_2("internalPath", "TEXT", false, 0, null, 1));
        _columnsFileLocker.put("size", new x0.e_2.a_2("size", "INTEGER", true, 0, null, 1));
        _columnsFileLocker.put("createdAt", new x0.e_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet<x0.e_2.c_2> _foreignKeysFileLocker = new HashSet<x0.e_2.c_2>(1);
        // Both sides of this key are named folderId, since fileLockerFolder uses folderId rather
        // than id as its primary key.
        _foreignKeysFileLocker.add(new x0.e_2.c_2("fileLockerFolder", "CASCADE", "NO ACTION",Arrays.asList("folderId"), Arrays.asList("folderId")));
        final HashSet<x0.e_2.e_3> _indicesFileLocker = new HashSet<x0.e_2.e_3>(1);
        // The column order originPath then folderId must match the CREATE INDEX statement; the
        // same two columns in the other order would not compare equal.
        _indicesFileLocker.add(new x0.e_2.e_3("index_fileLocker_originPath_folderId", true, Arrays.asList("originPath","folderId"), Arrays.asList("ASC","ASC")));
        final x0.e_2 _infoFileLocker = new x0.e_2("fileLocker", _columnsFileLocker, _foreignKeysFileLocker, _indicesFileLocker);
        final x0.e_2 _existingFileLocker = x0.e_2.a(_db, "fileLocker");
        if (! _infoFileLocker.equals(_existingFileLocker)) {
          return new n0_2.c_2(false, "fileLocker(com.rentenia.torrentclient.ui.db.FileLocker).\n"
                  + " Expected:\n" + _infoFileLocker + "\n"
                  + " Found:\n" + _existingFileLocker);
        }
        final HashMap<String, x0.e_2.a_2> _columnsFileLockerFolder = new HashMap<String, x0.e_2.a_2>(3);
        _columnsFileLockerFolder.put("folderId", new x0.e_2.a_2("folderId", "INTEGER", true, 1, null, 1));
        _columnsFileLockerFolder.put("title", new x0.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsFileLockerFolder.put("updatedAt", new x0.e_2.a_2("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<x0.e_2.c_2> _foreignKeysFileLockerFolder = new HashSet<x0.e_2.c_2>(0);
        final HashSet<x0.e_2.e_3> _indicesFileLockerFolder = new HashSet<x0.e_2.e_3>(1);
        _indicesFileLockerFolder.add(new x0.e_2.e_3("index_fileLockerFolder_title", true, Arrays.asList("title"), Arrays.asList("ASC")));
        final x0.e_2 _infoFileLockerFolder = new x0.e_2("fileLockerFolder", _columnsFileLockerFolder, _foreignKeysFileLockerFolder, _indicesFileLockerFolder);
        final x0.e_2 _existingFileLockerFolder = x0.e_2.a(_db, "fileLockerFolder");
        if (! _infoFileLockerFolder.equals(_existingFileLockerFolder)) {
          return new n0_2.c_2(false, "fileLockerFolder(com.rentenia.torrentclient.ui.db.FileLockerFolder).\n"
                  + " Expected:\n" + _infoFileLockerFolder + "\n"
                  + " Found:\n" + _existingFileLockerFolder);
        }
        // Reached only when all seven tables matched what is on disk.
        return new n0_2.c_2(true, null);
      }
    }, "e3db212d885def89bc2c92e4f237384a", "9e5e4b1ae64df815c9164b9eebef9e66");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  // No auto-migrations
  @Override
  public List<w0.b_2> j(
      Map<Class<? extends w0.a_2>, w0.a_2> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends w0.a_2>> o() {
    final HashSet<Class<? extends w0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends w0.a_2>>();
    // Empty, in step with j(), which returns no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  // Type converters required by each DAO
  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO interface; each value is whatever that implementation's static method returns.
    _typeConvertersMap.put(DownloadDao.class, DownloadDaoImpl.getDependencies());
    _typeConvertersMap.put(FastResumeDao.class, FastResumeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TorrentDao.class, TorrentDaoImpl.getDependencies());
    _typeConvertersMap.put(ItemDao.class, ItemDaoImpl.getDependencies());
    _typeConvertersMap.put(FeedDao.class, FeedDaoImpl.getDependencies());
    _typeConvertersMap.put(FileLockerFolderDao.class, FileLockerFolderDaoImpl.getDependencies());
    return _typeConvertersMap;
  }
}
