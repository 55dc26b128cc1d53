/*
 * Declares the binding for the item_square_banner layout, exposing its Banner view as a public
 * field. The inflate and bind helpers all resolve to R.layout.item_square_banner. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.youth.banner.Banner;

public abstract class ItemSquareBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The subclass supplies the local field count and the Banner taken from the mapped views.
   */
  protected ItemSquareBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemSquareBannerBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareBannerBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner layout under the given parent and casts the result to this binding type.
    return (ItemSquareBannerBinding)ViewDataBinding.<ItemSquareBannerBinding>inflateInternal(inflater, R.layout.item_square_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return (ItemSquareBannerBinding)ViewDataBinding.<ItemSquareBannerBinding>inflateInternal(inflater, R.layout.item_square_banner, null, false, component);
  }

  public static ItemSquareBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_square_banner, or the cast fails.
    return (ItemSquareBannerBinding)bind(component, view, R.layout.item_square_banner);
  }
}
