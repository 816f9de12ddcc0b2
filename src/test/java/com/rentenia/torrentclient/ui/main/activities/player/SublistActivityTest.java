/*
 * Checks the folder sublist screen, which is started with a serialized VideoListModel folder in
 * its data extra. Setup builds a folder named Shows holding a subdirectory and a text file, and
 * waits for its two rows. Tests cover opening the nested folder, reading a video's duration when a
 * torrent file sits beside it, and handing a non-video file to an outside viewer.
 */
package com.rentenia.torrentclient.ui.main.activities.player;

import static com.rentenia.torrentclient.TestSupport.await;
import static com.rentenia.torrentclient.TestSupport.deviceFile;
import static com.rentenia.torrentclient.TestSupport.rowWithText;
import static com.rentenia.torrentclient.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.TestSupport;
import com.rentenia.torrentclient.ui.main.models.VideoListModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SublistActivityTest {
  private File notes;
  private SublistActivity activity;
  private RecyclerView list;

  @Before
  public void start() throws Exception {
    // nested is the Season 1 directory, not the episode, so Shows lists a directory row and
    // notes.txt.
    File nested = deviceFile("Shows/Season 1/episode.mp4", 10).getParentFile();
    notes = deviceFile("Shows/notes.txt", 10);
    activity = open("Shows", nested, notes);
    list = activity.findViewById(R.id.list);
    await(() -> list.getChildCount() == 2);
  }

  /** The screen for a folder of the library, as the library's folder row opens it. */
  private static SublistActivity open(String name, File... files) {
    VideoListModel folder = new VideoListModel();
    folder.setFolder(true);
    folder.setName(name);
    folder.setFiles(new ArrayList<>(List.of(files)));
    return Robolectric.buildActivity(SublistActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SublistActivity.class)
            .putExtra("data", folder)).setup().get();
  }

  @Test
  public void aNestedFolderOpensToo() {
    // The directory row shows its count as "1 files", for its one episode.
    assertNotNull(rowWithText(list, "1 files"));
    rowWithText(list, "Season 1").performClick();
    Intent nested = shadowOf(activity).getNextStartedActivity();

    // The started intent is used as it is to build the next screen, which titles itself Season 1
    // and lists the episode.
    SublistActivity season = Robolectric.buildActivity(SublistActivity.class, nested).setup().get();
    RecyclerView files = season.findViewById(R.id.list);
    await(() -> files.getChildCount() == 1);
    assertEquals("Season 1", season.getSupportActionBar().getTitle());
    assertNotNull(rowWithText(files, "episode.mp4"));
  }

  @Test
  public void aTorrentFileBesideAVideoLeavesTheVideosDurationToBeRead() throws Exception {
    File torrent = deviceFile("Downloads/a.torrent", 0);
    // A small bencoded torrent sits beside a generated clip, and the clip's row must still show
    // 00:02 once its duration is read.
    Files.write(torrent.toPath(), "d8:announce35:udp://tracker.example:80/announce4:infod4:name5:a.mp4ee"
        .getBytes(StandardCharsets.US_ASCII));
    File clip = TestSupport.clip(new File(torrent.getParentFile(), "clip.mp4"));
    RecyclerView files = open("Downloads", torrent, clip).findViewById(R.id.list);
    await(() -> files.getChildCount() == 2 && withText(rowWithText(files, "clip.mp4"), "00:02") != null);
  }

  @Test
  public void anotherFileOpensInAViewerThroughTheFileProvider() throws Exception {
    TestSupport.forgetFileProviderRoots();
    rowWithText(list, "notes.txt").performClick();
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("com.rentenia.torrentclient.provider", view.getData().getAuthority());
    // A non-video file opens with ACTION_VIEW on a provider content URI whose path ends in the
    // file's relative path. The intent is typed text/plain and grants read permission.
    assertTrue(view.getData().getPath().endsWith("/Shows/notes.txt"));
    assertEquals("text/plain", view.getType());
    assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }
}
