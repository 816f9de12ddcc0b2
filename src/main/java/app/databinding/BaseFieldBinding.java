/*
 * Keeps final handles to a field row's input layout, icon and content container, filled once from
 * the subclass's constructor arguments after ViewDataBinding is set up. It declares no bindable
 * variable, so nothing here reacts to model changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseFieldBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ImageView iconView;

    protected BaseFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout inputLayout, ImageView iconView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }

}
