/*
 * Abstract base for the binding of R.layout.im2_message_list_fragment. It exposes only the
 * imListContainer frame and a bindable UserMessageViewModel. The inflate and bind overloads
 * resolve that layout through ViewDataBinding, and the short forms pass the default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.user.msg.UserMessageViewModel;

public abstract class Im2MessageListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imListContainer;

  /**
   * Set only through the subclass setter; getViewModel returns null until then.
   */
  @Bindable
  protected UserMessageViewModel viewModel;

  protected Im2MessageListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imListContainer = imListContainer;
  }

  /**
   * In the subclass this only stores the reference; it neither notifies listeners nor schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable UserMessageViewModel viewModel);

  @Nullable
  public UserMessageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static Im2MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Im2MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Im2MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<Im2MessageListFragmentBinding>inflateInternal(inflater, R.layout.im2_message_list_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static Im2MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<Im2MessageListFragmentBinding>inflateInternal(inflater, R.layout.im2_message_list_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated im2_message_list_fragment view and casts the base result to this
   * type.
   */
  public static Im2MessageListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Im2MessageListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (Im2MessageListFragmentBinding)bind(bindingComponent, view, R.layout.im2_message_list_fragment);
  }
}
