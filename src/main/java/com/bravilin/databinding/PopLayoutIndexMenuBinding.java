/*
 * Base binding for the index menu popup layout. It exposes the layout's three checkboxes and
 * offers static factories that inflate pop_layout_index_menu or bind an existing view of it. These
 * factories use the default binding component unless one is passed in. It declares no variables.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class PopLayoutIndexMenuBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox articleCheck;

  @NonNull
  public final CheckBox photoCheck;

  @NonNull
  public final CheckBox videoCheck;

  /**
   * The checkbox fields are final, so each reference is fixed for the life of the binding.
   */
  protected PopLayoutIndexMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox articleCheck, CheckBox photoCheck, CheckBox videoCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCheck = articleCheck;
    this.photoCheck = photoCheck;
    this.videoCheck = videoCheck;
  }

  @NonNull
  public static PopLayoutIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLayoutIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<PopLayoutIndexMenuBinding>inflateInternal(inflater, R.layout.pop_layout_index_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopLayoutIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLayoutIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<PopLayoutIndexMenuBinding>inflateInternal(inflater, R.layout.pop_layout_index_menu, null, false, component);
  }

  public static PopLayoutIndexMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLayoutIndexMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for view.
    return (PopLayoutIndexMenuBinding)bind(component, view, R.layout.pop_layout_index_menu);
  }
}
