/*
 * Declares the public side of the include_footer_new binding: the container frame, five bindable
 * values with getters, and abstract setters. A concrete subclass implements each setter to store
 * the value and schedule a view update. The static inflate and bind methods pass
 * R.layout.include_footer_new to ViewDataBinding and cast the result to this type. When no
 * component is given, they fill in DataBindingUtil's default component.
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
import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.ITop;

public abstract class IncludeFooterNewBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this frame in after its view lookup. It is public so callers
   * can reach the frame directly.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The fields are protected so the subclass setters can write them. Each getter below returns the
   * last value set, which is false, 0 or null before any set.
   */
  @Bindable
  protected boolean mTopped;

  @Bindable
  protected int mTopCount;

  @Bindable
  protected int mCommentCount;

  @Bindable
  protected ITop mTop;

  @Bindable
  protected IComment mComment;

  protected IncludeFooterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setTopped(boolean Topped);

  public abstract void setTopCount(int TopCount);

  public abstract void setCommentCount(int CommentCount);

  public abstract void setTop(@Nullable ITop Top);

  public abstract void setComment(@Nullable IComment Comment);

  @Nullable
  public ITop getTop() {
    return mTop;
  }

  @Nullable
  public IComment getComment() {
    return mComment;
  }

  public boolean isTopped() {
    return mTopped;
  }

  public int getTopCount() {
    return mTopCount;
  }

  public int getCommentCount() {
    return mCommentCount;
  }

  @NonNull
  public static IncludeFooterNewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFooterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFooterNewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // With a null parent the layout is inflated detached, so the returned binding's root is not
    // added to any view group.
    return (IncludeFooterNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_footer_new, null,
        false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeFooterNewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
    return (IncludeFooterNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_footer_new, root,
        attachToRoot, component);
  }

  public static IncludeFooterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFooterNewBinding bind(@NonNull View view,
                                             @Nullable Object component) {
    // The view must come from include_footer_new, since ViewDataBinding.bind looks up the binding
    // for that layout id.
    return (IncludeFooterNewBinding)ViewDataBinding.bind(component, view, R.layout.include_footer_new);
  }
}
