/*
 * Binding for the pop_sz_comment_check layout, whose one exposed view is the RecyclerView
 * commentList. Static factories inflate the layout or bind an existing view of it, passing the
 * default binding component when none is supplied.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;

public abstract class PopSzCommentCheckBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  /**
   * commentList is final, so it is set once here and never reassigned.
   */
  protected PopSzCommentCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
  }

  @NonNull
  public static PopSzCommentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSzCommentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<PopSzCommentCheckBinding>inflateInternal(inflater, R.layout.pop_sz_comment_check, root, attachToRoot, component);
  }

  @NonNull
  public static PopSzCommentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSzCommentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached.
    return ViewDataBinding.<PopSzCommentCheckBinding>inflateInternal(inflater, R.layout.pop_sz_comment_check, null, false, component);
  }

  public static PopSzCommentCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSzCommentCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for view, and the cast expects a view of that
    // layout.
    return (PopSzCommentCheckBinding)bind(component, view, R.layout.pop_sz_comment_check);
  }
}
