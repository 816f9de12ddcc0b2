/*
 * Chooses the binding class for an inflated layout. DataBindingUtil passes the root view and the
 * layout's resource id, and getDataBinder builds the matching binding from them. Of the four
 * overrides, only the single-root getDataBinder does any work; the other three return null or 0
 * for every input.
 */
package androidx.databinding;

import android.view.View;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.ActivityFileLockListBindingImpl;
import com.rentenia.torrentclient.databinding.ActivityFileLockerImageShowcaseBindingImpl;
import com.rentenia.torrentclient.databinding.ActivityFilePickerBindingImpl;
import com.rentenia.torrentclient.databinding.DialogEncryptingFilesBindingImpl;
import com.rentenia.torrentclient.databinding.DialogFilesLockerAddFolderBindingImpl;
import com.rentenia.torrentclient.databinding.DialogFilesLockerFolderListBindingImpl;
import com.rentenia.torrentclient.databinding.RowFilelockerFolderBindingImpl;
import com.rentenia.torrentclient.databinding.RowLockerFolderBindingImpl;

import app.databinding.ActivityPlayerBindingImpl;
import app.databinding.FileItemBinding2;
import app.databinding.MainContentBinding;
import app.databinding.MovieItemBinding;
import app.databinding.NativeAdRowBindingImpl;
import app.databinding.PlayerControlsBinding;
import app.databinding.RowFoldersBindingImpl;
import app.databinding.ShareFileBinding;
import app.databinding.SublistBinding;
import app.databinding.TabsBindingImpl;
import app.databinding.TrackItemBindingImpl;
import app.databinding.VideoListBindingImpl;
import app.databinding.VideoTrackBinding;

/**
 * What the binding compiler generates: maps each binding layout of the app to its binding class.
 * DataBindingUtil creates it by this name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Matching is by resource id alone, and a class need not share its layout's name:
    // row_files_picker_grid builds FileItemBinding2, activity_folder_details builds
    // MainContentBinding and bottom_sheet_persistent builds ShareFileBinding. A renamed layout or
    // class must therefore be changed here by hand.
    switch (layoutId) {
      case R.layout.activity_file_lock_list:
        return new ActivityFileLockListBindingImpl(component, view);
      case R.layout.activity_file_picker:
        return new ActivityFilePickerBindingImpl(component, view);
      case R.layout.row_files_picker_grid:
        return new FileItemBinding2(component, view);
      case R.layout.row_filelocker_folder:
        return new RowFilelockerFolderBindingImpl(component, view);
      case R.layout.row_locker_folder:
        return new RowLockerFolderBindingImpl(component, view);
      case R.layout.dialog_encrypting_files:
        return new DialogEncryptingFilesBindingImpl(component, view);
      case R.layout.dialog_files_locker_add_folder:
        return new DialogFilesLockerAddFolderBindingImpl(component, view);
      case R.layout.dialog_files_locker_folder_list:
        return new DialogFilesLockerFolderListBindingImpl(component, view);
      case R.layout.activity_folder_details:
        return new MainContentBinding(component, view);
      case R.layout.bottom_sheet_persistent:
        return new ShareFileBinding(component, view);
      case R.layout.activity_file_locker_image_showcase:
        return new ActivityFileLockerImageShowcaseBindingImpl(component, view);
      case R.layout.activity_player:
        return new ActivityPlayerBindingImpl(component, view);
      case R.layout.custom_controls:
        return new PlayerControlsBinding(component, view);
      case R.layout.player_configuration:
        return new TabsBindingImpl(component, view);
      case R.layout.fragment_video_track:
        return new VideoTrackBinding(component, view);
      case R.layout.row_track:
        return new TrackItemBindingImpl(component, view);
      case R.layout.row_folders:
        return new RowFoldersBindingImpl(component, view);
      case R.layout.activity_video_list:
        return new VideoListBindingImpl(component, view);
      case R.layout.activity_sublist:
        return new SublistBinding(component, view);
      case R.layout.movie_item:
        return new MovieItemBinding(component, view);
      case R.layout.native_ad_row:
        return new NativeAdRowBindingImpl(component, view);
      // Any id not listed falls through to null, so the caller gets no binding. This includes
      // volume_bar, whose VolumeBarBinding is a plain ViewBinding.
      default:
        return null;
    }
  }

  /**
   * Layouts whose content comes back as several root views would arrive through this overload;
   * none is mapped, so every id yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
