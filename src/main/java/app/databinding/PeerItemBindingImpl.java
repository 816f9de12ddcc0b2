/*
 * Binds the peer row layout, which has no binding expressions, to AbstractPeerItemBinding. The
 * constructor maps the LinearLayout root to slot 0 and eight child views to slots 1 to 8 by id,
 * hands them to the superclass, and requests a first bind. That bind only clears the dirty flags,
 * so nothing in this class writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

public class PeerItemBindingImpl extends AbstractPeerItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ip, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.port, 3);
    sViewsWithIds.put(R.id.relevance, 4);
    sViewsWithIds.put(R.id.connection_type, 5);
    sViewsWithIds.put(R.id.up_down_speed, 6);
    sViewsWithIds.put(R.id.client, 7);
    sViewsWithIds.put(R.id.total_download_upload, 8);
  }

  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PeerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PeerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields nothing is observed, so onFieldChange has no slot to handle. Arguments
    // follow the superclass parameter order, not slot order: client (slot 7) comes first, then
    // connection_type (slot 5), then ip (slot 1).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks a full refresh; it keeps hasPendingBindings true until
        // executeBindings runs.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
