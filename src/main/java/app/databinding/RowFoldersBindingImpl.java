/*
 * Binds the folder row layout, a card holding a thumbnail, name and size, by finding the views
 * through an id map. It passes them to RowFoldersBinding. invalidateAll() marks a single pending
 * bit and requests a rebind, and executeBindings() clears that bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

/**
 * Folder row binding with no variables; executeBindings() only clears flags and onFieldChange() never reports a change.
 */
public class RowFoldersBindingImpl extends RowFoldersBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  private final CardView cardView;

  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one bit this binding uses, replacing the initial -1.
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

  public RowFoldersBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the card at 0 and the three id-mapped views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private RowFoldersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Following VIEWS_WITH_IDS, slot 2 (name) becomes nameText, slot 3 (size) sizeText and slot 1
    // (thumbnail) thumbnailImage.
    super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[3], (ImageView)bindings[1]);
    this.cardView = (CardView)bindings[0];
    // Clears the tag mapBindings() used to locate the card.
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
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id, although nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    return false;
  }

  static {
    // Must match the indexes read in the constructor.
    VIEWS_WITH_IDS.put(R.id.thumbnail, 1);
    VIEWS_WITH_IDS.put(R.id.name, 2);
    VIEWS_WITH_IDS.put(R.id.size, 3);
  }
}
