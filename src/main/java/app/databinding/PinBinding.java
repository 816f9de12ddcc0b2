/*
 * Binds the PIN layout by finding its views through an id map and passing them to PinBaseBinding.
 * It has no variables or observed fields, so dirtyFlags only records whether a pass is pending.
 * invalidateAll() sets bit 1, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rentenia.torrentclient.R;

/**
 * PIN layout binding; with no variables or observed fields, executeBindings() only clears the
 * dirty flags.
 */
public class PinBinding extends PinBaseBinding {
  private static final IncludedLayouts INCLUDES = null;

  /**
   * Filled in the static block; each value is the slot a view lands in within the array
   * mapBindings() returns.
   */
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with the single bit this binding uses.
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

  public PinBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root constraint layout at 0 and the four id-mapped views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  private PinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced through VIEWS_WITH_IDS: cancelButton is btCancel (4), setPinButton is btSetPin (3),
    // pinEditText is pbAll (2) and statusText is tv (1).
    super(bindingComponent, root, 0, (Button)bindings[4], (Button)bindings[3], (EditText)bindings[2], (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the tag mapBindings() used to find the root.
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
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    return false;
  }

  static {
    // Changing a slot number here means changing the matching bindings[] index in the constructor.
    VIEWS_WITH_IDS.put(R.id.tv, 1);
    VIEWS_WITH_IDS.put(R.id.pbAll, 2);
    VIEWS_WITH_IDS.put(R.id.btSetPin, 3);
    VIEWS_WITH_IDS.put(R.id.btCancel, 4);
  }
}
