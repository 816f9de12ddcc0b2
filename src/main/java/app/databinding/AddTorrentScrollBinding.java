package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.f_2;

import com.rentenia.torrentclient.R;

public class AddTorrentScrollBinding extends AbstractAddTorrentBinding {
  private static final i_2 INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final NestedScrollView scrollView;

  /**
   * Bits: 0x1 include changed, 0x2 model set, 0x4 full rebind requested by U().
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

  public AddTorrentScrollBinding(f_2 bindingComponent, View root) {
    this(bindingComponent, root, X(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private AddTorrentScrollBinding(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AddTorrentBinding)bindings[1]);
    d0(this.pagerLayout);
    this.scrollView = (NestedScrollView)bindings[0];
    this.scrollView.setTag(null);
    f0(root);
    // Called last because U() calls pagerLayout.U(), so the included binding must already be
    // assigned.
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
    // Mask 0x6 covers model set and full rebind; a lone include change (flags 1, 1 & 6 = 0) does
    // not re-push the model.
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
    // The model is stored before the 0x2 bit is set, so an x() that sees the bit reads this model.
    this.addTorrentModel = addTorrentModel;
    synchronized(this) {
      this.dirtyFlags |= 0x2L;
    }
    d(35);
    super.c0();
  }

  static {
    INCLUDES = new i_2(2);
    INCLUDES.a(0, new String[] { "add_torrent_info" }, new int[] { 1 }, new int[] { R.layout.add_torrent_info });
    VIEWS_WITH_IDS = null;
  }
}
