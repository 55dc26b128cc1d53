/*
 * Declares the typed binding for the item_send_article_header layout, exposing avatar, badge and
 * icon image views and a label text view along with one article variable. The subclass resolves
 * the views and passes them to the protected constructor, which stores them in the final fields.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_send_article_header. It uses DataBindingUtil's default component when none is
 * passed and casts the result to this type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.ArticleData;

public abstract class ItemSendArticleHeaderBinding extends ViewDataBinding {
    /**
     * ItemSendArticleHeaderBindingImpl loads the article url into this view and ties its
     * visibility, together with badgeImage's, to hasUrl.
     */
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    /**
     * ItemSendArticleHeaderBindingImpl finds this and labelText by the iv_icon and tv_label ids
     * and leaves both unchanged during binding.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    // variables
    @Bindable
    protected ArticleData mArticle;

    protected ItemSendArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView badgeImage
        , ImageView iconImage
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
    /**
     * ItemSendArticleHeaderBindingImpl registers the article for change tracking here and requests
     * a rebind.
     */
    public abstract void setArticle(@Nullable ArticleData article);

    @Nullable
    public ArticleData getArticle() {
        return mArticle;
    }
    @NonNull
    public static ItemSendArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSendArticleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSendArticleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_header, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSendArticleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already exists, tying it to the item_send_article_header layout id.
     */
    public static ItemSendArticleHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSendArticleHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSendArticleHeaderBinding)bind(bindingComponent, view, R.layout.item_send_article_header);
    }
}
