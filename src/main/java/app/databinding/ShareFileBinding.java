/*
 * Binds the persistent bottom sheet with its add, delete, restore and share rows, filling the
 * fields of BottomSheetPersistentBinding from the inflated layout. It has no bound variables, so
 * once the constructor has mapped the views and scheduled a rebind, each binding pass only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.BottomSheetPersistentBinding;

public class ShareFileBinding extends BottomSheetPersistentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Rows and labels found by id fill slots 1 to 7; slot 0 is the root LinearLayout, found by
        // its layout tag.
        sViewIds.put(R.id.llAddFile, 1);
        sViewIds.put(R.id.llDeleteFile, 2);
        sViewIds.put(R.id.llRestore, 3);
        sViewIds.put(R.id.imageView, 4);
        sViewIds.put(R.id.textView, 5);
        sViewIds.put(R.id.llShare, 6);
        sViewIds.put(R.id.tvShare, 7);
    }
    /**
     * The root is kept only so its tag can be cleared; the base class receives the seven id-mapped
     * views.
     */
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ShareFileBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private ShareFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough to make hasPendingBindings return true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
