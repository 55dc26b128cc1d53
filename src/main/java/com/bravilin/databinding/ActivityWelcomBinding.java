/*
 * Declares the views and the single bindable view model of the welcome layout, plus the inflate
 * and bind entry points that hand the layout to the data binding library. All ten views are
 * exposed as final fields so callers can reach them directly. The subclass supplies the views from
 * the inflated hierarchy and implements setViewModel, which is where view updates are triggered.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.WelComViewModel;

public abstract class ActivityWelcomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivDefaultBackground;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final LinearLayout llCount;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final LinearLayout llSplashAdLayout;
    @NonNull
    public final FrameLayout flSplashBrandFooter;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvJump;

    /**
     * Holds the model last passed to setViewModel; it is null until one is set.
     */
    @Bindable
    protected WelComViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass passes views. Several views
     * share a type, so swapping two TextViews or two ImageViews would still compile and silently
     * wire the wrong view.
     */
    protected ActivityWelcomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBackground, ImageView ivDefaultBackground, FrameLayout flAd, LinearLayout llCount
        , ConstraintLayout clRoot, LinearLayout llSplashAdLayout, FrameLayout flSplashBrandFooter
        , TextView tvSkip, TextView tvCount, TextView tvJump) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivDefaultBackground = ivDefaultBackground;
        this.flAd = flAd;
        this.llCount = llCount;
        this.clRoot = clRoot;
        this.llSplashAdLayout = llSplashAdLayout;
        this.flSplashBrandFooter = flSplashBrandFooter;
        this.tvSkip = tvSkip;
        this.tvCount = tvCount;
        this.tvJump = tvJump;
    }

    public abstract void setViewModel(@Nullable WelComViewModel ViewModel);
    @Nullable
    public WelComViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent. Use the three-argument overload when the parent's layout
     * parameters are needed.
     */
    @NonNull
    public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false yields a standalone hierarchy whose root is the
        // binding's root.
        return (ActivityWelcomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcom, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated hierarchy is added to root.
        return (ActivityWelcomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcom, root, attachToRoot, _bindingComponent);
    }

    /**
     * Binds to a view already inflated from activity_welcom, using the default component.
     */
    public static ActivityWelcomBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityWelcomBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_welcom);
    }
}
