/*
 * Keeps final handles to a stats row's label, name and value text views, set once from subclass
 * constructor arguments after ViewDataBinding is built; no bindable variable is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStatsBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView valueView;

    protected BaseStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelView, TextView nameView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.nameView = nameView;
        this.valueView = valueView;
    }

}
