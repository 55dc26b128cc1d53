/*
 * Declares the typed binding for the item_user_index_fleas layout. Besides the included head
 * binding and the bindable trend, handler and position, it exposes an ImageView and two TextViews,
 * all fixed at construction. A subclass implements the three setters, and the inflate overloads
 * build the views from R.layout.item_user_index_fleas. The bind overloads wrap an existing root
 * view, and overloads without a component argument use DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemUserIndexFleasBinding extends ViewDataBinding {
  /**
   * Binding of the included head layout, supplied by the subclass constructor.
   */
  @NonNull
  public final ItemUserIndexHeadBinding headBinding;

  /**
   * Direct references to views in the layout; they are final, so each one stays the same view for
   * the life of the binding.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  @Bindable
  protected int mPosition;

  /**
   * The constructor only stores the view references; _localFieldCount goes to the base class to
   * size its observable slots.
   */
  protected ItemUserIndexFleasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUserIndexHeadBinding headBinding, ImageView image, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setTrend(@Nullable Trend trend);

  public abstract void setHandler(@Nullable TrendHandler handler);

  public abstract void setPosition(int position);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemUserIndexFleasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both inflate paths produce the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserIndexFleasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserIndexFleasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the fleas layout and returns its binding; attachToRoot decides
    // whether the result joins root.
    return ViewDataBinding.<ItemUserIndexFleasBinding>inflateInternal(inflater, R.layout.item_user_index_fleas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserIndexFleasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called without a parent, so the view is created detached.
    return ViewDataBinding.<ItemUserIndexFleasBinding>inflateInternal(inflater, R.layout.item_user_index_fleas, null, false, component);
  }

  public static ItemUserIndexFleasBinding bind(@NonNull View view) {
    // Resolves the binding with the default component; view must be the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserIndexFleasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of item_user_index_fleas, since bind looks the binding
    // up by that layout id.
    return (ItemUserIndexFleasBinding)bind(component, view, R.layout.item_user_index_fleas);
  }
}
