/*
 * Gives the banner-ad container, RecyclerView and progress bar of activity_video_list as final
 * fields. The subclass constructor sets them once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.R;

public abstract class VideoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerAdLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loader;

  protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerAdLayout,
      RecyclerView list,
      ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdLayout = bannerAdLayout;
    this.list = list;
    this.loader = loader;
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the root's layout attributes are not
    // resolved against a container. The caller places the root itself.
    return ViewDataBinding.<VideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
