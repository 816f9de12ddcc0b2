/*
 * Base binding for the add-torrent screen. It holds the included pager layout binding as a public
 * final field and keeps the add-torrent view model, which a concrete subclass must accept through
 * the setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.ui.addtorrent.AddTorrentViewModel;

public abstract class AbstractAddTorrentBinding extends ViewDataBinding {
    public final AddTorrentBinding pagerLayout;
    protected AddTorrentViewModel mAddTorrentModel;

    protected AbstractAddTorrentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AddTorrentBinding pagerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerLayout = pagerLayout;
    }

    public abstract void setAddTorrentModel(AddTorrentViewModel addTorrentModel);
}
