/*
 * Abstract binding for the item_huiba_empty_v3 layout. It exposes three TextViews and a bindable
 * TopHuiba, and its static factories either inflate that layout or bind a view that is already
 * inflated. The subclass implements setHuiba and updates the views; getHuiba returns the last
 * value stored in mHuiba.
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
import com.bravilin.entries.TopHuiba;

public abstract class ItemHuibaEmptyV3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @Bindable
  protected TopHuiba mHuiba;

  protected ItemHuibaEmptyV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3) {
    // _localFieldCount sizes the base class's set of observed-object slots; the implementation
    // passes 1, which holds the TopHuiba.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  @NonNull
  public static ItemHuibaEmptyV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the global default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaEmptyV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, so the caller must add the root view to
    // a parent itself.
    return ViewDataBinding.<ItemHuibaEmptyV3Binding>inflateInternal(inflater, R.layout.item_huiba_empty_v3, null, false, component);
  }

  @NonNull
  public static ItemHuibaEmptyV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaEmptyV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root also supplies the layout
    // parameters.
    return ViewDataBinding.<ItemHuibaEmptyV3Binding>inflateInternal(inflater, R.layout.item_huiba_empty_v3, root, attachToRoot, component);
  }

  public static ItemHuibaEmptyV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaEmptyV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the cast
    // relies on the view having come from item_huiba_empty_v3.
    return (ItemHuibaEmptyV3Binding)bind(component, view, R.layout.item_huiba_empty_v3);
  }
}
