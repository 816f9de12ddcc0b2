/*
 * Holds an input row's clear button, input layout and edit text, passed in by a subclass and
 * stored once after the base ViewDataBinding is built. It also exposes a bindable form model,
 * whose delivery to those views is left to the subclass's setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText inputText;
    @Bindable
    protected form.FormModel model;

    protected BaseInputBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton clearButton, TextInputLayout inputLayout,
        TextInputEditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
    }

    /**
     * Accepts null per its annotation; what a null model does to the views is decided by the
     * implementing binding.
     */
    public abstract void setModel(@Nullable form.FormModel model);

}
