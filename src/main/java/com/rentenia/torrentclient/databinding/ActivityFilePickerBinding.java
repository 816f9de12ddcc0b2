/*
 * Holds the file picker screen's views as final public fields: four chips and a ChipGroup, a done
 * button, the RecyclerView list and a ProgressBar. A subclass maps them from the inflated layout
 * and passes them to the constructor, which stores each one once.
 */
package com.rentenia.torrentclient.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ActivityFilePickerBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipAudio;

  @NonNull
  public final Chip chipFiles;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipImage;

  @NonNull
  public final Chip chipVideo;

  @NonNull
  public final ExtendedFloatingActionButton fabDone;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loader;

  /**
   * Parameters come in field order; a subclass that swaps two Chip arguments still compiles but
   * binds the wrong view to each name.
   */
  protected ActivityFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipAudio,
      Chip chipFiles,
      ChipGroup chipGroup,
      Chip chipImage,
      Chip chipVideo,
      ExtendedFloatingActionButton fabDone,
      RecyclerView list,
      ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipAudio = chipAudio;
    this.chipFiles = chipFiles;
    this.chipGroup = chipGroup;
    this.chipImage = chipImage;
    this.chipVideo = chipVideo;
    this.fabDone = fabDone;
    this.list = list;
    this.loader = loader;
  }
}
