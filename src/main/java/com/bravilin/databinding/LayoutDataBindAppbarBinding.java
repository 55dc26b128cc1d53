/*
 * Declares the toolbar, title and subtitle view references and four bindable inputs for the
 * layout_data_bind_appbar layout: a CommandHolder handler, an enabled flag, and subtitle and title
 * strings. It also provides static factories that inflate the layout or bind an existing view to
 * it. Every setter is abstract, so a subclass decides how the values reach the views; the getters
 * return the last stored value, which may be null. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.priveno.library.command.CommandHolder;

public abstract class LayoutDataBindAppbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected CommandHolder mHandler;

  /**
   * A boxed Boolean, so an unset value (null) stays distinct from false.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  protected LayoutDataBindAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Implementations are expected to store the handler and request a rebind so the toolbar's
   * commands follow it.
   */
  public abstract void setHandler(@Nullable CommandHolder handler);

  @Nullable
  public CommandHolder getHandler() {
    return mHandler;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutDataBindAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDataBindAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataBindAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_data_bind_appbar and returns its binding typed to this class.
    return ViewDataBinding.<LayoutDataBindAppbarBinding>inflateInternal(inflater, R.layout.layout_data_bind_appbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDataBindAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDataBindAppbarBinding>inflateInternal(inflater, R.layout.layout_data_bind_appbar, null, false, component);
  }

  public static LayoutDataBindAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataBindAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating one; the general result is cast to this
    // class.
    return (LayoutDataBindAppbarBinding)bind(component, view, R.layout.layout_data_bind_appbar);
  }
}
