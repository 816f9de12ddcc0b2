/*
 * Holds the encrypting-files dialog's two progress indicators and its TextView as final fields,
 * and inflate builds that dialog layout and its binding in one call.
 */
package com.rentenia.torrentclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.rentenia.torrentclient.R;

public abstract class DialogEncryptingFilesBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator pbAll;

  @NonNull
  public final LinearProgressIndicator pbFile;

  @NonNull
  public final TextView tv;

  protected DialogEncryptingFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator pbAll,
      LinearProgressIndicator pbFile,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAll = pbAll;
    this.pbFile = pbFile;
    this.tv = tv;
  }

  @NonNull
  public static DialogEncryptingFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the root's layout_ attributes are not
    // applied and the caller must place the returned root view itself.
    return ViewDataBinding.<DialogEncryptingFilesBinding>inflateInternal(inflater, R.layout.dialog_encrypting_files, null, false, DataBindingUtil.getDefaultComponent());
  }
}
