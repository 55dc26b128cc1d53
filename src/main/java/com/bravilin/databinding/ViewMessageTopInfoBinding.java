/*
 * Abstract binding for view_message_top_info that exposes four message rows as public fields,
 * together with the UserMessageViewModel bound to the layout. Each row is a ConstraintLayout
 * container with an icon, a title, a count, an unread mark and an arrow. The containers are named
 * by row (comment, notice, remind, top), while their children are numbered One to Four. The names
 * alone do not say which numbered views sit in which container. The constructor takes all
 * twenty-four views in one fixed order that the concrete subclass must follow. Static factories
 * inflate the layout or wrap an existing view, using the default binding component unless one is
 * given.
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
import com.bravilin.module.user.msg.UserMessageViewModel;

/**
 * Binding for view_message_top_info: the four message rows (notices, reminders, tops and comments),
 * each with an icon, a title, a count, an unread mark and an arrow.
 */
public abstract class ViewMessageTopInfoBinding extends ViewDataBinding {
    /**
     * The four row containers are public, final and non-null, so code holding the binding can
     * attach listeners to them directly.
     */
    @NonNull
    public final ConstraintLayout clComment;

    @NonNull
    public final ConstraintLayout clNotice;

    @NonNull
    public final ConstraintLayout clRemind;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Arrow images, one per row, named by a position word rather than by the row name.
     */
    @NonNull
    public final ImageView ivArrowFour;

    @NonNull
    public final ImageView ivArrowOne;

    @NonNull
    public final ImageView ivArrowThree;

    @NonNull
    public final ImageView ivArrowTwo;

    /**
     * Row icons, numbered One to Four like the other per-row views.
     */
    @NonNull
    public final ImageView ivIconFour;

    @NonNull
    public final ImageView ivIconOne;

    @NonNull
    public final ImageView ivIconThree;

    @NonNull
    public final ImageView ivIconTwo;

    /**
     * Per-row count text; this abstract class writes no text into these views.
     */
    @NonNull
    public final TextView tvCountFour;

    @NonNull
    public final TextView tvCountOne;

    @NonNull
    public final TextView tvCountThree;

    @NonNull
    public final TextView tvCountTwo;

    /**
     * Per-row titles, in the same One to Four numbering as the icons and arrows.
     */
    @NonNull
    public final TextView tvTitleFour;

    @NonNull
    public final TextView tvTitleOne;

    @NonNull
    public final TextView tvTitleThree;

    @NonNull
    public final TextView tvTitleTwo;

    /**
     * Unread marks are separate views from the counts, so each can change on its own.
     */
    @NonNull
    public final TextView tvUnreadFour;

    @NonNull
    public final TextView tvUnreadOne;

    @NonNull
    public final TextView tvUnreadThree;

    @NonNull
    public final TextView tvUnreadTwo;

    /**
     * Null until setViewModel runs; getViewModel returns the last value set.
     */
    @Bindable
    protected UserMessageViewModel mViewModel;

    /**
     * Parameters come grouped by kind and sorted alphabetically within each group, not by row. A
     * subclass passing views in another order would put them under the wrong fields, and the casts
     * would fail where the types differ.
     */
    protected ViewMessageTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clComment
        , ConstraintLayout clNotice
        , ConstraintLayout clRemind
        , ConstraintLayout clTop
        , ImageView ivArrowFour
        , ImageView ivArrowOne
        , ImageView ivArrowThree
        , ImageView ivArrowTwo
        , ImageView ivIconFour
        , ImageView ivIconOne
        , ImageView ivIconThree
        , ImageView ivIconTwo
        , TextView tvCountFour
        , TextView tvCountOne
        , TextView tvCountThree
        , TextView tvCountTwo
        , TextView tvTitleFour
        , TextView tvTitleOne
        , TextView tvTitleThree
        , TextView tvTitleTwo
        , TextView tvUnreadFour
        , TextView tvUnreadOne
        , TextView tvUnreadThree
        , TextView tvUnreadTwo
    ) {
        // Each view is stored once here and never replaced, since every field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.clComment = clComment;
        this.clNotice = clNotice;
        this.clRemind = clRemind;
        this.clTop = clTop;
        this.ivArrowFour = ivArrowFour;
        this.ivArrowOne = ivArrowOne;
        this.ivArrowThree = ivArrowThree;
        this.ivArrowTwo = ivArrowTwo;
        this.ivIconFour = ivIconFour;
        this.ivIconOne = ivIconOne;
        this.ivIconThree = ivIconThree;
        this.ivIconTwo = ivIconTwo;
        this.tvCountFour = tvCountFour;
        this.tvCountOne = tvCountOne;
        this.tvCountThree = tvCountThree;
        this.tvCountTwo = tvCountTwo;
        this.tvTitleFour = tvTitleFour;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleThree = tvTitleThree;
        this.tvTitleTwo = tvTitleTwo;
        this.tvUnreadFour = tvUnreadFour;
        this.tvUnreadOne = tvUnreadOne;
        this.tvUnreadThree = tvUnreadThree;
        this.tvUnreadTwo = tvUnreadTwo;
    }

    /**
     * Implementations store the view model and schedule a rebind rather than touching the views at
     * once.
     */
    public abstract void setViewModel(@Nullable UserMessageViewModel viewModel);

    @Nullable
    public UserMessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root with the default component; with attachToRoot false, root only lends
     * layout parameters.
     */
    @NonNull
    public static ViewMessageTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMessageTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMessageTopInfoBinding>inflateInternal(inflater, R.layout.view_message_top_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMessageTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, using the given component.
     */
    @NonNull
    @Deprecated
    public static ViewMessageTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMessageTopInfoBinding>inflateInternal(inflater, R.layout.view_message_top_info, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of a view_message_top_info layout for the
     * cast to hold.
     */
    public static ViewMessageTopInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMessageTopInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMessageTopInfoBinding) bind(component, view, R.layout.view_message_top_info);
    }
}
