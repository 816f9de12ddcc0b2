/*
 * Binds the torrent list screen, which has no bound variables; its only binding work is giving the
 * torrent list extra space for the floating action button on a full invalidation. The constructor
 * maps the views into the fields of AbstractTorrentListBinding, clears the tags of the two views
 * found by tag and schedules that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.ui.customviews.EmptyRecyclerView;
import com.rentenia.torrentclient.ui.customviews.ThemedSpeedDialView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;

import adapters.LayoutAdjuster;

public class TorrentListBinding extends AbstractTorrentListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The banner, frames, empty text and speed-dial views are found by id in slots 2 to 8; the
        // coordinator and list come from layout tags in slots 0 and 1.
        sViewIds.put(R.id.llBannerAd, 2);
        sViewIds.put(R.id.flTorrentList, 3);
        sViewIds.put(R.id.ll, 4);
        sViewIds.put(R.id.empty_view_torrent_list, 5);
        sViewIds.put(R.id.fab_overlay, 6);
        sViewIds.put(R.id.fab_player, 7);
        sViewIds.put(R.id.fab_button, 8);
    }
    private long mDirtyFlags = -1L;

    public TorrentListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the two tagged views plus the seven id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }
    private TorrentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ThemedSpeedDialView) bindings[8]
            , (SpeedDialOverlayLayout) bindings[6]
            , (FloatingActionButton) bindings[7]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (EmptyRecyclerView) bindings[1]
            );
        this.coordinator.setTag(null);
        this.torrentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the offset of fab_size plus fab_margin is
        // reapplied only on full rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            // Leave room below the list for the floating action button
            LayoutAdjuster.applyFabOffset(this.torrentList,
                this.torrentList.getResources().getDimension(R.dimen.fab_size)
                + this.torrentList.getResources().getDimension(R.dimen.fab_margin));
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
            // This single bit is what executeBindings tests before it pads the list.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark anything dirty.
        return false;
    }
}
