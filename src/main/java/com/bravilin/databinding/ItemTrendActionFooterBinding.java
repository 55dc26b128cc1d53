/*
 * Declares the binding for the item_trend_action_footer layout. It exposes two FrameLayout
 * buttons, the footer ConstraintLayout, an icon and a count text. It also has three primitive
 * bindable slots, topped, comment count and top count, whose setters a subclass supplies. Each
 * slot has a plain getter that reads its field, so the fields start as false or 0 until a setter
 * stores a value. Every inflate overload ends in ViewDataBinding.inflateInternal with the footer
 * layout id and uses DataBindingUtil's default component when none is given. bind wraps a view
 * that is already inflated.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemTrendActionFooterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout topButton;

    @NonNull
    public final FrameLayout commentButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final TextView countText;

    /**
     * A primitive, so it can never be null; it reads false until a setter stores a value.
     */
    @Bindable
    protected boolean mTopped;

    /**
     * Starts at 0; callers get back exactly the int that was last stored.
     */
    @Bindable
    protected int mCommentCount;

    /**
     * Starts at 0, like the comment count; the two are kept as separate slots with their own
     * setters.
     */
    @Bindable
    protected int mTopCount;

    /**
     * localFieldCount is the number of observable slots the subclass asks the base class to track.
     */
    protected ItemTrendActionFooterBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout topButton, FrameLayout commentButton, ConstraintLayout footerLayout
        , ImageView topIcon, TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topButton = topButton;
        this.commentButton = commentButton;
        this.footerLayout = footerLayout;
        this.topIcon = topIcon;
        this.countText = countText;
    }

    /**
     * Implementations must write mTopped, because isTopped reads that field directly.
     */
    public abstract void setTopped(boolean topped);

    public boolean isTopped() {
        return mTopped;
    }

    /**
     * Implementations must write mCommentCount so that getCommentCount reflects the value.
     */
    public abstract void setCommentCount(int commentCount);

    public int getCommentCount() {
        return mCommentCount;
    }

    /**
     * Implementations must write mTopCount so that getTopCount reflects the value.
     */
    public abstract void setTopCount(int topCount);

    public int getTopCount() {
        return mTopCount;
    }

    /**
     * Uses the default component and does not attach the footer to any parent.
     */
    @NonNull
    public static ItemTrendActionFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrendActionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * All the other inflate paths end here or in the overload below, which fixes root to null and
     * attachToRoot to false.
     */
    @Deprecated
    @NonNull
    public static ItemTrendActionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTrendActionFooterBinding>inflateInternal(inflater, R.layout.item_trend_action_footer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemTrendActionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTrendActionFooterBinding>inflateInternal(inflater, R.layout.item_trend_action_footer, null, false, bindingComponent);
    }

    /**
     * The view must come from item_trend_action_footer, since the cast below relies on that layout
     * id.
     */
    public static ItemTrendActionFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendActionFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTrendActionFooterBinding)bind(bindingComponent, view, R.layout.item_trend_action_footer);
    }
}
