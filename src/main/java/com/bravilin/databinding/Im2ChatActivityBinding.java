/*
 * Abstract base for the binding of R.layout.im2_chat_activity. It holds final references to the
 * app bar, toolbar, content container and the title and subtitle text views, plus the bindable
 * IMChatViewModel. Its static inflate and bind overloads all resolve through ViewDataBinding using
 * that layout id, and the short forms pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setViewModel, which marks the binding dirty and schedules the views to
 * refresh.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.bravilin.module.message.im2.IMChatViewModel;

public abstract class Im2ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Written only by the subclass setter; getViewModel returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected IMChatViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * Im2ChatActivityBindingImpl passes 4, one for each ObservableField it reads.
   */
  protected Im2ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, Toolbar toolbar, TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable IMChatViewModel viewModel);

  @Nullable
  public IMChatViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the deprecated overload below with the default component, so the result has no parent and
   * is not attached.
   */
  @NonNull
  public static Im2ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Im2ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Im2ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the inflated tree to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<Im2ChatActivityBinding>inflateInternal(inflater, R.layout.im2_chat_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static Im2ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<Im2ChatActivityBinding>inflateInternal(inflater, R.layout.im2_chat_activity, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from im2_chat_activity instead of inflating a new one; the base
   * bind result is cast to this type.
   */
  public static Im2ChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Im2ChatActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (Im2ChatActivityBinding)bind(bindingComponent, view, R.layout.im2_chat_activity);
  }
}
