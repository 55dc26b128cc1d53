/*
 * Holds typed references to the confirm-merge layout's views: two constraint Groups, the two
 * avatars and nicknames, the step and tip texts, a RecyclerView and the verify Button. It also
 * holds a MergeViewModel slot of the same type as the merge index binding's. All inflate overloads
 * pass R.layout.activity_merge_confirm to ViewDataBinding.inflateInternal, and both bind overloads
 * pass it to ViewDataBinding.bind. Overloads that take no component fill in the default one. A
 * subclass fills the fields through the constructor and implements setViewModel.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.user.merge.MergeViewModel;

/**
 * Binding for activity_merge_confirm: the two accounts side by side, the merge steps and the
 * verify button.
 */
public abstract class ActivityMergeConfirmBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding
     * groupStep1 hides that whole step at once.
     */
    @NonNull
    public final Group groupStep1;

    @NonNull
    public final Group groupStep3;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCurrentAvatar;

    @NonNull
    public final ImageView ivMergeAvatar;

    @NonNull
    public final ImageView ivStep3;

    /**
     * Nothing in this binding sets an adapter or layout manager on the list, so the caller has to
     * supply both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final TextView tvCurrentNick;

    @NonNull
    public final TextView tvMergeHint;

    @NonNull
    public final TextView tvMergeNick;

    @NonNull
    public final TextView tvStep3Title;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvWarming;

    /**
     * Written by the subclass in setViewModel and read back through getViewModel. It is null until
     * set.
     */
    @Bindable
    protected MergeViewModel mViewModel;

    /**
     * Sixteen views, each assigned to the field of the same name. A subclass has to pass them in
     * this exact parameter order, because several share a type and a wrong order would still
     * compile.
     */
    protected ActivityMergeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupStep1
        , Group groupStep3
        , ImageView ivArrow
        , ImageView ivCurrentAvatar
        , ImageView ivMergeAvatar
        , ImageView ivStep3
        , RecyclerView recyclerView
        , Button btnVerify
        , TextView tvCurrentNick
        , TextView tvMergeHint
        , TextView tvMergeNick
        , TextView tvStep3Title
        , TextView tvTip
        , TextView tvTitle
        , TextView tvTitle2
        , TextView tvWarming
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupStep1 = groupStep1;
        this.groupStep3 = groupStep3;
        this.ivArrow = ivArrow;
        this.ivCurrentAvatar = ivCurrentAvatar;
        this.ivMergeAvatar = ivMergeAvatar;
        this.ivStep3 = ivStep3;
        this.recyclerView = recyclerView;
        this.btnVerify = btnVerify;
        this.tvCurrentNick = tvCurrentNick;
        this.tvMergeHint = tvMergeHint;
        this.tvMergeNick = tvMergeNick;
        this.tvStep3Title = tvStep3Title;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvWarming = tvWarming;
    }

    /**
     * An implementation must store the value in mViewModel so that getViewModel sees it.
     */
    public abstract void setViewModel(@Nullable MergeViewModel viewModel);

    @Nullable
    public MergeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMergeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMergeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or root only lends its
        // layout parameters.
        return ViewDataBinding.<ActivityMergeConfirmBinding>inflateInternal(inflater, R.layout.activity_merge_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMergeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMergeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the view detached and without container layout
        // parameters.
        return ViewDataBinding.<ActivityMergeConfirmBinding>inflateInternal(inflater, R.layout.activity_merge_confirm, null, false, component);
    }

    public static ActivityMergeConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMergeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout id. The cast holds only for views inflated from
        // activity_merge_confirm.
        return (ActivityMergeConfirmBinding) bind(component, view, R.layout.activity_merge_confirm);
    }
}
