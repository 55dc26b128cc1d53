/*
 * Declares the abstract binding for layout R.layout.item_user_trend_follow, which holds a user, a
 * trend and a trendHandler as bindable values. Getters return the protected fields, while the
 * setters are abstract, so a generated subclass owns change tracking. The static factories that
 * take no component argument fetch DataBindingUtil's default component and delegate to deprecated
 * overloads, which pass the layout id to ViewDataBinding's inflate or bind helper.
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
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemUserTrendFollowBinding extends ViewDataBinding {
  @Bindable
  protected User user;

  @Bindable
  protected Trend trend;

  @Bindable
  protected TrendHandler trendHandler;

  /**
   * Has no included-binding parameter and only forwards the observable slot count to the base
   * class.
   */
  protected ItemUserTrendFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TrendHandler getTrendHandler() {
    return trendHandler;
  }

  /**
   * The setter body, including any dirty marking or rebind request, comes from the subclass.
   */
  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  @Nullable
  public Trend getTrend() {
    return trend;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public User getUser() {
    return user;
  }

  public abstract void setUser(@Nullable User user);

  @NonNull
  public static ItemUserTrendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTrendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserTrendFollowBinding>inflateInternal(inflater, R.layout.item_user_trend_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTrendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTrendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemUserTrendFollowBinding>inflateInternal(inflater, R.layout.item_user_trend_follow, null, false, component);
  }

  public static ItemUserTrendFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTrendFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_user_trend_follow.
    return (ItemUserTrendFollowBinding)bind(component, view, R.layout.item_user_trend_follow);
  }
}
