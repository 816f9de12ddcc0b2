/*
 * Declares typed handles to a detail layout's twenty views and a bindable list model, for a
 * concrete binding subclass that locates the views and passes them up. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then stores every view in
 * a final field, so the handles stay fixed for the binding's life. Moving model values into the
 * views is left to the subclass through setListModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView extraView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final LinearLayout row1Layout;
    @NonNull
    public final LinearLayout row2Layout;
    @NonNull
    public final LinearLayout row3Layout;
    @NonNull
    public final LinearLayout row4Layout;
    @NonNull
    public final LinearLayout row5Layout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageButton secondaryButton;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    /**
     * Backs the binding expressions of the subclass; it is protected so only the binding hierarchy
     * writes it, and it holds Java's default null until something assigns it.
     */
    @Bindable
    protected detail.ListModel model;

    /**
     * The parameter order (title, size, status, action button, count, ...) differs from the order
     * the fields are assigned below. A subclass must pass views by this signature, not by field
     * declaration order. Swapping two TextView arguments still compiles but wires the wrong views.
     */
    protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView sizeView, TextView statusView, ImageButton actionButton,
        TextView countView, ImageButton secondaryButton, TextView infoView, TextView labelView,
        TextView valueView, TextView dateView, LinearLayout row1Layout, LinearLayout row2Layout,
        LinearLayout row3Layout, LinearLayout row4Layout, LinearLayout row5Layout, TextView tagView,
        TextView hintView, CheckBox selectCheckBox, TextView extraView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.countView = countView;
        this.dateView = dateView;
        this.extraView = extraView;
        this.footerView = footerView;
        this.hintView = hintView;
        this.infoView = infoView;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.labelView = labelView;
        this.secondaryButton = secondaryButton;
        this.selectCheckBox = selectCheckBox;
        this.sizeView = sizeView;
        this.statusView = statusView;
        this.tagView = tagView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * Takes a nullable model, per its annotation; storing it and scheduling a rebind is up to the
     * implementing binding.
     */
    public abstract void setListModel(@Nullable detail.ListModel listModel);

}
