/*
 * Tests the video library screen over a fixed set of files registered with DeviceFiles. Setup
 * writes files under external storage with chosen sizes and modification times, registers them,
 * and waits for four rows: big.mp4 and clip.mp4 from the directory named 0, plus the Camera and
 * Movies folders. Tests then check row contents, the three sort menu items, taps on folder and
 * video rows, sharing, and duration loading across a pause.
 */
package com.rentenia.torrentclient.ui.main.activities.player;

import static com.rentenia.torrentclient.TestSupport.await;
import static com.rentenia.torrentclient.TestSupport.rowWithText;
import static com.rentenia.torrentclient.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.DeviceFiles;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.TestSupport;
import com.rentenia.torrentclient.ui.main.models.VideoListModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
  private VideoListActivity activity;
  private RecyclerView list;
  private File clip;

  /** A file under storage/<dir>; the library shows files of a directory named 0 as single rows. */
  private static File file(String path, int size, long modified) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), "storage/" + path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[size]);
    }
    // The modification time is set only after writing, because writing the bytes would replace it.
    file.setLastModified(modified);
    return file;
  }

  @Before
  public void start() throws Exception {
    clip = TestSupport.clip(new File(Environment.getExternalStorageDirectory(), "storage/0/clip.mp4"));
    clip.setLastModified(5_000_000L);
    // Six files are registered. notes.txt gets no row, Movies groups c.mp4 and d.mkv, Camera holds
    // e.mp4, and the two videos in 0 stay separate rows.
    DeviceFiles.register(clip, file("0/big.mp4", 900_000, 1_000_000L),
        file("Movies/c.mp4", 10, 3_000_000L), file("Movies/d.mkv", 10, 3_000_000L),
        file("Camera/e.mp4", 10, 2_000_000L), file("0/notes.txt", 10, 1_000_000L));
    activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
    list = activity.findViewById(R.id.list);
    // Both the adapter count and the bound child count must reach 4, so that rowName can read
    // every position.
    await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
  }

  private String rowName(int position) {
    return ((TextView) list.getChildAt(position).findViewById(R.id.name)).getText().toString();
  }

  @Test
  public void videosInOneDirectoryAreRowsAndOthersFolders() {
    assertEquals("big.mp4", rowName(0));
    assertEquals("clip.mp4", rowName(1));
    assertEquals("Camera", rowName(2));
    assertEquals("Movies", rowName(3));
    // Movies shows "2 files", and big.mp4 shows its 900,000 bytes as "900.0 kB".
    assertNotNull(withText(rowWithText(list, "Movies"), "2 files"));
    assertNotNull(withText(rowWithText(list, "big.mp4"), "900.0 kB"));
    View clipRow = rowWithText(list, "clip.mp4");
    await(() -> withText(clipRow, "00:02") != null);
    // Once the clip's duration arrives, its row shows the srt and multiAudio markers, which
    // big.mp4 lacks.
    assertEquals(View.VISIBLE, clipRow.findViewById(R.id.srt).getVisibility());
    assertEquals(View.VISIBLE, clipRow.findViewById(R.id.multiAudio).getVisibility());
    assertEquals(View.GONE, rowWithText(list, "big.mp4").findViewById(R.id.srt).getVisibility());
  }

  @Test
  public void eachSortPutsFilesBeforeFolders() {
    // Size order puts the clip before the 900,000-byte big.mp4. Folders still follow, Camera with
    // one 10-byte file before Movies with two.
    shadowOf(activity).clickMenuItem(R.id.sortBySize);
    await(() -> rowName(0).equals("clip.mp4"));
    assertEquals("big.mp4", rowName(1));
    assertEquals("Camera", rowName(2));
    assertEquals("Movies", rowName(3));

    shadowOf(activity).clickMenuItem(R.id.sortByDate);
    // Date order puts big.mp4 (modified at 1,000,000 ms) before clip.mp4 (5,000,000 ms), so older
    // files come first. Camera (2,000,000) likewise comes before Movies (3,000,000).
    await(() -> rowName(0).equals("big.mp4"));
    assertEquals("clip.mp4", rowName(1));
    assertEquals("Camera", rowName(2));
    assertEquals("Movies", rowName(3));

    shadowOf(activity).clickMenuItem(R.id.sortByName);
    // Name order puts big.mp4 ahead of clip.mp4, with Movies last.
    await(() -> rowName(0).equals("big.mp4"));
    assertEquals("Movies", rowName(3));
  }

  @Test
  public void aFolderRowOpensItsFiles() {
    rowWithText(list, "Movies").performClick();
    Intent sublist = shadowOf(activity).getNextStartedActivity();
    assertEquals(SublistActivity.class.getName(), sublist.getComponent().getClassName());
    // The folder row passes a VideoListModel holding both Movies files as the data extra, and the
    // sublist built from that intent shows both files.
    assertEquals(2, ((VideoListModel) sublist.getSerializableExtra("data")).getFiles().size());

    SublistActivity folder = Robolectric.buildActivity(SublistActivity.class, sublist).setup().get();
    RecyclerView files = folder.findViewById(R.id.list);
    await(() -> files.getChildCount() == 2);
    assertNotNull(rowWithText(files, "c.mp4"));
    assertNotNull(rowWithText(files, "d.mkv"));
  }

  @Test
  public void aVideoIsSharedThroughAChooser() throws Exception {
    TestSupport.forgetFileProviderRoots();
    rowWithText(list, "clip.mp4").findViewById(R.id.share).performClick();
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("video/*", send.getType());
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("com.rentenia.torrentclient.provider", stream.getAuthority());
    try (Cursor shared = activity.getContentResolver().query(stream, null, null, null, null)) {
      shared.moveToFirst();
      assertEquals("clip.mp4", shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
      assertEquals(clip.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
    }
  }

  @Test
  public void aVideoRowOpensThePlayer() {
    rowWithText(list, "clip.mp4").performClick();
    // A video row starts the player for a result, with its file path as the url extra.
    Intent player = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
    assertEquals(clip.getPath(), player.getStringExtra("url"));
  }

  @Test
  public void durationsStillArriveWhenTheListIsLeftWhileLoading() {
    // The latch is installed before this second screen is built and is counted down only after the
    // screen is paused and stopped. The clip row's duration must still appear once the screen
    // resumes.
    DeviceFiles.answer = new CountDownLatch(1);
    ActivityController<VideoListActivity> controller =
        Robolectric.buildActivity(VideoListActivity.class).setup();
    controller.pause().stop();
    DeviceFiles.answer.countDown();
    controller.restart().start().resume();
    RecyclerView rows = controller.get().findViewById(R.id.list);
    await(() -> rows.getChildCount() == 4 && withText(rowWithText(rows, "clip.mp4"), "00:02") != null);
  }
}
