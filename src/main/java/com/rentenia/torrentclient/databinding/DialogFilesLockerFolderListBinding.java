/*
 * Holds the folder-list dialog's RecyclerView rvFolder, and inflate builds that dialog layout and
 * its binding with the default binding component.
 */
package com.rentenia.torrentclient.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.R;

public abstract class DialogFilesLockerFolderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFolder;

  protected DialogFilesLockerFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFolder = rvFolder;
  }

  @NonNull
  public static DialogFilesLockerFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached with its layout_
    // attributes unused, so the caller attaches it.
    return ViewDataBinding.<DialogFilesLockerFolderListBinding>inflateInternal(inflater, R.layout.dialog_files_locker_folder_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
