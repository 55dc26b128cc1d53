/*
 * Base binding type for the item_list_huiba_v3 layout. It holds the four bound views (face image,
 * follower count, description and name) as public final fields, plus the TopHuiba item being
 * shown. Static factories inflate or bind the layout through ViewDataBinding and cast the result
 * to this type. The item is changed through the abstract setHuiba, so the concrete binding decides
 * how the change is tracked and when the views are redrawn. getHuiba returns whatever value was
 * stored last.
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
import com.bravilin.entries.TopHuiba;

public abstract class ItemListHuibaV3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView faceImage;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView describeText;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected TopHuiba huiba;

    /**
     * The view arguments come from the concrete binding's slot array. They are assigned once here
     * and never replaced.
     */
    protected ItemListHuibaV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView faceImage
        , TextView followCountText
        , TextView describeText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceImage = faceImage;
        this.followCountText = followCountText;
        this.describeText = describeText;
        this.nameText = nameText;
    }

    @Nullable
    public TopHuiba getHuiba() {
        // Returns null until setHuiba has stored an item.
        return huiba;
    }

    /**
     * The concrete setter stores the value, observes it, marks it dirty and requests a rebind.
     * setVariable with id 55 also routes here.
     */
    public abstract void setHuiba(@Nullable TopHuiba huiba);

    public static ItemListHuibaV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListHuibaV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from item_list_huiba_v3.
        return (ItemListHuibaV3Binding) ViewDataBinding.bind(component, view, R.layout.item_list_huiba_v3);
    }

    @NonNull
    public static ItemListHuibaV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates the root without a parent and without attaching it.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListHuibaV3Binding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component. A false attachToParent uses parent only for the root's
        // layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListHuibaV3Binding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemListHuibaV3Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_list_huiba_v3, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemListHuibaV3Binding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the root detached for the caller to place.
        return (ItemListHuibaV3Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_list_huiba_v3,
                null, false, component);
    }
}
