/*
 * Binds a settings form to an ItemSettings object in both directions. executeBindings copies the
 * model's enabled, autoStart, name, url, path and verify values, plus settings.state and
 * settings.addMode, into check boxes, edit texts and visibilities. Six inverse listeners write
 * user edits back through the model's setters. Observers on settings.state (slot 0) and
 * settings.model (slot 1) turn property changes into mDirtyFlags bits through onFieldChange, as do
 * setSettings and invalidateAll. Each pass snapshots and clears the bits, updates only the views
 * whose mask overlaps them, and attaches listeners on a full-rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding extends ExpandableFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9–12 come from the ids listed here; the root scroll view is slot 0 of the
     * thirteen-slot array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.layout_name, 9);
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.layout_url, 10);
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.expandable_layout, 11);
        sViewsWithIds.put(com.rentenia.torrentclient.R.id.divider, 12);
    }
    // views
    private final NestedScrollView mScrollView;
    // Inverse Binding Event Handlers
    private InverseBindingListener mSwitchListener = new InverseBindingListener() {
        // mSwitchListener reads enabledCheckBox's checked state and pushes it into
        // settings.model.setEnabled. When settings or its model is null, the user's toggle is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of settings.model.enabled
            boolean callbackArg_0 = enabledCheckBox.isChecked();
            // Each listener reads this.settings when it fires rather than when it was created, so
            // it always writes into whatever object setSettings last stored.
            viewmodel.ItemSettings settings = SettingsBinding.this.settings;
            if (settings != null) {
                viewmodel.SettingsModel model = settings.model;
                if (model != null) {
                    model.setEnabled(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes autoStartCheckBox's checked state through setAutoStart, and skips the write when
     * settings or its model is null.
     */
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.model.autoStart
            boolean callbackArg_0 = autoStartCheckBox.isChecked();
            viewmodel.ItemSettings settings = SettingsBinding.this.settings;
            if (settings != null) {
                viewmodel.SettingsModel model = settings.model;
                if (model != null) {
                    model.setAutoStart(callbackArg_0);
                }
            }
        }
    };
    /**
     * Called through the text watcher attached to nameEdit in executeBindings; it stores the
     * edit's current text via setName, or drops it when settings or its model is null.
     */
    private InverseBindingListener mNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.model.name
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            viewmodel.ItemSettings settings = SettingsBinding.this.settings;
            if (settings != null) {
                viewmodel.SettingsModel model = settings.model;
                if (model != null) {
                    model.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does for urlEdit and setUrl what mNameListener does for the name field, with the same null
     * checks.
     */
    private InverseBindingListener mUrlListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.model.url
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(urlEdit);
            viewmodel.ItemSettings settings = SettingsBinding.this.settings;
            if (settings != null) {
                viewmodel.SettingsModel model = settings.model;
                if (model != null) {
                    model.setUrl(callbackArg_0);
                }
            }
        }
    };
    /**
     * Despite its name, this listener is attached to pathEdit and stores that text through
     * setPath.
     */
    private InverseBindingListener mTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.model.path
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pathEdit);
            viewmodel.ItemSettings settings = SettingsBinding.this.settings;
            if (settings != null) {
                viewmodel.SettingsModel model = settings.model;
                if (model != null) {
                    model.setPath(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to verifyCheckBox, it stores the checked state through setVerify, not setAutoStart.
     */
    private InverseBindingListener mAutoStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.model.verify
            boolean callbackArg_0 = verifyCheckBox.isChecked();
            viewmodel.ItemSettings settings = SettingsBinding.this.settings;
            if (settings != null) {
                viewmodel.SettingsModel model = settings.model;
                if (model != null) {
                    model.setVerify(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0–9 follow the mapping at the end; bits 0x400–0x2000 are only ever set on the local
     * copy inside executeBindings. Starting at -1 keeps a pass pending until the constructor
     * narrows the value to 0x200.
     */
    private long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots used by updateRegistration: 0
        // for settings.state and 1 for settings.model.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.ImageButton) bindings[3]
                , (android.view.View) bindings[12]
                , (android.widget.CheckBox) bindings[5]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.CheckBox) bindings[8]
        );
        this.enabledCheckBox.setTag(null);
        this.expandButton.setTag(null);
        this.autoStartCheckBox.setTag(null);
        this.nameEdit.setTag(null);
        this.nameLayout.setTag(null);
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.urlEdit.setTag(null);
        this.pathEdit.setTag(null);
        this.verifyCheckBox.setTag(null);
        setRootTag(root);
        // Construction ends with the full-rebind bit set, so the first pass attaches all listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 alone satisfies every mask in executeBindings because each mask
                // contains it, so all views are refreshed and the listeners are attached again.
                mDirtyFlags = 0x200L;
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
    public void setSettings(@Nullable viewmodel.ItemSettings Settings) {
        // Sets only bit 0x4, which every value mask includes. Replacing settings re-reads state,
        // addMode and all model fields and re-registers both observables, but does not reattach
        // the listeners, which are tied to 0x200.
        this.settings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A mismatch between these cases
        // and the registrations would cast the wrong object and throw.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSettingsChanged((viewmodel.SettingsModel) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ObservableBoolean state, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingsChanged(viewmodel.SettingsModel Model, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // url
        else if (fieldId == 17) {
            // Each property id sets one bit that only its own view's mask contains. For example,
            // fieldId 17 sets 0x8, and only the 0x20e block rewrites urlEdit.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // path
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // enabled
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // autoStart
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // name
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // verify
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits and cause another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.ItemSettings settings = this.settings;
        boolean modelEnabled = false;
        int settingsAddModeAddModeAddInt0View0View8View0;
        boolean modelAutoStart;
        java.lang.String modelName;
        int stateViewViewGone;
        java.lang.String modelPath;
        java.lang.String modelUrl;
        boolean modelVerify;
        // Worked example, with only autoStart changed (0x40): this block runs, 0x204 and 0x205
        // fail, and 0x3fe passes. getAutoStart is the only getter called, since 0x40 hits just
        // 0x246. Below, only autoStartCheckBox's checked state is set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // expandButton defaults to GONE and becomes VISIBLE only when settings.state holds
            // true; a missing state reads as false.
            stateViewViewGone = View.GONE;
            if ((dirtyFlags & 0x204L) != 0) {
                // read settings.addMode == AddMode.ADD
                boolean settingsAddModeAdd = (settings != null ? settings.getAddMode() : null) == viewmodel.ItemSettings.AddMode.ADD;
                if ((dirtyFlags & 0x204L) != 0) {
                    if (settingsAddModeAdd) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // A null settings yields null, which never equals AddMode.ADD, so
                // autoStartCheckBox is hidden. addMode ADD gives VISIBLE; any other value gives
                // GONE.
                settingsAddModeAddModeAddInt0View0View8View0 = settingsAddModeAdd ? View.VISIBLE : View.GONE;
            } else {
                settingsAddModeAddModeAddInt0View0View8View0 = 0;
            }
            if ((dirtyFlags & 0x205L) != 0) {
                // read settings.state
                ObservableBoolean state = settings != null ? settings.state : null;
                // Moves the slot-0 observer to the current state object, or removes it when
                // settings is null, so a replaced state stops triggering onStateChanged.
                updateRegistration(0, state);
                boolean stateValue = state != null ? state.get() : false;
                if ((dirtyFlags & 0x205L) != 0) {
                    if (stateValue) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (stateValue) {
                    stateViewViewGone = View.VISIBLE;
                }
            } else {
                stateViewViewGone = 0;
            }
            // 0x3fe excludes only the state bit, so a pass caused solely by a state change skips
            // reading the model.
            if ((dirtyFlags & 0x3feL) != 0) {
                // read settings.model
                viewmodel.SettingsModel settingsModel = settings != null ? settings.model : null;
                // Keeps slot 1 on the current settings.model in the same way, so property changes
                // of a new model reach onSettingsChanged.
                updateRegistration(1, settingsModel);
                // Each getter runs only when its mask overlaps the dirty bits and the model
                // exists; otherwise the value falls back to false or null. When the mask misses,
                // the matching view block below is skipped, so that fallback is never written.
                modelAutoStart = (dirtyFlags & 0x246L) != 0 && settingsModel != null ? settingsModel.getAutoStart() : false;
                modelUrl = (dirtyFlags & 0x20eL) != 0 && settingsModel != null ? settingsModel.getUrl() : null;
                modelPath = (dirtyFlags & 0x216L) != 0 && settingsModel != null ? settingsModel.getPath() : null;
                modelName = (dirtyFlags & 0x286L) != 0 && settingsModel != null ? settingsModel.getName() : null;
                modelVerify = (dirtyFlags & 0x306L) != 0 && settingsModel != null ? settingsModel.getVerify() : false;
                // When skipped, modelEnabled keeps its declared false. A null model under 0x4 or
                // 0x2 therefore unchecks enabledCheckBox and disables the dependent views.
                if ((dirtyFlags & 0x226L) != 0 && settingsModel != null) {
                    modelEnabled = settingsModel.isEnabled();
                }
            } else {
                modelAutoStart = false;
                modelVerify = false;
                modelName = null;
                modelUrl = null;
                modelPath = null;
            }
        } else {
            // With no bit of 0x3ff set, no block below matches, so these defaults are never
            // written to views.
            stateViewViewGone = 0;
            settingsAddModeAddModeAddInt0View0View8View0 = 0;
            modelAutoStart = false;
            modelVerify = false;
            modelName = null;
            modelUrl = null;
            modelPath = null;
        }
        // enabled drives enabledCheckBox's checked state and whether autoStartCheckBox, nameLayout
        // and verifyCheckBox accept input; urlEdit and pathEdit are not touched here.
        if ((dirtyFlags & 0x226L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, modelEnabled);
                this.autoStartCheckBox.setEnabled(modelEnabled);
                this.nameLayout.setEnabled(modelEnabled);
                this.verifyCheckBox.setEnabled(modelEnabled);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // The null first argument chains no plain OnCheckedChangeListener, so the inverse
                // listener is the only callback these check boxes get from this binding.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enabledCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mSwitchListener);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoStartCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedListener);
                // The before, on and after callbacks are all null, so only the inverse listener
                // reacts to edits in the name, url and path fields.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNameListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mUrlListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pathEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTitleListener);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.verifyCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mAutoStartListener);
        }
        if ((dirtyFlags & 0x205L) != 0) {

                this.expandButton.setVisibility(stateViewViewGone);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // The visibility follows addMode and is recomputed only when settings is replaced
                // or on a full rebind.
                this.autoStartCheckBox.setVisibility(settingsAddModeAddModeAddInt0View0View8View0);
        }
        // Each of the five value blocks tests model (0x2), settings (0x4), full (0x200) and that
        // property's own bit; for example 0x246 adds autoStart's 0x40 and 0x286 adds name's 0x80.
        if ((dirtyFlags & 0x246L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoStartCheckBox, modelAutoStart);
        }
        if ((dirtyFlags & 0x286L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, modelName);
        }
        if ((dirtyFlags & 0x20eL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlEdit, modelUrl);
        }
        if ((dirtyFlags & 0x216L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pathEdit, modelPath);
        }
        if ((dirtyFlags & 0x306L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.verifyCheckBox, modelVerify);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settings.state
        flag 1 (0x2L): settings.model
        flag 2 (0x4L): settings
        flag 3 (0x8L): settings.model.url
        flag 4 (0x10L): settings.model.path
        flag 5 (0x20L): settings.model.enabled
        flag 6 (0x40L): settings.model.autoStart
        flag 7 (0x80L): settings.model.name
        flag 8 (0x100L): settings.model.verify
        flag 9 (0x200L): all
    flag mapping end*/
}
