/*
 * Exposes the six views of the item_rank_user_v3 layout and holds the User shown in one ranking
 * row. Callers get an instance through inflate, for a new view tree, or through bind, for an
 * existing one. The overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated variants. The concrete subclass implements setUser, which stores the user in
 * mUser and schedules a rebind, while getUser returns whatever was last set.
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
import com.bravilin.entries.User;

public abstract class ItemRankUserV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvAuthenticateName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected User mUser;

  protected ItemRankUserV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvVerified, TextView tvRanking, TextView tvAuthenticateName,
      TextView tvNickName, TextView tvNumber) {
    // The local field count decides how many observable objects can be registered for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvVerified = tvVerified;
    this.tvRanking = tvRanking;
    this.tvAuthenticateName = tvAuthenticateName;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemRankUserV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankUserV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the new root detached, and no layout params
    // from a parent are applied to it.
    return ViewDataBinding.<ItemRankUserV3Binding>inflateInternal(inflater, R.layout.item_rank_user_v3, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRankUserV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankUserV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRankUserV3Binding>inflateInternal(inflater, R.layout.item_rank_user_v3, root, attachToRoot, bindingComponent);
  }

  public static ItemRankUserV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankUserV3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding is created for the view tree passed in.
    return (ItemRankUserV3Binding)bind(bindingComponent, view, R.layout.item_rank_user_v3);
  }
}
