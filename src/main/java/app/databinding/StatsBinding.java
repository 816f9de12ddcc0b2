/*
 * Declares a container layout with a label text view and a value text view for subclasses to
 * supply; all three are final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView labelView;

    public final TextView valueView;

    protected StatsBinding(Object component, View view, int index, LinearLayout container1,
                           TextView labelView1, TextView valueView1) {
        super(component, view, index);
        this.container = container1;
        this.labelView = labelView1;
        this.valueView = valueView1;
    }
}
