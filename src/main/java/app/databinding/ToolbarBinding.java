/*
 * Wraps a root view that is itself a Toolbar and exposes it as both the root and the toolbar
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBinding {
    private final Toolbar rootView;
    public final Toolbar toolbar;

    private ToolbarBinding(Toolbar rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView, and a root that is
        // not a Toolbar fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        Toolbar toolbar = (Toolbar) rootView;
        return new ToolbarBinding(toolbar, toolbar);
    }
}
