/*
 * Base binding type for the item_merge_account_login layout. It exposes the root CardView and
 * three bindable values: a title string, a left drawable and a CommandHolder. The getters return
 * the stored fields, and the setters are abstract so the concrete binding can record which value
 * changed. Static factories inflate or bind the layout through ViewDataBinding with this layout id
 * and cast to this type. The non-deprecated factories supply DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.priveno.library.command.CommandHolder;

public abstract class ItemMergeAccountLoginBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    /**
     * Text for the row's TextView. The concrete binding writes it only when the title or refresh
     * bit is set.
     */
    @Bindable
    protected String title;
    /**
     * Drawable for the left side of the same TextView.
     */
    @Bindable
    protected Drawable leftDrawable;
    /**
     * Holder that the concrete binding passes to the click binding on cardView.
     */
    @Bindable
    protected CommandHolder accountItem;

    protected ItemMergeAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // cardView is the layout's root, which the concrete binding takes from slot 0.
        this.cardView = cardView;
    }

    @Nullable
    public CommandHolder getAccountItem() {
        return accountItem;
    }

    /**
     * The concrete setter marks bit 0x4, so only the click binding is redone.
     */
    public abstract void setAccountItem(@Nullable CommandHolder accountItem);

    @Nullable
    public Drawable getLeftDrawable() {
        return leftDrawable;
    }

    /**
     * The concrete setter marks bit 0x2, so only the left drawable is rewritten.
     */
    public abstract void setLeftDrawable(@Nullable Drawable leftDrawable);

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * The concrete setter marks bit 0x1, so only the text is rewritten.
     */
    public abstract void setTitle(@Nullable String title);

    public static ItemMergeAccountLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMergeAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the tree was inflated from item_merge_account_login.
        return (ItemMergeAccountLoginBinding) ViewDataBinding.bind(component, view, R.layout.item_merge_account_login);
    }

    @NonNull
    public static ItemMergeAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMergeAccountLoginBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component. When attachToParent is false, parent only provides the
        // root's layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMergeAccountLoginBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemMergeAccountLoginBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_merge_account_login, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemMergeAccountLoginBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMergeAccountLoginBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_merge_account_login,
                null, false, component);
    }
}
