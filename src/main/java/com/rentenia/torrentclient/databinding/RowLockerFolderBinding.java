/*
 * Holds a locker-folder row's single TextView, name, assigned once in the constructor from the
 * view a subclass maps out of the inflated row.
 */
package com.rentenia.torrentclient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowLockerFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected RowLockerFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
}
