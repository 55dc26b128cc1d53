/*
 * Offers static ways to inflate R.layout.item_article_text or bind a view already inflated from
 * it, and exposes its root FrameLayout as the public itemFrame field. It declares no bindable
 * variables, so the binding only hands back the frame for the caller to fill. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemArticleTextBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view array; callers reach the row's container
   * through it.
   */
  @NonNull
  public final android.widget.FrameLayout itemFrame;

  protected ItemArticleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFrame = itemFrame;
  }

  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTextBinding>inflateInternal(inflater, R.layout.item_article_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTextBinding>inflateInternal(inflater, R.layout.item_article_text, null, false, component);
  }

  public static ItemArticleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_article_text.
    return (ItemArticleTextBinding)bind(component, view, R.layout.item_article_text);
  }
}
