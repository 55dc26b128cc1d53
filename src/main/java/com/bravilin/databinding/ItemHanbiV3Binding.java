/*
 * Declares the typed binding for item_hanbi_v3, which exposes the note TextView and holds a
 * CoinData variable. Its inflate and bind factories go through ViewDataBinding with
 * R.layout.item_hanbi_v3 and return ItemHanbiV3BindingImpl cast to this type. That subclass
 * implements setCoinData and fills the row.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.CoinData;

public abstract class ItemHanbiV3Binding extends ViewDataBinding {
  @NonNull
  public final TextView noteText;

  /**
   * Assigned by setCoinData, which in the subclass also marks the row dirty.
   */
  @Bindable
  protected CoinData mCoinData;

  protected ItemHanbiV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = noteText;
  }

  /**
   * The subclass sets bit 0x1, notifies id 55 and requests a rebind; null is accepted.
   */
  public abstract void setCoinData(@Nullable CoinData coinData);

  @Nullable
  public CoinData getCoinData() {
    return mCoinData;
  }

  /**
   * Inflates with the default component and no parent.
   */
  @NonNull
  public static ItemHanbiV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHanbiV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static ItemHanbiV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHanbiV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hanbi_v3, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHanbiV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHanbiV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hanbi_v3, null, false,
        component);
  }

  /**
   * The result is cast to this type, so the view must come from item_hanbi_v3.
   */
  public static ItemHanbiV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHanbiV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHanbiV3Binding)bind(component, view, R.layout.item_hanbi_v3);
  }
}
