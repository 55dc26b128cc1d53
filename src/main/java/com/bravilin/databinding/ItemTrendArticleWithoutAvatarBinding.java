/*
 * Declares the bindable Trend and TrendHandler state for the item_trend_article_without_avatar
 * layout and the static ways to obtain a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component supply DataBindingUtil's default one. The subclass implements the two
 * setters and reads these fields when it binds.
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

public abstract class ItemTrendArticleWithoutAvatarBinding extends ViewDataBinding {

    /**
     * The subclass's executeBindings reads these fields directly; setting them through the setters
     * is what sets the dirty bits that trigger a rebind.
     */
    @Bindable
    protected Trend mTrend;
    @Bindable
    protected TrendHandler mTrendHandler;

    protected ItemTrendArticleWithoutAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTrend(@Nullable Trend Trend);

    @Nullable
    public Trend getTrend() {
        return mTrend;
    }

    public abstract void setTrendHandler(@Nullable TrendHandler TrendHandler);

    @Nullable
    public TrendHandler getTrendHandler() {
        return mTrendHandler;
    }

    @NonNull
    public static ItemTrendArticleWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendArticleWithoutAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendArticleWithoutAvatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemTrendArticleWithoutAvatarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_trend_article_without_avatar);
    }

    @NonNull
    public static ItemTrendArticleWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; otherwise root, when given, only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendArticleWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTrendArticleWithoutAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_article_without_avatar, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemTrendArticleWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTrendArticleWithoutAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_article_without_avatar, root, attachToRoot, bindingComponent);
    }
}
