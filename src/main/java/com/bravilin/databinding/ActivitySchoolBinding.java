/*
 * Typed handle for the school screen layout: app bar, collapsing toolbar container, toolbar and
 * list, plus a bindable SchoolViewModel slot. The inflate and bind factories all go through
 * R.layout.activity_school, and the subclass supplies the mapped views. Callers reach the views
 * through these fields and set the model through setSchoolViewModel.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravilin.R;
import com.bravilin.module.shanzhai.school.SchoolViewModel;

public abstract class ActivitySchoolBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Set by the subclass and returned by getSchoolViewModel. No view in this layout reads it during
   * binding.
   */
  @Bindable
  protected SchoolViewModel mSchoolViewModel;

  /**
   * Argument order is app bar, list, toolbar, collapsing layout. The subclass casts each one from
   * its mapped slot in this order.
   */
  protected ActivitySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
  }

  public abstract void setSchoolViewModel(@Nullable SchoolViewModel schoolViewModel);

  @Nullable
  public SchoolViewModel getSchoolViewModel() {
    return mSchoolViewModel;
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_school and returns the binding class registered for that layout id.
    return ViewDataBinding.<ActivitySchoolBinding>inflateInternal(inflater, R.layout.activity_school, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySchoolBinding>inflateInternal(inflater, R.layout.activity_school, null, false, component);
  }

  public static ActivitySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view whose hierarchy came from activity_school.
    return (ActivitySchoolBinding)bind(component, view, R.layout.activity_school);
  }
}
