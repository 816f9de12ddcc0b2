/*
 * Binds a file list layout to a ListModel and picks between the recycler view and a loading
 * progress bar from the info of viewModel.item. setViewModel and observed changes on the
 * registered item set bits in mDirtyFlags and schedule a rebind. executeBindings then snapshots
 * and clears the bits, re-reads the item, re-registers it in observable slot 0 and applies the
 * visibility pair. Only a full invalidation also calls d0.d_2.b with the recycler view and a
 * dimension sum.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilesListBinding extends ListFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.files_size, 3);
    }
    // views
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FilesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
        );
        // Slots 1 and 2 are absent from sViewsWithIds, so they come from binding tags in the
        // layout; those tags are cleared once the references are held.
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    /**
     * Sets only bit 0x2, which lies inside the 0xf test. The next pass therefore re-reads item and
     * info and redoes visibility, but skips the one-time dimension step guarded by 0x8.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable detail.ListModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((detail.ItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes ViewDataBinding schedule a rebind; any fieldId other than 0 or 16
     * returns false and leaves the views as they are.
     */
    private boolean onItemChanged(detail.ItemModel Item, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // info
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recyclerViewViewGone = 0;
        int progressBarViewViewVisible;
        detail.ListModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {

                core.TorrentInfo itemInfo = null;
                detail.ItemModel item;
                // read viewModel.item
                if (viewModel != null) {
                    item = viewModel.item;
                } else {
                    item = null;
                }
                // Slot 0, reserved by the local field count 1 given to super, follows the current
                // item. A replaced item stops reaching onItemChanged, and a null item drops the
                // observer.
                updateRegistration(0, item);
                // read item.info
                if (item != null) {
                    itemInfo = item.getInfo();
                }
                // read item.info.size == 0
                boolean itemInfoSize0View0View8 = (itemInfo != null ? itemInfo.size : 0) == 0;
            if ((dirtyFlags & 0xfL) != 0) {
                    if(itemInfoSize0View0View8) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
            }

                // the progress bar stays visible while the list is empty
                recyclerViewViewGone = itemInfoSize0View0View8 ? View.GONE : View.VISIBLE;
                // A null viewModel, item or info counts as size 0 here, giving recycler GONE and
                // progress VISIBLE; with info.size 12 the result is recycler VISIBLE and progress
                // GONE.
                progressBarViewViewVisible = itemInfoSize0View0View8 ? View.VISIBLE : View.GONE;
        } else {
                progressBarViewViewVisible = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {

                this.recyclerView.setVisibility(recyclerViewViewGone);
                this.progressBar.setVisibility(progressBarViewViewVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Reached only after invalidateAll sets bit 0x8. getDimension returns pixels, so
                // if fab_size and fab_margin resolve to 112 and 32, d0.d_2.b receives the recycler
                // view and 144.0.
                d0.d_2.b(this.recyclerView, this.recyclerView.getResources().getDimension(com.rentenia.torrentclient.R.dimen.fab_size) + this.recyclerView.getResources().getDimension(com.rentenia.torrentclient.R.dimen.fab_margin));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.item.info
        flag 3 (0x8L): all
    flag mapping end*/
}
