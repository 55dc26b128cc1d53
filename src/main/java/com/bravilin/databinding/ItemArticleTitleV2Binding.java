/*
 * Declares a String variable and exposes the title TextView as a public field for the
 * R.layout.item_article_title_v2 row. Its static methods inflate that layout or bind a view
 * already inflated from it. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take a component. setData is abstract; the concrete
 * binding stores the value and refreshes titleView.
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

public abstract class ItemArticleTitleV2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views, so callers can reach the title view
   * directly.
   */
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Assigned by the subclass setData before it requests a rebind; writing it directly updates no
   * view.
   */
  @Bindable
  protected String data;

  protected ItemArticleTitleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return data;
  }

  @NonNull
  public static ItemArticleTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is returned unattached, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTitleV2Binding>inflateInternal(inflater, R.layout.item_article_title_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArticleTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTitleV2Binding>inflateInternal(inflater, R.layout.item_article_title_v2, null, false, component);
  }

  public static ItemArticleTitleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleTitleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_article_title_v2.
    return (ItemArticleTitleV2Binding)bind(component, view, R.layout.item_article_title_v2);
  }
}
