/*
 * Binding base for activity_file_locker_image_showcase, exposing the layout's ViewPagerFixed pager
 * as a final field set once in the constructor. Inflation and binding go through ViewDataBinding
 * with this layout's id. The overloads that take no component use DataBindingUtil's default one.
 */
package com.rentenia.torrentclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.ui.views.ViewPagerFixed;

public abstract class ActivityFileLockerImageShowcaseBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerFixed vpImage;

  /**
   * _localFieldCount passes straight to the base class; only the pager is stored here.
   */
  protected ActivityFileLockerImageShowcaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPagerFixed vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpImage = vpImage;
  }

  @NonNull
  public static ActivityFileLockerImageShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileLockerImageShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFileLockerImageShowcaseBinding>inflateInternal(inflater, R.layout.activity_file_locker_image_showcase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileLockerImageShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileLockerImageShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view stands alone until the caller attaches it.
    return ViewDataBinding.<ActivityFileLockerImageShowcaseBinding>inflateInternal(inflater, R.layout.activity_file_locker_image_showcase, null, false, component);
  }

  public static ActivityFileLockerImageShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileLockerImageShowcaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_file_locker_image_showcase layout for the cast
    // to succeed.
    return (ActivityFileLockerImageShowcaseBinding)bind(component, view, R.layout.activity_file_locker_image_showcase);
  }
}
