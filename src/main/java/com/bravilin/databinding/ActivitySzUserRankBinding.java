/*
 * Holds typed references to three views of the user-rank layout and supplies factories that
 * inflate that layout or bind an existing view to it. It has no view model or bindable variable.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_sz_user_rank, which returns the concrete subclass.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySzUserRankBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserRank;

  @NonNull
  public final View contentView;

  /**
   * Stores the views handed over by the concrete subclass. _localFieldCount is that subclass's
   * number of observable slots.
   */
  protected ActivitySzUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvUserRank, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvUserRank = rvUserRank;
    this.contentView = contentView;
  }

  /**
   * Uses the default binding component, with no parent and no attachment.
   */
  @NonNull
  public static ActivitySzUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means no parent's layout parameters are applied to the inflated root.
   */
  @Deprecated
  @NonNull
  public static ActivitySzUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySzUserRankBinding>inflateInternal(inflater, R.layout.activity_sz_user_rank, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivitySzUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySzUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySzUserRankBinding>inflateInternal(inflater, R.layout.activity_sz_user_rank, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_sz_user_rank. The overload casts the result of bind
   * to this type.
   */
  public static ActivitySzUserRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySzUserRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySzUserRankBinding)bind(component, view, R.layout.activity_sz_user_rank);
  }
}
