/*
 * Robolectric tests of the app's Room database through its DAOs: folders listed with their files,
 * cascade deletion, repeated folder titles and fast-resume storage. Each test gets the singleton
 * in open and drops it in close. Every DAO call goes through TestSupport.inBackground because Room
 * rejects database work on the main thread.
 */
package com.rentenia.torrentclient.core.storage;

import static com.rentenia.torrentclient.TestSupport.inBackground;
import static com.rentenia.torrentclient.TestSupport.valueOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.rentenia.torrentclient.TestSupport;
import com.rentenia.torrentclient.core.model.data.entity.FastResume;
import com.rentenia.torrentclient.core.storage.dao.FolderAndFiles;
import com.rentenia.torrentclient.ui.db.FileLockerFolder;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
  private AppDatabase db;

  @Before
  public void open() {
    db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
  }

  @After
  public void close() throws Exception {
    TestSupport.closeDatabase();
  }

  /**
   * Inserts the folder, reads its generated id back by title, then records one locked file under
   * the cache dir with origin "/" plus the name, and returns that folder id.
   */
  private long addFolderWithFile(String title, String name) throws Exception {
    inBackground(() -> {
      db.fileLockerFolderDao().insert(new FileLockerFolder(title));
      return null;
    });
    long id = TestSupport.folderId(RuntimeEnvironment.getApplication(), title);
    TestSupport.lock(RuntimeEnvironment.getApplication(), id, internal(name), "/" + name);
    return id;
  }

  private static File internal(String name) {
    return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
  }

  @Test
  public void foldersListTheirFilesNewestFolderFirst() throws Exception {
    long videos = addFolderWithFile("Videos", "a.mp4");
    long pictures = addFolderWithFile("Pictures", "b.jpg");

    List<FolderAndFiles> folders = valueOf(db.fileLockerFolderDao().getFolderWithFilesCount());

    assertEquals(2, folders.size());
    // Pictures was inserted second but comes first, which checks that the query puts the newest
    // folder first.
    assertEquals(pictures, folders.get(0).getFileLockerFolder().getFolderId());
    assertEquals(internal("b.jpg").getPath(),
        folders.get(0).getFileLocker().get(0).getInternalPath());
    assertEquals(videos, folders.get(1).getFileLockerFolder().getFolderId());
    assertEquals(1, folders.get(1).getFileLocker().size());
  }

  @Test
  public void deletingAFolderDeletesItsFiles() throws Exception {
    long videos = addFolderWithFile("Videos", "a.mp4");
    // A new object with only the id set is enough, because Room's delete matches rows by primary
    // key; it returns 1 for the single row removed.
    FileLockerFolder folder = new FileLockerFolder("Videos");
    folder.folderId = videos;

    assertEquals(1, (int) inBackground(() -> db.fileLockerFolderDao().delete(folder)));

    // No locked files remain, which shows the foreign key's CASCADE took the folder's file row
    // with it.
    assertEquals(0, (int) inBackground(() -> db.fileLockerDao().getCount()));
  }

  @Test
  public void aDuplicateFolderTitleIsIgnored() throws Exception {
    inBackground(() -> {
      db.fileLockerFolderDao().insert(new FileLockerFolder("Videos"));
      db.fileLockerFolderDao().insert(new FileLockerFolder("Videos"));
      return null;
    });
    assertEquals(1, (int) inBackground(() -> db.fileLockerFolderDao().getCount()));
  }

  @Test
  public void fastResumeIsSavedAndFound() throws Exception {
    byte[] data = {1, 2, 3};
    inBackground(() -> {
      // A Torrent row with id t1 is written by raw SQL before saving, so a torrent with that id
      // exists when its fast-resume data is stored.
      db.getOpenHelper().getWritableDatabase().execSQL(
          "INSERT INTO Torrent (id, name, downloadPath, dateAdded, manuallyPaused,"
              + " downloadingMetadata, visibility) VALUES (?, ?, ?, 0, 0, 0, 0)",
          new Object[] {"t1", "name", "/dl"});
      db.fastResumeAccess().save(new FastResume("t1", data));
      return null;
    });
    assertArrayEquals(data, inBackground(() -> db.fastResumeAccess().find("t1")).data);
    // An id that was never saved gives null rather than an exception.
    assertNull(inBackground(() -> db.fastResumeAccess().find("t2")));
  }
}
