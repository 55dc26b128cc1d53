/*
 * Declares the typed binding for the item_huiba_article layout. It exposes the included user head
 * binding and holds a bindable TrendHandler and Trend, whose setters the implementation supplies.
 * The static inflate and bind methods all resolve to that one layout id, falling back to
 * DataBindingUtil's default component when none is given.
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
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemHuibaArticleBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the mapped view slots and never reassigned.
   */
  @NonNull
  public final ItemSimpleUserHeadBinding userHead;

  @Bindable
  protected TrendHandler mHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemHuibaArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSimpleUserHeadBinding userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemHuibaArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached, as the component overload does with null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout id maps to a subclass of this binding.
    return (ItemHuibaArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_article, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHuibaArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemHuibaArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_article, null, false, bindingComponent);
  }

  public static ItemHuibaArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (ItemHuibaArticleBinding)bind(bindingComponent, view, R.layout.item_huiba_article);
  }
}
