/*
 * Robolectric tests of the file picker over five device files: two videos, an image, an audio file
 * and a text file. start writes real files to shared storage, registers them with DeviceFiles as
 * the media index and launches the activity. The chips filter the list by kind, and the picked
 * files come back with RESULT_OK as a serializable list under the files extra.
 */
package com.rentenia.torrentclient.ui.main.activities.FileVault;

import static com.rentenia.torrentclient.TestSupport.await;
import static com.rentenia.torrentclient.TestSupport.deviceFile;
import static com.rentenia.torrentclient.TestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.rentenia.torrentclient.DeviceFiles;
import com.rentenia.torrentclient.R;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilePickerActivityTest {
  private File movie;
  private File series;
  private FilePickerActivity activity;
  private RecyclerView list;

  @Before
  public void start() throws Exception {
    movie = deviceFile("Movies/movie.mp4", 10);
    // The upper-case MKV extension checks that the video filter matches extensions whatever their
    // case.
    series = deviceFile("Series/series.MKV", 20);
    DeviceFiles.register(movie, deviceFile("DCIM/photo.jpg", 30),
        deviceFile("Music/song.mp3", 40), deviceFile("Download/notes.txt", 50), series);
    activity = Robolectric.buildActivity(FilePickerActivity.class).setup().get();
    list = activity.findViewById(R.id.list);
  }

  @Test
  public void withNoChipEveryFileIsListed() {
    await(() -> list.getAdapter().getItemCount() == 5);
  }

  @Test
  public void theVideoChipListsVideosAndLongPressPicksSeveral() {
    ((Chip) activity.findViewById(R.id.chipVideo)).setChecked(true);
    // Only movie.mp4 and series.MKV match the video chip, so the count settles at 2.
    await(() -> list.getAdapter().getItemCount() == 2 && rowWithText(list, "movie.mp4") != null);
    assertNull(rowWithText(list, "photo.jpg"));

    // A long click starts multi-select; a plain tap after it adds a row instead of returning at
    // once, and fabDone returns both files.
    rowWithText(list, "movie.mp4").performLongClick();
    rowWithText(list, "series.MKV").performClick();
    activity.findViewById(R.id.fabDone).performClick();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    @SuppressWarnings("unchecked") List<File> files =
        (List<File>) shadowOf(activity).getResultIntent().getSerializableExtra("files");
    // Compared as sets, because the order of the returned list is not checked.
    assertEquals(new HashSet<>(List.of(movie, series)), new HashSet<>(files));
  }

  @Test
  public void aTapReturnsThatOneFile() {
    ((Chip) activity.findViewById(R.id.chipAudio)).setChecked(true);
    await(() -> list.getAdapter().getItemCount() == 1 && rowWithText(list, "song.mp3") != null);
    // With no long click first, a single tap finishes with just that file.
    rowWithText(list, "song.mp3").performClick();

    @SuppressWarnings("unchecked") List<File> files =
        (List<File>) shadowOf(activity).getResultIntent().getSerializableExtra("files");
    assertEquals(1, files.size());
    assertEquals("song.mp3", files.get(0).getName());
  }
}
