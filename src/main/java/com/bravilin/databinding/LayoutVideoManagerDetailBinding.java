/*
 * Declares the binding for the video manager detail layout: final references to its views, two
 * bindable variables, and the static entry points that create an instance. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * each with the same layout id, and each casts the result to this type. The setters for the
 * callback and the view model are abstract, so a concrete subclass stores the values in the
 * protected fields and schedules the rebind. The getters only read those fields.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.video.manager.VideoPlayViewModel;
import com.priveno.library.command.CommandHolder;

public abstract class LayoutVideoManagerDetailBinding extends ViewDataBinding {

    /**
     * Stays null until setCallback is called, and getCallback returns it as it stands.
     */
    @Bindable
    protected CommandHolder mCallback;

    /**
     * Holds the view model passed to setViewModel and is null until then.
     */
    @Bindable
    protected VideoPlayViewModel mViewModel;

    /**
     * Each view field is assigned once in the constructor and marked non-null, so callers can use
     * the views right after inflate or bind returns.
     */
    @NonNull
    public final ConstraintLayout playerRoot;

    @NonNull
    public final ConstraintLayout controlsRoot;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ConstraintLayout infoPanel;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final SeekBar volumeSeekBar;

    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
     * references at once.
     */
    @NonNull
    public final Group controlGroup;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ConstraintLayout topPanel;

    @NonNull
    public final ConstraintLayout middlePanel;

    @NonNull
    public final ConstraintLayout footerPanel;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final com.bravilin.widgets.ScrollTextView scrollingText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView viewsText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView commentsText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    /**
     * Parameters are assigned to fields by position, so a subclass must pass the views in exactly
     * this order, and swapping two views of the same type would still compile but wire up the
     * wrong widget.
     */
    protected LayoutVideoManagerDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                              ConstraintLayout playerRoot, ConstraintLayout controlsRoot, LinearLayout bottomBar, ConstraintLayout infoPanel,
                                              com.google.android.material.appbar.AppBarLayout appBar, SeekBar progressSeekBar, SeekBar volumeSeekBar, Group controlGroup,
                                              ImageView playButton, ImageView nextButton, ImageView prevButton, ImageView fullscreenButton,
                                              ImageView backButton, ImageView shareButton, ImageView moreButton, ImageView coverImage,
                                              ConstraintLayout topPanel, ConstraintLayout middlePanel, ConstraintLayout footerPanel, androidx.appcompat.widget.Toolbar toolbar,
                                              TextView titleText, TextView subtitleText, TextView descriptionText, com.bravilin.widgets.ScrollTextView scrollingText,
                                              TextView timeText, TextView totalTimeText, TextView durationText, TextView countText,
                                              TextView viewsText, TextView likesText, TextView commentsText, TextView statusText, View divider) {
        // localFieldCount goes to ViewDataBinding and sizes the set of observable fields that the
        // subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.playerRoot = playerRoot;
        this.controlsRoot = controlsRoot;
        this.bottomBar = bottomBar;
        this.infoPanel = infoPanel;
        this.appBar = appBar;
        this.progressSeekBar = progressSeekBar;
        this.volumeSeekBar = volumeSeekBar;
        this.controlGroup = controlGroup;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.fullscreenButton = fullscreenButton;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.coverImage = coverImage;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.footerPanel = footerPanel;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.scrollingText = scrollingText;
        this.timeText = timeText;
        this.totalTimeText = totalTimeText;
        this.durationText = durationText;
        this.countText = countText;
        this.viewsText = viewsText;
        this.likesText = likesText;
        this.commentsText = commentsText;
        this.statusText = statusText;
        this.divider = divider;
    }

    /**
     * The subclass implements this and keeps the value in mCallback, which getCallback reads.
     */
    public abstract void setCallback(@Nullable CommandHolder callback);

    @Nullable
    public CommandHolder getCallback() {
        return mCallback;
    }

    /**
     * The subclass implements this and keeps the value in mViewModel, which getViewModel reads.
     */
    public abstract void setViewModel(@Nullable VideoPlayViewModel viewModel);

    @Nullable
    public VideoPlayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The shortest form uses no parent, no attaching and the default binding component, and it
     * delegates to the overload that takes a component.
     */
    @NonNull
    public static LayoutVideoManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate delegates here with the default component, and both overloads
     * pass the same layout id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static LayoutVideoManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutVideoManagerDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_manager_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutVideoManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot set to false, the root gets no layout params from a
        // parent until a caller adds it to one.
        return (LayoutVideoManagerDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_manager_detail, null, false, bindingComponent);
    }

    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one, using
     * the default component.
     */
    public static LayoutVideoManagerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVideoManagerDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view is expected to be the root of
        // R.layout.layout_video_manager_detail.
        return (LayoutVideoManagerDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_video_manager_detail);
    }
}
