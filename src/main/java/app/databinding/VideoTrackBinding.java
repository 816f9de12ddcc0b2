/*
 * Binds the video track layout by finding one inner LinearLayout through an id map and passing it
 * to VideoTrackBaseBinding. Nothing is bound to data. The dirty flag is set to 1 by
 * invalidateAll(), which the constructor calls last, and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

/**
 * Video track binding with no variables; executeBindings() only clears the dirty flags.
 */
public class VideoTrackBinding extends VideoTrackBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  private final LinearLayout rootLayout;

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

  public VideoTrackBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root linear layout at 0 and the view with id llRoot at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private VideoTrackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // contentLayout is the view with id llRoot at slot 1, while the root at slot 0 is kept
    // privately.
    super(bindingComponent, root, 0, (LinearLayout)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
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
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    return false;
  }

  static {
    // Slot 1 must match the bindings[1] read in the constructor.
    VIEWS_WITH_IDS.put(R.id.llRoot, 1);
  }
}
