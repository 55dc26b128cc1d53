/*
 * Declares the typed binding for the activity_user layout. It holds one final reference for each
 * view the layout exposes, plus bindable handler and user slots whose setters a concrete subclass
 * supplies. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_user. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() as the binding component. A caller inflates or binds, then
 * calls setUser and setHandler, and the subclass turns those values into view state when bindings
 * execute.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.widgets.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.widgets.zoom.ZoomHeaderCoordinatorLayout;
import com.priveno.library.widgets.tablayout.CommonTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final View albumEmptyView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ZoomHeaderCoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView authText;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final ExpandableTextView describeText;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView fansLink;

  @NonNull
  public final TextView followButton;

  /**
   * A Guideline only positions sibling views inside the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView focusCountText;

  @NonNull
  public final TextView focusLink;

  @NonNull
  public final TextView localeText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView authenticateText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout albumLayout;

  @NonNull
  public final TextView popularityText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView viewCountTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass's setHandler writes this field; it is null until a handler is set, or after
   * null is passed.
   */
  @Bindable
  protected UserHandler handler;

  /**
   * Only the subclass's setUser writes this field; getUser hands it back unchanged, including
   * null.
   */
  @Bindable
  protected User user;

  /**
   * Each view argument is assigned to the field of the same name, so a subclass must pass its
   * views in exactly this parameter order. _localFieldCount tells the base class how many
   * observable objects the subclass may register.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Guideline guide, FrameLayout albumLayout, View albumEmptyView,
      CircleImageView avatarImage, ImageView coverImage, ImageView menuIcon, ImageView searchIcon,
      View shadowView, ZoomHeaderCoordinatorLayout coordinatorLayout,
      ConstraintLayout parentLayout, CommonTabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView authText, TextView chatButton,
      ExpandableTextView describeText, TextView editButton, TextView settingsButton,
      TextView fansCountText, TextView fansLink, TextView followButton, TextView focusCountText,
      TextView focusLink, TextView localeText, TextView nickNameText, TextView authenticateText,
      TextView titleText, TextView popularityText, TextView viewCountTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.guide = guide;
    this.albumLayout = albumLayout;
    this.albumEmptyView = albumEmptyView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.menuIcon = menuIcon;
    this.searchIcon = searchIcon;
    this.shadowView = shadowView;
    this.coordinatorLayout = coordinatorLayout;
    this.parentLayout = parentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.authText = authText;
    this.chatButton = chatButton;
    this.describeText = describeText;
    this.editButton = editButton;
    this.settingsButton = settingsButton;
    this.fansCountText = fansCountText;
    this.fansLink = fansLink;
    this.followButton = followButton;
    this.focusCountText = focusCountText;
    this.focusLink = focusLink;
    this.localeText = localeText;
    this.nickNameText = nickNameText;
    this.authenticateText = authenticateText;
    this.titleText = titleText;
    this.popularityText = popularityText;
    this.viewCountTitle = viewCountTitle;
    this.viewPager = viewPager;
  }

  /**
   * This is declared here so callers can set the handler through the abstract type; the concrete
   * binding decides how the change reaches the views.
   */
  public abstract void setHandler(@Nullable UserHandler handler);

  @Nullable
  public UserHandler getHandler() {
    // Returns only the value last stored, not anything read back from the views.
    return handler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a fresh, unattached copy of the layout with the default component; the caller must
    // add getRoot() to a hierarchy or use it as the content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because the parent is null and attachToRoot is false, the root's XML layout params are not
    // resolved against any parent.
    return (ActivityUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal returns the concrete binding registered for R.layout.activity_user, and the
    // cast narrows it to this type.
    return (ActivityUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, bindingComponent);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_user, for example by setContentView, instead of
    // inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the base class choose the concrete binding that matches this layout.
    return (ActivityUserBinding)bind(bindingComponent, view, R.layout.activity_user);
  }
}
