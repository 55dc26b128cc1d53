/*
 * Declares the view fields and factory methods for the recent-contact row layout item_nim_user,
 * with one bindable RecentContact variable. The inflate overloads without a binding component
 * supply the default component and delegate to the deprecated overloads, which inflate
 * R.layout.item_nim_user. The bind overloads do the same for a view that is already inflated. A
 * subclass implements setRecentContact, and getRecentContact reads the shared mRecentContact
 * field.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public abstract class ItemNimUserBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final FrameLayout portraitPanel;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView onlineStateText;

  @NonNull
  public final ImageView unreadExplosion;

  @NonNull
  public final DropFake unreadBadge;

  /**
   * Holds the value last stored by the subclass's setRecentContact; null until one is set.
   */
  @Bindable
  protected RecentContact mRecentContact;

  /**
   * Each view argument is stored exactly as given; the caller decides which inflated view fills
   * each field.
   */
  protected ItemNimUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, LinearLayout contentLayout, HeadImageView headImage, ImageView statusIcon,
      FrameLayout portraitPanel, TextView timeText, TextView contentText, TextView nameText,
      TextView onlineStateText, ImageView unreadExplosion, DropFake unreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.headImage = headImage;
    this.statusIcon = statusIcon;
    this.portraitPanel = portraitPanel;
    this.timeText = timeText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.onlineStateText = onlineStateText;
    this.unreadExplosion = unreadExplosion;
    this.unreadBadge = unreadBadge;
  }

  public abstract void setRecentContact(@Nullable RecentContact recentContact);

  @Nullable
  public RecentContact getRecentContact() {
    return mRecentContact;
  }

  @NonNull
  public static ItemNimUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which passes a null root and attachToRoot
    // false, so the result comes back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNimUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNimUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with a null root and false it
    // stays detached.
    return androidx.databinding.ViewDataBinding.<ItemNimUserBinding>inflateInternal(inflater, R.layout.item_nim_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemNimUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ItemNimUserBinding>inflateInternal(inflater, R.layout.item_nim_user, null, false, bindingComponent);
  }

  public static ItemNimUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNimUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from item_nim_user, whose layout id is passed
    // along to pick the binding.
    return (ItemNimUserBinding)bind(bindingComponent, view, R.layout.item_nim_user);
  }
}
