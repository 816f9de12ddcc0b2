/*
 * Drives the vault folder screen under Robolectric, using the app database and a private "myFiles"
 * directory. Setup inserts a folder row named Videos and reads back its id. Each test places files
 * in that folder through TestSupport.lock, then calls open, which waits until exactly the expected
 * titles are listed. Selection tests follow a fixed order: open, then openSheetFor to enter
 * selection mode and show the bottom action sheet, then an action on the sheet, then confirm to
 * accept the alert dialog. The database is closed after every test.
 */
package com.rentenia.torrentclient.ui.main.activities.FileVault;

import static com.rentenia.torrentclient.TestSupport.await;
import static com.rentenia.torrentclient.TestSupport.deviceFile;
import static com.rentenia.torrentclient.TestSupport.lock;
import static com.rentenia.torrentclient.TestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.TestSupport;
import com.rentenia.torrentclient.core.storage.AppDatabase;
import com.rentenia.torrentclient.ui.db.FileLockerFolder;
import com.rentenia.torrentclient.ui.main.activities.ImageShowcaseActivity;
import com.rentenia.torrentclient.ui.main.activities.player.PlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FolderDetailsActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Private app directory where locked files are placed and where picked files are expected to
   * land.
   */
  private File vault;
  /**
   * Id the database gave the Videos folder, read back by name after the insert; it is passed to
   * the screen and to every lock call.
   */
  private long folderId;
  private ActivityController<FolderDetailsActivity> controller;
  private FolderDetailsActivity activity;
  private RecyclerView list;

  @Before
  public void folder() throws Exception {
    vault = context.getDir("myFiles", Context.MODE_PRIVATE);
    TestSupport.inBackground(() -> {
      AppDatabase.getInstance(context).fileLockerFolderDao().insert(new FileLockerFolder("Videos"));
      return null;
    });
    folderId = TestSupport.folderId(context, "Videos");
  }

  @After
  public void close() throws Exception {
    TestSupport.closeDatabase();
  }

  /**
   * Builds the screen with the folder id and folder name extras, then blocks until the adapter
   * count equals the number of titles and each title has a row. With no titles, as in open(), it
   * waits for an empty list.
   */
  private void open(String... titles) {
    controller = Robolectric.buildActivity(FolderDetailsActivity.class, new Intent(context,
        FolderDetailsActivity.class).putExtra("folderId", folderId).putExtra("folderName", "Videos"))
        .setup();
    activity = controller.get();
    list = activity.findViewById(R.id.rvList);
    await(() -> list.getAdapter().getItemCount() == titles.length
        && Arrays.stream(titles).allMatch(t -> rowWithText(list, t) != null));
  }

  @Test
  public void aFolderListsItsFilesNewestFirst() throws Exception {
    lock(context, folderId, new File(vault, "old.mp4"), "/old.mp4");
    lock(context, folderId, new File(vault, "new.mp4"), "/new.mp4");
    // old.mp4 is locked first, so new.mp4 showing as child 0 proves rows run newest first.
    open("old.mp4", "new.mp4");
    assertEquals("Videos", activity.getSupportActionBar().getTitle());
    assertNotNull(TestSupport.withText(list.getChildAt(0), "new.mp4"));
    assertNotNull(TestSupport.withText(list.getChildAt(1), "old.mp4"));
  }

  @Test
  public void filesPickedInsideTheFolderAreCopiedIntoIt() throws Exception {
    open();
    File original = deviceFile("Movies/added.mp4", 2048);
    activity.findViewById(R.id.floating_action_button).performClick();
    // The floating button starts FilePickerActivity for a result. That intent is fed back with
    // RESULT_OK and a "files" list holding the one picked file.
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
        new Intent().putExtra("files", new ArrayList<>(Arrays.asList(original))));

    await(() -> rowWithText(list, "added.mp4") != null);
    // The pick moves rather than copies: the device file is gone, and a 2048-byte file sits at the
    // vault path joined with the original's full parent path, e.g. vault path + parent of
    // added.mp4 + /added.mp4.
    assertFalse(original.exists());
    assertEquals(2048, new File(vault.getPath() + File.separator + original.getParent(),
        "added.mp4").length());
  }

  @Test
  public void videosOpenInThePlayerAndImagesInTheViewer() throws Exception {
    File b = new File(vault, "b.png");
    lock(context, folderId, b, "/b.png");
    File photo = new File(vault, "photo.JPG");
    lock(context, folderId, photo, "/photo.JPG");
    File clip = new File(vault, "clip.mp4");
    lock(context, folderId, clip, "/clip.mp4");
    // Locked from oldest to newest as b.png, photo.JPG, clip.mp4.
    open("b.png", "photo.JPG", "clip.mp4");

    rowWithText(list, "clip.mp4").performClick();
    Intent player = shadowOf(activity).getNextStartedActivity();
    assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
    // A video row hands its locked path to PlayerActivity as the url extra.
    assertEquals(clip.getPath(), player.getStringExtra("url"));

    rowWithText(list, "b.png").performClick();
    Intent viewer = shadowOf(activity).getNextStartedActivity();
    assertEquals(ImageShowcaseActivity.class.getName(), viewer.getComponent().getClassName());
    // Only the two images reach the viewer, in row order photo.JPG then b.png, and index 1 points
    // at the tapped b.png. The upper-case JPG extension still counts as an image on this screen.
    assertEquals(new Gson().toJson(List.of(photo.getPath(), b.getPath())),
        viewer.getStringExtra("images"));
    assertEquals(1, viewer.getIntExtra("index", -1));
  }

  /**
   * Turns on selection with the menu button, long-presses the first title and taps each further
   * title to add it, then opens the action sheet with the floating button. The sheet is found by
   * its BottomSheetModalFragment tag and returned only once its view exists, because the fragment
   * transaction may not have run when the click returns.
   */
  private View openSheetFor(String... titles) {
    activity.findViewById(R.id.menu).performClick();
    for (String title : titles) {
      View row = rowWithText(list, title);
      if (titles[0].equals(title)) {
        TestSupport.longPress(row);
      } else {
        row.performClick();
      }
    }
    activity.findViewById(R.id.floating_action_button).performClick();
    await(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomSheetModalFragment") != null
        && ((DialogFragment) activity.getSupportFragmentManager()
            .findFragmentByTag("BottomSheetModalFragment")).getView() != null);
    return ((DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag("BottomSheetModalFragment")).getView();
  }

  /**
   * Presses the positive button of the most recent AlertDialog, which is the confirmation that
   * delete and restore raise here.
   */
  private void confirm() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
  }

  @Test
  public void selectedFilesAreDeleted() throws Exception {
    File a = new File(vault, "a.mp4");
    File b = new File(vault, "b.mp4");
    lock(context, folderId, a, "/a.mp4");
    lock(context, folderId, b, "/b.mp4");
    open("a.mp4", "b.mp4");

    openSheetFor("a.mp4", "b.mp4").findViewById(R.id.llDeleteFile).performClick();
    confirm();
    // Both selected files leave the list, and their locked copies are removed from disk.
    await(() -> list.getAdapter().getItemCount() == 0);
    assertFalse(a.exists());
    assertFalse(b.exists());
  }

  @Test
  public void aSelectedFileIsRestoredToWhereItCameFrom() throws Exception {
    // origin is a back.mp4 that does not exist yet, beside a real device file in Movies, so its
    // parent directory exists. It is recorded as the locked file's source path.
    File origin = new File(deviceFile("Movies/keep.txt", 1).getParentFile(), "back.mp4");
    File locked = new File(vault, "back.mp4");
    lock(context, folderId, locked, origin.getPath());
    open("back.mp4");

    openSheetFor("back.mp4").findViewById(R.id.llRestore).performClick();
    confirm();
    await(() -> list.getAdapter().getItemCount() == 0);
    // Restore puts the file back at its recorded path and removes it from the vault.
    assertTrue(origin.exists());
    assertFalse(locked.exists());
  }

  @Test
  public void oneSelectedFileIsSharedThroughTheFileProvider() throws Exception {
    TestSupport.forgetFileProviderRoots();
    lock(context, folderId, new File(vault, "share.mp4"), "/share.mp4");
    open("share.mp4");

    openSheetFor("share.mp4").findViewById(R.id.llShare).performClick();
    Intent share = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // A single selected file is sent with ACTION_SEND. Its data and its EXTRA_STREAM are the same
    // content URI under the app's provider authority, with read permission granted.
    assertEquals("com.rentenia.torrentclient.provider", share.getData().getAuthority());
    assertEquals(share.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));
    assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void theActionSheetKeepsItsStateWhenTheScreenIsRecreated() throws Exception {
    lock(context, folderId, new File(vault, "one.mp4"), "/one.mp4");
    open("one.mp4");
    openSheetFor("one.mp4");
    // Recreation rebuilds the sheet from saved state. It must be looked up again on the new
    // activity's fragment manager, and its share action is still enabled for the one selected
    // file.
    controller.recreate();
    DialogFragment sheet = (DialogFragment) controller.get().getSupportFragmentManager()
        .findFragmentByTag("BottomSheetModalFragment");
    await(() -> sheet.getView() != null);
    assertTrue(sheet.getView().findViewById(R.id.tvShare).isEnabled());
  }
}
