/*
 * Declares the abstract binding for item_send_article_text, holding one EditText and the bound
 * ArticleData in mArticle, which the subclass sets through setArticle. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Each overload
 * without a component fills in DataBindingUtil's default one.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemSendArticleTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @Bindable
    protected com.bravilin.entries.ArticleData mArticle;

    /**
     * The subclass passes the located EditText and its count of observable slots.
     */
    protected ItemSendArticleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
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
    public static ItemSendArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned layout is detached.
        return (ItemSendArticleTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_text, null, false, component);
    }

    @NonNull
    public static ItemSendArticleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the layout is added to root, which must then be non-null.
        return (ItemSendArticleTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_text, root, attachToRoot, component);
    }

    public static ItemSendArticleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSendArticleTextBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from item_send_article_text.
        return (ItemSendArticleTextBinding)bind(component, view, R.layout.item_send_article_text);
    }
}
