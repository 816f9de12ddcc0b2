package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one file row. No variable is declared, so any content has to be set through
 * these fields directly.
 */
public abstract class AbstractFileItemBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final ImageView errorIcon;
    public final ImageView icon;
    public final TextView nameText;
    public final ImageView thumbnail;
    public final TextView sizeText;

    protected AbstractFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card, ImageView errorIcon, ImageView icon, TextView nameText
        , ImageView thumbnail, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.errorIcon = errorIcon;
        this.icon = icon;
        this.nameText = nameText;
        this.thumbnail = thumbnail;
        this.sizeText = sizeText;
    }
}
