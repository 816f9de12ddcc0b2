/*
 * Unit-tests static helpers in Constants and FileUtils: extension checks, SI size text, duration
 * and date text, and the name sort that puts files ahead of folders.
 */
package com.rentenia.torrentclient.ui.main.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rentenia.torrentclient.ui.main.models.VideoListModel;

import app.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
  @Test
  public void typesAreToldByLowercaseExtension() {
    assertTrue(Constants.isVideoFile("mkv"));
    assertFalse(Constants.isVideoFile("jpg"));
    assertTrue(Constants.isImageFile("jpeg"));
    // Extension checks are case-sensitive, so "JPG" is not an image.
    assertFalse(Constants.isImageFile("JPG"));
    assertTrue(Constants.isAudioFile("mp3"));
    assertFalse(Constants.isAudioFile("mp4"));
  }

  @Test
  public void sizesAreSiWithOneDecimal() {
    assertEquals("999 B", Constants.humanReadableByteCountSI(999));
    assertEquals("1.5 kB", Constants.humanReadableByteCountSI(1500));
    // 999,950 bytes is 999.95 kB, which rounds to 1000.0 at one decimal, so it is shown as 1.0 MB
    // instead.
    assertEquals("1.0 MB", Constants.humanReadableByteCountSI(999_950));
    assertEquals("2.5 kB", FileUtils.formatFileSize(2500));
  }

  @Test
  public void durationsAndDatesAreFormatted() {
    // 125,000 ms is 2 min 5 s. 3,725,000 ms is 1 h 2 min 5 s, so it gains an hours field.
    assertEquals("02:05", FileUtils.formatDuration(125_000));
    assertEquals("01:02:05", FileUtils.formatDuration(3_725_000));
    long now = System.currentTimeMillis();
    // A time from right now is shown as hh:mm aa, and one from three days earlier as MMM dd.
    assertEquals(new SimpleDateFormat("hh:mm aa").format(new Date(now)), Constants.getDate(now));
    long old = now - 3L * 24 * 60 * 60 * 1000;
    assertEquals(new SimpleDateFormat("MMM dd").format(new Date(old)), Constants.getDate(old));
  }

  private static VideoListModel file(String name) {
    VideoListModel model = new VideoListModel();
    model.setFile(new File("/videos", name));
    return model;
  }

  /**
   * Builds a folder model identified by folderName, holding one file under /<name>, with its name
   * set to that file's name.
   */
  private static VideoListModel folder(String name) {
    VideoListModel model = new VideoListModel();
    model.setFolder(true);
    model.setFolderName(name);
    model.setName("first.mp4");
    model.setFiles(new ArrayList<>(Arrays.asList(new File("/" + name, "first.mp4"))));
    return model;
  }

  @Test
  public void sortByNamePutsFilesFirstThenFolders() {
    List<VideoListModel> sorted = Constants.sortByName(
        Arrays.asList(folder("Movies"), file("b.mp4"), folder("Camera"), file("A.mp4")));
    // A.mp4 precedes b.mp4 whether or not case is ignored, and the folders follow in folderName
    // order.
    assertEquals("A.mp4", sorted.get(0).getFile().getName());
    assertEquals("b.mp4", sorted.get(1).getFile().getName());
    assertEquals("Camera", sorted.get(2).getFolderName());
    assertEquals("Movies", sorted.get(3).getFolderName());
  }
}
