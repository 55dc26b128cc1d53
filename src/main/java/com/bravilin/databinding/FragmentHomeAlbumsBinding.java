/*
 * Declares the binding for the home albums layout. It exposes the bound image and label views and
 * holds the top-albums and albums lists that the layout reads. Its setters are abstract;
 * FragmentHomeAlbumsBindingImpl implements them by marking the value dirty and requesting a
 * rebind. Every static inflate and bind path ends at the fragment_home_albums layout resource, and
 * DataBindingUtil's default component is supplied when the caller gives none.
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

import java.util.List;

public abstract class FragmentHomeAlbumsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView albumImage2;

  @NonNull
  public final TextView albumsLabel;

  @Bindable
  protected List mTopAlbums;

  @Bindable
  protected List mAlbums;

  /**
   * _localFieldCount tells the parent how many observable slots to reserve;
   * FragmentHomeAlbumsBindingImpl passes 6.
   */
  protected FragmentHomeAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumImage2, TextView albumsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage2 = albumImage2;
    this.albumsLabel = albumsLabel;
  }

  public abstract void setTopAlbums(@Nullable List TopAlbums);

  @Nullable
  public List getTopAlbums() {
    return mTopAlbums;
  }

  public abstract void setAlbums(@Nullable List Albums);

  @Nullable
  public List getAlbums() {
    return mAlbums;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static FragmentHomeAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAlbumsBinding>inflateInternal(inflater, com.bravilin.R.layout.fragment_home_albums, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAlbumsBinding>inflateInternal(inflater, com.bravilin.R.layout.fragment_home_albums, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast relies on that view having come from
   * fragment_home_albums.
   */
  public static FragmentHomeAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeAlbumsBinding)bind(component, view, com.bravilin.R.layout.fragment_home_albums);
  }
}
