/*
 * Declares the binding for the item_trend_detail_user layout, exposing an avatar ImageView and
 * three TextViews as public final fields and holding a bindable User that a concrete subclass sets
 * through setUser. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout
 * id, and bind attaches to a view that is already inflated. Overloads without a component argument
 * use DataBindingUtil's default component.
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

public abstract class ItemTrendDetailUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView signText;

  /**
   * Set only through the subclass's setUser and returned unchanged by getUser, so it is null until
   * a user is bound.
   */
  @Bindable
  protected User mUser;

  /**
   * The subclass hands in the views once it has found them in the layout, and they are kept for
   * the life of the binding.
   */
  protected ItemTrendDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView countText, TextView nameText, TextView signText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.countText = countText;
    this.nameText = nameText;
    this.signText = signText;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemTrendDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailUserBinding>inflateInternal(inflater, R.layout.item_trend_detail_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemTrendDetailUserBinding>inflateInternal(inflater, R.layout.item_trend_detail_user, null, false, component);
  }

  public static ItemTrendDetailUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailUserBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind locates the binding for this layout id, and the result is cast to this
    // type.
    return (ItemTrendDetailUserBinding)bind(component, view, R.layout.item_trend_detail_user);
  }
}
