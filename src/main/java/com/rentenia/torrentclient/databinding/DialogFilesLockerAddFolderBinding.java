/*
 * Holds the add-folder dialog's TextInputLayout etFolderName, and inflate builds that dialog
 * layout together with its binding.
 */
package com.rentenia.torrentclient.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rentenia.torrentclient.R;

public abstract class DialogFilesLockerAddFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout etFolderName;

  protected DialogFilesLockerAddFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFolderName = etFolderName;
  }

  @NonNull
  public static DialogFilesLockerAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater skips the root's layout parameters, and the caller gets
    // a detached root that it must attach itself.
    return ViewDataBinding.<DialogFilesLockerAddFolderBinding>inflateInternal(inflater, R.layout.dialog_files_locker_add_folder, null, false, DataBindingUtil.getDefaultComponent());
  }
}
