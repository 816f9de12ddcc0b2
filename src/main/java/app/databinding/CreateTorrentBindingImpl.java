/*
 * Binds the torrent-creation form to a TorrentCreatorViewModel in both directions. setViewModel
 * and onFieldChange only record what changed, as bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, reads just the values whose bits are set from
 * viewModel.formData and from the build-state and progress LiveData, and writes them to the views.
 * On a full refresh it also installs inverse listeners, which copy user edits from four text
 * fields and three checkboxes back into formData. While the build state is BUILDING, the progress
 * bar is shown and the form container is hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.rentenia.torrentclient.R;

import app.torrentcreator.TorrentCreatorFormData;
import app.torrentcreator.TorrentCreatorViewModel;

public class CreateTorrentBindingImpl extends AbstractCreateTorrentBinding {
  /**
   * There are no included layouts, so mapBindings receives null and every slot holds a plain view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slots 11 to 18 are views found by id. Slots 0 to 10 are views carrying binding expressions,
    // found by their binding tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_file_or_dir_path, 11);
    sViewsWithIds.put(R.id.folder_chooser_button, 12);
    sViewsWithIds.put(R.id.file_chooser_button, 13);
    sViewsWithIds.put(R.id.layout_skip_files, 14);
    sViewsWithIds.put(R.id.layout_tracker_urls, 15);
    sViewsWithIds.put(R.id.layout_web_seed_urls, 16);
    sViewsWithIds.put(R.id.pieces_size, 17);
    sViewsWithIds.put(R.id.layout_comments, 18);
  }

  // views
  private final NestedScrollView scrollView;

  private final LinearLayout rootLayout;

  /**
   * Bit map: 0x1 whole formData, 0x2 build state, 0x4 progress, 0x8 viewModel, 0x10 to 0x800 one
   * formData property each, and 0x1000 full refresh. The initial -1 is replaced by invalidateAll
   * in the constructor.
   */
  private long mDirtyFlags = -1L;

  public CreateTorrentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // There are 19 slots, indices 0 to 18 in the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private CreateTorrentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three local fields match onFieldChange: 0 is formData, 1 is the build-state LiveData and
    // 2 is the progress LiveData. Arguments follow the superclass parameter order, so the slot
    // numbers jump around.
    super(bindingComponent, root, 3
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.ImageButton) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.ImageButton) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.Spinner) bindings[17]
        , (android.widget.CheckBox) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (android.widget.CheckBox) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        );
    // Each bound view's tag is cleared once mapBindings has matched it to its slot.
    this.pathEdit.setTag(null);
    this.progressBar.setTag(null);
    this.pieceCountEdit.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    // Slot 2 is the form container whose visibility flips with the build state; slot 0, the scroll
    // view, is the root.
    this.rootLayout = (LinearLayout) bindings[2];
    this.rootLayout.setTag(null);
    this.recursiveCheck.setTag(null);
    this.privateCheck.setTag(null);
    this.trackerEdit.setTag(null);
    this.webSeedCheck.setTag(null);
    this.commentsEdit.setTag(null);
    this.piecesSizeEdit.setTag(null);
    setRootTag(root);
    // The constructor ends with a full refresh, so the first executeBindings reads every value and
    // installs the inverse listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1000 appears in every mask in executeBindings, so this bit alone causes all values to
        // be reread and all observers to be registered again.
        mDirtyFlags = 0x1000L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any id other than 35 is rejected with false, and viewModel is left untouched.
      if (35 == variableId) {
          setViewModel((app.torrentcreator.TorrentCreatorViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(app.torrentcreator.TorrentCreatorViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of masks 0x1ff9, 0x100a and 0x100c, so a new model rereads formData, the build
      // state and the progress.
      mDirtyFlags |= 0x8L;
    }
    // Observers of this binding hear about the new model first; requestRebind then schedules
    // executeBindings instead of binding at once.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onConfigChanged((app.torrentcreator.TorrentCreatorFormData) object, fieldId);
      case 1 :
        return onStateChanged((androidx.lifecycle.LiveData<app.torrentcreator.TorrentCreatorViewModel.BuildState>) object, fieldId);
      case 2 :
        return onProgressChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onConfigChanged(app.torrentcreator.TorrentCreatorFormData Config, int fieldId) {
    // fieldId 0 means the whole formData changed. It sets 0x1, which every formData property mask
    // contains, so all eight properties are reread.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 25) {
      // Each other fieldId sets one bit that only one property mask tests. For example, 25 sets
      // 0x10, which appears only in 0x1019, so only the piece count is reread and written to
      // pieceCountEdit.
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 29) {
      // 29 maps to 0x20, which only the webSeed mask 0x1029 tests.
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 22) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 19) {
      // 19 maps to 0x80, which only the recursive mask 0x1089 tests.
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 27) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 33) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 36) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 3) {
      // 3 maps to 0x800, which only the path mask 0x1809 tests.
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    // Unlisted field ids return false and leave the flags unchanged, so no rebind follows.
    return false;
  }
  private boolean onStateChanged(androidx.lifecycle.LiveData<app.torrentcreator.TorrentCreatorViewModel.BuildState> State, int fieldId) {
    // A LiveData value change arrives as fieldId 0, so any new build state sets 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onProgressChanged(androidx.lifecycle.LiveData<java.lang.Integer> Progress, int fieldId) {
    // In the same way, each new progress value sets 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String torrentCreatorFormDataPath = null;
    String torrentCreatorFormDataTracker = null;
    LiveData<TorrentCreatorViewModel.BuildState> viewModelBuildState = null;
    boolean torrentCreatorFormDataRecursive = false;
    LiveData<Integer> viewModelProgress = null;
    boolean viewModelBuildStateBuilding = false;
    String torrentCreatorFormDataComments = null;
    String torrentCreatorFormDataPiecesSize = null;
    TorrentCreatorFormData torrentCreatorFormData = null;
    String torrentCreatorFormDataPieceCount = null;
    int progressViewModelGetValueInt0 = 0;
    boolean torrentCreatorFormDataWebSeed = false;
    boolean torrentCreatorFormDataIsPrivate = false;
    int progressBarVisibility = 0;
    int rootLayoutVisibility = 0;

    // Taking and clearing the flags in one locked step means a change that arrives while views are
    // being updated sets fresh bits in mDirtyFlags. That change is handled in a later pass rather
    // than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so every step of this pass uses the same model even if setViewModel
    // runs in the meantime.
    TorrentCreatorViewModel viewModel = this.viewModel;
    // 0x1fff covers all thirteen input bits; with none of them set, nothing is read or written.
    if ((dirtyFlags & 0x1fffL) != 0) {
      // 0x1ff9 is every bit except 0x2 and 0x4, so a pure build-state or progress change skips
      // formData entirely.
      if ((dirtyFlags & 0x1ff9L) != 0) {
        if (viewModel != null) {
          // With a null viewModel, formData stays null and every property keeps its default of
          // null or false, so the views below are cleared.
          torrentCreatorFormData = viewModel.formData;
        }
        // Slot 0 now observes this formData, replacing any earlier one; with null it observes
        // nothing.
        updateRegistration(0, torrentCreatorFormData);

        // Each property mask is 0x1000, 0x8 and 0x1 plus that property's own bit; for recursive
        // that gives 0x1089.
        if ((dirtyFlags & 0x1089L) != 0 && torrentCreatorFormData != null) {
          torrentCreatorFormDataRecursive = torrentCreatorFormData.isRecursive();
        }
        if ((dirtyFlags & 0x1209L) != 0 && torrentCreatorFormData != null) {
          torrentCreatorFormDataComments = torrentCreatorFormData.getComments();
        }
        if ((dirtyFlags & 0x1109L) != 0 && torrentCreatorFormData != null) {
          torrentCreatorFormDataTracker = torrentCreatorFormData.getTracker();
        }
        if ((dirtyFlags & 0x1029L) != 0 && torrentCreatorFormData != null) {
          torrentCreatorFormDataWebSeed = torrentCreatorFormData.isWebSeed();
        }
        if ((dirtyFlags & 0x1409L) != 0 && torrentCreatorFormData != null) {
          torrentCreatorFormDataPiecesSize = torrentCreatorFormData.getPiecesSize();
        }
        if ((dirtyFlags & 0x1019L) != 0 && torrentCreatorFormData != null) {
          torrentCreatorFormDataPieceCount = torrentCreatorFormData.getPieceCount();
        }
        if ((dirtyFlags & 0x1049L) != 0 && torrentCreatorFormData != null) {
          torrentCreatorFormDataIsPrivate = torrentCreatorFormData.isPrivate();
        }
        if ((dirtyFlags & 0x1809L) != 0 && torrentCreatorFormData != null) {
          torrentCreatorFormDataPath = torrentCreatorFormData.getPath();
        }
      }
      // 0x100a is a full refresh, a new model or a build-state change.
      if ((dirtyFlags & 0x100aL) != 0) {
        if (viewModel != null) {
          viewModelBuildState = viewModel.getBuildState();
        }
        // Observing the LiveData in slot 1 makes each new value reach onStateChanged.
        updateLiveDataRegistration(1, viewModelBuildState);

        // A null LiveData, a null value or a null status all compare unequal to BUILDING, so in
        // those cases the form stays visible.
        TorrentCreatorViewModel.BuildState viewModelBuildStateValue = null;
        if (viewModelBuildState != null) {
          viewModelBuildStateValue = viewModelBuildState.getValue();
        }

        // the progress bar replaces the form while a torrent is being built
        viewModelBuildStateBuilding = (viewModelBuildStateValue != null ? viewModelBuildStateValue.status : null)
            == TorrentCreatorViewModel.BuildState.Status.BUILDING;
        if (viewModelBuildStateBuilding) {
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
        }
        else {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
        }
        // For example, a BUILDING status gives the bar VISIBLE and the form GONE; any other status
        // reverses both.
        progressBarVisibility = viewModelBuildStateBuilding ? View.VISIBLE : View.GONE;
        rootLayoutVisibility = viewModelBuildStateBuilding ? View.GONE : View.VISIBLE;
      }
      // 0x100c is a full refresh, a new model or a progress change.
      if ((dirtyFlags & 0x100cL) != 0) {
        if (viewModel != null) {
          viewModelProgress = viewModel.getProgress();
        }
        updateLiveDataRegistration(2, viewModelProgress);

        Integer viewModelProgressValue = null;
        if (viewModelProgress != null) {
          viewModelProgressValue = viewModelProgress.getValue();
        }
        // A missing LiveData or a missing value maps to 0, so the bar reads empty until a value is
        // posted.
        progressViewModelGetValueInt0 = viewModelProgressValue != null ? viewModelProgressValue : 0;
      }
    }
    // The adapter returns early when the text already matches. Because of this, a value that came
    // from the field's own watcher is not written back again in a loop.
    if ((dirtyFlags & 0x1809L) != 0) {
      TextViewBindingAdapter.setText(this.pathEdit, torrentCreatorFormDataPath);
    }
    // Watchers and check listeners are installed only on a full refresh, not on each change; the
    // same listener objects are reused every time.
    if ((dirtyFlags & 0x1000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pathEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pathEditandroidTextAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.recursiveCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, recursiveCheckandroidCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.privateCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, privateCheckandroidCheckedAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.trackerEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, trackerEditandroidTextAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.webSeedCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, webSeedCheckandroidCheckedAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentsEditandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.piecesSizeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, piecesSizeEditandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x100cL) != 0) {
      // progressBar receives the value whether or not it is visible at that moment.
      this.progressBar.setProgress(progressViewModelGetValueInt0);
    }
    if ((dirtyFlags & 0x100aL) != 0) {
      this.progressBar.setVisibility(progressBarVisibility);
      this.rootLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0x1019L) != 0) {
      // pieceCountEdit gets text but no watcher, so edits typed there do not reach formData.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pieceCountEdit, torrentCreatorFormDataPieceCount);
    }
    if ((dirtyFlags & 0x1089L) != 0) {
      // The checkbox adapter calls setChecked only when the state differs, so a rebind that
      // changes nothing does not fire the listener.
      CompoundButtonBindingAdapter.setChecked(this.recursiveCheck, torrentCreatorFormDataRecursive);
    }
    if ((dirtyFlags & 0x1049L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.privateCheck, torrentCreatorFormDataIsPrivate);
    }
    if ((dirtyFlags & 0x1109L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackerEdit, torrentCreatorFormDataTracker);
    }
    if ((dirtyFlags & 0x1029L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.webSeedCheck, torrentCreatorFormDataWebSeed);
    }
    if ((dirtyFlags & 0x1209L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsEdit, torrentCreatorFormDataComments);
    }
    if ((dirtyFlags & 0x1409L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.piecesSizeEdit, torrentCreatorFormDataPiecesSize);
    }
  }
  /**
   * Copies pathEdit's text into formData.path. When viewModel or formData is null, the edit is
   * dropped and the model is unchanged.
   */
  private androidx.databinding.InverseBindingListener pathEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formData.path
            //         is viewModel.formData.path = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pathEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.torrentcreator.TorrentCreatorViewModel viewModel = CreateTorrentBindingImpl.this.viewModel;
            // viewModel.formData != null
            boolean viewModelFormDataJavaLangObjectNull = false;
            // viewModel.formData
            app.torrentcreator.TorrentCreatorFormData viewModelFormData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFormData = viewModel.formData;
                viewModelFormDataJavaLangObjectNull = (viewModelFormData) != (null);
                if (viewModelFormDataJavaLangObjectNull) {
                    viewModelFormData.setPath(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * Mirrors the recursive checkbox into formData through setRecursive, using the box's state after
   * the click.
   */
  private androidx.databinding.InverseBindingListener recursiveCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formData.recursive
            //         is viewModel.formData.recursive = callbackArg_0
            boolean callbackArg_0 = recursiveCheck.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.torrentcreator.TorrentCreatorViewModel viewModel = CreateTorrentBindingImpl.this.viewModel;
            // viewModel.formData != null
            boolean viewModelFormDataJavaLangObjectNull = false;
            // viewModel.formData
            app.torrentcreator.TorrentCreatorFormData viewModelFormData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFormData = viewModel.formData;
                viewModelFormDataJavaLangObjectNull = (viewModelFormData) != (null);
                if (viewModelFormDataJavaLangObjectNull) {
                    viewModelFormData.setRecursive(((boolean) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * Writes the private checkbox state through setPrivate, the setter paired with the isPrivate
   * getter read in executeBindings.
   */
  private androidx.databinding.InverseBindingListener privateCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formData.isPrivate
            //         is viewModel.formData.isPrivate = callbackArg_0
            boolean callbackArg_0 = privateCheck.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.torrentcreator.TorrentCreatorViewModel viewModel = CreateTorrentBindingImpl.this.viewModel;
            // viewModel.formData != null
            boolean viewModelFormDataJavaLangObjectNull = false;
            // viewModel.formData
            app.torrentcreator.TorrentCreatorFormData viewModelFormData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFormData = viewModel.formData;
                viewModelFormDataJavaLangObjectNull = (viewModelFormData) != (null);
                if (viewModelFormDataJavaLangObjectNull) {
                    viewModelFormData.setPrivate(((boolean) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * Applies the same null-guarded copy to trackerEdit; the text goes to setTracker as typed, with
   * no trimming here.
   */
  private androidx.databinding.InverseBindingListener trackerEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formData.tracker
            //         is viewModel.formData.tracker = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(trackerEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.formData != null
            boolean viewModelFormDataJavaLangObjectNull = false;
            // viewModel
            app.torrentcreator.TorrentCreatorViewModel viewModel = CreateTorrentBindingImpl.this.viewModel;
            // viewModel.formData
            app.torrentcreator.TorrentCreatorFormData viewModelFormData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFormData = viewModel.formData;
                viewModelFormDataJavaLangObjectNull = (viewModelFormData) != (null);
                if (viewModelFormDataJavaLangObjectNull) {
                    viewModelFormData.setTracker(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * The checkbox counterpart for webSeed, written back through setWebSeed.
   */
  private androidx.databinding.InverseBindingListener webSeedCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formData.webSeed
            //         is viewModel.formData.webSeed = callbackArg_0
            boolean callbackArg_0 = webSeedCheck.isChecked();
            // viewModel.formData != null
            boolean viewModelFormDataJavaLangObjectNull = false;
            // viewModel.formData
            app.torrentcreator.TorrentCreatorFormData viewModelFormData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.torrentcreator.TorrentCreatorViewModel viewModel = CreateTorrentBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFormData = viewModel.formData;
                viewModelFormDataJavaLangObjectNull = (viewModelFormData) != (null);
                if (viewModelFormDataJavaLangObjectNull) {
                    viewModelFormData.setWebSeed(((boolean) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * Copies commentsEdit's text into formData through setComments.
   */
  private androidx.databinding.InverseBindingListener commentsEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formData.comments
            //         is viewModel.formData.comments = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentsEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.formData != null
            boolean viewModelFormDataJavaLangObjectNull = false;
            // viewModel
            app.torrentcreator.TorrentCreatorViewModel viewModel = CreateTorrentBindingImpl.this.viewModel;
            // viewModel.formData
            app.torrentcreator.TorrentCreatorFormData viewModelFormData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFormData = viewModel.formData;
                viewModelFormDataJavaLangObjectNull = (viewModelFormData) != (null);
                if (viewModelFormDataJavaLangObjectNull) {
                    viewModelFormData.setComments(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * piecesSizeEdit's text is stored as a String through setPiecesSize; no number parsing happens
   * here.
   */
  private androidx.databinding.InverseBindingListener piecesSizeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formData.piecesSize
            //         is viewModel.formData.piecesSize = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(piecesSizeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.torrentcreator.TorrentCreatorViewModel viewModel = CreateTorrentBindingImpl.this.viewModel;
            // viewModel.formData != null
            boolean viewModelFormDataJavaLangObjectNull = false;
            // viewModel.formData
            app.torrentcreator.TorrentCreatorFormData viewModelFormData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFormData = viewModel.formData;
                viewModelFormDataJavaLangObjectNull = (viewModelFormData) != (null);
                if (viewModelFormDataJavaLangObjectNull) {
                    viewModelFormData.setPiecesSize(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
