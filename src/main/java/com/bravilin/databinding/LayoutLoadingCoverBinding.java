/*
 * Declares the loading image view and the single view-model variable of the layout_loading_cover
 * layout, plus static factories that inflate that layout or bind an existing view of it. The view
 * is fixed at construction. The view model is set through an abstract setter and read back through
 * getViewModel.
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
import com.bravilin.module.video.play.VideoPlayViewModel;
import com.bravilin.widgets.LoadingImageView;

public abstract class LayoutLoadingCoverBinding extends ViewDataBinding {
  @NonNull
  public final LoadingImageView loadingView;

  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected VideoPlayViewModel viewModel;

  /**
   * _localFieldCount is the number of observable variables the base class may track for this
   * layout.
   */
  protected LayoutLoadingCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingImageView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable VideoPlayViewModel viewModel);

  @Nullable
  public VideoPlayViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingCoverBinding>inflateInternal(inflater, R.layout.layout_loading_cover, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingCoverBinding>inflateInternal(inflater, R.layout.layout_loading_cover, null, false, component);
  }

  public static LayoutLoadingCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from layout_loading_cover.
   */
  @Deprecated
  public static LayoutLoadingCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadingCoverBinding)bind(component, view, R.layout.layout_loading_cover);
  }
}
