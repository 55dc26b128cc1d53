/*
 * Declares the abstract binding for the item_send_article_image layout, holding a
 * SubsamplingScaleImageView, a plain ImageView and a RadiusFrameLayout, plus the bound ArticleData
 * in mArticle that a subclass sets through setArticle. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id. Each overload without a
 * component fills in DataBindingUtil's default one.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemSendArticleImageBinding extends ViewDataBinding {
    @NonNull
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView scaleImageView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.bravilin.widgets.RadiusFrameLayout radiusLayout;
    @Bindable
    protected com.bravilin.entries.ArticleData mArticle;

    /**
     * Subclasses pass views they have already located; _localFieldCount is the number of
     * observable slots the subclass watches.
     */
    protected ItemSendArticleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView scaleImageView, ImageView imageView
        , com.bravilin.widgets.RadiusFrameLayout radiusLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleImageView = scaleImageView;
        this.imageView = imageView;
        this.radiusLayout = radiusLayout;
    }

    /**
     * Implemented by the subclass; getArticle returns whatever it last stored in mArticle.
     */
    public abstract void setArticle(@Nullable com.bravilin.entries.ArticleData Article);

    @Nullable
    public com.bravilin.entries.ArticleData getArticle() {
        return mArticle;
    }

    @NonNull
    public static ItemSendArticleImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned layout is not attached
        // to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemSendArticleImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_image, null, false, component);
    }

    @NonNull
    public static ItemSendArticleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, so root must then be
        // non-null.
        return (ItemSendArticleImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_image, root, attachToRoot, component);
    }

    public static ItemSendArticleImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSendArticleImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from item_send_article_image.
        return (ItemSendArticleImageBinding)bind(component, view, R.layout.item_send_article_image);
    }
}
