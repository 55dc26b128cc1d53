/*
 * Declares the typed holder for the footer layout, made of one FrameLayout plus comment and top
 * handlers, a topped state and two counts. Unlike the comment bar, the state and counts are
 * primitives, so before any setter runs the getters return false and 0 rather than null. The
 * setters are abstract, so storing and refreshing are left to the subclass. The static inflate and
 * bind overloads all end in ViewDataBinding calls with R.layout.include_footer.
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

/**
 * Values change only through the abstract setters, so an implementation can react to each change,
 * while the getters return the stored field as is.
 */
public abstract class IncludeFooterBinding extends ViewDataBinding {
  /**
   * The only view this layout exposes; it is final and non-null once constructed.
   */
  @NonNull
  public final FrameLayout footerLayout;

  /**
   * The handlers are nullable and stay null until set.
   */
  @Bindable
  protected IComment mComment;

  @Bindable
  protected ITop mTop;

  /**
   * Primitive fields start at false and 0, so a footer that never gets a count shows that default
   * state.
   */
  @Bindable
  protected boolean mTopped;

  @Bindable
  protected int mCommentCount;

  @Bindable
  protected int mTopCount;

  /**
   * footerLayout must come from a hierarchy inflated from include_footer.
   */
  protected IncludeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
  }

  public abstract void setComment(@Nullable IComment comment);

  @Nullable
  public IComment getComment() {
    return mComment;
  }

  public abstract void setTop(@Nullable ITop top);

  @Nullable
  public ITop getTop() {
    return mTop;
  }

  /**
   * Takes a primitive, so a null Boolean passed in unboxes to a NullPointerException before this
   * is called.
   */
  public abstract void setTopped(boolean topped);

  public boolean getTopped() {
    return mTopped;
  }

  public abstract void setCommentCount(int commentCount);

  public int getCommentCount() {
    return mCommentCount;
  }

  public abstract void setTopCount(int topCount);

  public int getTopCount() {
    return mTopCount;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IncludeFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the new root detached for the caller to place.
    return (IncludeFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_footer, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from include_footer instead of inflating a new one.
   */
  public static IncludeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IncludeFooterBinding)bind(bindingComponent, view, R.layout.include_footer);
  }
}
