package com.rentenia.torrentclient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.rentenia.torrentclient.core.storage.AppDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work, which runs on real threads under Robolectric. */
public final class TestSupport {
  private TestSupport() {}

  public static void await(BooleanSupplier done) {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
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
    return Executors.newSingleThreadExecutor().submit(work).get();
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
}
