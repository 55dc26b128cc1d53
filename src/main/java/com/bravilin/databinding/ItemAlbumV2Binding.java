/*
 * Declares the abstract binding for the item_album_v2 layout: public final references to nine
 * views, a bindable Trend kept in mTrend, and static inflate and bind entry points. A subclass
 * implements setTrend, and getTrend returns whatever was last stored. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with the item_album_v2 layout id, and each bind overload ends
 * in ViewDataBinding.bind. Overloads without a component first fill in the default
 * DataBindingComponent from DataBindingUtil.
 */
package com.bravilin.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.Trend;

public abstract class ItemAlbumV2Binding extends ViewDataBinding {

    @androidx.annotation.NonNull

    public final android.widget.ImageView avatar;

    @androidx.annotation.NonNull

    public final android.widget.TextView countText;

    @androidx.annotation.NonNull

    public final android.widget.TextView followButton;

    @androidx.annotation.NonNull

    public final android.widget.ImageView image0;

    @androidx.annotation.NonNull

    public final android.widget.ImageView image1;

    @androidx.annotation.NonNull

    public final android.widget.ImageView image2;

    @androidx.annotation.NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

    @androidx.annotation.NonNull

    public final android.widget.TextView nickNameText;

    @androidx.annotation.NonNull

    public final android.widget.ImageView topBadge;

  /**
   * Backs getTrend. It stays null until a subclass's setTrend assigns it.
   */
  @Bindable
  protected Trend mTrend;
  /**
   * Only stores the view references. The local field count tells ViewDataBinding how many
   * observable slots the subclass will register.
   */
  protected ItemAlbumV2Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView image0, android.widget.ImageView image1, android.widget.ImageView image2, android.widget.ImageView avatar, android.widget.ImageView topBadge, androidx.constraintlayout.widget.ConstraintLayout layoutTop, android.widget.TextView followButton, android.widget.TextView countText, android.widget.TextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.countText = countText;
    this.followButton = followButton;
    this.image0 = image0;
    this.image1 = image1;
    this.image2 = image2;
    this.layoutTop = layoutTop;
    this.nickNameText = nickNameText;
    this.topBadge = topBadge;
  }
  public abstract void setTrend(@Nullable Trend Trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @androidx.annotation.NonNull
  public static ItemAlbumV2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, which reaches inflateInternal
    // with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static ItemAlbumV2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemAlbumV2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true, the
    // inflated tree is added to root.
    return androidx.databinding.ViewDataBinding.<ItemAlbumV2Binding>inflateInternal(inflater, com.bravilin.R.layout.item_album_v2, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemAlbumV2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached to any ViewGroup.
    return androidx.databinding.ViewDataBinding.<ItemAlbumV2Binding>inflateInternal(inflater, com.bravilin.R.layout.item_album_v2, null, false, component);
  }
  public static ItemAlbumV2Binding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemAlbumV2Binding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the given view tree was inflated from item_album_v2.
    return (ItemAlbumV2Binding)bind(component, view, com.bravilin.R.layout.item_album_v2);
  }
}
