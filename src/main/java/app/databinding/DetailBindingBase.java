/*
 * Holds the eleven text views of the torrent detail layout and the ListModel they show.
 * setViewModel is left to the concrete binding, which fills the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodel.ListModel;

public abstract class DetailBindingBase extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor; DetailBinding clears the views'
     * tags and writes their text.
     */
    public final TextView downloadedView;

    public final TextView peersCountView;

    public final TextView ratioView;

    public final TextView uploadedView;

    public final TextView peersView;

    public final TextView statusView;

    public final TextView sizeView;

    public final TextView seedersView;

    public final TextView leechersView;

    public final TextView progressView;

    public final TextView etaView;

    /**
     * Set by setViewModel and read at the start of each executeBindings pass; it may be null, in
     * which case zero values are formatted.
     */
    protected ListModel viewModel;

    /**
     * The parameter order differs from the slot order of the bindings array, so DetailBinding's
     * casts, not the slot numbers, decide which view lands in which field.
     */
    protected DetailBindingBase(Object component, View view, int index,
                                TextView downloadedView1, TextView peersCountView1, TextView ratioView1, TextView uploadedView1, TextView peersView1, TextView statusView1, TextView sizeView1, TextView seedersView1, TextView leechersView1, TextView progressView1, TextView etaView1) {
        super(component, view, index);
        this.downloadedView = downloadedView1;
        this.peersCountView = peersCountView1;
        this.ratioView = ratioView1;
        this.uploadedView = uploadedView1;
        this.peersView = peersView1;
        this.statusView = statusView1;
        this.sizeView = sizeView1;
        this.seedersView = seedersView1;
        this.leechersView = leechersView1;
        this.progressView = progressView1;
        this.etaView = etaView1;
    }

    public abstract void setViewModel(ListModel viewModel);
}
