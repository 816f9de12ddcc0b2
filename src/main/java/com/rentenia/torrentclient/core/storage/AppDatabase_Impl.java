/*
 * Acts as the concrete Room database for seven tables, building each of its three DAOs lazily and
 * giving Room the open helper that creates, drops and validates the version-9 schema. When the
 * file is opened, the delegate's callbacks do creation or migration work first. onOpen then stores
 * the connection in mDatabase, turns on foreign keys and starts change tracking for the tables
 * named in createInvalidationTracker. onValidateSchema builds the expected shape of each table by
 * hand, compares it with what is read from disk and reports the first mismatch. clearAllTables
 * empties every table in one transaction, and the last overrides report no auto-migrations and the
 * converters two DAOs need.
 */
package com.rentenia.torrentclient.core.storage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.feed.FastResumeDao;
import app.feed.FastResumeDaoImpl;
import com.rentenia.torrentclient.core.storage.dao.FileLockerDao;
import com.rentenia.torrentclient.core.storage.dao.FileLockerDao_Impl;
import com.rentenia.torrentclient.core.storage.dao.FileLockerFolderDao;
import com.rentenia.torrentclient.core.storage.dao.FileLockerFolderDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, filled on the first call of fastResumeAccess(); volatile so a value written inside
  // the synchronized block is seen by threads reading it on the unlocked fast path.
  private volatile FastResumeDao fastResumeDao;

  // Cached DAO for fileLockerDao(), held under the same lazy, volatile scheme as fastResumeDao.
  private volatile FileLockerDao fileLockerDao;

  // Cached DAO for fileLockerFolderDao(), held under the same lazy, volatile scheme as
  // fastResumeDao.
  private volatile FileLockerFolderDao fileLockerFolderDao;

  @Override
  public FastResumeDao fastResumeAccess() {
    // Double-checked locking: once the field is set, the unlocked read returns it with no lock
    // taken.
    if (fastResumeDao != null) {
      return fastResumeDao;
    } else {
      // All three getters lock on this, so two threads racing to build any DAO are serialized, and
      // a first build of one briefly blocks first builds of the others.
      synchronized (this) {
        // The second null check is needed because two threads can both see null at the first
        // check; only the first to get the lock builds the instance, so one FastResumeDaoImpl
        // exists per database object.
        if(fastResumeDao == null) {
          fastResumeDao = new FastResumeDaoImpl(this);
        }
        return fastResumeDao;
      }
    }
  }

  @Override
  public FileLockerDao fileLockerDao() {
    // Same double-checked scheme as fastResumeAccess(), so at most one FileLockerDao_Impl is built
    // per database object.
    if (fileLockerDao != null) {
      return fileLockerDao;
    } else {
      synchronized (this) {
        if(fileLockerDao == null) {
          fileLockerDao = new FileLockerDao_Impl(this);
        }
        return fileLockerDao;
      }
    }
  }

  @Override
  public FileLockerFolderDao fileLockerFolderDao() {
    // Same double-checked scheme as fastResumeAccess(), so at most one FileLockerFolderDao_Impl is
    // built per database object.
    if (fileLockerFolderDao != null) {
      return fileLockerFolderDao;
    } else {
      synchronized (this) {
        if(fileLockerFolderDao == null) {
          fileLockerFolderDao = new FileLockerFolderDao_Impl(this);
        }
        return fileLockerFolderDao;
      }
    }
  }

  // Invalidation tracker over all tables of this database
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same seven tables created in createAllTables() are listed here and must be kept in step
    // with it; both maps are empty, so no shadow table or view is mapped onto them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Torrent","FastResume","FeedChannel","FeedItem","newsItem","fileLocker","fileLockerFolder");
  }

  // Open helper that creates, drops and validates the schema (version 9)
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 given to the delegate is the schema version compared with the file's stored version.
    // The first string after the delegate equals the one written into room_master_table in
    // createAllTables, and the two must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Create all tables and indices
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement uses IF NOT EXISTS, so running this on a file that already has a table
        // leaves that table and its rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Torrent` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `downloadPath` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `error` TEXT, `manuallyPaused` INTEGER NOT NULL, `magnet` TEXT, `downloadingMetadata` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // torrentId is both primary key and foreign key, so each torrent has at most one
        // FastResume row. Deleting that Torrent row removes it by cascade, but only while foreign
        // keys are on, which onOpen sets for the connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FastResume` (`torrentId` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`torrentId`), FOREIGN KEY(`torrentId`) REFERENCES `Torrent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index name, column and non-unique flag must equal the TableInfo.Index checked for
        // FastResume in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FastResume_torrentId` ON `FastResume` (`torrentId`)");
        // AUTOINCREMENT makes SQLite hand out rising ids and never reuse the id of a deleted
        // channel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `name` TEXT, `lastUpdate` INTEGER NOT NULL, `autoDownload` INTEGER NOT NULL, `filter` TEXT, `isRegexFilter` INTEGER NOT NULL, `fetchError` TEXT)");
        // Deleting a FeedChannel row deletes every FeedItem whose feedId points to it, under the
        // same foreign-key condition as FastResume.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedItem` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `feedId` INTEGER NOT NULL, `downloadUrl` TEXT, `articleUrl` TEXT, `pubDate` INTEGER NOT NULL, `fetchDate` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`feedId`) REFERENCES `FeedChannel`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeedItem_feedId` ON `FeedItem` (`feedId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newsItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `link` TEXT, `description` TEXT, `source` TEXT, `pubDate` TEXT, `image` TEXT, `favicon` TEXT, `type` INTEGER NOT NULL)");
        // The unique index rejects a second row with the same non-null link unless the insert
        // names a conflict strategy; several rows with a NULL link are still allowed, since SQLite
        // treats NULLs as distinct here.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_newsItem_link` ON `newsItem` (`link`)");
        // Deleting a fileLockerFolder row removes all fileLocker rows with that folderId by
        // cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fileLocker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderId` INTEGER NOT NULL, `title` TEXT, `originPath` TEXT, `internalPath` TEXT, `size` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`folderId`) REFERENCES `fileLockerFolder`(`folderId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The pair must be unique: origin path "/a" may be stored once in folder 1 and once in
        // folder 2, but a second "/a" in folder 1 fails.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fileLocker_originPath_folderId` ON `fileLocker` (`originPath`, `folderId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fileLockerFolder` (`folderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `updatedAt` TEXT)");
        // Folder titles are unique, though title is nullable, so several untitled folders can
        // exist.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fileLockerFolder_title` ON `fileLockerFolder` (`title`)");
        // room_master_table keeps the identity string that the open helper checks on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps the table at one row even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3db212d885def89bc2c92e4f237384a')");
      }

      // Drop all tables and notify the registered callbacks
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the open helper rebuilds the schema destructively. All seven tables and their
        // rows are dropped before any callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `Torrent`");
        _db.execSQL("DROP TABLE IF EXISTS `FastResume`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedChannel`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedItem`");
        _db.execSQL("DROP TABLE IF EXISTS `newsItem`");
        _db.execSQL("DROP TABLE IF EXISTS `fileLocker`");
        _db.execSQL("DROP TABLE IF EXISTS `fileLockerFolder`");
        // mCallbacks may be null, so every loop over it is guarded. Callbacks run in list order,
        // with the size read once before the loop.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Hands the first-creation event to each registered callback, after createAllTables has
        // built the tables.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keep the opened database, enable foreign keys and start invalidation tracking
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is set up, which works on this same connection.
        AppDatabase_Impl.this.mDatabase = _db;
        // SQLite leaves foreign keys off by default and the setting is per connection, so without
        // this the CASCADE clauses above would leave orphan child rows.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts tracking the seven tables listed in createInvalidationTracker, so observers learn
        // of writes to them.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Callbacks get the connection after foreign keys and tracking are in place.
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migration steps run; onPostMigrate below adds
        // nothing back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compare the expected schema of each table with the one found on disk
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, declared type, not-null flag, position in the primary key (1 for
        // the key column, 0 otherwise), no default value and a source flag. Changing a CREATE
        // statement without matching these entries makes validation fail on the next open.
        final HashMap<String, TableInfo.Column> _columnsTorrent = new HashMap<String, TableInfo.Column>(9);
        _columnsTorrent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTorrent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTorrent.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", true, 0, null, 1));
        _columnsTorrent.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1));
        _columnsTorrent.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, 1));
        _columnsTorrent.put("manuallyPaused", new TableInfo.Column("manuallyPaused", "INTEGER", true, 0, null, 1));
        _columnsTorrent.put("magnet", new TableInfo.Column("magnet", "TEXT", false, 0, null, 1));
        _columnsTorrent.put("downloadingMetadata", new TableInfo.Column("downloadingMetadata", "INTEGER", true, 0, null, 1));
        _columnsTorrent.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTorrent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTorrent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTorrent = new TableInfo("Torrent", _columnsTorrent, _foreignKeysTorrent, _indicesTorrent);
        // TableInfo.read reads the columns, foreign keys and indices that the table on disk
        // actually has.
        final TableInfo _existingTorrent = TableInfo.read(_db, "Torrent");
        // The check returns at the first mismatching table, so later tables are not compared. The
        // message names the entity class and prints the expected and found descriptions side by
        // side.
        if (! _infoTorrent.equals(_existingTorrent)) {
          return new RoomOpenHelper.ValidationResult(false, "Torrent(com.rentenia.torrentclient.core.model.data.entity.Torrent).\n"
                  + " Expected:\n" + _infoTorrent + "\n"
                  + " Found:\n" + _existingTorrent);
        }
        final HashMap<String, TableInfo.Column> _columnsFastResume = new HashMap<String, TableInfo.Column>(2);
        _columnsFastResume.put("torrentId", new TableInfo.Column("torrentId", "TEXT", true, 1, null, 1));
        _columnsFastResume.put("data", new TableInfo.Column("data", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastResume = new HashSet<TableInfo.ForeignKey>(1);
        // Constructor order is referenced table, on-delete, on-update, child columns, parent
        // columns. So "CASCADE", "NO ACTION" here matches "ON UPDATE NO ACTION ON DELETE CASCADE"
        // in the CREATE statement.
        _foreignKeysFastResume.add(new TableInfo.ForeignKey("Torrent", "CASCADE", "NO ACTION",Arrays.asList("torrentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFastResume = new HashSet<TableInfo.Index>(1);
        // The false marks the index as non-unique, and the order list holds one "ASC" per indexed
        // column.
        _indicesFastResume.add(new TableInfo.Index("index_FastResume_torrentId", false, Arrays.asList("torrentId"), Arrays.asList("ASC")));
        final TableInfo _infoFastResume = new TableInfo("FastResume", _columnsFastResume, _foreignKeysFastResume, _indicesFastResume);
        final TableInfo _existingFastResume = TableInfo.read(_db, "FastResume");
        if (! _infoFastResume.equals(_existingFastResume)) {
          return new RoomOpenHelper.ValidationResult(false, "FastResume(com.rentenia.torrentclient.core.model.data.entity.FastResume).\n"
                  + " Expected:\n" + _infoFastResume + "\n"
                  + " Found:\n" + _existingFastResume);
        }
        final HashMap<String, TableInfo.Column> _columnsFeedChannel = new HashMap<String, TableInfo.Column>(8);
        _columnsFeedChannel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeedChannel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsFeedChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFeedChannel.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, 1));
        _columnsFeedChannel.put("autoDownload", new TableInfo.Column("autoDownload", "INTEGER", true, 0, null, 1));
        _columnsFeedChannel.put("filter", new TableInfo.Column("filter", "TEXT", false, 0, null, 1));
        _columnsFeedChannel.put("isRegexFilter", new TableInfo.Column("isRegexFilter", "INTEGER", true, 0, null, 1));
        _columnsFeedChannel.put("fetchError", new TableInfo.Column("fetchError", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedChannel = new TableInfo("FeedChannel", _columnsFeedChannel, _foreignKeysFeedChannel, _indicesFeedChannel);
        final TableInfo _existingFeedChannel = TableInfo.read(_db, "FeedChannel");
        if (! _infoFeedChannel.equals(_existingFeedChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedChannel(com.rentenia.torrentclient.core.model.data.entity.FeedChannel).\n"
                  + " Expected:\n" + _infoFeedChannel + "\n"
                  + " Found:\n" + _existingFeedChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsFeedItem = new HashMap<String, TableInfo.Column>(8);
        _columnsFeedItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeedItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFeedItem.put("feedId", new TableInfo.Column("feedId", "INTEGER", true, 0, null, 1));
        _columnsFeedItem.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsFeedItem.put("articleUrl", new TableInfo.Column("articleUrl", "TEXT", false, 0, null, 1));
        _columnsFeedItem.put("pubDate", new TableInfo.Column("pubDate", "INTEGER", true, 0, null, 1));
        _columnsFeedItem.put("fetchDate", new TableInfo.Column("fetchDate", "INTEGER", true, 0, null, 1));
        _columnsFeedItem.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedItem = new HashSet<TableInfo.ForeignKey>(1);
        // Same layout as the FastResume key: FeedItem.feedId refers to FeedChannel.id with cascade
        // on delete.
        _foreignKeysFeedItem.add(new TableInfo.ForeignKey("FeedChannel", "CASCADE", "NO ACTION",Arrays.asList("feedId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFeedItem = new HashSet<TableInfo.Index>(1);
        _indicesFeedItem.add(new TableInfo.Index("index_FeedItem_feedId", false, Arrays.asList("feedId"), Arrays.asList("ASC")));
        final TableInfo _infoFeedItem = new TableInfo("FeedItem", _columnsFeedItem, _foreignKeysFeedItem, _indicesFeedItem);
        final TableInfo _existingFeedItem = TableInfo.read(_db, "FeedItem");
        if (! _infoFeedItem.equals(_existingFeedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedItem(com.rentenia.torrentclient.core.model.data.entity.FeedItem).\n"
                  + " Expected:\n" + _infoFeedItem + "\n"
                  + " Found:\n" + _existingFeedItem);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsItem = new HashMap<String, TableInfo.Column>(9);
        _columnsNewsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNewsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("pubDate", new TableInfo.Column("pubDate", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("favicon", new TableInfo.Column("favicon", "TEXT", false, 0, null, 1));
        _columnsNewsItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsItem = new HashSet<TableInfo.Index>(1);
        // true here matches CREATE UNIQUE INDEX in createAllTables; a plain index on disk would
        // fail validation.
        _indicesNewsItem.add(new TableInfo.Index("index_newsItem_link", true, Arrays.asList("link"), Arrays.asList("ASC")));
        final TableInfo _infoNewsItem = new TableInfo("newsItem", _columnsNewsItem, _foreignKeysNewsItem, _indicesNewsItem);
        final TableInfo _existingNewsItem = TableInfo.read(_db, "newsItem");
        if (! _infoNewsItem.equals(_existingNewsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "newsItem(com.rentenia.torrentclient.ui.db.NewsItem).\n"
                  + " Expected:\n" + _infoNewsItem + "\n"
                  + " Found:\n" + _existingNewsItem);
        }
        final HashMap<String, TableInfo.Column> _columnsFileLocker = new HashMap<String, TableInfo.Column>(7);
        _columnsFileLocker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFileLocker.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 0, null, 1));
        _columnsFileLocker.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFileLocker.put("originPath", new TableInfo.Column("originPath", "TEXT", false, 0, null, 1));
        _columnsFileLocker.put("internalPath", new TableInfo.Column("internalPath", "TEXT", false, 0, null, 1));
        _columnsFileLocker.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsFileLocker.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileLocker = new HashSet<TableInfo.ForeignKey>(1);
        // The child and parent columns are both named folderId, the primary key of
        // fileLockerFolder.
        _foreignKeysFileLocker.add(new TableInfo.ForeignKey("fileLockerFolder", "CASCADE", "NO ACTION",Arrays.asList("folderId"), Arrays.asList("folderId")));
        final HashSet<TableInfo.Index> _indicesFileLocker = new HashSet<TableInfo.Index>(1);
        // Column order matters: the index on disk lists originPath before folderId, so a swapped
        // list would not compare equal.
        _indicesFileLocker.add(new TableInfo.Index("index_fileLocker_originPath_folderId", true, Arrays.asList("originPath","folderId"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoFileLocker = new TableInfo("fileLocker", _columnsFileLocker, _foreignKeysFileLocker, _indicesFileLocker);
        final TableInfo _existingFileLocker = TableInfo.read(_db, "fileLocker");
        if (! _infoFileLocker.equals(_existingFileLocker)) {
          return new RoomOpenHelper.ValidationResult(false, "fileLocker(com.rentenia.torrentclient.ui.db.FileLocker).\n"
                  + " Expected:\n" + _infoFileLocker + "\n"
                  + " Found:\n" + _existingFileLocker);
        }
        final HashMap<String, TableInfo.Column> _columnsFileLockerFolder = new HashMap<String, TableInfo.Column>(3);
        _columnsFileLockerFolder.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 1, null, 1));
        _columnsFileLockerFolder.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFileLockerFolder.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileLockerFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileLockerFolder = new HashSet<TableInfo.Index>(1);
        // Unique flag true matches the unique title index created for fileLockerFolder.
        _indicesFileLockerFolder.add(new TableInfo.Index("index_fileLockerFolder_title", true, Arrays.asList("title"), Arrays.asList("ASC")));
        final TableInfo _infoFileLockerFolder = new TableInfo("fileLockerFolder", _columnsFileLockerFolder, _foreignKeysFileLockerFolder, _indicesFileLockerFolder);
        final TableInfo _existingFileLockerFolder = TableInfo.read(_db, "fileLockerFolder");
        if (! _infoFileLockerFolder.equals(_existingFileLockerFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "fileLockerFolder(com.rentenia.torrentclient.ui.db.FileLockerFolder).\n"
                  + " Expected:\n" + _infoFileLockerFolder + "\n"
                  + " Found:\n" + _existingFileLockerFolder);
        }
        // Reached only when all seven tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e3db212d885def89bc2c92e4f237384a", "9e5e4b1ae64df815c9164b9eebef9e66");
    // Passes the database name and the callback above into the configuration the helper factory
    // needs.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation used is whatever the
    // database builder supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either every table ends up empty or, on failure, none is changed.
      super.beginTransaction();
      // Postpones foreign-key enforcement until commit, and SQLite resets the setting when the
      // transaction ends. The order of the DELETE statements therefore cannot raise a constraint
      // error midway, and by commit no reference is left.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Torrent`");
      _db.execSQL("DELETE FROM `FastResume`");
      _db.execSQL("DELETE FROM `FeedChannel`");
      _db.execSQL("DELETE FROM `FeedItem`");
      _db.execSQL("DELETE FROM `newsItem`");
      _db.execSQL("DELETE FROM `fileLocker`");
      _db.execSQL("DELETE FROM `fileLockerFolder`");
      // Without this mark, endTransaction would roll the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed even when a DELETE throws, and in that case it is
      // rolled back.
      super.endTransaction();
    }
  }

  // No auto-migrations
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments gives an empty, fixed-size list.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, in step with getAutoMigrations(), which returns no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  // Type converters required by each DAO
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO interface. FileLockerDao has no entry, so no converters are listed as required
    // for it.
    _typeConvertersMap.put(FastResumeDao.class, FastResumeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FileLockerFolderDao.class, FileLockerFolderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
