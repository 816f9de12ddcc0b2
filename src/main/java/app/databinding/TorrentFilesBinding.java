/*
 * Binds the torrent file list of the add-torrent screen to AddTorrentViewModel, switching between
 * a progress bar and the file content and showing the storage free space. The view model's
 * torrentInfo field and storageFreeSpace object are observed in slots 0 and 1. Their callbacks,
 * setAddTorrentModel and invalidateAll each mark a bit in mDirtyFlags and request a rebind: 0x1
 * for torrentInfo, 0x2 for the free-space object, 0x4 for the model, 0x8 for free-space property
 * 30 and 0x10 for a full invalidation. executeBindings maps those bits to the views they affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.BR;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.ui.addtorrent.AddTorrentViewModel;

import formatting.TorrentFormatter;
import storage.FreeSpaceValue;
import torrent.TorrentInfo;

public class TorrentFilesBinding extends AbstractTorrentFilesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Only the size label is found by id; slots 0 to 4 come from the layout's binding tags.
        sViewIds.put(R.id.files_size, 5);
    }
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TorrentFilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private TorrentFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: torrentInfo in 0 and storageFreeSpace in 1.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ContentLoadingProgressBar) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.filesList.setTag(null);
        this.freeSpace.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that bits set during the pass survive to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTorrentViewModel addTorrentModel = mAddTorrentModel;
        ObservableField<TorrentInfo> addTorrentModelTorrentInfo = null;
        TorrentInfo torrentInfo = null;
        boolean torrentInfoSizeEquals0 = false;
        FreeSpaceValue addTorrentModelStorageFreeSpace = null;
        long freeSpaceValue = 0;
        int progressBarVisibility = 0;
        int contentVisibility = 0;

        // Mask 0x1f matches any dirty bit; 0x15 groups torrentInfo, the model and a full
        // invalidation, which together drive visibility.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (addTorrentModel != null) {
                    addTorrentModelTorrentInfo = addTorrentModel.torrentInfo;
                }
                // Re-registering on each pass follows the current model's field and unregisters
                // when the model is null.
                updateRegistration(0, addTorrentModelTorrentInfo);

                if (addTorrentModelTorrentInfo != null) {
                    torrentInfo = addTorrentModelTorrentInfo.get();
                }

                // Until the torrent info has a size, only the progress bar is shown
                torrentInfoSizeEquals0 = (torrentInfo != null ? torrentInfo.size : 0) == 0;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (torrentInfoSizeEquals0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // A null info counts as size 0. For example, size 0 shows the progress bar and
                // hides the list and content, while size 1024 does the reverse.
                progressBarVisibility = torrentInfoSizeEquals0 ? View.VISIBLE : View.GONE;
                contentVisibility = torrentInfoSizeEquals0 ? View.GONE : View.VISIBLE;
            }
            // Mask 0x1e groups the free-space object, its property 30, the model and a full
            // invalidation.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (addTorrentModel != null) {
                    addTorrentModelStorageFreeSpace = addTorrentModel.storageFreeSpace;
                }
                updateRegistration(1, addTorrentModelStorageFreeSpace);

                if (addTorrentModelStorageFreeSpace != null) {
                    // freeSpaceValue stays 0 when the model or its free-space object is null.
                    freeSpaceValue = addTorrentModelStorageFreeSpace.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The list and its container share one visibility, which is always the opposite of the
            // progress bar's.
            this.filesList.setVisibility(contentVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Formats the free-space number with the free_space string resource.
            TorrentFormatter.setSizeText(this.freeSpace, freeSpaceValue,
                this.freeSpace.getResources().getString(R.string.free_space));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTorrentInfo((ObservableField<TorrentInfo>) object, fieldId);
            }
            case 1: {
                return onChangeFreeSpace((FreeSpaceValue) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only whole-object notifications of torrentInfo are handled; they set bit 0x1 so that
     * visibility is recomputed.
     */
    private boolean onChangeTorrentInfo(ObservableField<TorrentInfo> TorrentInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Any change of the free-space object refreshes only the text: _all sets 0x2 and property 30
     * sets 0x8, both inside mask 0x1e, while other property ids are ignored.
     */
    private boolean onChangeFreeSpace(FreeSpaceValue FreeSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
            return false;
    }

    @Override
    public void setAddTorrentModel(AddTorrentViewModel AddTorrentModel) {
        this.mAddTorrentModel = AddTorrentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // After notifying observers, the rebind is requested rather than run at once, so several
        // setter calls can share one pass.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
}
