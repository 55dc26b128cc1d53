/*
 * Declares the binding contract for the article list layout. It exposes the refresh layout and
 * recycler view from that layout and holds the bound article view model. Its static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_list_data_article, so the instance returned is whatever binding class the data
 * binding runtime maps to that layout. A subclass must implement setViewModel, which stores into
 * mViewModel; getViewModel reads that field back.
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
import com.bravilin.module.trend.widget.ArticleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListDataArticleBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel and null until one is set; getViewModel
   * returns it as is.
   */
  @Bindable
  protected ArticleViewModel mViewModel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already located by the subclass and are final, so they stay fixed for the
   * life of the binding. _localFieldCount is how many observables the subclass may register
   * listeners on.
   */
  protected LayoutListDataArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ArticleViewModel viewModel);

  @Nullable
  public ArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutListDataArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListDataArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListDataArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListDataArticleBinding>inflateInternal(inflater, R.layout.layout_list_data_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListDataArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutListDataArticleBinding>inflateInternal(inflater, R.layout.layout_list_data_article, null, false, component);
  }

  public static LayoutListDataArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListDataArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from layout_list_data_article.
    return (LayoutListDataArticleBinding)bind(component, view, R.layout.layout_list_data_article);
  }
}
