/*
 * Binds a scroll view and card that wrap an included add_torrent_info layout, held as pagerLayout.
 * A model set through setAddTorrentModel() is recorded with a dirty bit and pushed into the
 * include on the next executeBindings(). That pass then runs the include's own bindings.
 * invalidateAll() and hasPendingBindings() consult both this object's flags and the include, and
 * the flags are read and written only under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.rentenia.torrentclient.R;

public class AddTorrentCardVariantBinding extends AbstractAddTorrentBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final NestedScrollView scrollView;

  private final CardView cardView;

  /**
   * Bits: 0x1 include changed, 0x2 model set, 0x4 full rebind from invalidateAll(); -1 only lasts
   * until the constructor calls invalidateAll().
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces all earlier bits with 0x4, which executeBindings() treats like a
      // new model.
      this.dirtyFlags = 4L;
    }
    // Propagates the full rebind into the included layout.
    this.pagerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    // Pending bindings in the include keep this binding pending as well.
    if (this.pagerLayout.hasPendingBindings())
      return true;
    return false;
  }

  public AddTorrentCardVariantBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the scroll view, slot 1 the card and slot 2 the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private AddTorrentCardVariantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AddTorrentBinding)bindings[2]);
    setContainedBinding(this.pagerLayout);
    this.scrollView = (NestedScrollView)bindings[0];
    this.scrollView.setTag(null);
    this.cardView = (CardView)bindings[1];
    this.cardView.setTag(null);
    setRootTag(root);
    // Must come after the include is assigned, because invalidateAll() calls
    // pagerLayout.invalidateAll().
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Snapshot and reset under the lock, so bits set during this pass survive for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    com.rentenia.torrentclient.ui.addtorrent.AddTorrentViewModel addTorrentModel = this.mAddTorrentModel;
    // Mask 0x6 passes for a new model or a full rebind, e.g. 2 & 6 = 2 after setAddTorrentModel();
    // an include change alone gives 1 & 6 = 0 and only reruns the include.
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
    // Field id 0 sets bit 0x1 and returns true; other ids leave the flags unchanged.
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
    // Written before bit 0x2 is set, so a pass that sees the bit also sees this model.
    this.mAddTorrentModel = addTorrentModel;
    synchronized(this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  static {
    INCLUDES = new IncludedLayouts(3);
    // The include sits inside the view at index 1 and its binding is stored at index 2.
    INCLUDES.setIncludes(1, new String[] { "add_torrent_info" }, new int[] { 2 }, new int[] { R.layout.add_torrent_info });
    VIEWS_WITH_IDS = null;
  }
}
