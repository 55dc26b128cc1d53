/*
 * Declares the typed view fields and the view model slot for the search screen's layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_sz_search, which
 * returns the concrete subclass that implements setViewModel and fills these fields.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.shanzhai.search.SzSearchResultViewModel;
import com.bravilin.view.ScrollEditText;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivitySzSearchBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected SzSearchResultViewModel mViewModel;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ScrollEditText etContent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ImageSelectView uploadView;

  /**
   * The subclass calls this with views cast from the layout's bindings array. _localFieldCount is
   * the number of observable slots the subclass registers.
   */
  protected ActivitySzSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, ScrollEditText etContent, EditText etSearch, GifImageView ivLoading,
      RecyclerView rvResults, RecyclerView rvPlatform, TextView tvTips, TextView tvPushTitle,
      TextView tvTitle1, TextView tvTitle2, ImageSelectView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etContent = etContent;
    this.etSearch = etSearch;
    this.ivLoading = ivLoading;
    this.rvResults = rvResults;
    this.rvPlatform = rvPlatform;
    this.tvTips = tvTips;
    this.tvPushTitle = tvPushTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.uploadView = uploadView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SzSearchResultViewModel viewModel);

  @Nullable
  public SzSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and does not attach the result to any parent.
   */
  @NonNull
  public static ActivitySzSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so no parent's layout parameters are applied to
   * the inflated root.
   */
  @Deprecated
  @NonNull
  public static ActivitySzSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySzSearchBinding>inflateInternal(inflater, R.layout.activity_sz_search, null, false, component);
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivitySzSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySzSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySzSearchBinding>inflateInternal(inflater, R.layout.activity_sz_search, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_sz_search. The overload casts the result of bind to
   * this type.
   */
  public static ActivitySzSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySzSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySzSearchBinding)bind(component, view, R.layout.activity_sz_search);
  }
}
