/*
 * Declares the typed binding for the include_huiba_label layout: one TextView label plus two
 * bindable inputs, a shower and a TopHuiba, whose setters a concrete subclass implements. The
 * static inflate and bind helpers pass layout id include_huiba_label to ViewDataBinding and cast
 * the result. They use the default binding component unless one is given.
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
import com.bravilin.handlers.operations.IHuibaShower;

public abstract class IncludeHuibaLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected IHuibaShower mShower;

  @Bindable
  protected TopHuiba mHuiba;

  protected IncludeHuibaLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Implementations store the value and schedule a rebind. The getters below only return the
   * stored field and never trigger binding.
   */
  public abstract void setShower(@Nullable IHuibaShower shower);

  @Nullable
  public IHuibaShower getShower() {
    return mShower;
  }

  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  @NonNull
  public static IncludeHuibaLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached (null root, attachToRoot false) through
    // the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHuibaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHuibaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHuibaLabelBinding>inflateInternal(inflater, R.layout.include_huiba_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHuibaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHuibaLabelBinding>inflateInternal(inflater, R.layout.include_huiba_label, null, false, component);
  }

  public static IncludeHuibaLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHuibaLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of layout include_huiba_label. The cast relies on
    // ViewDataBinding.bind returning a binding for that layout id.
    return (IncludeHuibaLabelBinding)bind(component, view, R.layout.include_huiba_label);
  }
}
