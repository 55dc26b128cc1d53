/*
 * Declares the typed binding for the item_huiba_detail_recom layout, holding three bindable
 * values: a HuibaTopBean, a boxed position and a HuibaHandler, whose setters the implementation
 * supplies. It keeps no child views or includes, and its inflate and bind overloads all target
 * that one layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.HuibaTopBean;
import com.bravilin.handlers.HuibaHandler;

public abstract class ItemHuibaDetailRecomBinding extends ViewDataBinding {
  @Bindable
  protected HuibaTopBean mTopBean;

  /**
   * A boxed Integer, so an unset position reads back as null rather than zero.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HuibaHandler mHandler;

  /**
   * Only the local observable slot count is forwarded, since no view references are kept at this
   * level.
   */
  protected ItemHuibaDetailRecomBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopBean(@Nullable HuibaTopBean topBean);

  @Nullable
  public HuibaTopBean getTopBean() {
    return mTopBean;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setHandler(@Nullable HuibaHandler handler);

  @Nullable
  public HuibaHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemHuibaDetailRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaDetailRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaDetailRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHuibaDetailRecomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_detail_recom, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHuibaDetailRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and false for attaching.
    return (ItemHuibaDetailRecomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_detail_recom, null, false, bindingComponent);
  }

  public static ItemHuibaDetailRecomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaDetailRecomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding found or created for an existing view of this layout.
    return (ItemHuibaDetailRecomBinding)bind(bindingComponent, view, R.layout.item_huiba_detail_recom);
  }
}
