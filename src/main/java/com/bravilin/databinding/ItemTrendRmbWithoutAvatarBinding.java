/*
 * Base binding for the layout without an avatar. It stores the bound trend and handler for their
 * getters, declares setters a subclass must implement, and provides static inflate and bind
 * factories for that layout. Overloads without a component pass the default binding component on.
 * The component variants give the layout id to ViewDataBinding, which produces the concrete
 * binding.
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

public abstract class ItemTrendRmbWithoutAvatarBinding extends ViewDataBinding {
  /**
   * Both fields are bindable and exposed through the getters below. The subclass writes them when
   * its setters run.
   */
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves for registrations.
   */
  protected ItemTrendRmbWithoutAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTrendRmbWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendRmbWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemTrendRmbWithoutAvatarBinding>inflateInternal(inflater, R.layout.item_trend_rmb_without_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendRmbWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendRmbWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendRmbWithoutAvatarBinding>inflateInternal(inflater, R.layout.item_trend_rmb_without_avatar, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout. The cast in the component variant
   * depends on that layout id matching.
   */
  public static ItemTrendRmbWithoutAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendRmbWithoutAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTrendRmbWithoutAvatarBinding)bind(component, view, R.layout.item_trend_rmb_without_avatar);
  }
}
