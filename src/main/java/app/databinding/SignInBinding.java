/*
 * Wires a sign-in layout to its views without binding any data. mapBindings fills four slots, with
 * the root at 0 and the views with ids appName and the two sign-in buttons at 1–3. The constructor
 * passes them to DialogButtonsBinding as a TextView and two Buttons. The lone dirty bit only marks
 * the one pending pass, which does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SignInBinding extends DialogButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.appName, 1);
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.google, 2);
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.facebook, 3);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a pass counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons go up in slot order 3, then 2. Swapping their ids in sViewsWithIds would
        // swap which DialogButtonsBinding field each button lands in.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no variables, so the pass only clears the pending bit set by invalidateAll and
     * leaves every view unchanged.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
