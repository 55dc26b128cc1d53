/*
 * Declares the view handles for activity_send_topic_v2, including two nested bindings (the app bar
 * and huibaSelect), keeps the BaseSendVm it displays in mSendVm, and provides static inflate and
 * bind factories. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id and cast the result; the subclass handles the mapping and the rebinds.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout;
import com.bravilin.R;
import com.bravilin.module.send.base.BaseSendVm;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.send.base.InputActionView;

public abstract class ActivitySendTopicV2Binding extends ViewDataBinding {
  /**
   * Custom view, exposed directly and not through a binding of its own.
   */
  @NonNull
  public final InputActionView inputAction;

  @NonNull
  public final LayoutDataBindAppbarBinding appbar;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final KeyboardRootLayout rootLayout;

  /**
   * Nested binding, so its state is reached through its own setters and not as a view.
   */
  @NonNull
  public final IncludeSendHuibaSelectBinding huibaSelect;

  @NonNull
  public final ImageSelectView imageSelect;

  /**
   * Read by getSendVm; changed through setSendVm, which subclasses implement.
   */
  @Bindable
  protected BaseSendVm mSendVm;

  /**
   * Keeps the views that the subclass located; _localFieldCount tells the parent how many observed
   * slots to hold.
   */
  protected ActivitySendTopicV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      InputActionView inputAction, LayoutDataBindAppbarBinding appbar, EditText titleEdit,
      EditText contentEdit, KeyboardRootLayout rootLayout,
      IncludeSendHuibaSelectBinding huibaSelect, ImageSelectView imageSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAction = inputAction;
    this.appbar = appbar;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.rootLayout = rootLayout;
    this.huibaSelect = huibaSelect;
    this.imageSelect = imageSelect;
  }

  public abstract void setSendVm(@Nullable BaseSendVm sendVm);

  @Nullable
  public BaseSendVm getSendVm() {
    return mSendVm;
  }

  @NonNull
  public static ActivitySendTopicV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendTopicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySendTopicV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_topic_v2, null, false, component);
  }

  @NonNull
  public static ActivitySendTopicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendTopicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySendTopicV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_topic_v2, root, attachToRoot, component);
  }

  /**
   * Binds an already-inflated activity_send_topic_v2 view, using the default component.
   */
  public static ActivitySendTopicV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendTopicV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySendTopicV2Binding)ViewDataBinding.bind(component, view, R.layout.activity_send_topic_v2);
  }
}
