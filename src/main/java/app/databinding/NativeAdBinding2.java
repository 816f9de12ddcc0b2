/*
 * Wires a layout that wraps a native ad container, binding no data. mapBindings fills two slots:
 * the root LinearLayout at 0 and the view with id native_ad_container at 1. The constructor casts
 * that view to NativeAdLayout for NativeAdContainerBinding. With no variables or observed fields,
 * invalidateAll and executeBindings only set and clear a single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

public class NativeAdBinding2 extends NativeAdContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.native_ad_container, 1);
    }
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NativeAdBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NativeAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout's native_ad_container view is not a NativeAdLayout, this cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (com.facebook.ads.NativeAdLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered (local field count 0), so there is no change to react
        // to and no rebind is requested.
        return false;
    }

    /**
     * There is nothing to write to the views; clearing the flags is what lets hasPendingBindings
     * return false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
