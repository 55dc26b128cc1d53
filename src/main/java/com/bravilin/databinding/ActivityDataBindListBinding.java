/*
 * Declares the public face of the list layout's binding. It holds the tab and view pager views, a
 * bindable CommandHolder and a bindable BaseListViewModel. Static factories inflate
 * activity_data_bind_list or attach to a view that is already inflated. Each factory without a
 * component argument forwards to its deprecated overload, passing DataBindingUtil's default
 * component. The concrete subclass implements both setters, and the getters here read the fields
 * those setters write.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.R;
import com.bravilin.components.BaseListViewModel;
import com.priveno.library.command.CommandHolder;

public abstract class ActivityDataBindListBinding extends ViewDataBinding {
    /**
     * Holds the value stored by the subclass's setListData. It stays null until a setter or
     * setVariable supplies one.
     */
    @Bindable
    protected CommandHolder mListData;
    @Bindable
    protected BaseListViewModel mViewModel;

  /**
   * The tab and viewPager references are fixed at construction from the subclass's bindings array,
   * so they are never null once the binding exists.
   */
  @NonNull
  public final TabLayout tab;
  @NonNull
  public final ViewPager viewPager;

    /**
     * _localFieldCount tells the base class how many observable objects it may register listeners
     * for. The list subclass passes 0.
     */
    protected ActivityDataBindListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass. Calling it through setVariable with the matching variable id
     * has the same effect.
     */
    public abstract void setListData(@Nullable CommandHolder data);

    @Nullable
    public CommandHolder getListData() {
        return mListData;
    }

    public abstract void setViewModel(@Nullable BaseListViewModel data);

    @Nullable
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDataBindListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and no attachment, so the returned root is detached and the
        // caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

   @Deprecated
    @NonNull
    public static ActivityDataBindListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing null as the parent with attachToParent false means the new root is not added to
        // any view group.
        return (ActivityDataBindListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_bind_list,
            null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDataBindListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, then takes the same path as the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

   @Deprecated
    @NonNull
    public static ActivityDataBindListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent. When it is false,
        // parent may still supply layout parameters.
        return (ActivityDataBindListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_bind_list,
        parent, attachToParent, bindingComponent);
    }

    public static ActivityDataBindListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

   @Deprecated
   public static ActivityDataBindListBinding bind(@NonNull View view,
       @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_data_bind_list.
        return (ActivityDataBindListBinding)bind(bindingComponent, view, R.layout.activity_data_bind_list);
    }
}
