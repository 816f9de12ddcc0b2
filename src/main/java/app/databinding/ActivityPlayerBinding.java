package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.ui.main.activities.player.SoundBar;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Views of activity_player; customControls and playerConfiguration are bindings of included
 * layouts, so their views are reached through them.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  public final ProgressBar brightBar;

  public final AbstractPlayerBinding customControls;

  public final ImageView forwardIcon;

  public final LinearLayout forwardHolder;

  public final TabsBinding playerConfiguration;

  public final TextView timer;

  public final VLCVideoLayout videoLayout;

  public final SoundBar volumeBar;

  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar brightBar, AbstractPlayerBinding customControls, ImageView forwardIcon,
      LinearLayout forwardHolder, TabsBinding playerConfiguration, TextView timer,
      VLCVideoLayout videoLayout, SoundBar volumeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightBar = brightBar;
    this.customControls = customControls;
    this.forwardIcon = forwardIcon;
    this.forwardHolder = forwardHolder;
    this.playerConfiguration = playerConfiguration;
    this.timer = timer;
    this.videoLayout = videoLayout;
    this.volumeBar = volumeBar;
  }

  public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate but with an explicit binding component.
   */
  @Deprecated
  public static ActivityPlayerBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToParent false, so the root comes back detached; the caller must install
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }
}
