/*
 * Builds the file picker binding from an inflated view tree. mapBindings fills a nine-slot array,
 * with slot 0 the root FrameLayout and slots 1 to 8 the views listed in sViewsWithIds. The private
 * constructor then casts slots 1 to 8 into the parent's fields in order. There are no variables or
 * observed fields, so the only mutable state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.rentenia.torrentclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;

/**
 * Binding for activity_file_picker with no variables. Executing bindings only clears the dirty flag.
 */
public class ActivityFilePickerBindingImpl extends ActivityFilePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the casts below: chipAudio is registered at slot 1,
        // so bindings[1] is cast to Chip; renumbering one entry without its cast could throw
        // ClassCastException or bind the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipAudio, 1);
        sViewsWithIds.put(R.id.chipFiles, 2);
        sViewsWithIds.put(R.id.chipGroup, 3);
        sViewsWithIds.put(R.id.chipImage, 4);
        sViewsWithIds.put(R.id.chipVideo, 5);
        sViewsWithIds.put(R.id.fabDone, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.loader, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFilePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: one root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFilePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then registers this binding on
        // the root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
