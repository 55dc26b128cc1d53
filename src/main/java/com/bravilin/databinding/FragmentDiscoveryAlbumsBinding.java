/*
 * Declares the typed handle for the discovery-albums layout. It exposes two image views that
 * callers can reach directly, and two list properties (handlers and albums) whose setters a
 * concrete subclass implements. Its static factories either inflate the layout or bind an existing
 * view. Each overload without a component argument forwards to its twin, passing DataBindingUtil's
 * default component. That twin hands the fragment_discovery_albums resource id to the
 * ViewDataBinding helpers and returns the result typed as this class.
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

import java.util.List;

public abstract class FragmentDiscoveryAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstAlbumImage;

  @NonNull
  public final ImageView more;

  @Bindable
  protected List mHandlers;

  @Bindable
  protected List mAlbums;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observation slots the
   * subclass will use.
   */
  protected FragmentDiscoveryAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstAlbumImage, ImageView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAlbumImage = firstAlbumImage;
    this.more = more;
  }

  /**
   * Abstract so that the subclass both stores the list and schedules the views to be refreshed
   * from it.
   */
  public abstract void setHandlers(@Nullable List handlers);

  @Nullable
  public List getHandlers() {
    return mHandlers;
  }

  public abstract void setAlbums(@Nullable List albums);

  @Nullable
  public List getAlbums() {
    return mAlbums;
  }

  @NonNull
  public static FragmentDiscoveryAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the inflated layout and the caller adds the view
    // itself. With true, the inflater adds it to root.
    return ViewDataBinding.<FragmentDiscoveryAlbumsBinding>inflateInternal(inflater, R.layout.fragment_discovery_albums, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoveryAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, with no layout
    // parameters taken from a container.
    return ViewDataBinding.<FragmentDiscoveryAlbumsBinding>inflateInternal(inflater, R.layout.fragment_discovery_albums, null, false, component);
  }

  public static FragmentDiscoveryAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoveryAlbumsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the result is cast to this
    // class.
    return (FragmentDiscoveryAlbumsBinding)bind(component, view, R.layout.fragment_discovery_albums);
  }
}
