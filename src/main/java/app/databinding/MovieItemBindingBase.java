/*
 * Exposes the seven views of movie_item as final fields set once by the subclass constructor.
 * These are the thumbnail and share images and the name, size, duration, audio-badge and
 * subtitle-badge texts. inflate asks ViewDataBinding, and through it the mapper, for the
 * movie_item binding.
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

public abstract class MovieItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView audioBadge;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView subtitleBadge;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView durationText;

  protected MovieItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioBadge,
      TextView nameText,
      ImageView shareButton,
      TextView sizeText,
      TextView subtitleBadge,
      ImageView thumbnailImage,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBadge = audioBadge;
    this.nameText = nameText;
    this.shareButton = shareButton;
    this.sizeText = sizeText;
    this.subtitleBadge = subtitleBadge;
    this.thumbnailImage = thumbnailImage;
    this.durationText = durationText;
  }

  @NonNull
  public static MovieItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view stays unattached. Passing true adds the view to root at once.
    return ViewDataBinding.<MovieItemBindingBase>inflateInternal(inflater, R.layout.movie_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
