package app.media;

import android.content.Context;
import android.provider.MediaStore;

import q0.b_2;

public class RecentFilesQuery extends b_2 {

  /**
   * Columns fetched for each row of the files collection.
   */
  private static final String[] PROJECTION = {
      MediaStore.Files.FileColumns._ID,
      MediaStore.Files.FileColumns.TITLE,
      MediaStore.Files.FileColumns.DATA,
      MediaStore.Files.FileColumns.SIZE,
      MediaStore.Files.FileColumns.DATE_ADDED,
      MediaStore.Files.FileColumns.MIME_TYPE
  };

  public RecentFilesQuery(Context context) {
    super(context);
    L(PROJECTION);
    N(MediaStore.Files.getContentUri("external"));
    // Ordering by DATE_ADDED descending puts the most recently added files first.
    M(MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
  }
}
