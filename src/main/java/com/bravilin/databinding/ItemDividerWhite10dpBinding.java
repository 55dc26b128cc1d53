/*
 * Declares the view holder for the item_divider_white_10dp layout, which has no view fields and no
 * variables. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that name this layout.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemDividerWhite10dpBinding extends ViewDataBinding {
  protected ItemDividerWhite10dpBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed straight to the base class and is not stored here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDividerWhite10dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerWhite10dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemDividerWhite10dpBinding>inflateInternal(inflater, R.layout.item_divider_white_10dp, null, false, component);
  }

  @NonNull
  public static ItemDividerWhite10dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerWhite10dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDividerWhite10dpBinding>inflateInternal(inflater, R.layout.item_divider_white_10dp, root, attachToRoot, component);
  }

  public static ItemDividerWhite10dpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDividerWhite10dpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (ItemDividerWhite10dpBinding)bind(component, view, R.layout.item_divider_white_10dp);
  }
}
