/*
 * A fake media content provider for Robolectric tests. register replaces a static file list and
 * installs this provider under the MediaStore authority. Each query returns a MatrixCursor with
 * one row per file, in the order the files were registered, and fills only the columns the caller
 * asked for. The answer latch lets a test hold queries back until it counts the latch down.
 */
package com.rentenia.torrentclient;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.robolectric.Robolectric;

/** The device's media index for tests: lists the files a test registers, newest first. */
public class DeviceFiles extends ContentProvider {
  /**
   * Static, so register and the provider instance Robolectric creates share one list; register
   * clears it first, so each call replaces the files of the previous test.
   */
  private static final List<File> files = new ArrayList<>();
  /** Open unless a test closes it to hold the index's answer back, as a slow index does. */
  public static volatile CountDownLatch answer = new CountDownLatch(0);

  public static void register(File... deviceFiles) {
    files.clear();
    files.addAll(Arrays.asList(deviceFiles));
    Robolectric.setupContentProvider(DeviceFiles.class, MediaStore.AUTHORITY);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    try {
      // Blocks the querying thread while the latch count is above zero; the default latch of count
      // 0 returns at once.
      answer.await();
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
    MatrixCursor cursor = new MatrixCursor(projection);
    for (int i = 0; i < files.size(); i++) {
      File file = files.get(i);
      Object[] row = new Object[projection.length];
      for (int c = 0; c < projection.length; c++) {
        switch (projection[c]) {
          // Ids are 1-based list positions, so the first registered file gets _ID 1 and the third
          // gets 3.
          case MediaStore.Files.FileColumns._ID: row[c] = i + 1; break;
          case MediaStore.Files.FileColumns.TITLE: row[c] = file.getName(); break;
          case MediaStore.Files.FileColumns.DATA: row[c] = file.getPath(); break;
          case MediaStore.Files.FileColumns.SIZE: row[c] = file.length(); break;
          // DATE_ADDED is in seconds while lastModified is in milliseconds, so 12345 ms becomes 12
          // by integer division.
          case MediaStore.Files.FileColumns.DATE_ADDED: row[c] = file.lastModified() / 1000; break;
          // Any other requested column stays null, so the cursor width always matches the
          // projection.
          default: row[c] = null;
        }
      }
      cursor.addRow(row);
    }
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
