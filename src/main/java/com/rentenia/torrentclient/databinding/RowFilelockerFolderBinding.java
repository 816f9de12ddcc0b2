/*
 * Holds one folder row's views: the MaterialCardView card, two ImageViews ivImage and
 * ivImageError, and the TextView tvTitle, each assigned once by the constructor.
 */
package com.rentenia.torrentclient.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RowFilelockerFolderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageError;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the row's root view as card, so card and the root are the same view.
   */
  protected RowFilelockerFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card,
      ImageView ivImage,
      ImageView ivImageError,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivImage = ivImage;
    this.ivImageError = ivImageError;
    this.tvTitle = tvTitle;
  }
}
