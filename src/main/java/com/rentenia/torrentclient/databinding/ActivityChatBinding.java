/*
 * Binding base for the activity_chat layout, holding final references to its chat list, text
 * field, buttons and mute holder. These are assigned once from the subclass. All static inflate
 * and bind overloads reach ViewDataBinding with R.layout.activity_chat, and the shorter ones pass
 * DataBindingUtil's default component.
 */
package com.rentenia.torrentclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.torrentclient.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibImage;

  @NonNull
  public final LinearLayout llMuteHolder;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ImageButton send;

  @NonNull
  public final EditText text;

  /**
   * The five views must arrive in this parameter order; _localFieldCount is forwarded untouched.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibImage, LinearLayout llMuteHolder, RecyclerView rvChat, ImageButton send,
      EditText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibImage = ibImage;
    this.llMuteHolder = llMuteHolder;
    this.rvChat = rvChat;
    this.send = send;
    this.text = text;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not attached anywhere.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_chat layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
