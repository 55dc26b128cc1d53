/*
 * Declares the binding type for the item_shanzhai_identify_uservv layout. It exposes public
 * handles to the level badge text, the number text and the avatar image, along with the bindable
 * trend and number values. The inflate and bind overloads pass the layout's resource id to the
 * data binding framework, and the overloads without a component use DataBindingUtil's default
 * component. The setters are abstract, and the concrete subclass decides how a new value marks
 * views for rebinding.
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
import com.bravilin.entries.TrendNormal;
import com.bravilin.entries.User;

public abstract class ItemShanzhaiIdentifyUservvBinding extends ViewDataBinding {

    @NonNull
    public final TextView levelBadge;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final ImageView avatarImage;

    @Bindable
    protected TrendNormal<User> mTrend;

    @Bindable
    protected Integer mNumber;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The three
     * views come from the subclass's mapped bindings array, and the image parameter is stored as
     * avatarImage.
     */
    protected ItemShanzhaiIdentifyUservvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView levelBadge, TextView numberText, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelBadge = levelBadge;
        this.numberText = numberText;
        this.avatarImage = image;
    }

    /**
     * The subclass stores the trend and schedules a rebind; getTrend only returns the stored
     * field.
     */
    public abstract void setTrend(@Nullable TrendNormal<User> trend);

    @Nullable
    public TrendNormal<User> getTrend() {
        return mTrend;
    }

    /**
     * Number is a nullable Integer; the subclass unboxes a null value to 0 when binding.
     */
    public abstract void setNumber(@Nullable Integer number);

    @Nullable
    public Integer getNumber() {
        return mNumber;
    }

    @NonNull
    public static ItemShanzhaiIdentifyUservvBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShanzhaiIdentifyUservvBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns the inflated view unattached, leaving the
        // caller to add it to a hierarchy.
        return (ItemShanzhaiIdentifyUservvBinding) inflateInternal(inflater, R.layout.item_shanzhai_identify_uservv, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemShanzhaiIdentifyUservvBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShanzhaiIdentifyUservvBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemShanzhaiIdentifyUservvBinding) inflateInternal(inflater, R.layout.item_shanzhai_identify_uservv, root, attachToRoot, _bindingComponent);
    }

    public static ItemShanzhaiIdentifyUservvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShanzhaiIdentifyUservvBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Wraps a view that is already inflated; the layout id tells the framework which binding
        // class to build for it.
        return (ItemShanzhaiIdentifyUservvBinding)bind(_bindingComponent, view, R.layout.item_shanzhai_identify_uservv);
    }
}
