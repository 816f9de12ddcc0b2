/*
 * Holds the views of one grid row, a card with two image views, a thumbnail, and name and size
 * texts, in final fields that a subclass fills once through its constructor.
 */
package com.rentenia.torrentclient.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RowFilesPickerGridBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final ImageView ivErr;
    public final ImageView ivIcon;
    public final TextView name;
    public final ImageView thumbnail;
    public final TextView tvSize;

    protected RowFilesPickerGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card, ImageView ivErr, ImageView ivIcon, TextView name
        , ImageView thumbnail, TextView tvSize) {
        // ViewDataBinding keeps the root and the count of local fields it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.ivErr = ivErr;
        this.ivIcon = ivIcon;
        this.name = name;
        this.thumbnail = thumbnail;
        this.tvSize = tvSize;
    }
}
