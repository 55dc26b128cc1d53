/*
 * Declares the typed handle for the item_square_rank layout, which shows two users side by side.
 * For each user it exposes the ConstraintLayout that holds them plus an avatar, an auth icon, a
 * nickname, a title and a description view. The view fields are final and set once from the
 * constructor arguments. Two bindable User slots are read through getters and written only through
 * the abstract setters. The static inflate and bind overloads resolve R.layout.item_square_rank
 * and the default component, then delegate to ViewDataBinding.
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
import com.bravilin.entries.User;

public abstract class ItemSquareRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authIcon2;

  @NonNull
  public final ImageView authIcon1;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ConstraintLayout layoutUser1;

  @NonNull
  public final ConstraintLayout layoutUser2;

  @NonNull
  public final TextView descUser1;

  @NonNull
  public final TextView descUser2;

  @NonNull
  public final TextView nicknameUser2;

  @NonNull
  public final TextView nicknameUser1;

  @NonNull
  public final TextView titleUser1;

  @NonNull
  public final TextView titleUser2;

  /**
   * Second user, shown in the views ending in 2 or User2; the subclass's setUser2 stores it and
   * schedules a rebind.
   */
  @Bindable
  protected User mUser2;

  /**
   * First user, shown in the views ending in 1 or User1; written by the subclass's setUser1.
   */
  @Bindable
  protected User mUser1;

  /**
   * The parameter order is not uniform: authIcon2 comes before authIcon1 and nicknameUser2 before
   * nicknameUser1. A caller passing views by position must follow this signature, or the fields
   * will point at the other user's views.
   */
  protected ItemSquareRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authIcon2, ImageView authIcon1, ImageView avatar1, ImageView avatar2,
      ConstraintLayout layoutUser1, ConstraintLayout layoutUser2, TextView descUser1,
      TextView descUser2, TextView nicknameUser2, TextView nicknameUser1, TextView titleUser1,
      TextView titleUser2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authIcon2 = authIcon2;
    this.authIcon1 = authIcon1;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.layoutUser1 = layoutUser1;
    this.layoutUser2 = layoutUser2;
    this.descUser1 = descUser1;
    this.descUser2 = descUser2;
    this.nicknameUser2 = nicknameUser2;
    this.nicknameUser1 = nicknameUser1;
    this.titleUser1 = titleUser1;
    this.titleUser2 = titleUser2;
  }

  /**
   * Implementations must store the value in mUser2 so that getUser2 returns it.
   */
  public abstract void setUser2(@Nullable User user2);

  @Nullable
  public User getUser2() {
    return mUser2;
  }

  public abstract void setUser1(@Nullable User user1);

  @Nullable
  public User getUser1() {
    return mUser1;
  }

  @NonNull
  public static ItemSquareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.item_square_rank so the returned binding matches this layout.
    return ViewDataBinding.<ItemSquareRankBinding>inflateInternal(inflater, R.layout.item_square_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<ItemSquareRankBinding>inflateInternal(inflater, R.layout.item_square_rank, null, false, component);
  }

  public static ItemSquareRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_square_rank.
    return (ItemSquareRankBinding)bind(component, view, R.layout.item_square_rank);
  }
}
