/*
 * Declares the views of a search bar (a back button, a clear button, a text input, a filter layout
 * and a list) for a concrete subclass to supply through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final LinearLayout filterLayout;

    public final RecyclerView list;

    public final ImageButton clearButton;

    public final EditText searchInput;


    /**
     * Parameter names differ from the fields: closeButton fills clearButton, filters fills
     * filterLayout and input fills searchInput.
     */
    protected SearchBarBinding(Object component, View view, int index, ImageButton backButton1, LinearLayout filters, RecyclerView list1, ImageButton closeButton, EditText input) {
        super(component, view, index);
        this.backButton = backButton1;
        this.filterLayout = filters;
        this.list = list1;
        this.clearButton = closeButton;
        this.searchInput = input;
    }
}
