/*
 * Declares the binding for include_article_header, exposing only the bound Article and static
 * factories that inflate the layout or wrap an existing view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and defer to the versions that take one, which cast the
 * ViewDataBinding result to this type. The views themselves are held by a subclass, not here.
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
import com.bravilin.entries.Article;

public abstract class IncludeArticleHeaderBinding extends ViewDataBinding {
  /**
   * Null until setArticle runs; the subclass reads it on each refresh.
   */
  @Bindable
  protected Article article;

  protected IncludeArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return article;
  }

  @NonNull
  public static IncludeArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return (IncludeArticleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_article_header, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IncludeArticleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_article_header, root, attachToRoot, bindingComponent);
  }

  public static IncludeArticleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeArticleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under include_article_header and casts it to this type.
    return (IncludeArticleHeaderBinding)bind(component, view, R.layout.include_article_header);
  }
}
