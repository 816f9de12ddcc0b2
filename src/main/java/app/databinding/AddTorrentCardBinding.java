package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.f_2;

import com.rentenia.torrentclient.R;

/**
 * The info layout is included inside the card at slot 1, not directly under the root.
 */
public class AddTorrentCardBinding extends AbstractAddTorrentBinding {
  private static final i_2 INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final NestedScrollView scrollView;

  private final CardView cardView;

  /**
   * Bits: 0x1 include changed, 0x2 model set, 0x4 full rebind from U().
   */
  private long dirtyFlags = -1L;

  @Override
  public void U() {
    synchronized(this) {
      this.dirtyFlags = 4L;
    }
    this.pagerLayout.U();
    c0();
  }

  @Override
  public boolean S() {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    if (this.pagerLayout.S())
      return true;
    return false;
  }

  public AddTorrentCardBinding(f_2 bindingComponent, View root) {
    this(bindingComponent, root, X(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private AddTorrentCardBinding(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AddTorrentBinding)bindings[2]);
    d0(this.pagerLayout);
    this.scrollView = (NestedScrollView)bindings[0];
    this.scrollView.setTag(null);
    this.cardView = (CardView)bindings[1];
    this.cardView.setTag(null);
    f0(root);
    // Last, because U() calls pagerLayout.U() and needs the include assigned.
    U();
  }

  @Override
  protected void x() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    com.rentenia.torrentclient.ui.addtorrent.AddTorrentViewModel addTorrentModel = this.addTorrentModel;
    // 0x6 matches model set or full rebind, e.g. 4 & 6 = 4 after U(); an include change alone (1 &
    // 6 = 0) skips it.
    if ((dirtyFlags & 0x6L) != 0L)
      this.pagerLayout.setViewModel(addTorrentModel);
    G(this.pagerLayout);
  }

  @Override
  protected boolean Y(int index, Object value, int fieldId) {
    switch (index) {
      case 0:
        return onChangeInclude((AddTorrentBinding)value, fieldId);
    }
    return false;
  }

  private boolean onChangeInclude(AddTorrentBinding value, int fieldId) {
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
    // Stored before the flag so x() sees it.
    this.addTorrentModel = addTorrentModel;
    synchronized(this) {
      this.dirtyFlags |= 0x2L;
    }
    d(35);
    super.c0();
  }

  static {
    INCLUDES = new i_2(3);
    INCLUDES.a(1, new String[] { "add_torrent_info" }, new int[] { 2 }, new int[] { R.layout.add_torrent_info });
    VIEWS_WITH_IDS = null;
  }
}
