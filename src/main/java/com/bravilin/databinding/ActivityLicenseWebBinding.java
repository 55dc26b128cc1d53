/*
 * Exposes the four views of the license web layout as public final fields and offers static
 * factories that either inflate that layout or bind an already inflated view to it. The factories
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * variants. Those variants cast the result of the library's inflateInternal or bind to this type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;

public abstract class ActivityLicenseWebBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes its observable slot count and the views it located; the fields are
   * assigned once here and never change afterwards.
   */
  protected ActivityLicenseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout frameLayout, ProgressBar progressBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLicenseWebBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the component variant, using whatever component DataBindingUtil holds as default at
    // call time.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicenseWebBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityLicenseWebBinding)inflateInternal(inflater, R.layout.activity_license_web, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLicenseWebBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicenseWebBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityLicenseWebBinding)inflateInternal(inflater, R.layout.activity_license_web, null, false, component);
  }

  public static ActivityLicenseWebBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicenseWebBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating, so the view is expected to be the root of this
    // layout.
    return (ActivityLicenseWebBinding)bind(component, view, R.layout.activity_license_web);
  }
}
