/*
 * Binds a grid row of the file picker that has no variables. It maps the card, thumbnail, icons
 * and labels into the fields of RowFilesPickerGridBinding, and each later binding pass only clears
 * its dirty state. The constructor maps the views, clears the root card's binding tag and
 * schedules one initial rebind through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.RowFilesPickerGridBinding;
import com.google.android.material.card.MaterialCardView;

public class FileItemBinding2 extends RowFilesPickerGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5 of the bindings array; slot 0 is the root card, which is found
     * through its layout tag.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.ivErr, 1);
        sViewIds.put(R.id.thumbnail, 2);
        sViewIds.put(R.id.ivIcon, 3);
        sViewIds.put(R.id.name, 4);
        sViewIds.put(R.id.tvSize, 5);
    }
    private long mDirtyFlags = -1L;

    public FileItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the bindings array to hold the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private FileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            );
        this.card.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled, without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
