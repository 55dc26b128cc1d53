/*
 * Binds the item_shanzhai_identify_buttonvv layout, exposing its views as public fields and
 * holding one bindable SZData. The inflate overloads reach ViewDataBinding.inflateInternal and the
 * bind overloads reach ViewDataBinding.bind, using DataBindingUtil's default component unless one
 * is given. ItemShanzhaiIdentifyButtonvvBindingImpl passes the views into the constructor and
 * implements setSzData. Its executeBindings reads szData's identify-shop user list to show up to
 * four avatars and an icon.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.SZData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemShanzhaiIdentifyButtonvvBinding extends ViewDataBinding {
  @NonNull
  public static ItemShanzhaiIdentifyButtonvvBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShanzhaiIdentifyButtonvvBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent or attachment; the caller places the returned root.
    return ViewDataBinding.<ItemShanzhaiIdentifyButtonvvBinding>inflateInternal(inflater, R.layout.item_shanzhai_identify_buttonvv, null, false, component);
  }

  @NonNull
  public static ItemShanzhaiIdentifyButtonvvBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShanzhaiIdentifyButtonvvBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemShanzhaiIdentifyButtonvvBinding>inflateInternal(inflater, R.layout.item_shanzhai_identify_buttonvv, root, attachToRoot, component);
  }

  public static ItemShanzhaiIdentifyButtonvvBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShanzhaiIdentifyButtonvvBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for a view whose layout is item_shanzhai_identify_buttonvv.
    return (ItemShanzhaiIdentifyButtonvvBinding)ViewDataBinding.bind(component, view, R.layout.item_shanzhai_identify_buttonvv);
  }

  /**
   * Each view arrives already found by the subclass's mapBindings; _localFieldCount is the
   * observable slot count, which is 9 in the Impl.
   */
  protected ItemShanzhaiIdentifyButtonvvBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout rootLayout,
      final CircleImageView firstUserAvatar, final CircleImageView secondUserAvatar,
      final CircleImageView thirdUserAvatar, final CircleImageView fourthUserAvatar,
      final ImageView identifyIcon, final LinearLayout totalLayout, final TextView identifyNumText,
      final TextView szQueryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstUserAvatar = firstUserAvatar;
    this.secondUserAvatar = secondUserAvatar;
    this.thirdUserAvatar = thirdUserAvatar;
    this.fourthUserAvatar = fourthUserAvatar;
    this.identifyIcon = identifyIcon;
    this.totalLayout = totalLayout;
    this.identifyNumText = identifyNumText;
    this.szQueryText = szQueryText;
  }

  /**
   * Returns the field as stored; it stays null until setSzData runs.
   */
  @Nullable
  public SZData getSzData() {
    return this.szData;
  }

  /**
   * In the Impl this stores the value, moves the slot-2 listener onto it, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setSzData(@Nullable SZData szData);

  /**
   * Comes from the view with id cl_sz_expert, index 9 in the Impl, not from the layout's root
   * view, which the Impl keeps privately.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The four avatars show list entries 0 to 3 in order; each one is gone when the list has no
   * entry for it.
   */
  @NonNull
  public final CircleImageView firstUserAvatar;

  @NonNull
  public final CircleImageView secondUserAvatar;

  @NonNull
  public final CircleImageView thirdUserAvatar;

  @NonNull
  public final CircleImageView fourthUserAvatar;

  /**
   * Visible only when the user list has at least one entry.
   */
  @NonNull
  public final ImageView identifyIcon;

  /**
   * Looked up by id only; no binding expression writes to totalLayout, identifyNumText or
   * szQueryText, so callers set them directly.
   */
  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView identifyNumText;

  @NonNull
  public final TextView szQueryText;

  /**
   * Read once per executeBindings pass; writes go through setSzData so that a rebind is scheduled.
   */
  @Bindable
  protected SZData szData;
}
