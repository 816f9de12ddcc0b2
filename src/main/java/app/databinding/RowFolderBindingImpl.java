/*
 * Binds a folder row layout rooted in a card by finding its three views through an id map. It
 * passes those views to RowFolderBaseBinding and keeps the card privately. With nothing to bind,
 * the only state is the pending flag set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.rentenia.torrentclient.R;

/**
 * Binding for RowFolderBaseBinding; it has no variables, so executeBindings() only clears flags.
 */
public class RowFolderBindingImpl extends RowFolderBaseBinding {
  private static final IncludedLayouts INCLUDES = null;

  /**
   * Id to slot map filled in the static block and read by mapBindings().
   */
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  private final CardView cardView;

  /**
   * -1 is replaced by 1 in the constructor's invalidateAll() call and reset to 0 by
   * executeBindings().
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    return false;
  }

  public RowFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root card at 0 plus thumbnail, name and size at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private RowFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // By VIEWS_WITH_IDS, nameText is slot 2, sizeText slot 3 and thumbnailImage slot 1.
    super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[3], (ImageView)bindings[1]);
    this.cardView = (CardView)bindings[0];
    // Clears the tag mapBindings() used to find the card.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    // Always false, so no observed field change ever requests a rebind.
    return false;
  }

  static {
    // The slots here must match the bindings[] indexes in the constructor.
    VIEWS_WITH_IDS.put(R.id.thumbnail, 1);
    VIEWS_WITH_IDS.put(R.id.name, 2);
    VIEWS_WITH_IDS.put(R.id.size, 3);
  }
}
