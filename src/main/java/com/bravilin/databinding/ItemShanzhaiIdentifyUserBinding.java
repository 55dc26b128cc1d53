/*
 * Binds item_shanzhai_identify_user, exposing one ImageView and holding one bindable SzUser. The
 * inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, using DataBindingUtil's default component unless one is given. setSzUser
 * is left to a subclass, and getSzUser returns the protected mSzUser field as stored.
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
import com.bravilin.entries.SzUser;

public abstract class ItemShanzhaiIdentifyUserBinding extends ViewDataBinding {
  @NonNull
  public static ItemShanzhaiIdentifyUserBinding inflate(@NonNull final LayoutInflater inflater) {
    // Returns an unattached tree; the caller adds the root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShanzhaiIdentifyUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root with attachToRoot false means no parent layout params are applied.
    return ViewDataBinding.<ItemShanzhaiIdentifyUserBinding>inflateInternal(inflater, R.layout.item_shanzhai_identify_user, null, false, component);
  }

  @NonNull
  public static ItemShanzhaiIdentifyUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShanzhaiIdentifyUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is true the inflated views are added to root before returning.
    return ViewDataBinding.<ItemShanzhaiIdentifyUserBinding>inflateInternal(inflater, R.layout.item_shanzhai_identify_user, root, attachToRoot, component);
  }

  public static ItemShanzhaiIdentifyUserBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShanzhaiIdentifyUserBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast only holds for a view inflated from item_shanzhai_identify_user.
    return (ItemShanzhaiIdentifyUserBinding)ViewDataBinding.bind(component, view, R.layout.item_shanzhai_identify_user);
  }

  /**
   * avatar arrives already located by the subclass; this class never looks it up itself.
   */
  protected ItemShanzhaiIdentifyUserBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * This class never writes mSzUser, so what getSzUser returns depends on how a subclass's setter
   * stores the value.
   */
  public abstract void setSzUser(@Nullable SzUser szUser);

  @Nullable
  public SzUser getSzUser() {
    return this.mSzUser;
  }

  /**
   * The only view exposed by this binding; it is never null once the binding exists.
   */
  @NonNull
  public final ImageView avatar;

  @Bindable
  protected SzUser mSzUser;
}
