/*
 * Declares the typed view holder for the item_data_bind_send_image_v2 layout. It holds five
 * non-null view references and one bindable MediaInfo, and leaves setMediaInfo to the concrete
 * subclass. The inflate overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which call inflateInternal with this layout id. The
 * bind overloads follow the same chain for a view that is already inflated.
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
import com.bravilin.entries.TopicSendDataV2;

public abstract class ItemDataBindSendImageV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView albumLabel;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView progressText;

  /**
   * Written only by the subclass's setter and read back by getMediaInfo. It stays null until a
   * value is set.
   */
  @Bindable
  protected TopicSendDataV2.MediaInfo mediaInfo;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected ItemDataBindSendImageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumLabel, ImageView deleteButton, ImageView imageView, ImageView addButton,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumLabel = albumLabel;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.addButton = addButton;
    this.progressText = progressText;
  }

  public abstract void setMediaInfo(@Nullable TopicSendDataV2.MediaInfo mediaInfo);

  @Nullable
  public TopicSendDataV2.MediaInfo getMediaInfo() {
    return mediaInfo;
  }

  @NonNull
  public static ItemDataBindSendImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataBindSendImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<ItemDataBindSendImageV2Binding>inflateInternal(inflater, R.layout.item_data_bind_send_image_v2, null, false, component);
  }

  @NonNull
  public static ItemDataBindSendImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component. The layout id is fixed in the overload it forwards to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataBindSendImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDataBindSendImageV2Binding>inflateInternal(inflater, R.layout.item_data_bind_send_image_v2, root, attachToRoot, component);
  }

  public static ItemDataBindSendImageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataBindSendImageV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (ItemDataBindSendImageV2Binding)bind(component, view, R.layout.item_data_bind_send_image_v2);
  }
}
