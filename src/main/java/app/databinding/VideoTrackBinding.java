package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;

import com.rentenia.torrentclient.R;

/**
 * Video track binding with no variables; x() only clears the dirty flags.
 */
public class VideoTrackBinding extends VideoTrackBaseBinding {
  private static final i_2 INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  @Override
  public void U() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    c0();
  }

  @Override
  public boolean S() {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    return false;
  }

  public VideoTrackBinding(f_2 bindingComponent, View root) {
    // Two slots: the root layout at 0 and llRoot at 1, which becomes contentLayout.
    this(bindingComponent, root, X(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private VideoTrackBinding(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Root and content container are separate views; only the root's tag is cleared here.
    this.rootLayout.setTag(null);
    f0(root);
    U();
  }

  @Override
  protected void x() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  protected boolean Y(int index, Object value, int fieldId) {
    return false;
  }

  static {
    VIEWS_WITH_IDS.put(R.id.llRoot, 1);
  }
}
