/*
 * Holds typed references to the views of the activity_wb_topic_detail layout together with a
 * bindable WbTopicDetailViewModel. The constructor receives every view as an argument and stores
 * it in a final field, so the subclass must resolve all fourteen before the object exists. The
 * static bind and inflate overloads delegate to ViewDataBinding with this layout id and pass
 * DataBindingUtil's default component when the caller gives none. setViewModel is left to a
 * subclass.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravilin.R;
import com.bravilin.module.trend.wbtopic.detail.WbTopicDetailViewModel;
import com.bravilin.widgets.view.LabelTextView;
import com.bravilin.widgets.zoom.ZoomHeaderCoordinatorLayout;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;

public abstract class ActivityWbTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageBackground;

  /**
   * Declared as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  /**
   * Typed as the project's own ZoomHeaderCoordinatorLayout, so its extra methods are reachable
   * without a cast.
   */
  @NonNull
  public final ZoomHeaderCoordinatorLayout zoomCoordinator;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvActiveStatus;

  /**
   * LabelTextView from the project's widgets package, typed directly so its own methods are
   * available.
   */
  @NonNull
  public final LabelTextView labelText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept protected and written through the abstract setter; getViewModel returns it as is, null
   * until set.
   */
  @Bindable
  protected WbTopicDetailViewModel mViewModel;

  /**
   * The local field count sizes the superclass's table of observed fields; the views arrive in the
   * same order as the fields are declared.
   */
  protected ActivityWbTopicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout frameContainer, ImageView imageBackground,
      View viewTop, View viewBottom, ZoomHeaderCoordinatorLayout zoomCoordinator,
      ConstraintLayout constraintContainer, SlidingTabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView tvTitle, TextView tvActiveStatus,
      LabelTextView labelText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.imageBackground = imageBackground;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.zoomCoordinator = zoomCoordinator;
    this.constraintContainer = constraintContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.tvTitle = tvTitle;
    this.tvActiveStatus = tvActiveStatus;
    this.labelText = labelText;
    this.viewPager = viewPager;
  }

  /**
   * Declared abstract, so only a concrete subclass decides how a new model is stored and applied.
   */
  public abstract void setViewModel(@Nullable WbTopicDetailViewModel viewModel);

  @Nullable
  public WbTopicDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityWbTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWbTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id and casts the result to this type.
    return (ActivityWbTopicDetailBinding)bind(component, view, R.layout.activity_wb_topic_detail);
  }

  @NonNull
  public static ActivityWbTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWbTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWbTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return (ActivityWbTopicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wb_topic_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWbTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning a detached root.
    return (ActivityWbTopicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wb_topic_detail, null, false, component);
  }
}
