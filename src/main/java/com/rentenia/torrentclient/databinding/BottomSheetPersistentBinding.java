/*
 * Holds the persistent bottom sheet's views as final public fields: an ImageView, four
 * LinearLayouts (llAddFile, llDeleteFile, llRestore, llShare) and two TextViews. A subclass passes
 * them to the constructor in field order, and each is assigned once.
 */
package com.rentenia.torrentclient.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetPersistentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llAddFile;

  @NonNull
  public final LinearLayout llDeleteFile;

  @NonNull
  public final LinearLayout llRestore;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvShare;

  /**
   * Arguments bind by position, so textView and tvShare, both TextView, can be swapped without a
   * compile error.
   */
  protected BottomSheetPersistentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      LinearLayout llAddFile,
      LinearLayout llDeleteFile,
      LinearLayout llRestore,
      LinearLayout llShare,
      TextView textView,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llAddFile = llAddFile;
    this.llDeleteFile = llDeleteFile;
    this.llRestore = llRestore;
    this.llShare = llShare;
    this.textView = textView;
    this.tvShare = tvShare;
  }
}
