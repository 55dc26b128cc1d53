/*
 * Declares the binding for layout fragment_home_recom_huiba_hot: a root ConstraintLayout, four
 * title TextViews and two bindable lists. The list setters are abstract, so a concrete subclass
 * does the storing and the binding. The static inflate and bind methods create or attach the
 * binding for that layout. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

import java.util.List;

public abstract class FragmentHomeRecomHuibaHotBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView thirdTitle;

    @NonNull
    public final TextView fourthTitle;

    /**
     * Raw lists stored by the subclass's setters and returned by the getters below; element types
     * are not checked here.
     */
    @Bindable
    protected List mHandlers;

    @Bindable
    protected List mHotspots;

    /**
     * The subclass passes the views already found in the inflated layout, and _localFieldCount
     * tells the base class how many observed objects it will register.
     */
    protected FragmentHomeRecomHuibaHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout rootLayout, TextView firstTitle, TextView secondTitle, TextView thirdTitle,
    TextView fourthTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.fourthTitle = fourthTitle;
    }

    public abstract void setHandlers(@Nullable List value);

    @Nullable
    public List getHandlers() {
        return mHandlers;
    }

    public abstract void setHotspots(@Nullable List value);

    @Nullable
    public List getHotspots() {
        return mHotspots;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentHomeRecomHuibaHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeRecomHuibaHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeRecomHuibaHotBinding>inflateInternal(inflater, R.layout.fragment_home_recom_huiba_hot, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentHomeRecomHuibaHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeRecomHuibaHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeRecomHuibaHotBinding>inflateInternal(inflater, R.layout.fragment_home_recom_huiba_hot, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentHomeRecomHuibaHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeRecomHuibaHotBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentHomeRecomHuibaHotBinding)bind(component, view, R.layout.fragment_home_recom_huiba_hot);
    }
}
