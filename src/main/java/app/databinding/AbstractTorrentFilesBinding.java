/*
 * Base binding for the torrent file list on the add-torrent screen. It exposes the file list, size
 * and free-space labels, progress bar and content container, plus the add-torrent view model that
 * TorrentFilesBinding reads to switch between loading and content states.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.ui.addtorrent.AddTorrentViewModel;

public abstract class AbstractTorrentFilesBinding extends ViewDataBinding {
    public final RecyclerView filesList;
    public final TextView filesSize;
    public final TextView freeSpace;
    public final ContentLoadingProgressBar progressBar;
    protected AddTorrentViewModel mAddTorrentModel;
    public final LinearLayout contentLayout;

    protected AbstractTorrentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView filesList, TextView filesSize, TextView freeSpace, ContentLoadingProgressBar progressBar
        , LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filesList = filesList;
        this.filesSize = filesSize;
        this.freeSpace = freeSpace;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    /**
     * TorrentFilesBinding implements this by storing the model, setting its dirty bit 0x4 and
     * requesting a rebind.
     */
    public abstract void setAddTorrentModel(AddTorrentViewModel addTorrentModel);
}
