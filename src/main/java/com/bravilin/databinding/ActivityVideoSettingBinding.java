/*
 * Abstract binding for the activity_video_setting layout; it exposes no view fields, only a
 * bindable VideoSettingViewModel. The static bind and inflate overloads all resolve to
 * ViewDataBinding with this layout id, using the default component when none is given. The
 * subclass's setViewModel stores the model in the protected field that getViewModel reads.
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
import com.bravilin.module.settings.video.VideoSettingViewModel;

public abstract class ActivityVideoSettingBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and null until a model is set.
   */
  @Bindable
  protected VideoSettingViewModel viewModel;

  protected ActivityVideoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoSettingViewModel viewModel);

  @Nullable
  public VideoSettingViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, which may be null.
    return viewModel;
  }

  public static ActivityVideoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoSettingBinding)bind(component, view, R.layout.activity_video_setting);
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (ActivityVideoSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_setting, null, false, component);
  }
}
