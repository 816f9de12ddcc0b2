/*
 * Base binding that exposes a ViewPagerFixed as the public field pager, set once by a subclass
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.ui.views.ViewPagerFixed;

public abstract class PagerBaseBinding extends ViewDataBinding {
  public final ViewPagerFixed pager;

  protected PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerFixed pager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the pager view is fixed for the binding's lifetime.
    this.pager = pager;
  }
}
