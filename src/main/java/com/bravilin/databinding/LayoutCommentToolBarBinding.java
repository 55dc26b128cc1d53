/*
 * Declares the comment tool bar's views (a container, the comment text, like and share icons with
 * their layouts and count texts) and two bindable values, a TrendDetailViewModel and the Trend
 * shown. The setters are abstract, and the getters return the last stored value, or null before
 * any set. The static inflate and bind methods all resolve to layout_comment_tool_bar, falling
 * back to DataBindingUtil's default component when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.module.trend.detail.TrendDetailViewModel;

public abstract class LayoutCommentToolBarBinding extends ViewDataBinding {
    @Bindable
    protected TrendDetailViewModel mViewModel;
    @Bindable
    protected Trend mTrend;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ConstraintLayout likeLayout;
    @NonNull
    public final ConstraintLayout shareLayout;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView shareCountText;

    /**
     * Stores the eight located views in the order given; _localFieldCount tells the base class how
     * many observable values a subclass may register.
     */
    protected LayoutCommentToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, TextView commentText, ImageView likeIcon
        , ImageView shareIcon, ConstraintLayout likeLayout, ConstraintLayout shareLayout
        , TextView likeCountText, TextView shareCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.commentText = commentText;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.likeLayout = likeLayout;
        this.shareLayout = shareLayout;
        this.likeCountText = likeCountText;
        this.shareCountText = shareCountText;
    }

    @Nullable
    public TrendDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable TrendDetailViewModel viewModel);

    @Nullable
    public Trend getTrend() {
        return mTrend;
    }
    public abstract void setTrend(@Nullable Trend trend);

    @NonNull
    public static LayoutCommentToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, so this form and the
        // deprecated one produce the same kind of binding.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommentToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so no parent layout parameters are applied
        // and the caller must add the root itself.
        return (LayoutCommentToolBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_tool_bar, null, false, component);
    }
    @NonNull
    public static LayoutCommentToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommentToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is added to the given parent only when attachToRoot is true; with false, the
        // parent only supplies the root's layout parameters.
        return (LayoutCommentToolBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_tool_bar, root, attachToRoot, component);
    }
    public static LayoutCommentToolBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCommentToolBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_comment_tool_bar; a view from another layout
        // yields a different binding type.
        return (LayoutCommentToolBarBinding)bind(component, view, R.layout.layout_comment_tool_bar);
    }
}
