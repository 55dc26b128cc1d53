/*
 * Declares the typed view handle for the activity_huiba_detail layout. It holds one final field
 * per view the layout gives an id, plus two bindable variables: a HuibaHandler and a TopHuiba,
 * whose setters a concrete subclass implements. Callers get an instance from one of the static
 * inflate or bind methods, all of which reach the data binding library with the
 * R.layout.activity_huiba_detail id, and then set the two variables. The subclass turns those
 * values into text, images and a click listener on the views held here.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravilin.R;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.widgets.zoom.ZoomHeaderCoordinatorLayout;

public abstract class ActivityHuibaDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView fabEdit;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final FrameLayout albumLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final ZoomHeaderCoordinatorLayout zoomHeader;

  /**
   * A ViewStubProxy rather than a view, because the stub's layout may not be inflated yet. Its
   * nested binding is only reachable once it is.
   */
  @NonNull
  public final ViewStubProxy recomStub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView nameText;

  /**
   * Returned by getHandler. The subclass setter stores into this field and also schedules a
   * rebind, which a plain assignment would not do.
   */
  @Bindable
  protected HuibaHandler handler;

  @Bindable
  protected TopHuiba huiba;

  /**
   * Receives the views the subclass has already looked up and keeps them in final fields.
   * _localFieldCount tells the base class how many observable values it may track.
   */
  protected ActivityHuibaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView fabEdit, Guideline guide, TextView statsText,
      ImageView faceImage, FrameLayout albumLayout, View maskView,
      ZoomHeaderCoordinatorLayout zoomHeader, ViewStubProxy recomStub, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView describeText, TextView followButton,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fabEdit = fabEdit;
    this.guide = guide;
    this.statsText = statsText;
    this.faceImage = faceImage;
    this.albumLayout = albumLayout;
    this.maskView = maskView;
    this.zoomHeader = zoomHeader;
    this.recomStub = recomStub;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.describeText = describeText;
    this.followButton = followButton;
    this.nameText = nameText;
  }

  public abstract void setHandler(@Nullable HuibaHandler handler);

  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public HuibaHandler getHandler() {
    return handler;
  }

  @Nullable
  public TopHuiba getHuiba() {
    return huiba;
  }

  /**
   * Uses the library's default binding component. Each overload without a component parameter
   * forwards to its deprecated twin below.
   */
  @NonNull
  public static ActivityHuibaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHuibaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuibaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHuibaDetailBinding>inflateInternal(inflater, R.layout.activity_huiba_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHuibaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHuibaDetailBinding>inflateInternal(inflater, R.layout.activity_huiba_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityHuibaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuibaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHuibaDetailBinding)bind(component, view, R.layout.activity_huiba_detail);
  }
}
