/*
 * An abstract binding for the article-style trend layout. It holds the bound Trend and
 * TrendHandler and has no included child bindings. It also provides static factories that inflate
 * include_trend_style_article or bind to a view already inflated from it. The subclass supplies
 * the setters that record changes and schedule rebinding, and the getters return the last stored
 * value. Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class IncludeTrendStyleArticleBinding extends ViewDataBinding {
    @Bindable
    protected TrendHandler mTrendHandler;
    @Bindable
    protected Trend mTrend;

    protected IncludeTrendStyleArticleBinding(Object _bindingComponent, View _root,int _localFieldCount
        ) {
        // The base class is told how many observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);
    @Nullable
    public TrendHandler getTrendHandler() {
        return mTrendHandler;
    }
    public abstract void setTrend(@Nullable Trend trend);
    @Nullable
    public Trend getTrend() {
        return mTrend;
    }
    @NonNull
    public static IncludeTrendStyleArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTrendStyleArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeTrendStyleArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the article layout and returns its binding, adding the view to
        // root only when attachToRoot is true.
        return ViewDataBinding.<IncludeTrendStyleArticleBinding>inflateInternal(inflater, R.layout.include_trend_style_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static IncludeTrendStyleArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root view comes back unattached, so the caller must place it in a hierarchy.
        return ViewDataBinding.<IncludeTrendStyleArticleBinding>inflateInternal(inflater, R.layout.include_trend_style_article, null, false, bindingComponent);
    }
    public static IncludeTrendStyleArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeTrendStyleArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view coming from include_trend_style_article.
        return (IncludeTrendStyleArticleBinding)bind(bindingComponent, view, R.layout.include_trend_style_article);
    }
}
