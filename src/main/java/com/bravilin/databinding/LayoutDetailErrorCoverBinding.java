/*
 * Declares the view references and two bindable variables of the layout_detail_error_cover layout,
 * plus the static entry points that create a binding for it. The variables are a video play view
 * model and a command holder. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated. In
 * both cases the data-binding runtime builds the object, which is cast to this type. In this
 * package, LayoutDetailErrorCoverBindingImpl is the subclass that implements the abstract setters
 * and pushes the variables into these views.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.video.play.VideoPlayViewModel;
import com.bravilin.widgets.ScrollTextView;
import com.priveno.library.command.CommandHolder;

public abstract class LayoutDetailErrorCoverBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the array the subclass
   * maps out of the root view. Callers can read them without a null check.
   */
  @NonNull
  public final ConstraintLayout actionCollect;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layoutBottomAction;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ScrollTextView tvContent;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTopCount;

  @NonNull
  public final View viewBottomBg;

  /**
   * Holds the last model passed to setViewModel. It stays null until one is set, and the subclass
   * reads it on each binding pass.
   */
  @Bindable
  protected VideoPlayViewModel mViewModel;

  /**
   * The subclass binds this command holder as the click handler of layoutAction. It stays null
   * until setCoverStyle is called.
   */
  @Bindable
  protected CommandHolder mCoverStyle;

  /**
   * _localFieldCount is the number of observable slots the superclass keeps listeners for. The
   * subclass passes 3: the user, the trend, and the model's trend field.
   */
  protected LayoutDetailErrorCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionCollect, ConstraintLayout layoutMore, ConstraintLayout layoutAction,
      ImageView ivCover, ImageView ivLike, ImageView ivComment, ImageView ivShare,
      ImageView ivMenu, ImageView ivTop, ConstraintLayout layoutBottomAction,
      ConstraintLayout layoutUser, TextView tvUserName, TextView tvCommentCount,
      ScrollTextView tvContent, TextView tvErrorInfo, TextView tvRetry, TextView tvTopCount,
      View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCollect = actionCollect;
    this.layoutMore = layoutMore;
    this.layoutAction = layoutAction;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivMenu = ivMenu;
    this.ivTop = ivTop;
    this.layoutBottomAction = layoutBottomAction;
    this.layoutUser = layoutUser;
    this.tvUserName = tvUserName;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvErrorInfo = tvErrorInfo;
    this.tvRetry = tvRetry;
    this.tvTopCount = tvTopCount;
    this.viewBottomBg = viewBottomBg;
  }

  /**
   * The implementation stores the model and schedules a rebind rather than updating views at once.
   * getViewModel returns the stored value.
   */
  public abstract void setViewModel(@Nullable VideoPlayViewModel viewModel);

  @Nullable
  public VideoPlayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCoverStyle(@Nullable CommandHolder coverStyle);

  @Nullable
  public CommandHolder getCoverStyle() {
    return mCoverStyle;
  }

  @NonNull
  public static LayoutDetailErrorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component held by DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailErrorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add
    // binding.getRoot() to a view hierarchy itself.
    return (LayoutDetailErrorCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_detail_error_cover, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutDetailErrorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailErrorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root
    // still supplies the layout params for the inflated view.
    return (LayoutDetailErrorCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_detail_error_cover, root, attachToRoot, _bindingComponent);
  }

  public static LayoutDetailErrorCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailErrorCoverBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an existing view and uses the layout id to select the binding. Nothing is inflated
    // here.
    return (LayoutDetailErrorCoverBinding)bind(_bindingComponent, view, R.layout.layout_detail_error_cover);
  }
}
