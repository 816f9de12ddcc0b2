/*
 * Declares the list, banner layout and TextureView of the activity_sublist layout and inflates
 * that layout through the data binding runtime. inflate delegates to inflateWithComponent, passing
 * the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.R;

public abstract class SublistBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final LinearLayout bannerLayout;

    public final TextureView textureView;

    /**
     * unit is stored as bannerLayout and anchor as textureView.
     */
    protected SublistBindingBase(Object component, View view, int index, RecyclerView recyclerView, LinearLayout unit, TextureView anchor ) {
        super(component, view, index);
        this.recyclerView = recyclerView;
        this.bannerLayout = unit;
        this.textureView = anchor;
    }

    public static SublistBindingBase inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SublistBindingBase inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must attach the root view
        // itself; the result is cast to SublistBindingBase.
        return (SublistBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sublist, null, false, component);
    }
}
