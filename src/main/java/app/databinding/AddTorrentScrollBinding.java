/*
 * Binds a scroll view whose only bound child is the included add_torrent_info layout, exposed as
 * pagerLayout. setAddTorrentModel() records the model and marks bit 0x2. On the next
 * executeBindings() the model is passed to the include, and the include's pending bindings are
 * then run. invalidateAll() and hasPendingBindings() cover both this object and the include, so
 * the constructor assigns the include before its final invalidateAll() call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.rentenia.torrentclient.R;

public class AddTorrentScrollBinding extends AbstractAddTorrentBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final NestedScrollView scrollView;

  /**
   * Bits: 0x1 include changed, 0x2 model set, 0x4 full rebind requested by invalidateAll().
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits with 0x4; executeBindings() treats that the same as a new model.
      this.dirtyFlags = 4L;
    }
    // The included layout is invalidated together with this one.
    this.pagerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    // Returns true if only the include has work, because executeBindings() would run it.
    if (this.pagerLayout.hasPendingBindings())
      return true;
    return false;
  }

  public AddTorrentScrollBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root scroll view at 0 and the included binding at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private AddTorrentScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which onFieldChange() reads as index 0 for the include.
    super(bindingComponent, root, 1, (AddTorrentBinding)bindings[1]);
    setContainedBinding(this.pagerLayout);
    this.scrollView = (NestedScrollView)bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Called last because invalidateAll() calls pagerLayout.invalidateAll(), so the included
    // binding must already be assigned.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Copy and clear under the lock; a bit set during the pass is kept for the next.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    com.rentenia.torrentclient.ui.addtorrent.AddTorrentViewModel addTorrentModel = this.mAddTorrentModel;
    // With 0x4 from invalidateAll(), 4 & 6 = 4 pushes the model; with only 0x1 from an include
    // change, 1 & 6 = 0 skips it.
    if ((dirtyFlags & 0x6L) != 0L)
      this.pagerLayout.setViewModel(addTorrentModel);
    // Runs regardless of the flags, so an include change alone still refreshes the included views.
    executeBindingsOn(this.pagerLayout);
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    switch (index) {
      case 0:
        return onChangeInclude((AddTorrentBinding)value, fieldId);
    }
    return false;
  }

  private boolean onChangeInclude(AddTorrentBinding value, int fieldId) {
    // Only field id 0 marks the include dirty and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setAddTorrentModel(com.rentenia.torrentclient.ui.addtorrent.AddTorrentViewModel addTorrentModel) {
    // The model is stored before the 0x2 bit is set, so an executeBindings() that sees the bit
    // reads this model.
    this.mAddTorrentModel = addTorrentModel;
    synchronized(this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  static {
    INCLUDES = new IncludedLayouts(2);
    // Parent index 0 is the scroll view itself, and the included binding goes to slot 1.
    INCLUDES.setIncludes(0, new String[] { "add_torrent_info" }, new int[] { 1 }, new int[] { R.layout.add_torrent_info });
    VIEWS_WITH_IDS = null;
  }
}
