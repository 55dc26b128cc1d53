/*
 * Base type for a reminder item. It exposes two ContentTextView fields, an icon and the row's own
 * LinearLayout, all set once by the subclass constructor. Two bindable variables, the Remind and
 * its RemindHandler, are stored through abstract setters that the subclass overrides, and the
 * getters return them unchanged. The static inflate and bind factories resolve item_remind through
 * the library, and the overloads without a component use DataBindingUtil's default one.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Remind;
import com.bravilin.handlers.RemindHandler;
import com.bravilin.widgets.ContentTextView;

/**
 * Binding for item_remind: one reminder (a comment, reply or like) with its sender.
 */
public abstract class ItemRemindBinding extends ViewDataBinding {
    @NonNull
    public final ContentTextView content;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ContentTextView secondaryContentText;

    @Bindable
    protected Remind mRemind;

    @Bindable
    protected RemindHandler mHandler;

    protected ItemRemindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentTextView content
        , ImageView iconImage
        , LinearLayout rootLayout
        , ContentTextView secondaryContentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.secondaryContentText = secondaryContentText;
    }

    /**
     * Implementations store the remind; null is accepted.
     */
    public abstract void setRemind(@Nullable Remind remind);

    @Nullable
    public Remind getRemind() {
        return mRemind;
    }

    /**
     * Implementations store the handler, which getHandler returns unchanged.
     */
    public abstract void setHandler(@Nullable RemindHandler handler);

    @Nullable
    public RemindHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates item_remind and returns the binding class mapped to that layout id.
        return ViewDataBinding.<ItemRemindBinding>inflateInternal(inflater, R.layout.item_remind, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the root to a container.
        return ViewDataBinding.<ItemRemindBinding>inflateInternal(inflater, R.layout.item_remind, null, false, component);
    }

    public static ItemRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRemindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views of item_remind, because the library picks the class by
        // layout id.
        return (ItemRemindBinding) bind(component, view, R.layout.item_remind);
    }
}
