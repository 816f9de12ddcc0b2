/*
 * Binds the main content layout by locating its views through an id map and handing them to
 * ActivityFolderDetailsBinding. It holds no variables or observed fields, so its dirty state is a
 * single flag. invalidateAll() sets that flag to 1 and requests a rebind, and executeBindings()
 * only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.ActivityFolderDetailsBinding;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Main screen binding without variables; onFieldChange() returns false for every field, so only
 * invalidateAll() marks it dirty.
 */
public class MainContentBinding extends ActivityFolderDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps view ids to slots in the array mapBindings() fills, filled in the static block.
   */
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  private final CoordinatorLayout rootLayout;

  /**
   * -1 sets every bit; the constructor's invalidateAll() call replaces it with 1, and
   * executeBindings() resets it to 0.
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this binding uses.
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

  public MainContentBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root coordinator layout at 0 and the six id-mapped views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows VIEWS_WITH_IDS, e.g. extendedFab is the view with id fab at slot 6 and
    // rvList the view with id rvList at slot 1.
    super(bindingComponent, root, 0, (ExtendedFloatingActionButton)bindings[6], (FloatingActionButton)bindings[5], (ImageView)bindings[3], (LinearLayout)bindings[2], (RecyclerView)bindings[1], (TextView)bindings[4]);
    this.rootLayout = (CoordinatorLayout)bindings[0];
    // Clears the tag mapBindings() used to locate the root view.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view.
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
    // Returns true for every id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    return false;
  }

  static {
    // The slot numbers here must match the bindings[] indexes read in the constructor.
    VIEWS_WITH_IDS.put(R.id.rvList, 1);
    VIEWS_WITH_IDS.put(R.id.menu, 2);
    VIEWS_WITH_IDS.put(R.id.imageView, 3);
    VIEWS_WITH_IDS.put(R.id.textView, 4);
    VIEWS_WITH_IDS.put(R.id.floating_action_button, 5);
    VIEWS_WITH_IDS.put(R.id.fab, 6);
  }
}
