/*
 * Declares the typed binding for the item_send_article_gif layout, exposing a GifImageView, a
 * plain ImageView and a RadiusFrameLayout as final fields plus one article variable. The protected
 * constructor stores views already resolved by the subclass. All static inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.item_send_article_gif. They
 * substitute DataBindingUtil's default component when none is given and cast the result to this
 * type.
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
import com.bravilin.entries.ArticleData;
import com.bravilin.widgets.RadiusFrameLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ItemSendArticleGifBinding extends ViewDataBinding {
    /**
     * ItemSendArticleGifBindingImpl fills this from the slot it maps to the imageView id and never
     * updates it during binding.
     */
    @NonNull
    public final GifImageView gifImage;
    /**
     * ItemSendArticleGifBindingImpl shows or hides this view from the article's hasUrl value.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final RadiusFrameLayout radiusLayout;
    // variables
    @Bindable
    protected ArticleData mArticle;

    protected ItemSendArticleGifBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GifImageView gifImage
        , ImageView image
        , RadiusFrameLayout radiusLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImage = gifImage;
        this.image = image;
        this.radiusLayout = radiusLayout;
    }
    /**
     * ItemSendArticleGifBindingImpl registers the article for change tracking here and schedules a
     * rebind.
     */
    public abstract void setArticle(@Nullable ArticleData article);

    @Nullable
    public ArticleData getArticle() {
        return mArticle;
    }
    @NonNull
    public static ItemSendArticleGifBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSendArticleGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The non-deprecated three-argument overload above still ends here, so this is the real
     * inflation path.
     */
    @Deprecated
    @NonNull
    public static ItemSendArticleGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSendArticleGifBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_gif, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSendArticleGifBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_gif, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already exists, tying it to the item_send_article_gif layout id.
     */
    public static ItemSendArticleGifBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSendArticleGifBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSendArticleGifBinding)bind(bindingComponent, view, R.layout.item_send_article_gif);
    }
}
