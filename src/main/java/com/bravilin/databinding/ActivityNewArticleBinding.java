/*
 * Declares the new-article layout's list view and its two bindable variables, an Article and an
 * ArticleHandler, and offers static inflate and bind factories. Each factory ends in
 * inflateInternal or bind with R.layout.activity_new_article. ActivityNewArticleBindingImpl
 * supplies the setters and the update logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.entries.Article;
import com.bravilin.handlers.ArticleHandler;

public abstract class ActivityNewArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Set by the subclass setter, which also schedules a rebind. The getter returns the last value
   * stored, which may be null.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected ArticleHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. rvList is
   * the view the subclass resolved for the list id.
   */
  protected ActivityNewArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setHandler(@Nullable ArticleHandler handler);

  @Nullable
  public ArticleHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityNewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument pass DataBindingUtil's default component.
    // Inflating with a null parent never attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewArticleBinding>inflateInternal(inflater, R.layout.activity_new_article, null, false, component);
  }

  @NonNull
  public static ActivityNewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewArticleBinding>inflateInternal(inflater, R.layout.activity_new_article, root, attachToRoot, component);
  }

  public static ActivityNewArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_new_article view instead of inflating a new one.
    return (ActivityNewArticleBinding)bind(component, view, R.layout.activity_new_article);
  }
}
