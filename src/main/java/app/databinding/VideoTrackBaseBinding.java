/*
 * Base binding for the fragment_video_track layout that exposes one LinearLayout as contentLayout.
 * It provides static inflate() methods that inflate that layout through ViewDataBinding and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.rentenia.torrentclient.R;

public abstract class VideoTrackBaseBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  protected VideoTrackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public static VideoTrackBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTrackBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast fails with ClassCastException if the binding made for fragment_video_track is not a
    // VideoTrackBaseBinding.
    return (VideoTrackBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_track, parent, attachToParent, component);
  }
}
