/*
 * Declares the typed binding for the item_send_article_huiba layout, exposing an image view, a
 * content ConstraintLayout and a title text view together with one article variable. A concrete
 * subclass supplies the resolved views to the protected constructor, which stores them in final
 * fields, and must implement setArticle. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_send_article_huiba. They fill in
 * DataBindingUtil's default component when none is given and cast the result to this type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.ArticleData;

public abstract class ItemSendArticleHuibaBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    protected ArticleData mArticle;

    /**
     * Parameters come in the order image, content layout, title, which differs from the field
     * declaration order; callers must follow this parameter order.
     */
    protected ItemSendArticleHuibaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ConstraintLayout contentLayout
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
    /**
     * Concrete subclasses must provide this; getArticle returns whatever they keep in mArticle, or
     * null before any article is set.
     */
    public abstract void setArticle(@Nullable ArticleData article);

    @Nullable
    public ArticleData getArticle() {
        return mArticle;
    }
    @NonNull
    public static ItemSendArticleHuibaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSendArticleHuibaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleHuibaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSendArticleHuibaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_huiba, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemSendArticleHuibaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSendArticleHuibaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_article_huiba, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already exists, tying it to the item_send_article_huiba layout id.
     */
    public static ItemSendArticleHuibaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSendArticleHuibaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSendArticleHuibaBinding)bind(bindingComponent, view, R.layout.item_send_article_huiba);
    }
}
