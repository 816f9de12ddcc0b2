/*
 * Static helpers for a shared AppPreferences instance, a once-a-day review prompt check, duration
 * and byte-size formatting, and three sorts of VideoListModel lists. Each sort splits its input
 * into files and folders, orders each group ascending by its own key, and returns a new list with
 * all files before all folders. shouldShowReviewDialog reads and writes its timestamp through
 * getPreferences.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.rentenia.torrentclient.ui.main.models.VideoListModel;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FileUtils {

  /**
   * Created on the first getPreferences call and then reused, whatever Context later calls pass.
   */
  private static AppPreferences preferences;

  public static boolean shouldShowReviewDialog(Context context) {

    long timer = getPreferences(context).getReviewTimer();

    // On the very first call the current time becomes the start, so the difference below is about
    // zero and the result is false.
    if (timer == -1) {
      getPreferences(context).setReviewTimer(System.currentTimeMillis());
      timer = System.currentTimeMillis();
    }

    // After more than 86,400,000 ms the timer is reset to now, so the next true comes at least a
    // day later.
    if (System.currentTimeMillis() - timer > 1000 * 24 * 60 * 60) {//24 hours
      getPreferences(context).setReviewTimer(System.currentTimeMillis());
      return true;
    } else {
      return false;
    }
  }

  public static String formatDuration(long mills) {

    // Below 3,600,000 ms the hours field is dropped: 125,000 ms gives 2 minutes and 125 - 120 = 5
    // seconds, so "02:05".
    if (mills < (1000 * 60 * 60)) {
      return String.format("%02d:%02d",
          TimeUnit.MILLISECONDS.toMinutes(mills) -
              TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)),
          TimeUnit.MILLISECONDS.toSeconds(mills) -
              TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)));
    } else {
      // 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so "01:02:05".
      return String.format("%02d:%02d:%02d",
          TimeUnit.MILLISECONDS.toHours(mills),
          TimeUnit.MILLISECONDS.toMinutes(mills) -
              TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)),
          TimeUnit.MILLISECONDS.toSeconds(mills) -
              TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills)));
    }
  }

  public static final AppPreferences getPreferences(Context context) {

    if (preferences == null) preferences =
        new AppPreferences(context);

    return preferences;
  }

  /**
   * Formats a byte count with one decimal and an SI unit prefix (k, M, G, ...).
   */
  public static String formatFileSize(long size) {


    // Sizes strictly between -1000 and 1000 print as whole bytes, for example "999 B".
    if (-1000 < size && size < 1000)
      return size + " B";
    // The iterator starts on 'k', and each loop pass moves it to the next prefix.
    CharacterIterator ci = new StringCharacterIterator("kMGTPE");
    // The loop stops while the size is still at least 1000 in magnitude, because the format
    // divides by 1e3 once more. With 999,950 as the bound, 999,999 becomes 999 under 'M' and
    // prints "1.0 MB" rather than "1000.0 kB".
    while (size <= -999_950 || size >= 999_950) {
      size /= 1000;
      ci.next();
    }
    // 1,500,000 leaves 1500 after one pass and prints "1.5 MB".
    return String.format("%.1f %cB", size / 1e3, ci.current());
  }

  public static ArrayList<VideoListModel> sortByDate(List<VideoListModel> list) {

    ArrayList<VideoListModel> sortedList = new ArrayList<>();

    ArrayList<VideoListModel> folderList = new ArrayList<>();
    ArrayList<VideoListModel> fileList = new ArrayList<>();

    // Each group keeps its input order, and Collections.sort is stable, so items with equal keys
    // stay in that order.
    for (int i = 0; i < list.size(); i++) {

      if (list.get(i).isFolder()) {
        folderList.add(list.get(i));
      } else {
        fileList.add(list.get(i));
      }
    }

    // Both group sizes are logged at error level on every call.
    Log.e("folder", "" + folderList.size());
    Log.e("file", "" + fileList.size());


    // Folders are ordered by getDate(), oldest first.
    Collections.sort(folderList, new Comparator<VideoListModel>() {
      @Override
      public int compare(VideoListModel o1, VideoListModel o2) {
        if (o1.getDate() < o2.getDate()) {
          return -1;
        } else if (o1.getDate() == o2.getDate()) {
          return 0;
        } else {
          return 1;
        }
      }
    });
    // Files are ordered by the File's lastModified() time, oldest first.
    Collections.sort(fileList, new Comparator<VideoListModel>() {
      @Override
      public int compare(VideoListModel o1, VideoListModel o2) {

        if (o1.getFile().lastModified() < o2.getFile().lastModified()) {
          return -1;
        } else if (o1.getFile().lastModified() == o2.getFile().lastModified()) {

          return 0;
        } else {

          return 1;
        }
      }
    });

    // Files are added first, so every file comes before every folder.
    sortedList.addAll(fileList);
    sortedList.addAll(folderList);

    return sortedList;
  }

  public static ArrayList<VideoListModel> sortByName(List<VideoListModel> list) {

    ArrayList<VideoListModel> sortedList = new ArrayList<>();

    ArrayList<VideoListModel> folderList = new ArrayList<>();
    ArrayList<VideoListModel> fileList = new ArrayList<>();

    for (int i = 0; i < list.size(); i++) {

      if (list.get(i).isFolder()) {
        folderList.add(list.get(i));
      } else {
        fileList.add(list.get(i));
      }
    }

    Log.e("folder", "" + folderList.size());
    Log.e("file", "" + fileList.size());


    Collections.sort(folderList, new Comparator<VideoListModel>() {
      @Override
      public int compare(VideoListModel o1, VideoListModel o2) {

        return o1.getName().compareToIgnoreCase(o2.getName());
      }
    });
    // Files compare by getFile().getName() rather than by getName(), ignoring case.
    Collections.sort(fileList, new Comparator<VideoListModel>() {
      @Override
      public int compare(VideoListModel o1, VideoListModel o2) {

        return o1.getFile().getName().compareToIgnoreCase(o2.getFile().getName());
      }
    });

    sortedList.addAll(fileList);
    sortedList.addAll(folderList);


    return sortedList;
  }

  public static ArrayList<VideoListModel> sortBySize(List<VideoListModel> list) {

    ArrayList<VideoListModel> sortedList = new ArrayList<>();

    ArrayList<VideoListModel> folderList = new ArrayList<>();
    ArrayList<VideoListModel> fileList = new ArrayList<>();

    for (int i = 0; i < list.size(); i++) {

      if (list.get(i).isFolder()) {
        folderList.add(list.get(i));
      } else {
        fileList.add(list.get(i));
      }
    }

    Log.e("folder", "" + folderList.size());
    Log.e("file", "" + fileList.size());


    Collections.sort(folderList, new Comparator<VideoListModel>() {
      @Override
      public int compare(VideoListModel o1, VideoListModel o2) {
        // Folders are ordered by how many entries getFiles() returns, not by bytes.
        if (o1.getFiles().size() < o2.getFiles().size()) {
          return -1;
        } else if (o1.getFiles().size() == o2.getFiles().size()) {
          return 0;
        } else {
          return 1;
        }
      }
    });
    Collections.sort(fileList, new Comparator<VideoListModel>() {
      @Override
      public int compare(VideoListModel o1, VideoListModel o2) {

        // Files are ordered by File.length() in bytes, smallest first.
        if (o1.getFile().length() < o2.getFile().length()) {
          return -1;
        } else if (o1.getFile().length() == o2.getFile().length()) {

          return 0;
        } else {

          return 1;
        }
      }
    });

    sortedList.addAll(fileList);
    sortedList.addAll(folderList);


    return sortedList;
  }

}
