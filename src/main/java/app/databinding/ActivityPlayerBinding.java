/*
 * Declares the typed view fields of the player screen layout and the static factories that inflate
 * it. The constructor only stores the views it is given; a concrete subclass finds them in the
 * inflated hierarchy and passes them in. Both inflate overloads end in inflateInternal with no
 * parent and attachToParent false, so the caller must add the returned binding's root view to a
 * window or container itself.
 */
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
 * Views of activity_player; controls and tracksPanel are bindings of included
 * layouts, so their views are reached through them.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  public final ProgressBar brightnessBar;

  public final AbstractPlayerBinding controls;

  public final ImageView seekIcon;

  public final LinearLayout seekIconFrame;

  public final TabsBinding tracksPanel;

  public final TextView infoText;

  public final VLCVideoLayout videoLayout;

  public final SoundBar volumeBar;

  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar brightnessBar, AbstractPlayerBinding controls, ImageView seekIcon,
      LinearLayout seekIconFrame, TabsBinding tracksPanel, TextView infoText,
      VLCVideoLayout videoLayout, SoundBar volumeBar) {
    // _localFieldCount tells the base class how many observed slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessBar = brightnessBar;
    this.controls = controls;
    this.seekIcon = seekIcon;
    this.seekIconFrame = seekIconFrame;
    this.tracksPanel = tracksPanel;
    this.infoText = infoText;
    this.videoLayout = videoLayout;
    this.volumeBar = volumeBar;
  }

  public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the layout parameters on activity_player's root are not resolved against
    // any container.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }
}
