/*
 * Declares the binding contract for the item_new_article layout: public references to the image
 * grid, content text and title views, an Article and an ArticleHandler held in bindable fields,
 * and static factories. The factories inflate or wrap the layout through ViewDataBinding and cast
 * the result to this type. Callers then set the two variables through the abstract setters, whose
 * subclass implementation marks the binding dirty and schedules a rebind.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Article;
import com.bravilin.handlers.ArticleHandler;
import com.bravilin.widgets.ContentTextView;
import com.bravilin.widgets.grid.NineGridViewWrapper;

public abstract class ItemNewArticleBinding extends ViewDataBinding {
  @NonNull
  public final NineGridViewWrapper imageGrid;

  @NonNull
  public final ContentTextView contentView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected ArticleHandler mArticleHandler;

  /**
   * The three views are passed in by the subclass after it maps the inflated hierarchy;
   * _localFieldCount tells ViewDataBinding how many observed slots to allocate.
   */
  protected ItemNewArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridViewWrapper imageGrid, ContentTextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGrid = imageGrid;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setArticleHandler(@Nullable ArticleHandler articleHandler);

  @Nullable
  public ArticleHandler getArticleHandler() {
    return mArticleHandler;
  }

  /**
   * Inflates detached, with no parent, no attaching and the default binding component.
   */
  @NonNull
  public static ItemNewArticleBinding inflateItem(@NonNull LayoutInflater inflater) {
    return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewArticleBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemNewArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_article, null, false,
        bindingComponent);
  }

  /**
   * When attachToRoot is true, the new view is added to root at once; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemNewArticleBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewArticleBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemNewArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_article, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Reuses a view that is already the root of item_new_article instead of inflating a new one.
   */
  public static ItemNewArticleBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNewArticleBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewArticleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_new_article);
  }
}
