/*
 * Declares the binding type for the item_search_huiba layout, which exposes a LinearLayout
 * container, a RecyclerView list and a title TextView as public fields and holds the bindable
 * Remark in mRemark. Every inflate overload reaches inflateInternal with that layout id, and both
 * bind overloads reach the library's bind for it. Overloads called without a component use
 * DataBindingUtil's default component. setRemark is supplied by the implementing class, which must
 * keep mRemark current for getRemark.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.entries.Remark;

public abstract class ItemSearchHuibaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView huibaList;

  @NonNull
  public final TextView title;

  @Bindable
  protected Remark mRemark;

  /**
   * _localFieldCount sizes the observable slots that the subclass registers.
   */
  protected ItemSearchHuibaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView huibaList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.huibaList = huibaList;
    this.title = title;
  }

  public abstract void setRemark(@Nullable Remark remark);

  @Nullable
  public Remark getRemark() {
    return mRemark;
  }

  @NonNull
  public static ItemSearchHuibaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSearchHuibaBinding>inflateInternal(inflater, com.bravilin.R.layout.item_search_huiba, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemSearchHuibaBinding>inflateInternal(inflater, com.bravilin.R.layout.item_search_huiba, null, false, component);
  }

  public static ItemSearchHuibaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHuibaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHuibaBinding)bind(component, view, com.bravilin.R.layout.item_search_huiba);
  }
}
