/*
 * Base binding that exposes six views of a folder details screen, two floating action buttons, an
 * image, a menu layout, a RecyclerView list and a text view. They are final public fields assigned
 * once by a subclass constructor.
 */
package com.rentenia.torrentclient.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityFolderDetailsBinding extends ViewDataBinding {
  public final ExtendedFloatingActionButton extendedFab;

  public final FloatingActionButton floatingActionButton;

  public final ImageView imageView;

  public final LinearLayout menu;

  public final RecyclerView rvList;

  public final TextView textView;

  protected ActivityFolderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton extendedFab, FloatingActionButton floatingActionButton,
      ImageView imageView, LinearLayout menu, RecyclerView rvList, TextView textView) {
    // The superclass gets the binding component, root view and count of observed local fields; the
    // views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.extendedFab = extendedFab;
    this.floatingActionButton = floatingActionButton;
    this.imageView = imageView;
    this.menu = menu;
    this.rvList = rvList;
    this.textView = textView;
  }
}
