/*
 * Gives typed access to a movie card's views with ids thumbnail, time, name, size, srt, multiAudio
 * and share, without binding data to them. The views are located through the id table into an
 * eight-slot array with the card as slot 0. The private constructor casts each slot into the base
 * class's constructor order. setVariable accepts every id and discards the value, and
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

public class MovieItemBinding extends MovieItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final CardView rootView;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.thumbnail, 1);
        // The time id comes from the org.videolan R class.
        viewsWithIds.put(org.videolan.R.id.time, 2);
        viewsWithIds.put(R.id.name, 3);
        viewsWithIds.put(R.id.size, 4);
        viewsWithIds.put(R.id.srt, 5);
        viewsWithIds.put(R.id.multiAudio, 6);
        viewsWithIds.put(R.id.share, 7);
    }

    public MovieItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order differs from slot order: slot 6 (multiAudio) comes first, and slot 7
        // (share) is the only ImageView besides the thumbnail in slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[3], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootView = (CardView) bindings[0];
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the variable, since executeBindings
        // reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
