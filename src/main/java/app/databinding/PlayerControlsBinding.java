/*
 * Binds the player controls layout by finding six views through an id map and passing them to
 * AbstractPlayerBinding. No variables or observed fields exist, so the dirty flag only records
 * that a pass is pending. invalidateAll() sets it to 1 and executeBindings() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;
import com.google.android.material.slider.Slider;

/**
 * Has no variables or observed fields, so executeBindings() only clears the dirty flags.
 */
public class PlayerControlsBinding extends AbstractPlayerBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Filled in the static block with view id to slot mappings read by mapBindings().
   */
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  private final FrameLayout rootLayout;

  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag used; assigning it also replaces the initial -1.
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

  public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root frame layout at 0 and six id-mapped controls at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in slot order 3, 5, 4, 1, 2, 6, which by VIEWS_WITH_IDS are the duration,
    // pause, play, position, progress and tracks views.
    super(bindingComponent, root, 0, (TextView)bindings[3], (ImageView)bindings[5], (ImageView)bindings[4], (TextView)bindings[1], (Slider)bindings[2], (ImageView)bindings[6]);
    this.rootLayout = (FrameLayout)bindings[0];
    // Clears the tag that mapBindings() used to locate the root.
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
    // Reports every variable id as accepted while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    return false;
  }

  static {
    // Slot numbers must stay in step with the bindings[] indexes in the constructor.
    VIEWS_WITH_IDS.put(R.id.position, 1);
    VIEWS_WITH_IDS.put(R.id.progress, 2);
    VIEWS_WITH_IDS.put(R.id.duration, 3);
    VIEWS_WITH_IDS.put(R.id.play, 4);
    VIEWS_WITH_IDS.put(R.id.pause, 5);
    VIEWS_WITH_IDS.put(R.id.tracks, 6);
  }
}
