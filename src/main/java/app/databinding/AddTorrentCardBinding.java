/*
 * Binds a layout whose root scroll view holds a card, with the add_torrent_info layout included
 * inside the card as pagerLayout. setAddTorrentModel() stores the model and sets a dirty bit.
 * executeBindings() later hands that model to the include and then runs the include's own pending
 * bindings. Dirty bits live in dirtyFlags under this object's lock. invalidateAll() and
 * hasPendingBindings() both reach into the include, so it must be assigned before either runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.rentenia.torrentclient.R;

public class AddTorrentCardBinding extends AbstractAddTorrentBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final NestedScrollView scrollView;

  private final CardView cardView;

  /**
   * Bits: 0x1 include changed, 0x2 model set, 0x4 full rebind from invalidateAll().
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping bits 0x1 and 0x2, because 0x4 alone already makes
      // executeBindings() push the model.
      this.dirtyFlags = 4L;
    }
    // Invalidates the include too, so its own views are rebound along with this one.
    this.pagerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    // Pending work in the include also counts, since executeBindings() runs it as part of this
    // binding.
    if (this.pagerLayout.hasPendingBindings())
      return true;
    return false;
  }

  public AddTorrentCardBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root scroll view at 0, the card at 1 and the included binding at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private AddTorrentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AddTorrentBinding)bindings[2]);
    setContainedBinding(this.pagerLayout);
    this.scrollView = (NestedScrollView)bindings[0];
    this.scrollView.setTag(null);
    this.cardView = (CardView)bindings[1];
    this.cardView.setTag(null);
    setRootTag(root);
    // Last, because invalidateAll() calls pagerLayout.invalidateAll() and needs the include
    // assigned.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Reading and clearing happen in one locked step, so a bit set while bindings run stays for
      // the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    com.rentenia.torrentclient.ui.addtorrent.AddTorrentViewModel addTorrentModel = this.mAddTorrentModel;
    // 0x6 matches model set or full rebind, e.g. 4 & 6 = 4 after invalidateAll(); an include
    // change alone (1 & 6 = 0) skips it.
    if ((dirtyFlags & 0x6L) != 0L)
      this.pagerLayout.setViewModel(addTorrentModel);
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
    // Only field id 0 marks the include dirty; any other id returns false, and then no rebind is
    // requested.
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
    // Stored before the flag so executeBindings() sees it.
    this.mAddTorrentModel = addTorrentModel;
    synchronized(this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  static {
    INCLUDES = new IncludedLayouts(3);
    // Parent index 1 is the card, and the included binding is stored at bindings[2], which the
    // constructor passes up as pagerLayout.
    INCLUDES.setIncludes(1, new String[] { "add_torrent_info" }, new int[] { 2 }, new int[] { R.layout.add_torrent_info });
    // Null because every view is found by tag or as an include, none by id alone.
    VIEWS_WITH_IDS = null;
  }
}
