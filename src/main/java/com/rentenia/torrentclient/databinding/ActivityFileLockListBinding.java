/*
 * Binding base for activity_file_lock_list, holding that layout's list and floating action button
 * as final fields set once at construction. Its inflate and bind overloads call ViewDataBinding
 * with the layout's id. The overloads without a component use DataBindingUtil's default.
 */
package com.rentenia.torrentclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityFileLockListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The button comes before the list in this parameter order, and the subclass must pass them the
   * same way.
   */
  protected ActivityFileLockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityFileLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is returned unattached and root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityFileLockListBinding>inflateInternal(inflater, R.layout.activity_file_lock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller attaches the result.
    return ViewDataBinding.<ActivityFileLockListBinding>inflateInternal(inflater, R.layout.activity_file_lock_list, null, false, component);
  }

  public static ActivityFileLockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileLockListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_file_lock_list layout, or the cast fails.
    return (ActivityFileLockListBinding)bind(component, view, R.layout.activity_file_lock_list);
  }
}
