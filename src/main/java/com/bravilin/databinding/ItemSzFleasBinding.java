/*
 * Exposes the picture, wrapper layout, name and price views of the item_sz_fleas layout and the
 * static ways to inflate or attach it, leaving the binding work to a subclass. Every inflate and
 * bind overload ends in a ViewDataBinding call with R.layout.item_sz_fleas. After inflation,
 * callers pass an SzFleas to setFleas, and the subclass maps it onto these views.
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
import com.bravilin.entries.SzFleas;
import com.bravilin.widgets.CustomerFrameLayout;

/**
 * Binding for item_sz_fleas: a second-hand item, its picture, name and price.
 */
public abstract class ItemSzFleasBinding extends ViewDataBinding {
    /**
     * Receives the first image source of the item when the subclass binds.
     */
    @NonNull
    public final ImageView coverImage;

    /**
     * Wraps the cover image in the layout; no data is bound to it, only its tag is cleared.
     */
    @NonNull
    public final CustomerFrameLayout gestureLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Shows the price with a ¥ sign in front; the prefix is added by the binding, not taken from
     * the data.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Stores the item last given to setFleas so getFleas can return it.
     */
    @Bindable
    protected SzFleas mFleas;

    /**
     * Parameter order here differs from the layout order; the subclass maps each array index to
     * the right parameter.
     */
    protected ItemSzFleasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , CustomerFrameLayout gestureLayout
        , TextView nameText
        , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.gestureLayout = gestureLayout;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setFleas(@Nullable SzFleas fleas);

    @Nullable
    public SzFleas getFleas() {
        return mFleas;
    }

    @NonNull
    public static ItemSzFleasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSzFleasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSzFleasBinding>inflateInternal(inflater, R.layout.item_sz_fleas, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSzFleasBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card is not attached and gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSzFleasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSzFleasBinding>inflateInternal(inflater, R.layout.item_sz_fleas, null, false, component);
    }

    /**
     * For a view already inflated from item_sz_fleas; the cast in the two-argument form assumes
     * that layout.
     */
    public static ItemSzFleasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSzFleasBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSzFleasBinding) bind(component, view, R.layout.item_sz_fleas);
    }
}
