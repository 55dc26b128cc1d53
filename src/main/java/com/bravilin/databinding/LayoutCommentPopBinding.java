/*
 * Declares the comment pop-up's views (a sliding panel, the comment list, an input hint, an exit
 * button, an edit area, a container and the comment count text) and two bindable values, the Trend
 * shown and an observable expanded flag. Subclasses implement the setters, and the getters return
 * what was last stored, or null. The inflate and bind overloads all resolve to layout_comment_pop,
 * using DataBindingUtil's default component when none is passed.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.widgets.SlidingUpPanel;

public abstract class LayoutCommentPopBinding extends ViewDataBinding {
    @Bindable
    protected Trend mTrend;
    @Bindable
    protected ObservableBoolean mExpanded;
    @NonNull
    public final LinearLayout commentContainer;
    @NonNull
    public final FrameLayout editParent;
    @NonNull
    public final TextView inputHint;
    @NonNull
    public final ImageView exitButton;
    @NonNull
    public final SlidingUpPanel slidingPanel;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView commentCountText;

    /**
     * Assigns the located views to the public final fields; _localFieldCount sets how many
     * observer slots the subclass can register.
     */
    protected LayoutCommentPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout commentContainer, FrameLayout editParent, TextView inputHint
        , ImageView exitButton, SlidingUpPanel slidingPanel, RecyclerView commentList
        , TextView commentCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContainer = commentContainer;
        this.editParent = editParent;
        this.inputHint = inputHint;
        this.exitButton = exitButton;
        this.slidingPanel = slidingPanel;
        this.commentList = commentList;
        this.commentCountText = commentCountText;
    }

    @Nullable
    public Trend getTrend() {
        return mTrend;
    }
    public abstract void setTrend(@Nullable Trend trend);

    @Nullable
    public ObservableBoolean getExpanded() {
        return mExpanded;
    }
    public abstract void setExpanded(@Nullable ObservableBoolean expanded);

    @NonNull
    public static LayoutCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommentPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root stays detached until
        // the caller adds it.
        return (LayoutCommentPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_pop, null, false, component);
    }
    @NonNull
    public static LayoutCommentPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommentPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null parent and attachToRoot true, the root is added to that parent during
        // inflation.
        return (LayoutCommentPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_pop, root, attachToRoot, component);
    }
    public static LayoutCommentPopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCommentPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from layout_comment_pop.
        return (LayoutCommentPopBinding)bind(component, view, R.layout.layout_comment_pop);
    }
}
