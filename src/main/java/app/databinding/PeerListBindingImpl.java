/*
 * Binds the peer list layout to AbstractPeerListBinding and sets one value derived from layout
 * resources. The root RelativeLayout is slot 0, the list view is slot 1 and the empty-state text
 * is slot 2; only the empty-state text is found by id. The single binding expression runs only
 * when the full-refresh bit 0x1 is set, which invalidateAll does from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

public class PeerListBindingImpl extends AbstractPeerListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view_peer_list, 2);
  }

  // views
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PeerListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PeerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.rentenia.torrentclient.ui.customviews.EmptyRecyclerView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The list is not in sViewsWithIds; it carries the padding expression and was located by its
    // binding tag, so that tag is cleared here.
    this.peerList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The padding is the sum of the two dimensions in pixels; for example, 56 and 16 give 72. It
    // is computed only on a full refresh, not on later rebinds.
    if ((dirtyFlags & 0x1L) != 0) {
      // keep the last list items clear of the floating action button
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.peerList, (peerList.getResources().getDimension(R.dimen.fab_size)+peerList.getResources().getDimension(R.dimen.fab_margin)));
    }
  }
}
