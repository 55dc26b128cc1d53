/*
 * Declares the typed fields and bindable variables of the include_reply_user_header layout: the
 * nested binding of an included avatar layout, plus a user, a date and two "shower" objects. Each
 * variable has an abstract setter, left to a subclass that decides how the value marks bindings
 * dirty, and a getter that returns the stored field. The static inflate and bind methods pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.include_reply_user_header to ViewDataBinding's inflateInternal or bind.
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
import com.bravilin.handlers.operations.OperationShower;
import com.bravilin.handlers.operations.UserShower;

import java.util.Date;

public abstract class IncludeReplyUserHeaderBinding extends ViewDataBinding {
  /**
   * The binding of the included small-avatar layout; views inside that include are reached through
   * it rather than directly.
   */
  @NonNull
  public final IncludeUserAvatarSmallBinding avatar;

  @Bindable
  protected User user;

  /**
   * The getter returns the same Date reference the setter stored.
   */
  @Bindable
  protected Date date;

  @Bindable
  protected OperationShower operationShower;

  @Bindable
  protected UserShower userShower;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The avatar binding
   * is created by the subclass from its mapped views.
   */
  protected IncludeReplyUserHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeUserAvatarSmallBinding avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * Abstract, so setting a variable has whatever rebind effect the implementing class gives it.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return date;
  }

  public abstract void setOperationShower(@Nullable OperationShower operationShower);

  @Nullable
  public OperationShower getOperationShower() {
    return operationShower;
  }

  public abstract void setUserShower(@Nullable UserShower userShower);

  @Nullable
  public UserShower getUserShower() {
    return userShower;
  }

  @NonNull
  public static IncludeReplyUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeReplyUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeReplyUserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeReplyUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<IncludeReplyUserHeaderBinding>inflateInternal(inflater, R.layout.include_reply_user_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeReplyUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached.
    return ViewDataBinding.<IncludeReplyUserHeaderBinding>inflateInternal(inflater, R.layout.include_reply_user_header, null, false, component);
  }

  @Deprecated
  public static IncludeReplyUserHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view as an include_reply_user_header root, then casts the result to this
    // type.
    return (IncludeReplyUserHeaderBinding)bind(component, view, R.layout.include_reply_user_header);
  }
}
