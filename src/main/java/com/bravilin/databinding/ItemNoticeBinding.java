/*
 * Exposes the content and time views of the item_notice layout and one bindable Notice, with
 * static inflate and bind helpers. Each helper without a binding component passes the default
 * component to its deprecated counterpart, which inflates or binds R.layout.item_notice. The
 * subclass supplies setNotice.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Notice;
import com.bravilin.widgets.ContentTextView;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ContentTextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Stored by the subclass's setNotice and returned unchanged by getNotice; null until set.
   */
  @Bindable
  protected Notice mNotice;

  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentTextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public abstract void setNotice(@Nullable Notice notice);

  @Nullable
  public Notice getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the two-argument overload passes a null root and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view is added to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, bindingComponent);
  }

  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_notice.
    return (ItemNoticeBinding)bind(bindingComponent, view, R.layout.item_notice);
  }
}
