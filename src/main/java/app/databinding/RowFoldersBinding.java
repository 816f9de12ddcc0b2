/*
 * Base binding for the row_folders layout that exposes name text, size text and thumbnail image as
 * final public fields. Its static inflate() methods inflate that layout through ViewDataBinding
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.rentenia.torrentclient.R;

public abstract class RowFoldersBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView sizeText;

  public final ImageView thumbnailImage;

  protected RowFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView sizeText, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.thumbnailImage = thumbnailImage;
  }

  public static RowFoldersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFoldersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast fails with ClassCastException if the binding created for row_folders is not a
    // RowFoldersBinding.
    return (RowFoldersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_folders, parent, attachToParent, component);
  }
}
