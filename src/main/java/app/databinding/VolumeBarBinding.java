/*
 * Gives direct access to volume_bar's two progress bars without any data-binding machinery. The
 * static inflate adds the bars and finds them again, and getRoot returns the parent they were
 * added to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rentenia.torrentclient.R;

/**
 * View binding of volume_bar, a merge layout: its two bars are inflated into the given parent.
 */
public final class VolumeBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  private VolumeBarBinding(@NonNull View rootView, @NonNull ProgressBar firstProgressBar,
      @NonNull ProgressBar secondProgressBar) {
    this.rootView = rootView;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.volume_bar, parent);
    // findViewById searches the whole parent. If the parent already holds a view with either id,
    // for example from an earlier inflate, the first match in the tree is returned, which may not
    // be the new bar.
    return new VolumeBarBinding(parent, parent.findViewById(R.id.firstProgressBar),
        parent.findViewById(R.id.secondProgressBar));
  }
}
