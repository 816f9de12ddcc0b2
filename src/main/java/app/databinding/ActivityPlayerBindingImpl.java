/*
 * Connects the player layout's views, including two nested layout bindings, to
 * ActivityPlayerBinding. mapBindings fills a nine-slot array: slot 0 is the root FrameLayout,
 * slots 1 and 2 hold the included controls and tracks panel, and slots 3 to 8 hold the views found
 * by id. The nested bindings are observed as local fields 0 and 1. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to them, and executeBindings has no
 * other work of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Only the root (index 0) has includes: custom_controls goes to slot 1 and
    // player_configuration to slot 2, and each is inflated as its own binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"custom_controls", "player_configuration"},
        new int[] {1, 2},
        new int[] {R.layout.custom_controls, R.layout.player_configuration});
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.timer lands in slot 6, which the constructor casts to the TextView stored
    // as infoText, and R.id.bright lands in slot 8, stored as brightnessBar.
    sViewsWithIds.put(R.id.ivForwardHolder, 3);
    sViewsWithIds.put(R.id.ivForward, 4);
    sViewsWithIds.put(R.id.videoLayout, 5);
    sViewsWithIds.put(R.id.timer, 6);
    sViewsWithIds.put(R.id.volume, 7);
    sViewsWithIds.put(R.id.bright, 8);
  }

  // views
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityPlayerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ProgressBar) bindings[8]
        , (app.databinding.AbstractPlayerBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (app.databinding.TabsBinding) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (org.videolan.libvlc.util.VLCVideoLayout) bindings[5]
        , (com.rentenia.torrentclient.ui.main.activities.player.SoundBar) bindings[7]
        );
    // Registering the included binding as contained means a rebind it requests is scheduled
    // through this binding instead of on its own.
    this.setContainedBinding(this.controls);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setContainedBinding(this.tracksPanel);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; 0x1 and 0x2 come from changes reported by controls and
        // tracksPanel.
        mDirtyFlags = 0x4L;
    }
    controls.invalidateAll();
    tracksPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either nested binding counts as pending here, even when this binding's own
    // flags are clear.
    if (controls.hasPendingBindings()) {
        return true;
    }
    if (tracksPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Stores nothing and reports true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomControls((app.databinding.AbstractPlayerBinding) object, fieldId);
      case 1 :
        return onChangePlayerConfiguration((app.databinding.TabsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomControls(app.databinding.AbstractPlayerBinding CustomControls, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlayerConfiguration(app.databinding.TabsBinding PlayerConfiguration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each nested binding's pending work now, inside this pass.
    executeBindingsOn(controls);
    executeBindingsOn(tracksPanel);
  }
}
