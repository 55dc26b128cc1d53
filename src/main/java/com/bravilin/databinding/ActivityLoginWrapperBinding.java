/*
 * Declares the typed view fields of the activity_login_wrapper layout, plus static entry points
 * that inflate that layout or attach to a view already inflated from it. A subclass constructor
 * hands in the views, and they are fixed in final fields. The overloads without a component
 * argument fill in the default data binding component and forward to the overloads that take one.
 * Those overloads then call into ViewDataBinding with the layout resource id.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ActivityLoginWrapperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the local field count for the ViewDataBinding base and the views found in the
   * layout. The views are stored unchanged in the public fields.
   */
  protected ActivityLoginWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Group group, ImageView ivBack, ImageView ivQq, ImageView ivWechat,
      ImageView ivWeibo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.group = group;
    this.ivBack = ivBack;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLoginWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityLoginWrapperBinding>inflateInternal(inflater, R.layout.activity_login_wrapper, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, the root is added to parent. parent may be null only when
    // attachToParent is false.
    return ViewDataBinding.<ActivityLoginWrapperBinding>inflateInternal(inflater, R.layout.activity_login_wrapper, parent, attachToParent, bindingComponent);
  }

  public static ActivityLoginWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWrapperBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view of activity_login_wrapper and casts the result to
    // this type.
    return (ActivityLoginWrapperBinding)bind(bindingComponent, view, R.layout.activity_login_wrapper);
  }
}
