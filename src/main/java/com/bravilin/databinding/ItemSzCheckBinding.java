/*
 * Declares the binding for the item_sz_check layout: an action text, a title text and a bindable
 * CheckItem. The static inflate and bind methods create the view tree or attach to an existing
 * one, and each returns it cast to this type. The overloads without a component use
 * DataBindingUtil's default component. A subclass must implement setCheckItem; the shown
 * ItemSzCheckBindingImpl also manages a status image that is not exposed here.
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
import com.bravilin.entries.CheckItem;

public abstract class ItemSzCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView titleText;

  /**
   * Set only through setCheckItem in the shown subclass, which is what flags the views for
   * refresh.
   */
  @Bindable
  protected CheckItem mCheckItem;

  protected ItemSzCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.titleText = titleText;
  }

  /**
   * Implementations also start observing the item, so later property changes update the row
   * without calling this again.
   */
  public abstract void setCheckItem(@Nullable CheckItem checkItem);

  @Nullable
  public CheckItem getCheckItem() {
    return mCheckItem;
  }

  @NonNull
  public static ItemSzCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSzCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes item_sz_check maps to this binding type.
    return (ItemSzCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sz_check, null, false, component);
  }

  @NonNull
  public static ItemSzCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSzCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSzCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sz_check, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated item_sz_check view instead of creating one.
   */
  public static ItemSzCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSzCheckBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ItemSzCheckBinding) ViewDataBinding.bind(component, view, R.layout.item_sz_check);
  }
}
