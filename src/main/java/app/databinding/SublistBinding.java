/*
 * Gives typed access to a list screen's RecyclerView, its llBannerAd layout and a TextureView,
 * with no data bound to them. The id table sends those views to slots 1 to 3 of a four-slot array,
 * and the FrameLayout root sits in slot 0. The private constructor casts the slots for
 * SublistBindingBase. setVariable accepts any id without storing the value, and executeBindings
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.R;

public class SublistBinding extends SublistBindingBase {
    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llBannerAd, 1);
        viewsWithIds.put(R.id.list, 2);
        viewsWithIds.put(R.id.txv, 3);
    }

    public SublistBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private SublistBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base order is list (slot 2), banner layout (slot 1), texture view (slot 3).
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (LinearLayout) bindings[1], (TextureView) bindings[3]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, but the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is reset and no view is written.
            dirtyFlags = 0;
        }
    }
}
