/*
 * Declares the typed binding for the item_hanbi_header layout. It exposes the coin icon, a divider
 * view, the coin and tip texts, and four AutoSplitTextView info fields, and it holds one String
 * variable. The static inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.item_hanbi_header. Each returns ItemHanbiHeaderBindingImpl cast to this type; that
 * subclass supplies the setter and the binding pass.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.widgets.view.AutoSplitTextView;
import com.bravilin.widgets.view.SimpleTextView;

public abstract class ItemHanbiHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinIcon;

  /**
   * A plain View, which the subclass locates through the id line1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SimpleTextView coinText;

  @NonNull
  public final AutoSplitTextView info1;

  @NonNull
  public final AutoSplitTextView info2;

  @NonNull
  public final AutoSplitTextView info3;

  @NonNull
  public final AutoSplitTextView info4;

  @NonNull
  public final TextView tipText;

  /**
   * Assigned by setData; the subclass stores it without scheduling a rebind.
   */
  @Bindable
  protected String mData;

  /**
   * The views arrive in the order the subclass takes them from its bindings array.
   */
  protected ItemHanbiHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIcon, View line, SimpleTextView coinText, AutoSplitTextView info1,
      AutoSplitTextView info2, AutoSplitTextView info3, AutoSplitTextView info4,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIcon = coinIcon;
    this.line = line;
    this.coinText = coinText;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.tipText = tipText;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemHanbiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHanbiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static ItemHanbiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHanbiHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hanbi_header, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHanbiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHanbiHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hanbi_header, null,
        false, component);
  }

  /**
   * The view must be the root of item_hanbi_header, because the result is cast to this type.
   */
  public static ItemHanbiHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHanbiHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHanbiHeaderBinding)bind(component, view, R.layout.item_hanbi_header);
  }
}
