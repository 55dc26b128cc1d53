/*
 * Abstract binding for the activity_sz_list layout, exposing ten views (app bar, constraint root,
 * four circular avatars, background image, sliding tab layout, toolbar and view pager) as final
 * fields, plus a bindable mViewModel. Static inflate and bind methods create an instance. The
 * overloads without a component fill in the default one and delegate to the deprecated overloads,
 * which go through ViewDataBinding and cast the result to this type. A subclass supplies the
 * constructor arguments and the setViewModel implementation.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.bravilin.module.shanzhai.szlist.SZListViewModel;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySzListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final CircleImageView topAvatar;

  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final CircleImageView rightAvatar;

  @NonNull
  public final CircleImageView bottomAvatar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned as-is by getViewModel; it is null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected SZListViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, in the order the subclass passes
   * them; the base class keeps the root view and reserves _localFieldCount observable slots.
   */
  protected ActivitySzListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintRoot, CircleImageView topAvatar,
      CircleImageView leftAvatar, CircleImageView rightAvatar, CircleImageView bottomAvatar,
      ImageView backgroundImage, SlidingTabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintRoot = constraintRoot;
    this.topAvatar = topAvatar;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.bottomAvatar = bottomAvatar;
    this.backgroundImage = backgroundImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Whether setting the view model triggers a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable SZListViewModel viewModel);

  @Nullable
  public SZListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * until the caller adds binding.getRoot() somewhere.
   */
  @NonNull
  public static ActivitySzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, a non-null root only
   * provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivitySzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySzListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sz_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySzListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sz_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_sz_list; ViewDataBinding.bind resolves the binding
   * class from the layout id.
   */
  public static ActivitySzListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySzListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySzListBinding)ViewDataBinding.bind(component, view, R.layout.activity_sz_list);
  }
}
