/*
 * Declares the binding for include_article_type_line, with two bindable raw Lists (lineList and
 * typeList) and static ways to inflate that layout or wrap an existing view. Each short overload
 * fetches DataBindingUtil.getDefaultComponent() and defers to the overload that takes a component,
 * which casts the ViewDataBinding result to this type. No views are held here; storing the lists
 * and requesting a rebind is up to a subclass through the abstract setters.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

import java.util.List;

public abstract class IncludeArticleTypeLineBinding extends ViewDataBinding {
  /**
   * Both lists are untyped, so element types are not checked at compile time; each stays null
   * until its setter runs.
   */
  @Bindable
  protected List lineList;
  @Bindable
  protected List typeList;

  protected IncludeArticleTypeLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLineList(@Nullable List lineList);

  public abstract void setTypeList(@Nullable List typeList);

  @Nullable
  public List getLineList() {
    return lineList;
  }

  @Nullable
  public List getTypeList() {
    return typeList;
  }

  @NonNull
  public static IncludeArticleTypeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeArticleTypeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false, so the returned root is not attached anywhere.
    return (IncludeArticleTypeLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_article_type_line, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeArticleTypeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeArticleTypeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IncludeArticleTypeLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_article_type_line, root, attachToRoot, bindingComponent);
  }

  public static IncludeArticleTypeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeArticleTypeLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeArticleTypeLineBinding)bind(component, view, R.layout.include_article_type_line);
  }
}
