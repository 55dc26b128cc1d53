/*
 * Declares the binding for the item_home_trend_huiba layout. It exposes the layout's ImageView and
 * holds a TopHuiba and a HuibaHandler as bindable variables. Static factories either inflate the
 * layout or bind a view that is already inflated. Each plain factory passes DataBindingUtil's
 * default component to its deprecated twin, and both paths end in ViewDataBinding. The setters are
 * abstract, so a subclass decides how a stored value marks the binding for a rebind.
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

import com.bravilin.R;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;

public abstract class ItemHomeTrendHuibaBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and never reassigned, so it always refers to the view
   * captured when the binding was built.
   */
  @NonNull
  public final ImageView ivHomeHuiba;

  /**
   * setHuiba in the subclass stores this and marks the binding dirty; getHuiba returns it
   * unchanged.
   */
  @Bindable
  protected TopHuiba mHuiba;

  @Bindable
  protected HuibaHandler mHandler;

  protected ItemHomeTrendHuibaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeHuiba) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeHuiba = ivHomeHuiba;
  }

  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  public abstract void setHandler(@Nullable HuibaHandler handler);

  @Nullable
  public HuibaHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemHomeTrendHuibaBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateView(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeTrendHuibaBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<ItemHomeTrendHuibaBinding>inflateInternal(inflater, R.layout.item_home_trend_huiba, null, false, component);
  }

  @NonNull
  public static ItemHomeTrendHuibaBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateViewAttach(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeTrendHuibaBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTrendHuibaBinding>inflateInternal(inflater, R.layout.item_home_trend_huiba, root, attachToRoot, component);
  }

  /**
   * Binds an existing view that was inflated from item_home_trend_huiba, using the default
   * component, and casts the result to this type.
   */
  public static ItemHomeTrendHuibaBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static ItemHomeTrendHuibaBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeTrendHuibaBinding)bind(component, view, R.layout.item_home_trend_huiba);
  }
}
