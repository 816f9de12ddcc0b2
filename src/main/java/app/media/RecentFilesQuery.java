/*
 * Background cursor loader over the external media store's files table that returns six columns
 * per row.
 */
package app.media;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class RecentFilesQuery extends CursorLoader {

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
    setProjection(PROJECTION);
    setUri(MediaStore.Files.getContentUri("external"));
    // DESC puts the largest DATE_ADDED first, so the most recently added files come first.
    setSortOrder(MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
  }
}
