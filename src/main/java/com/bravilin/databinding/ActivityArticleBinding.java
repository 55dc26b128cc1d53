/*
 * Declares the binding for the article layout: bindable handler and article fields with abstract
 * setters and plain getters, a reference to the line view, and static factories that inflate or
 * bind activity_article and cast the result. The subclass supplies the setters and the code that
 * writes the views.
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

public abstract class ActivityArticleBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setter; getHandler returns null until then.
   */
  @Bindable
  protected ArticleHandler mHandler;

  /**
   * Set only through the subclass setter; getArticle returns null until an article is bound.
   */
  @Bindable
  protected Article mArticle;

  @NonNull
  public final View lineView;

  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
  }

  public abstract void setHandler(@Nullable ArticleHandler handler);

  @Nullable
  public ArticleHandler getHandler() {
    return mHandler;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is not added to one.
    return (ActivityArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_article, null,
        false, component);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation, but with a caller-chosen parent; the parent supplies layout params and, if
    // attachToRoot is true, receives the view.
    return (ActivityArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_article, root,
        attachToRoot, component);
  }

  public static ActivityArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_article.
    return (ActivityArticleBinding) ViewDataBinding.bind(component, view, R.layout.activity_article);
  }
}
