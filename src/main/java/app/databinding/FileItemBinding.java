/*
 * Gives typed access to the views of a file row (icon, name, progress indicator, status text and
 * priority check box) without binding any data to them. The id table places each view in a slot of
 * a six-slot array, with slot 0 for the root. The private constructor casts the slots to the base
 * class's view types. With no variables and no observed fields, executeBindings only clears
 * dirtyFlags, so hasPendingBindings turns false after the first pass.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class FileItemBinding extends FileItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final RelativeLayout rootView;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // The icon id comes from the org.videolan R class, not the app's own R.
        viewsWithIds.put(org.videolan.R.id.icon, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.progress, 3);
        viewsWithIds.put(R.id.status, 4);
        viewsWithIds.put(R.id.priority, 5);
    }

    public FileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; slot 5 goes to the CheckBox and slot 3 to the
        // LinearProgressIndicator.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (CheckBox) bindings[5], (LinearProgressIndicator) bindings[3], (TextView) bindings[4]);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, since the value only makes hasPendingBindings true
            // until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is reset and no view is written.
            this.dirtyFlags = 0L;
        }
    }
}
