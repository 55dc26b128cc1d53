/*
 * Declares the binding type for the item_identification_send layout. It exposes an image, content,
 * time, name and count view, which a subclass passes in through the protected constructor, and a
 * bindable publish-data field that the abstract setPublishData fills. Static inflate and bind
 * overloads all resolve the layout id and delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.IdentificationPublishData;

public abstract class ItemIdentificationSendBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setPublishData, and null before that; getPublishData returns it.
   */
  @Bindable
  protected IdentificationPublishData mPublishData;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  /**
   * The subclass supplies each view from its mapped slot in parameter order, and the local field
   * count passed through decides how many observables the base binding can track.
   */
  protected ItemIdentificationSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView contentView, TextView timeView,
      TextView nameView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.nameView = nameView;
    this.countView = countView;
  }

  /**
   * Left to the subclass, which decides how the stored data is marked dirty and bound to the
   * views.
   */
  public abstract void setPublishData(@Nullable IdentificationPublishData publishData);

  @Nullable
  public IdentificationPublishData getPublishData() {
    return mPublishData;
  }

  @NonNull
  public static ItemIdentificationSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, so the inflated view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIdentificationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdentificationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIdentificationSendBinding>inflateInternal(inflater, R.layout.item_identification_send, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIdentificationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_identification_send with a null root and attachToRoot false, so the caller
    // must add the returned root to a parent itself.
    return ViewDataBinding.<ItemIdentificationSendBinding>inflateInternal(inflater, R.layout.item_identification_send, null, false, component);
  }

  public static ItemIdentificationSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdentificationSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_identification_send, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ItemIdentificationSendBinding)ViewDataBinding.bind(component, view, R.layout.item_identification_send);
  }
}
