/*
 * Connects a comment-section layout to one String variable and shows that string in a text view.
 * The public constructor asks ViewDataBinding.mapBindings for an eight-slot array, filling slots 2
 * to 7 through the id table. The private constructor hands the cast slots to CommentBindingBase.
 * setComment or invalidateAll marks a bit in dirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits under the object lock, then writes the stored comment when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextViewAdapter;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.ui.customviews.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CommentBinding extends CommentBindingBase {
    /**
     * No included layouts are passed to mapBindings.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Maps each view's resource id to its slot in the bindings array; slots 0 and 1 are absent
     * because they are not looked up by id.
     */
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.expansion_header, 2);
        viewsWithIds.put(R.id.expandable_layout, 3);
        viewsWithIds.put(R.id.divider1, 4);
        viewsWithIds.put(R.id.divider2, 5);
        viewsWithIds.put(R.id.layout_comment, 6);
        viewsWithIds.put(R.id.comment, 7);
    }

    public CommentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private CommentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast by position, so slot 7 becomes commentInput and slot 1 becomes
        // commentView; the id table and this argument list must change together.
        super(bindingComponent, view, 0, (TextInputEditText) bindings[7], (TextView) bindings[1], (View) bindings[4], (View) bindings[5], (ExpandableLayout) bindings[3], (ExpansionHeader) bindings[2], (TextInputLayout) bindings[6]);
        commentView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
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
            // This assigns rather than ORs, so a pending bit 1 is dropped, but the comment is
            // still written because executeBindings tests mask 3, which covers both bits.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        // No observable is registered (the field count passed to super is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the id of the comment variable, the one setComment notifies; any other id is rejected.
        if (4 == variableId) {
            setComment((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setComment( String comment1) {
        // Stored before the flag is set so the next executeBindings reads this value; a null
        // comment is passed on unchanged.
        this.comment = comment1;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setComment that races with this pass sets a fresh
            // bit and gets its own rebind.
            this.dirtyFlags = 0;
        }
        String comment = this.comment;
        // Example: setComment alone leaves flags at 1, and 1 & 3 is nonzero, so the text is
        // written.
        if ((dirtyFlags & 3) != 0) {
            TextViewAdapter.setText(this.commentView, comment);
        }
    }
}
