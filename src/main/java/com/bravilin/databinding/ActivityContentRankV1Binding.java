/*
 * Holds typed references to the content-rank screen's app bar, sliding tab strip, toolbar, title
 * text and view pager. It also supplies static inflate and bind factories for
 * R.layout.activity_content_rank_v1. There are no bindable variables and no setter, so this class
 * moves no model values into the views. Overloads without a component use DataBindingUtil's
 * default component and forward to the component-taking versions.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;

public abstract class ActivityContentRankV1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A concrete subclass supplies all five views after locating them in the inflated hierarchy, and
   * the annotations mark each as non-null.
   */
  protected ActivityContentRankV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, SlidingTabLayout tabLayout, Toolbar toolbar, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityContentRankV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContentRankV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentRankV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return ViewDataBinding.<ActivityContentRankV1Binding>inflateInternal(inflater, R.layout.activity_content_rank_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContentRankV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContentRankV1Binding>inflateInternal(inflater, R.layout.activity_content_rank_v1, null, false, component);
  }

  public static ActivityContentRankV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentRankV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_content_rank_v1.
    return (ActivityContentRankV1Binding)bind(component, view, R.layout.activity_content_rank_v1);
  }
}
