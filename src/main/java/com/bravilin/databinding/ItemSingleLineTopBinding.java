/*
 * Inflates or attaches the item_single_line_top layout and exposes its title TextView. It also
 * exposes three bindable variables: a TopShower, a List and a UserHandler. Getters return the
 * protected fields directly. The abstract setters must be supplied by a subclass, which decides
 * what each value rebinds. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_single_line_top, using DataBindingUtil's default component unless one is given.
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
import com.bravilin.handlers.UserHandler;
import com.bravilin.handlers.operations.TopShower;

import java.util.List;

public abstract class ItemSingleLineTopBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found while mapping the layout.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected TopShower mShower;

  /**
   * Raw List, so element types are not checked at compile time and readers must cast elements
   * themselves.
   */
  @Bindable
  protected List mList;

  @Bindable
  protected UserHandler mHandler;

  protected ItemSingleLineTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract. Whether setting a shower, list or handler marks views dirty depends on the subclass.
   */
  public abstract void setShower(@Nullable TopShower shower);

  @Nullable
  public TopShower getShower() {
    return mShower;
  }

  public abstract void setList(@Nullable List list);

  @Nullable
  public List getList() {
    return mList;
  }

  public abstract void setHandler(@Nullable UserHandler handler);

  @Nullable
  public UserHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemSingleLineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleLineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, because the component overload passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleLineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleLineTopBinding>inflateInternal(inflater, R.layout.item_single_line_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSingleLineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleLineTopBinding>inflateInternal(inflater, R.layout.item_single_line_top, null, false, component);
  }

  public static ItemSingleLineTopBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleLineTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_single_line_top, the layout id passed to
    // bind.
    return (ItemSingleLineTopBinding)bind(component, view, R.layout.item_single_line_top);
  }
}
