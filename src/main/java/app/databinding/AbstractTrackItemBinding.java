/*
 * Typed handles to the five views of row_track: a radio button plus name, language, codec and rate
 * texts. They are passed in by the subclass constructor once the inflated views are mapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

public abstract class AbstractTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton selectButton;

  @NonNull
  public final TextView codecText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView nameText;

  protected AbstractTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton selectButton,
      TextView codecText,
      TextView rateText,
      TextView languageText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.codecText = codecText;
    this.rateText = rateText;
    this.languageText = languageText;
    this.nameText = nameText;
  }

  @NonNull
  public static AbstractTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // resolved against any container. The caller must add the root itself.
    return ViewDataBinding.<AbstractTrackItemBinding>inflateInternal(inflater, R.layout.row_track, null, false, DataBindingUtil.getDefaultComponent());
  }
}
