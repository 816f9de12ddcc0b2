/*
 * Holds the four views of a selectable row as final fields, each set once by the constructor in
 * the order icon, name, selected, size.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBindingBase extends ViewDataBinding {

    public final ImageView icon;

    public final TextView name;

    public final CheckBox selected;

    public final TextView size;

    protected SelectableItemBindingBase(Object component, View view, int index, ImageView icon1, TextView name1, CheckBox selected1, TextView size1) {
        super(component, view, index);
        this.icon = icon1;
        this.name = name1;
        this.selected = selected1;
        this.size = size1;
    }
}
