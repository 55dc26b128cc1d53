/*
 * Declares the typed binding for the item_user_index_album layout. It holds the included head
 * binding and the bindable trend, handler and position values, and leaves their setters to a
 * subclass that pushes changes into the views. The inflate overloads create the views from
 * R.layout.item_user_index_album, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemUserIndexAlbumBinding extends ViewDataBinding {
  /**
   * Binding of the included head layout; the subclass constructor supplies it from its mapped
   * views and forwards trend and handler into it.
   */
  @NonNull
  public final ItemUserIndexHeadBinding headBinding;

  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  @Bindable
  protected int mPosition;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 2.
   */
  protected ItemUserIndexAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUserIndexHeadBinding headBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
  }

  public abstract void setTrend(@Nullable Trend trend);

  public abstract void setHandler(@Nullable TrendHandler handler);

  public abstract void setPosition(int position);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemUserIndexAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserIndexAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserIndexAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ItemUserIndexAlbumBinding>inflateInternal(inflater, R.layout.item_user_index_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserIndexAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ItemUserIndexAlbumBinding>inflateInternal(inflater, R.layout.item_user_index_album, null, false, component);
  }

  public static ItemUserIndexAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserIndexAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_user_index_album, since bind resolves the
    // binding from that layout id.
    return (ItemUserIndexAlbumBinding)bind(component, view, R.layout.item_user_index_album);
  }
}
