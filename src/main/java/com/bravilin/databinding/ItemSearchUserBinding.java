/*
 * Binds the item_search_user layout to a UserHandlers and a Remark variable, and exposes no view
 * fields. Every inflate and bind overload resolves to R.layout.item_search_user and uses the
 * default binding component when none is passed. The getters read the protected fields that the
 * subclass's setters assign.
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
import com.bravilin.entries.Remark;
import com.bravilin.entries.UserHandlers;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  /**
   * Null until setUserHandlers runs in the subclass; getUserHandlers returns the last value
   * stored.
   */
  @Bindable
  protected UserHandlers mUserHandlers;

  @Bindable
  protected Remark mRemark;

  /**
   * The subclass passes 8, one slot per object it may observe: the Remark, the UserHandlers and
   * six per-user registrations.
   */
  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserHandlers(@Nullable UserHandlers userHandlers);

  @Nullable
  public UserHandlers getUserHandlers() {
    return mUserHandlers;
  }

  public abstract void setRemark(@Nullable Remark remark);

  @Nullable
  public Remark getRemark() {
    return mRemark;
  }

  /**
   * attachToRoot true adds the view to root at once, while false only uses root for layout params.
   */
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; both shorter inflate overloads
    // reach here with the default component.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding class to build for the given view.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
