/*
 * Declares the view handles and the SendArticleViewModel holder for the activity_send_article
 * layout, plus static inflate and bind factories. Every factory passes the same layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result, so the subclass
 * does the view mapping and schedules the rebinds.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.send.article.SendArticleViewModel;

public abstract class ActivitySendArticleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDataBindAppbarBinding appbar;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * Changed through setViewModel in the subclass, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected SendArticleViewModel viewModel;

  /**
   * Stores views that the subclass has already located; nothing is looked up here.
   */
  protected ActivitySendArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDataBindAppbarBinding appbar, ImageView addImageButton,
      RecyclerView imageRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.addImageButton = addImageButton;
    this.imageRecycler = imageRecycler;
  }

  public abstract void setViewModel(@Nullable SendArticleViewModel viewModel);

  @Nullable
  public SendArticleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySendArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_article, null, false, component);
  }

  @NonNull
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySendArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_article, root, attachToRoot, component);
  }

  /**
   * Wraps an already-inflated activity_send_article view, using the default component.
   */
  public static ActivitySendArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySendArticleBinding)ViewDataBinding.bind(component, view, R.layout.activity_send_article);
  }
}
