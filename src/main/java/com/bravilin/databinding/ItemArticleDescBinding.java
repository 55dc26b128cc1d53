/*
 * Declares a single String variable for the R.layout.item_article_desc row and static ways to
 * inflate that layout or bind an existing view from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * setData is abstract, so the concrete binding decides when the text view is refreshed.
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

public abstract class ItemArticleDescBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass setData before it requests a rebind; setting it directly updates no
   * view.
   */
  @Bindable
  protected String data;

  protected ItemArticleDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return data;
  }

  @NonNull
  public static ItemArticleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is returned unattached, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDescBinding>inflateInternal(inflater, R.layout.item_article_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArticleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDescBinding>inflateInternal(inflater, R.layout.item_article_desc, null, false, component);
  }

  public static ItemArticleDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_article_desc.
    return (ItemArticleDescBinding)bind(component, view, R.layout.item_article_desc);
  }
}
