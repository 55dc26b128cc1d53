/*
 * Declares the two view fields of the fragment_vido_play layout, an album image and a frame
 * container, plus static entry points that bind an existing view or inflate the layout. There are
 * no bindable variables, and every entry point ends in ViewDataBinding.bind or inflateInternal
 * keyed on that layout id.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class FragmentVidoPlayBinding extends ViewDataBinding {
  /**
   * Both references come from the subclass constructor and are final.
   */
  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final FrameLayout playContainer;

  protected FragmentVidoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumImage, FrameLayout playContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.playContainer = playContainer;
  }

  public static FragmentVidoPlayBinding bindView(@NonNull View view) {
    // Passes DataBindingUtil's default component through to bind.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVidoPlayBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because bind is keyed on R.layout.fragment_vido_play.
    return (FragmentVidoPlayBinding)bind(bindingComponent, view, R.layout.fragment_vido_play);
  }

  @NonNull
  public static FragmentVidoPlayBinding inflateView(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and not attached, so the caller places the root view.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVidoPlayBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; otherwise root only supplies layout
    // parameters.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVidoPlayBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentVidoPlayBinding)inflateInternal(inflater, R.layout.fragment_vido_play, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentVidoPlayBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentVidoPlayBinding)inflateInternal(inflater, R.layout.fragment_vido_play, null, false, bindingComponent);
  }
}
