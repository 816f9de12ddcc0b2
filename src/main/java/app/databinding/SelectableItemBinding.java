/*
 * Gives typed access to a selectable row's icon, name, size text and check box without binding any
 * data. The id table puts those views in slots 1 to 4 of a five-slot array, with the root layout
 * in slot 0. The private constructor casts them into the base class. Because the binding observes
 * nothing, the only work executeBindings does after the constructor's invalidateAll is to clear
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

public class SelectableItemBinding extends SelectableItemBindingBase {
       private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // The icon id comes from the org.videolan R class.
        viewsWithIds.put(org.videolan.R.id.icon, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.size, 3);
        viewsWithIds.put(R.id.selected, 4);
    }

    public SelectableItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private SelectableItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is the CheckBox and slot 3 the size text, passed in the base constructor's order
        // of icon, name, selected, size.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (CheckBox) bindings[4], (TextView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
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
            // The value only marks a pending pass for hasPendingBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
