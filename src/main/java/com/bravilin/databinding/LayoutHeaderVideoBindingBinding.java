/*
 * Declares the binding for layout_header_video_binding, which exposes constraintRoot, a
 * ConstraintLayout, and videoContainer, a FrameLayout, and no variables. The inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated. In both cases the data-binding runtime builds the concrete object, which is
 * cast to this type. The two-argument inflate and bind forms supply DataBindingUtil's default
 * component and call the overloads that take a component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class LayoutHeaderVideoBindingBinding extends ViewDataBinding {
  /**
   * Both view fields are final, set once by the constructor from the views its subclass maps out
   * of the root, and callers may read them without a null check.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout videoContainer;

  protected LayoutHeaderVideoBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, FrameLayout videoContainer) {
    // _localFieldCount tells ViewDataBinding how many observable slots to keep listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static LayoutHeaderVideoBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderVideoBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Because no parent is given, the inflated root is not attached anywhere and gets no layout
    // params from a parent. The caller adds binding.getRoot() itself.
    return (LayoutHeaderVideoBindingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_video_binding, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutHeaderVideoBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderVideoBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LayoutHeaderVideoBindingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_video_binding, root, attachToRoot, _bindingComponent);
  }

  public static LayoutHeaderVideoBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderVideoBindingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // bind does no inflating; it uses the layout id to pick the binding for a view that already
    // exists.
    return (LayoutHeaderVideoBindingBinding)bind(_bindingComponent, view, R.layout.layout_header_video_binding);
  }
}
