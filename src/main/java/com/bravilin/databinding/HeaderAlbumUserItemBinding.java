/*
 * Declares the binding for the header_album_user_item layout, exposing its more-label text view
 * and two bindable lists: mUsers for the entries shown and mHandlers for their click targets. The
 * setters are abstract so the concrete class can mark its own dirty bits before rebinding, while
 * the getters return the stored fields directly. The static inflate and bind overloads create or
 * attach the binding for that layout, passing DataBindingUtil's default component when none is
 * given.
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

import java.util.List;

public abstract class HeaderAlbumUserItemBinding extends ViewDataBinding {
  /**
   * Raw List: element types are not checked here; the concrete binding casts each item it reads,
   * to User for users and to UserHandler for handlers, so a wrong element type fails only while
   * binding.
   */
  @Bindable
  protected List mUsers;

  @Bindable
  protected List mHandlers;

  @NonNull
  public final TextView moreLabel;

  protected HeaderAlbumUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLabel = moreLabel;
  }

  public abstract void setHandlers(@Nullable List handlers);

  @Nullable
  public List getHandlers() {
    return mHandlers;
  }

  public abstract void setUsers(@Nullable List users);

  @Nullable
  public List getUsers() {
    return mUsers;
  }

  @NonNull
  public static HeaderAlbumUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderAlbumUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAlbumUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderAlbumUserItemBinding)ViewDataBinding.<HeaderAlbumUserItemBinding>inflateInternal(inflater, R.layout.header_album_user_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderAlbumUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeaderAlbumUserItemBinding)ViewDataBinding.<HeaderAlbumUserItemBinding>inflateInternal(inflater, R.layout.header_album_user_item, null, false, component);
  }

  public static HeaderAlbumUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAlbumUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAlbumUserItemBinding)bind(component, view, R.layout.header_album_user_item);
  }
}
