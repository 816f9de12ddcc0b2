/*
 * Base binding that exposes a folder row's name text, size text and thumbnail image as final
 * public fields, assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowFolderBaseBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView sizeText;

  public final ImageView thumbnailImage;

  protected RowFolderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView sizeText, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.thumbnailImage = thumbnailImage;
  }
}
