/*
 * Declares the binding contract for the item_new_album layout: three public view references, an
 * Album and an AlbumHandler held in bindable fields, and static factories. The factories inflate
 * or wrap the layout through ViewDataBinding and cast the result to this type. Callers then read
 * the typed views and push both variables through the abstract setters, whose subclass
 * implementation marks the binding dirty and schedules a rebind.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Album;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.widgets.grid.NineGridViewWrapper;

public abstract class ItemNewAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView topView;

  @NonNull
  public final NineGridViewWrapper imageGrid;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Read back by getAlbum; in the code shown, only the subclass setter writes it, and it marks the
   * binding dirty at the same time.
   */
  @Bindable
  protected Album mAlbum;

  @Bindable
  protected AlbumHandler mAlbumHandler;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the three views arrive
   * already located in the inflated hierarchy.
   */
  protected ItemNewAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topView, NineGridViewWrapper imageGrid, LinearLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.imageGrid = imageGrid;
    this.userLayout = userLayout;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  public abstract void setAlbumHandler(@Nullable AlbumHandler albumHandler);

  @Nullable
  public AlbumHandler getAlbumHandler() {
    return mAlbumHandler;
  }

  /**
   * Inflates detached, with no parent and the default binding component, so the caller must add
   * the root view to a container itself.
   */
  @NonNull
  public static ItemNewAlbumBinding inflateItem(@NonNull LayoutInflater inflater) {
    return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewAlbumBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id passed here mapping to this binding type.
    return (ItemNewAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_album, null, false,
        bindingComponent);
  }

  @NonNull
  public static ItemNewAlbumBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewAlbumBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemNewAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_album, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view instead of creating one; the view must be the root of
   * item_new_album.
   */
  public static ItemNewAlbumBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNewAlbumBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewAlbumBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_new_album);
  }
}
