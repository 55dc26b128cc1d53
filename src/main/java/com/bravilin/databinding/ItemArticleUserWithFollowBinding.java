/*
 * Declares the typed binding for the item_article_user_with_follow layout, holding a User and a
 * UserHandler in @Bindable fields that the concrete subclass fills through its abstract setters.
 * The inflate overloads without a component use DataBindingUtil's default component and delegate
 * to the overload that calls inflateInternal with this layout id. bind does the same for a view
 * that is already inflated and casts the result to this type.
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
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;

public abstract class ItemArticleUserWithFollowBinding extends ViewDataBinding {
  @Bindable
  protected User mUser;

  @Bindable
  protected UserHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemArticleUserWithFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the handler and schedule a rebind.
   */
  public abstract void setHandler(@Nullable UserHandler handler);

  public abstract void setUser(@Nullable User user);

  @Nullable
  public UserHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemArticleUserWithFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleUserWithFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemArticleUserWithFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_user_with_follow, null, false, component));
  }

  @NonNull
  public static ItemArticleUserWithFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent the layout params come from root, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleUserWithFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemArticleUserWithFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_user_with_follow, root, attachToRoot, component));
  }

  public static ItemArticleUserWithFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleUserWithFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is produced for the view before the
    // cast.
    return (ItemArticleUserWithFollowBinding)bind(component, view, R.layout.item_article_user_with_follow);
  }
}
