/*
 * Binds an app bar layout by finding its toolbar and tab layout through an id map and passing them
 * to ToolbarBaseBinding. No data is bound. invalidateAll() only sets a single pending bit and
 * requests a rebind, and executeBindings() clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Toolbar binding with no variables; executeBindings() only clears flags, onFieldChange() reports
 * no change and setVariable() accepts no variable.
 */
public class ToolbarBinding2 extends ToolbarBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  private final AppBarLayout appBarLayout;

  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag; assigning it replaces the initial -1.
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

  public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots: the app bar at 0, the toolbar at 1 and the tab layout at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tabLayout comes from slot 2 (tab_layout) and toolbar from slot 1 (toolbar), per
    // VIEWS_WITH_IDS.
    super(bindingComponent, root, 0, (TabLayout)bindings[2], (Toolbar)bindings[1]);
    this.appBarLayout = (AppBarLayout)bindings[0];
    // Clears the tag mapBindings() used to find the app bar.
    this.appBarLayout.setTag(null);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    return false;
  }

  static {
    // Slot numbers must match the bindings[] indexes in the constructor.
    VIEWS_WITH_IDS.put(R.id.toolbar, 1);
    VIEWS_WITH_IDS.put(R.id.tab_layout, 2);
  }
}
