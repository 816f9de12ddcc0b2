/*
 * Wires a feed item layout to its views without binding any data. mapBindings fills a four-slot
 * array with the root at index 0 and the views with ids title, pub_date and menu at 1–3, and the
 * constructor hands the last three to ItemActionBinding. With no variables or observables, the
 * dirty flag only marks that the one-time pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedItemBinding extends ItemActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(org.videolan.R.id.title, 1);
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.pub_date, 2);
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.menu, 3);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Starting with every bit set makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go up in slot order 3, 2, 1: the menu button, then the two text views.
        // Changing an index in sViewsWithIds changes which view each ItemActionBinding field
        // receives.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false because the local field count is 0 and nothing is registered, so no observed
     * change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
