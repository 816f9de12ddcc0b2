package com.rentenia.torrentclient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.rentenia.torrentclient.core.storage.AppDatabase;
import com.rentenia.torrentclient.ui.db.FileLocker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work, which runs on real threads under Robolectric. */
public final class TestSupport {
  private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

  private TestSupport() {}

  /** Runs the main looper, its clock moving on, until done holds. */
  public static void await(BooleanSupplier done) {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("timed out", done.getAsBoolean());
  }

  /** Runs database work off the main thread, as Room requires. */
  public static <T> T inBackground(Callable<T> work) throws Exception {
    return BACKGROUND.submit(work).get();
  }

  public static <T> T valueOf(LiveData<T> data) {
    Object[] value = new Object[1];
    data.observeForever(v -> value[0] = v);
    await(() -> value[0] != null);
    @SuppressWarnings("unchecked") T result = (T) value[0];
    return result;
  }

  /** Each test gets a new app data dir, so the database singleton is closed and dropped. */
  public static void closeDatabase() throws Exception {
    Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
    instance.setAccessible(true);
    AppDatabase db = (AppDatabase) instance.get(null);
    if (db != null) db.close();
    instance.set(null, null);
  }

  /** A file of the given size in shared storage. */
  public static File deviceFile(String path, int size) throws IOException {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[size]);
    }
    return file;
  }

  /** The test clip (a 2 s MP4 with two audio tracks and a subtitle) copied to this file. */
  public static File clip(File file) throws IOException {
    file.getParentFile().mkdirs();
    try (InputStream in = TestSupport.class.getResourceAsStream("/clip.mp4")) {
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    return file;
  }

  /** The first view under root, itself included, that shows this text. */
  public static View withText(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = withText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The list row (a direct child of the list) that shows this text. */
  public static View rowWithText(ViewGroup list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (withText(list.getChildAt(i), text) != null) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  public static long folderId(Context context, String title) throws Exception {
    return inBackground(() -> {
      try (Cursor c = AppDatabase.getInstance(context).query(
          "SELECT folderId FROM fileLockerFolder WHERE title = ?", new Object[] {title})) {
        c.moveToFirst();
        return c.getLong(0);
      }
    });
  }

  /** Records a file of the app's private dir as locked in the folder. */
  public static FileLocker lock(Context context, long folderId, File internal, String origin)
      throws Exception {
    internal.getParentFile().mkdirs();
    internal.createNewFile();
    FileLocker file = new FileLocker();
    file.setFolderId(folderId);
    file.setTitle(internal.getName());
    file.setInternalPath(internal.getPath());
    file.setOriginPath(origin);
    return inBackground(() -> {
      AppDatabase.getInstance(context).fileLockerDao().insert(file);
      return file;
    });
  }

  /** A finger held on the view past the long-press timeout, then lifted. */
  public static void longPress(View view) {
    long down = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
    shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
    view.dispatchTouchEvent(
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
  }

  /**
   * FileProvider keeps its roots in a static cache, made from the first test's data dirs; each
   * test has new ones.
   */
  public static void forgetFileProviderRoots() throws Exception {
    Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((java.util.Map<?, ?>) cache.get(null)).clear();
  }
}
