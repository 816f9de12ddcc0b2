/*
 * Robolectric tests of the vault home screen: the folder list with per-folder counts, creating a
 * folder, locking picked files and deleting selected folders. start launches the activity and
 * waits until the two default folders, Videos and Pictures, show with count 0, so each test begins
 * from that state. close drops the database singleton so the next test gets a new one. Rows are
 * found by their visible text, such as Videos(1).
 */
package com.rentenia.torrentclient.ui.main.activities.FileVault;

import static com.rentenia.torrentclient.TestSupport.await;
import static com.rentenia.torrentclient.TestSupport.deviceFile;
import static com.rentenia.torrentclient.TestSupport.inBackground;
import static com.rentenia.torrentclient.TestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.TestSupport;
import com.rentenia.torrentclient.core.storage.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileLockListActivityTest {
  private FileLockListActivity activity;
  private RecyclerView list;

  @Before
  public void start() {
    activity = Robolectric.buildActivity(FileLockListActivity.class).setup().get();
    list = activity.findViewById(R.id.rvList);
    // The wait is needed because the folders are filled in by background database work; without
    // it, row lookups could find nothing.
    await(() -> rowWithText(list, "Videos(0)") != null && rowWithText(list, "Pictures(0)") != null);
  }

  @After
  public void close() throws Exception {
    TestSupport.closeDatabase();
  }

  @Test
  public void homeShowsTheDefaultFoldersWithTheirCounts() throws Exception {
    File locked = new File(activity.getDir("myFiles", Context.MODE_PRIVATE), "a.mp4");
    // The row is written straight into the database, so the count changing to Videos(1) shows that
    // the list follows database changes.
    TestSupport.lock(activity, TestSupport.folderId(activity, "Videos"), locked, "/a.mp4");
    await(() -> rowWithText(list, "Videos(1)") != null);
  }

  @Test
  public void newFolderNeedsAName() {
    shadowOf(activity).clickMenuItem(R.id.newFolder);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // With the name still empty, OK shows a toast and the dialog stays open.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals("Please add folder name", ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());

    TextInputLayout name = dialog.findViewById(R.id.etFolderName);
    name.getEditText().setText("Documents");
    // Once a name is set, the same click closes the dialog and the new folder appears with count
    // 0.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertFalse(dialog.isShowing());
    await(() -> rowWithText(list, "Documents(0)") != null);
  }

  @Test
  public void pickedFilesAreLockedIntoTheChosenFolder() throws Exception {
    File original = deviceFile("Movies/clip.mp4", 3000);
    activity.findViewById(R.id.floating_action_button).performClick();
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
    // The picker result is fed back as a list of Files under the files extra, the form
    // FilePickerActivity returns.
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
        new Intent().putExtra("files", new ArrayList<>(Arrays.asList(original))));

    // The folder chooser is the latest dialog; tapping a folder row there locks the files into
    // that folder.
    RecyclerView folders = ShadowDialog.getLatestDialog().findViewById(R.id.rvFolder);
    await(() -> rowWithText(folders, "Videos") != null);
    rowWithText(folders, "Videos").performClick();

    // The copy repeats the original's full parent path under the private myFiles dir and keeps the
    // file name.
    File copy = new File(activity.getDir("myFiles", Context.MODE_PRIVATE).getPath()
        + File.separator + original.getParent(), "clip.mp4");
    await(() -> rowWithText(list, "Videos(1)") != null);
    assertTrue(copy.exists());
    assertEquals(3000, copy.length());
    // Locking moves the file: the copy has the same 3000 bytes and the original is gone.
    assertFalse(original.exists());
  }

  @Test
  public void selectedFoldersAreDeletedWithTheirFiles() throws Exception {
    File locked = new File(activity.getDir("myFiles", Context.MODE_PRIVATE), "a.mp4");
    TestSupport.lock(activity, TestSupport.folderId(activity, "Videos"), locked, "/a.mp4");
    await(() -> rowWithText(list, "Videos(1)") != null);

    // A long click selects the row, and the floating button then asks to delete the selected
    // folders instead of adding.
    rowWithText(list, "Videos(1)").performLongClick();
    activity.findViewById(R.id.floating_action_button).performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertNotNull(TestSupport.withText(confirm.getWindow().getDecorView(), "Delete Folders"));
    ((androidx.appcompat.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();

    FloatingActionButton button = activity.findViewById(R.id.floating_action_button);
    // The wait covers both the list shrinking to Pictures alone and the button icon going back to
    // the add icon, which marks the end of selection mode.
    await(() -> list.getAdapter().getItemCount() == 1
        && shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.ic_add_36dp);
    assertNotNull(rowWithText(list, "Pictures(0)"));
    // Deleting removes the private file from disk as well as the database rows.
    assertFalse(locked.exists());
    assertEquals(0, (int) inBackground(() -> AppDatabase.getInstance(activity).fileLockerDao().getCount()));

    button.performClick();
    ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(FilePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
    // After the deletion the button opens the picker again, with request code 100.
    assertEquals(100, picker.requestCode);
  }
}
