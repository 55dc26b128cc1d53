/*
 * Declares the typed binding for the item_send_article_desc layout, holding one article variable
 * and offering static factories that inflate or bind that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_send_article_desc and casts
 * the result to this type. When the caller gives no component, DataBindingUtil's default component
 * is filled in.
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
import com.bravilin.entries.ArticleData;

public abstract class ItemSendArticleDescBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ArticleData mArticle;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * ItemSendArticleDescBindingImpl passes 1 for the article.
     */
    protected ItemSendArticleDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * ItemSendArticleDescBindingImpl stores the value in mArticle, registers it for change
     * tracking and schedules a rebind.
     */
    public abstract void setArticle(@Nullable ArticleData article);

    @Nullable
    public ArticleData getArticle() {
        return mArticle;
    }
    @NonNull
    public static ItemSendArticleDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSendArticleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reaches the deprecated four-argument overload below, which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSendArticleDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_desc, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSendArticleDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_desc, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already exists instead of inflating a new one, tying it to the
     * item_send_article_desc layout id.
     */
    public static ItemSendArticleDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSendArticleDescBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSendArticleDescBinding)bind(bindingComponent, view, R.layout.item_send_article_desc);
    }
}
