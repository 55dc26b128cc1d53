/*
 * Typed handle for the punish settings screen layout: the refresh container and the list, plus a
 * bindable ViewModel slot. The inflate and bind factories all resolve through
 * R.layout.activity_punish. The shipped subclass fills the view fields and binds the model into
 * the list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.settings.punish.ViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPunishBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel. Read back through getViewModel.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * The two views are handed in by the subclass after it maps the inflated hierarchy. The base
   * class only stores them.
   */
  protected ActivityPunishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, the same one the no-component overloads
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPunishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for that layout
    // id. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityPunishBinding>inflateInternal(inflater, R.layout.activity_punish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the view is inflated without layout params from a
    // parent.
    return ViewDataBinding.<ActivityPunishBinding>inflateInternal(inflater, R.layout.activity_punish, null, false, component);
  }

  public static ActivityPunishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere. The cast assumes the view's root came from activity_punish.
    return (ActivityPunishBinding)bind(component, view, R.layout.activity_punish);
  }
}
