/*
 * Holds final handles to a torrent picker row's check box, icon, card and title, stored once from
 * subclass constructor arguments. It also offers static inflate helpers that inflate
 * R.layout.row_torrent_picker through ViewDataBinding.inflateInternal and return the generated
 * binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

public abstract class TorrentPickerRowBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleView;

    protected TorrentPickerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, ImageView iconView, CardView cardView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    /**
     * Uses the default component from DataBindingUtil and delegates to the four-argument overload
     * below.
     */
    @NonNull
    public static TorrentPickerRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TorrentPickerRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root. With a null root, no parent
        // layout params are applied to the row's root view.
        return ViewDataBinding.<TorrentPickerRowBinding>inflateInternal(inflater, R.layout.row_torrent_picker, root, attachToRoot, component);
    }

}
