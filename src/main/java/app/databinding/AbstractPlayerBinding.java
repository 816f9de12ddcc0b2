package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

/**
 * Player layout views only. No variable is declared, so the slider, icons and texts must be
 * updated through these fields.
 */
public abstract class AbstractPlayerBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView coverImage;
    public final ImageView playIcon;
    public final TextView timeText;
    public final Slider slider;
    public final ImageView controlIcon;

    protected AbstractPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView coverImage, ImageView playIcon, TextView timeText
        , Slider slider, ImageView controlIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.timeText = timeText;
        this.slider = slider;
        this.controlIcon = controlIcon;
    }
}
