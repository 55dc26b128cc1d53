/*
 * Declares the abstract binding for item_send_article_title, which exposes no public views and
 * holds only the bound ArticleData in mArticle, set through the subclass's setArticle. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Each overload without a component fills in DataBindingUtil's default one.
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

public abstract class ItemSendArticleTitleBinding extends ViewDataBinding {
    @Bindable
    protected com.bravilin.entries.ArticleData mArticle;

    /**
     * Passes no views; the subclass keeps its own private view fields.
     */
    protected ItemSendArticleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass; getArticle returns what it last stored in mArticle.
     */
    public abstract void setArticle(@Nullable com.bravilin.entries.ArticleData Article);

    @Nullable
    public com.bravilin.entries.ArticleData getArticle() {
        return mArticle;
    }

    @NonNull
    public static ItemSendArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned layout is detached.
        return (ItemSendArticleTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_title, null, false, component);
    }

    @NonNull
    public static ItemSendArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the layout is added to root, which must then be non-null.
        return (ItemSendArticleTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_title, root, attachToRoot, component);
    }

    public static ItemSendArticleTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSendArticleTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from item_send_article_title.
        return (ItemSendArticleTitleBinding)bind(component, view, R.layout.item_send_article_title);
    }
}
