/*
 * Declares the binding type for the user index header layout. It exposes public final references
 * to the layout's views, plus the bindable user and user-handler values that the generated
 * subclass stores and pushes into those views. Callers get an instance in one of two ways: through
 * the inflate overloads, which all inflate R.layout.include_user_index_head with a binding
 * component, or through bind on a view already inflated from that layout. They then call setUser
 * and setUserHandler, whose logic lives in the subclass.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.widgets.expandabletextviewlibrary.ExpandableTextView;
import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IncludeUserIndexHeadBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final View iconEmptyPhoto;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final ExpandableTextView tvDescribe;

  @NonNull
  public final TextView tvEditUser;

  @NonNull
  public final TextView tvFriendAction;

  @NonNull
  public final TextView tvFriendNumber;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final TextView tvFollowButton;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvGuanzhuTitle;

  @NonNull
  public final TextView tvLocale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViewCountTitle;

  /**
   * Written only by the subclass setter, and getUser returns it as last set. It stays null until
   * setUser runs.
   */
  @Bindable
  protected User mUser;

  /**
   * Set by the subclass setter alongside its dirty bit. It is null until setUserHandler is called,
   * and getUserHandler may return null.
   */
  @Bindable
  protected UserHandler mUserHandler;

  /**
   * Receives the views the subclass has already pulled out of the layout's binding array.
   * _localFieldCount is the number of observable values the subclass tracks, handed through to the
   * base class.
   */
  protected IncludeUserIndexHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, View iconEmptyPhoto, CircleImageView ivAvatar, ConstraintLayout rootLayout,
      TextView tvAuth, TextView tvChat, ExpandableTextView tvDescribe, TextView tvEditUser,
      TextView tvFriendAction, TextView tvFriendNumber, TextView tvFriendTitle, TextView tvFollowButton,
      TextView tvFriends, TextView tvGuanzhuTitle, TextView tvLocale, TextView tvName, TextView tvShop,
      TextView tvViewCount, TextView tvViewCountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.iconEmptyPhoto = iconEmptyPhoto;
    this.ivAvatar = ivAvatar;
    this.rootLayout = rootLayout;
    this.tvAuth = tvAuth;
    this.tvChat = tvChat;
    this.tvDescribe = tvDescribe;
    this.tvEditUser = tvEditUser;
    this.tvFriendAction = tvFriendAction;
    this.tvFriendNumber = tvFriendNumber;
    this.tvFriendTitle = tvFriendTitle;
    this.tvFollowButton = tvFollowButton;
    this.tvFriends = tvFriends;
    this.tvGuanzhuTitle = tvGuanzhuTitle;
    this.tvLocale = tvLocale;
    this.tvName = tvName;
    this.tvShop = tvShop;
    this.tvViewCount = tvViewCount;
    this.tvViewCountTitle = tvViewCountTitle;
  }

  /**
   * Abstract so the subclass can record a dirty bit and schedule a rebind while storing the value.
   */
  public abstract void setUserHandler(@Nullable UserHandler userHandler);

  @Nullable
  public UserHandler getUserHandler() {
    return mUserHandler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static IncludeUserIndexHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and falls through to the deprecated two-argument overload,
    // which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserIndexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserIndexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method. The layout id ties this binding
    // class to that one layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_index_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeUserIndexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_index_head, null, false, component);
  }

  /**
   * Use this for a view hierarchy already inflated from this layout, when no binding was created
   * during inflation.
   */
  public static IncludeUserIndexHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserIndexHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base bind which generated binding to build, and the
    // result is cast to this type.
    return (IncludeUserIndexHeadBinding)bind(component, view, R.layout.include_user_index_head);
  }
}
