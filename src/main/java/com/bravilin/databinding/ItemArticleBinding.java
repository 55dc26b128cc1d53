/*
 * Holds the article and article-handler variables for the R.layout.item_article row. Gives static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * short overload fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes a component. The setters are left abstract so the concrete binding can mark its own dirty
 * bits and schedule a rebind; the getters just return the stored fields.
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
import com.bravilin.handlers.ArticleHandler;

public abstract class ItemArticleBinding extends ViewDataBinding {
  /**
   * The subclass setter assigns this and then requests a rebind, so writing the field directly
   * changes no view.
   */
  @Bindable
  protected Article article;

  @Bindable
  protected ArticleHandler articleHandler;

  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return article;
  }

  public abstract void setArticleHandler(@Nullable ArticleHandler articleHandler);

  @Nullable
  public ArticleHandler getArticleHandler() {
    return articleHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row comes back
   * unattached.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated row is returned without a parent.
   */
  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_article, since bind resolves the binding
    // class from that layout id.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
