/*
 * Declares the abstract binding for layout R.layout.item_user_index_video_larger, which holds the
 * binding of an included head layout plus three bindable values: trend, trendHandler and position.
 * The getters live here, but the setters are abstract, so a generated subclass decides how each
 * change is tracked. Each static factory that takes no component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload, which hands the
 * layout id to ViewDataBinding's inflate or bind helper.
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

public abstract class ItemUserIndexVideoLargerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the implementation passes in the mapped head include, cast to
   * ItemUserIndexHeadBinding.
   */
  @NonNull
  public final ItemUserIndexHeadBinding headBinding;

  @Bindable
  protected Trend trend;

  @Bindable
  protected TrendHandler trendHandler;

  /**
   * A plain int, so it reads 0 until a setter stores another value.
   */
  @Bindable
  protected int position;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementation
   * passes 2.
   */
  protected ItemUserIndexVideoLargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUserIndexHeadBinding headBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
  }

  @Nullable
  public TrendHandler getTrendHandler() {
    return trendHandler;
  }

  public int getPosition() {
    return position;
  }

  /**
   * The subclass supplies the body, including whether a change marks dirty bits and schedules a
   * rebind.
   */
  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  public abstract void setPosition(int position);

  @Nullable
  public Trend getTrend() {
    return trend;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @NonNull
  public static ItemUserIndexVideoLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserIndexVideoLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserIndexVideoLargerBinding>inflateInternal(inflater, R.layout.item_user_index_video_larger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserIndexVideoLargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserIndexVideoLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree with no parent layout parameters applied.
    return ViewDataBinding.<ItemUserIndexVideoLargerBinding>inflateInternal(inflater, R.layout.item_user_index_video_larger, null, false, component);
  }

  public static ItemUserIndexVideoLargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserIndexVideoLargerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_user_index_video_larger, since the
    // layout id picks which binding the helper builds.
    return (ItemUserIndexVideoLargerBinding)bind(component, view, R.layout.item_user_index_video_larger);
  }
}
