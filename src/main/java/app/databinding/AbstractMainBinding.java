/*
 * Base binding for the file browser screen. It exposes each view of the layout as a public final
 * field, filled once by the constructor, and holds two bound variables: an expanded flag and a
 * file browser view model. A concrete subclass such as MainBinding2 maps the inflated views and
 * passes them here. It also implements the two setters so that they mark its dirty flags and
 * request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.ui.customviews.ThemedSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import filebrowser.FileBrowserViewModel;

public abstract class AbstractMainBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final AppBarLayout appBar;
    public final FrameLayout bottomBar;
    public final CoordinatorLayout coordinator;
    public final RecyclerView list;
    public final TextInputEditText fileNameEdit;
    public final TextInputLayout fileNameLayout;
    public final MaterialButton actionButton;
    public final ThemedSwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Boxed, so it can be null before a value is set; MainBinding2 treats null as false.
     */
    protected Boolean mExpanded;
    protected FileBrowserViewModel mViewModel;

    /**
     * The three leading arguments go straight to ViewDataBinding. _localFieldCount is the number
     * of observable slots the subclass registers, which is 1 for MainBinding2.
     */
    protected AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab, AppBarLayout appBar, FrameLayout bottomBar
        , CoordinatorLayout coordinator, RecyclerView list, TextInputEditText fileNameEdit
        , TextInputLayout fileNameLayout, MaterialButton actionButton
        , ThemedSwipeRefreshLayout swipeRefresh, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.coordinator = coordinator;
        this.list = list;
        this.fileNameEdit = fileNameEdit;
        this.fileNameLayout = fileNameLayout;
        this.actionButton = actionButton;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setExpanded(Boolean expanded);

    public abstract void setViewModel(FileBrowserViewModel viewModel);
}
