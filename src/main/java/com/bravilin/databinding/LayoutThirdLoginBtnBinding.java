/*
 * Declares the binding type for the layout_third_login_btn layout, holding a title, an icon and a
 * click command as bindable fields. The setters are abstract for a concrete subclass; the static
 * inflate and bind methods create or attach that binding and return it typed as this class.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.priveno.library.command.CommandHolder;

public abstract class LayoutThirdLoginBtnBinding extends ViewDataBinding {
  /**
   * The fields are protected so the subclass's setters and executeBindings can use them directly.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected CommandHolder mCommand;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register.
   */
  protected LayoutThirdLoginBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setCommand(@Nullable CommandHolder command);

  @Nullable
  public CommandHolder getCommand() {
    return mCommand;
  }

  @NonNull
  public static LayoutThirdLoginBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutThirdLoginBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then casts the binding of
    // R.layout.layout_third_login_btn to this type.
    return (LayoutThirdLoginBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_third_login_btn, null, false, component);
  }

  @NonNull
  public static LayoutThirdLoginBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutThirdLoginBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutThirdLoginBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_third_login_btn, root, attachToRoot, component);
  }

  public static LayoutThirdLoginBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThirdLoginBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (LayoutThirdLoginBtnBinding)ViewDataBinding.bind(component, view, R.layout.layout_third_login_btn);
  }
}
