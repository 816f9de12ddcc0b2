/*
 * Holds the title, description, source and thumbnail views of native_ad_row as final fields. The
 * subclass constructor sets them once, and they are never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

public abstract class NativeAdRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView source;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  protected NativeAdRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      TextView source,
      ImageView thumbnail,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.source = source;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static NativeAdRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ViewDataBinding inflates native_ad_row and lets the mapper build NativeAdRowBindingImpl for
    // it. root and attachToRoot act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<NativeAdRowBinding>inflateInternal(inflater, R.layout.native_ad_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
