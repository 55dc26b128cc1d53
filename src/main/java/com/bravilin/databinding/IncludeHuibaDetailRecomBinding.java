/*
 * Declares the typed binding for the include_huiba_detail_recom layout, which exposes no view
 * fields and holds two bindable variables: a raw List of items and a HuibaHandler. The setters are
 * abstract and left to a concrete subclass, and the getters return the stored fields. The static
 * inflate and bind overloads all resolve to that layout id, using DataBindingUtil's default
 * component unless a component is supplied.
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
import com.bravilin.handlers.HuibaHandler;

import java.util.List;

public abstract class IncludeHuibaDetailRecomBinding extends ViewDataBinding {
  /**
   * A raw List: the element type is not checked here, so code that reads the items must cast each
   * one.
   */
  @Bindable
  protected List mItems;

  @Bindable
  protected HuibaHandler mHuibaHandler;

  protected IncludeHuibaDetailRecomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the list in mItems; getItems returns the same field.
   */
  public abstract void setItems(@Nullable List items);

  @Nullable
  public List getItems() {
    return mItems;
  }

  public abstract void setHuibaHandler(@Nullable HuibaHandler huibaHandler);

  @Nullable
  public HuibaHandler getHuibaHandler() {
    return mHuibaHandler;
  }

  @NonNull
  public static IncludeHuibaDetailRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHuibaDetailRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHuibaDetailRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<IncludeHuibaDetailRecomBinding>inflateInternal(inflater, R.layout.include_huiba_detail_recom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHuibaDetailRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHuibaDetailRecomBinding>inflateInternal(inflater, R.layout.include_huiba_detail_recom, null, false, component);
  }

  public static IncludeHuibaDetailRecomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHuibaDetailRecomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from include_huiba_detail_recom.
    return (IncludeHuibaDetailRecomBinding)bind(component, view, R.layout.include_huiba_detail_recom);
  }
}
