/*
 * Declares the binding for the item_home_trend_normal layout. It exposes two text views, a proxy
 * for an image stub inflated on demand, and the included user header binding. It holds a Trend and
 * a TrendHandler as bindable variables. Static factories inflate the layout, optionally into a
 * parent, or bind an existing view. The plain ones hand DataBindingUtil's default component to
 * their deprecated twins. The setters are abstract, so a subclass decides how setting a value
 * marks the binding for a rebind.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.widgets.ContentTextView;

public abstract class ItemHomeTrendNormalBinding extends ViewDataBinding {
  @NonNull
  public final ContentTextView contentView;

  @NonNull
  public final TextView folderPack;

  /**
   * Wraps a ViewStub. Until the stub is inflated there is no image binding to receive variables.
   */
  @NonNull
  public final ViewStubProxy imageStub;

  /**
   * Binding of the included user header layout, exposed so callers can reach its views and
   * variables directly.
   */
  @NonNull
  public final IncludeUserHeaderAttentionBinding userHeader;

  @Bindable
  protected TrendHandler mHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * The views are received in the order folderPack, imageStub, contentView, userHeader, which is
   * not the order the fields are declared in; a subclass must pass them in this order.
   */
  protected ItemHomeTrendNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView folderPack, ViewStubProxy imageStub, ContentTextView contentView,
      IncludeUserHeaderAttentionBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderPack = folderPack;
    this.imageStub = imageStub;
    this.contentView = contentView;
    this.userHeader = userHeader;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemHomeTrendNormalBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateView(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeTrendNormalBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTrendNormalBinding>inflateInternal(inflater, R.layout.item_home_trend_normal, null, false, component);
  }

  @NonNull
  public static ItemHomeTrendNormalBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateViewAttach(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeTrendNormalBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent. With false,
    // the parent only supplies layout parameters.
    return ViewDataBinding.<ItemHomeTrendNormalBinding>inflateInternal(inflater, R.layout.item_home_trend_normal, root, attachToRoot, component);
  }

  public static ItemHomeTrendNormalBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static ItemHomeTrendNormalBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_home_trend_normal and casts the result to this type.
    return (ItemHomeTrendNormalBinding)bind(component, view, R.layout.item_home_trend_normal);
  }
}
