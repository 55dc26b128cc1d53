/*
 * Declares the article-type and article-type-handler variables for the R.layout.item_article_type
 * row. Its static methods inflate that layout or bind a view already inflated from it. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one. Both setters are abstract, so marking views for rebind is left to a
 * concrete subclass, while the getters return the stored fields.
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
import com.bravilin.entries.ArticleType;
import com.bravilin.handlers.ArticleTypeHandler;

public abstract class ItemArticleTypeBinding extends ViewDataBinding {
  /**
   * Read back by getArticleTypeHandler; a subclass setter is expected to assign it before a
   * rebind, since writing it directly schedules nothing.
   */
  @Bindable
  protected ArticleTypeHandler mArticleTypeHandler;

  /**
   * Read back by getArticleType; it is written through the abstract setArticleType.
   */
  @Bindable
  protected ArticleType mArticleType;

  protected ItemArticleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArticleTypeHandler(@Nullable ArticleTypeHandler articleTypeHandler);

  @Nullable
  public ArticleTypeHandler getArticleTypeHandler() {
    return mArticleTypeHandler;
  }

  public abstract void setArticleType(@Nullable ArticleType articleType);

  @Nullable
  public ArticleType getArticleType() {
    return mArticleType;
  }

  @NonNull
  public static ItemArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTypeBinding>inflateInternal(inflater, R.layout.item_article_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row has no parent.
    return ViewDataBinding.<ItemArticleTypeBinding>inflateInternal(inflater, R.layout.item_article_type, null, false, component);
  }

  public static ItemArticleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_article_type, since bind resolves the
    // binding class from that layout id.
    return (ItemArticleTypeBinding)bind(component, view, R.layout.item_article_type);
  }
}
