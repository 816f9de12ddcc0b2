/*
 * Binds the file browser screen to a FileBrowserViewModel and an expanded flag, setting the
 * visibility of the fab, action button and bottom frame, the list's padding and the title text.
 * Setters and observable callbacks mark bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. Bit 0x1
 * marks a change of the view model's currentDir field, 0x2 the expanded flag, 0x4 the view model
 * and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.BR;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.ui.customviews.ThemedSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.LayoutAdjuster;
import adapters.TextBindingAdapters;
import filebrowser.FileBrowserConfig;
import filebrowser.FileBrowserViewModel;

public class MainBinding2 extends AbstractMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Views without a binding expression are found by id into slots 6 to 11; slots 0 to 5 come
        // from the layout's binding tags.
        sViewIds.put(R.id.app_bar, 6);
        sViewIds.put(R.id.toolbar, 7);
        sViewIds.put(R.id.swipe_container, 8);
        sViewIds.put(R.id.bottom_bar, 9);
        sViewIds.put(R.id.layout_file_name, 10);
        sViewIds.put(R.id.file_name, 11);
    }
    /**
     * The bottom frame in slot 5, whose visibility follows the browser mode; it has no public
     * field in the base class.
     */
    private final FrameLayout mboundView5;
    private long mDirtyFlags = -1L;

    public MainBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
    }
    private MainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; updateRegistration uses slot 0 for the view
        // model's currentDir field.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[4]
            , (AppBarLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (MaterialButton) bindings[3]
            , (ThemedSwipeRefreshLayout) bindings[8]
            , (TextView) bindings[1]
            , (Toolbar) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.fab.setTag(null);
        this.coordinator.setTag(null);
        this.list.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit 0x8 so that the first pass computes every binding.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change flagged while the views are
        // being updated stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float listPadding = 0.0f;
        Boolean expanded = mExpanded;
        FileBrowserViewModel viewModel = mViewModel;
        int fabVisibility = 0;
        int actionButtonVisibility = 0;
        String currentDir = null;
        boolean modeEquals1 = false;
        boolean modeEquals2 = false;
        int bottomVisibility = 0;

        // Mask 0xa means the expanded flag changed or everything is invalid; a null expanded
        // counts as false.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean isExpanded = expanded != null ? expanded : false;
            if ((dirtyFlags & 0xaL) != 0) {
                if (isExpanded) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            actionButtonVisibility = isExpanded ? View.VISIBLE : View.GONE;
            // When expanded, the list gets fab_size plus fab_margin of padding and the action
            // button is shown; when collapsed, it uses padding_zero and the button is hidden.
            listPadding = isExpanded
                ? this.list.getResources().getDimension(R.dimen.fab_size)
                + this.list.getResources().getDimension(R.dimen.fab_margin)
                : this.list.getResources().getDimension(R.dimen.padding_zero);
        }
        // Mask 0xd covers a currentDir change, a new view model or a full invalidation; the mode
        // is read only for the latter two (mask 0xc).
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                FileBrowserConfig viewModelConfig = null;
                if (viewModel != null) {
                    viewModelConfig = viewModel.config;
                }
                // A null view model or config leaves mode at 0, which hides both the fab and the
                // bottom frame.
                int mode = 0;
                if (viewModelConfig != null) {
                    mode = viewModelConfig.mode;
                }

                modeEquals2 = mode == 2;
                modeEquals1 = mode == 1;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= modeEquals2 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= modeEquals1 ? 0x200L : 0x100L;
                }

                // Only mode 2 shows the bottom frame; for example, mode 1 hides it while still
                // showing the fab.
                bottomVisibility = modeEquals2 ? View.VISIBLE : View.GONE;
            }

            ObservableField<String> viewModelCurrentDir = null;
            if (viewModel != null) {
                viewModelCurrentDir = viewModel.currentDir;
            }
            // Re-registering slot 0 on each pass moves the listener to the current view model's
            // field, or unregisters it when the view model is null.
            updateRegistration(0, viewModelCurrentDir);

            if (viewModelCurrentDir != null) {
                currentDir = viewModelCurrentDir.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The fab is shown in modes 1 and 2
            boolean showFab = modeEquals1 || modeEquals2;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showFab ? 0x800L : 0x400L;
            }
            fabVisibility = showFab ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.fab.setVisibility(fabVisibility);
            this.mboundView5.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            LayoutAdjuster.applyOffset(this.list, listPadding);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // Applied only on a full invalidation, so later changes to expanded alter the list through
        // applyOffset alone.
        if ((dirtyFlags & 0x8L) != 0) {
            LayoutAdjuster.applyFabOffset(this.list,
                this.list.getResources().getDimension(R.dimen.fab_size)
                + this.list.getResources().getDimension(R.dimen.fab_margin));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for a currentDir change, a new view model or a full invalidation; currentDir
            // stays null when the view model or its field is absent.
            TextBindingAdapters.setText(this.titleText, currentDir);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelFileName((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Handles slot 0, the registered currentDir field; any whole-object change sets bit 0x1, which
     * leads to a rebind of the title text.
     */
    private boolean onChangeViewModelFileName(ObservableField<String> ViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then requests a rebind instead of binding
        // immediately.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(FileBrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
}
