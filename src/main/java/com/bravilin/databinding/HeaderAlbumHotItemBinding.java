/*
 * Declares the binding for the header_album_hot_item layout, exposing its two image views as
 * monthImage and weekImage and holding the bound Rank in mRank. setRank is left to the concrete
 * subclass, which stores the value and schedules a refresh. The static inflate overloads build
 * that layout through ViewDataBinding.inflateInternal, and bind attaches to a view already
 * inflated. Overloads without a component pass DataBindingUtil's default one.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Rank;

public abstract class HeaderAlbumHotItemBinding extends ViewDataBinding {
  @Bindable
  protected Rank mRank;

  @NonNull
  public final ImageView monthImage;

  @NonNull
  public final ImageView weekImage;

  protected HeaderAlbumHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView monthImage, ImageView weekImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthImage = monthImage;
    this.weekImage = weekImage;
  }

  /**
   * Implementations must store rank in mRank, because getRank returns that field.
   */
  public abstract void setRank(@Nullable Rank rank);

  @Nullable
  public Rank getRank() {
    return mRank;
  }

  @NonNull
  public static HeaderAlbumHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderAlbumHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAlbumHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id alone decides which binding class inflateInternal builds, so this cast relies
    // on that layout mapping to this type.
    return (HeaderAlbumHotItemBinding)ViewDataBinding.<HeaderAlbumHotItemBinding>inflateInternal(inflater, R.layout.header_album_hot_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderAlbumHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeaderAlbumHotItemBinding)ViewDataBinding.<HeaderAlbumHotItemBinding>inflateInternal(inflater, R.layout.header_album_hot_item, null, false, component);
  }

  public static HeaderAlbumHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAlbumHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAlbumHotItemBinding)bind(component, view, R.layout.header_album_hot_item);
  }
}
