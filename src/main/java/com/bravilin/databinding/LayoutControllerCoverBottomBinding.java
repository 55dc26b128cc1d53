/*
 * Declares typed references to the views of the layout_controller_cover_bottom layout and two
 * bindable inputs: a CommandHolder controller and a VideoPlayViewModel. It also offers static
 * inflate and bind factories that return an instance of this type. The fields are final and
 * assigned once by the constructor from views that were already located. A subclass implements the
 * abstract setters and decides how the inputs reach the views. Factories without a component
 * argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.bravilin.module.video.play.VideoPlayViewModel;
import com.bravilin.widgets.ScrollTextView;
import com.priveno.library.command.CommandHolder;

public abstract class LayoutControllerCoverBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionCollect;

  @NonNull
  public final ConstraintLayout coverBottomFull;

  @NonNull
  public final ConstraintLayout coverBottomNormal;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SeekBar coverBottomSeekBar;

  @NonNull
  public final SeekBar coverBottomSeekBarV2;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRotation;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final ConstraintLayout layoutBottomAction;

  @NonNull
  public final ConstraintLayout layoutExtra;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ScrollTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToppedCount;

  @NonNull
  public final View viewBottomBg;

  /**
   * Set only through the abstract setController; getController returns the last stored value,
   * which may be null.
   */
  @Bindable
  protected CommandHolder mController;

  /**
   * Set only through the abstract setViewModel; getViewModel returns whatever was last stored,
   * null included.
   */
  @Bindable
  protected VideoPlayViewModel mViewModel;

  protected LayoutControllerCoverBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionCollect, ConstraintLayout coverBottomFull,
      ConstraintLayout coverBottomNormal, AppBarLayout appbar, SeekBar coverBottomSeekBar,
      SeekBar coverBottomSeekBarV2, Group groupBottom, ImageView ivAvatar, ImageView ivCollect,
      ImageView ivComment, ImageView ivFollow, ImageView ivMenu, ImageView ivPlay,
      ImageView ivRotation, ImageView ivTopped, ConstraintLayout layoutBottomAction,
      ConstraintLayout layoutExtra, ConstraintLayout layoutUser, Toolbar toolBar,
      TextView tvCollectCount, TextView tvCommentCount, ScrollTextView tvContent, TextView tvTime,
      TextView tvToppedCount, View viewBottomBg) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCollect = actionCollect;
    this.coverBottomFull = coverBottomFull;
    this.coverBottomNormal = coverBottomNormal;
    this.appbar = appbar;
    this.coverBottomSeekBar = coverBottomSeekBar;
    this.coverBottomSeekBarV2 = coverBottomSeekBarV2;
    this.groupBottom = groupBottom;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.ivRotation = ivRotation;
    this.ivTopped = ivTopped;
    this.layoutBottomAction = layoutBottomAction;
    this.layoutExtra = layoutExtra;
    this.layoutUser = layoutUser;
    this.toolBar = toolBar;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvToppedCount = tvToppedCount;
    this.viewBottomBg = viewBottomBg;
  }

  /**
   * Implementations are expected to store the value and request a rebind, so that click handlers
   * follow the new controller.
   */
  public abstract void setController(@Nullable CommandHolder controller);

  @Nullable
  public CommandHolder getController() {
    return mController;
  }

  public abstract void setViewModel(@Nullable VideoPlayViewModel viewModel);

  @Nullable
  public VideoPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutControllerCoverBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutControllerCoverBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControllerCoverBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding through the component; the result is typed to
    // this class.
    return ViewDataBinding.<LayoutControllerCoverBottomBinding>inflateInternal(inflater, R.layout.layout_controller_cover_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutControllerCoverBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutControllerCoverBottomBinding>inflateInternal(inflater, R.layout.layout_controller_cover_bottom, null, false, component);
  }

  public static LayoutControllerCoverBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutControllerCoverBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists instead of inflating a new one; the general result is
    // cast to this class.
    return (LayoutControllerCoverBottomBinding)bind(component, view, R.layout.layout_controller_cover_bottom);
  }
}
