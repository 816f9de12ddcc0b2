/*
 * Base binding for the media player controls, exposing the duration and current-time labels, the
 * play and pause buttons, the seek slider and the tracks button as public final fields set once in
 * the constructor; it declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class AbstractPlayerBinding extends ViewDataBinding {
    public final TextView durationText;
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final TextView currentTimeText;
    public final Slider seekBar;
    public final ImageView tracksButton;

    /**
     * Passes the binding component, root and observable slot count to ViewDataBinding, then keeps
     * each view reference as given.
     */
    protected AbstractPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView durationText, ImageView pauseButton, ImageView playButton, TextView currentTimeText
        , Slider seekBar, ImageView tracksButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.currentTimeText = currentTimeText;
        this.seekBar = seekBar;
        this.tracksButton = tracksButton;
    }
}
