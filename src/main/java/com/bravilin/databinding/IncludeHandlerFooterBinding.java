/*
 * Declares the binding for the include_handler_footer layout, exposing a container frame, an icon
 * view and a label view. It also holds six bindable values: a topped flag, top and comment counts,
 * and top, reply and share handlers. The setters are abstract, for a concrete subclass that stores
 * each value and updates the views, while the getters return the stored fields. The static inflate
 * and bind overloads pass R.layout.include_handler_footer to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.handlers.operations.IReply;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.handlers.operations.ITop;

public abstract class IncludeHandlerFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  /**
   * The fields are protected so subclass setters can assign them. Until set, they read as false, 0
   * or null through the getters.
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
  protected IReply mReply;

  @Bindable
  protected IShare mShare;

  /**
   * The label parameter is stored as labelView. _localFieldCount goes straight to ViewDataBinding
   * as the number of observable fields the subclass watches.
   */
  protected IncludeHandlerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout container, ImageView iconView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.labelView = label;
  }

  public abstract void setTopped(boolean Topped);

  public abstract void setTopCount(int TopCount);

  public abstract void setCommentCount(int CommentCount);

  public abstract void setTop(@Nullable ITop Top);

  public abstract void setShare(@Nullable IShare Share);

  public abstract void setReply(@Nullable IReply Reply);

  /**
   * Returns null until setReply has been given a handler.
   */
  @Nullable
  public IReply getReply() {
    return mReply;
  }

  @Nullable
  public IShare getShare() {
    return mShare;
  }

  @Nullable
  public ITop getTop() {
    return mTop;
  }

  public int getCommentCount() {
    return mCommentCount;
  }

  public int getTopCount() {
    return mTopCount;
  }

  public boolean isTopped() {
    return mTopped;
  }

  @NonNull
  public static IncludeHandlerFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, attaching to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHandlerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHandlerFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // With a null parent and no attach, the returned binding's root is not placed in any view
    // group.
    return (IncludeHandlerFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_handler_footer,
        null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHandlerFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
    return (IncludeHandlerFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_handler_footer,
        root, attachToRoot, component);
  }

  public static IncludeHandlerFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHandlerFooterBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
    // The view must come from include_handler_footer, since ViewDataBinding.bind looks up the
    // binding for that layout id.
    return (IncludeHandlerFooterBinding)ViewDataBinding.bind(component, view, R.layout.include_handler_footer);
  }
}
