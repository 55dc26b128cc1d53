/*
 * Drives the trend operation popup from a TrendOperationViewModel. Six text views each get a click
 * command, and some also get visibility from two ObservableBooleans or text from two
 * ObservableField<String> values. A model change or an observable change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots the bits and updates only the affected
 * views. The bits are 0x1 for isTopicTrend, 0x2 for blacklistText, 0x4 for followText, 0x8 for
 * isSelfUser, 0x10 for a new model and 0x20 for invalidateAll.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopTrendOperationWidgetBindingImpl extends PopTrendOperationWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are needed, because every mapped view is reached through its binding tag.
        sViewsWithIds = null;
    }

    public PopTrendOperationWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root frame at 0 and the text views in reverse order, so firstText comes
        // from 6 and sixthText from 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopTrendOperationWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable registered in executeBindings (ids 0 to 3).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootFrame.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full pass re-reads all
                // commands and all four observables.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 212 is accepted; any other id returns false and changes nothing.
        if (212 == variableId) {
            setTrendOperationViewModel((com.bravilin.module.trend.square.TrendOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendOperationViewModel(@Nullable com.bravilin.module.trend.square.TrendOperationViewModel TrendOperationViewModel) {
        this.trendOperationViewModel = TrendOperationViewModel;
        synchronized(this) {
            // 0x10 falls under every per-input mask, so a new or null model re-registers all
            // observables and rebinds all commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match updateRegistration ids: 0 isTopicTrend, 1 blacklistText, 2
        // followText, 3 isSelfUser. A true return makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTrendOperationViewModelFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTrendOperationViewModelFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTrendOperationViewModelSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTrendOperationViewModelThirdFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendOperationViewModelFirstFlag(androidx.databinding.ObservableBoolean TrendOperationViewModelFirstFlag, int fieldId) {
        // ObservableBoolean and ObservableField report a new value with field id 0; any other id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendOperationViewModelFirstText(androidx.databinding.ObservableField<java.lang.String> TrendOperationViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendOperationViewModelSecondText(androidx.databinding.ObservableField<java.lang.String> TrendOperationViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendOperationViewModelThirdFlag(androidx.databinding.ObservableBoolean TrendOperationViewModelThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.bravilin.module.trend.square.TrendOperationViewModel trendOperationViewModel = this.trendOperationViewModel;
        java.lang.String trendOperationViewModelBlacklistTextGet = null;
        java.lang.String trendOperationViewModelFollowTextGet = null;
        androidx.databinding.ObservableBoolean trendOperationViewModelIsSelfUser = null;
        boolean trendOperationViewModelIsSelfUserGet = false;
        boolean notTrendOperationViewModelIsSelfUserGet = false;
        boolean trendOperationViewModelIsTopicTrendGet = false;
        androidx.databinding.ObservableField<java.lang.String> trendOperationViewModelFollowText = null;
        com.priveno.library.command.CommandHolder trendOperationViewModelTopicSubscribeCommand = null;
        androidx.databinding.ObservableBoolean trendOperationViewModelIsTopicTrend = null;
        com.priveno.library.command.CommandHolder trendOperationViewModelBlockUserCommand = null;
        com.priveno.library.command.CommandHolder trendOperationViewModelReportTrendCommand = null;
        com.priveno.library.command.CommandHolder trendOperationViewModelReportCommand = null;
        androidx.databinding.ObservableField<java.lang.String> trendOperationViewModelBlacklistText = null;
        com.priveno.library.command.CommandHolder trendOperationViewModelCancelCommand = null;
        com.priveno.library.command.CommandHolder trendOperationViewModelUserProfileCommand = null;

        // The snapshot is taken and cleared under the lock, so a change during this pass sets new
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3f is the union of all six bits, so any dirty input enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are not observable, so they are read only on a new model or invalidateAll
            // (0x30); a null model leaves all six null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (trendOperationViewModel != null) {
                        trendOperationViewModelTopicSubscribeCommand = trendOperationViewModel.topicSubscribeCommand;
                        trendOperationViewModelBlockUserCommand = trendOperationViewModel.blockUserCommand;
                        trendOperationViewModelReportTrendCommand = trendOperationViewModel.reportTrendCommand;
                        trendOperationViewModelReportCommand = trendOperationViewModel.reportCommand;
                        trendOperationViewModelCancelCommand = trendOperationViewModel.cancelCommand;
                        trendOperationViewModelUserProfileCommand = trendOperationViewModel.userProfileCommand;
                    }
            }
            // 0x31: isTopicTrend is registered again so that a replaced model's observable takes
            // over id 0, then read; a null model or null field gives false.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (trendOperationViewModel != null) {
                        trendOperationViewModelIsTopicTrend = trendOperationViewModel.isTopicTrend;
                    }
                    updateRegistration(0, trendOperationViewModelIsTopicTrend);


                    if (trendOperationViewModelIsTopicTrend != null) {
                        trendOperationViewModelIsTopicTrendGet = trendOperationViewModelIsTopicTrend.get();
                    }
            }
            // 0x32: blacklistText is handled the same way at id 1; get() can return null, and that
            // null is what setText receives.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (trendOperationViewModel != null) {
                        trendOperationViewModelBlacklistText = trendOperationViewModel.blacklistText;
                    }
                    updateRegistration(1, trendOperationViewModelBlacklistText);


                    if (trendOperationViewModelBlacklistText != null) {
                        trendOperationViewModelBlacklistTextGet = trendOperationViewModelBlacklistText.get();
                    }
            }
            // 0x34: followText is registered at id 2 and read the same way.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (trendOperationViewModel != null) {
                        trendOperationViewModelFollowText = trendOperationViewModel.followText;
                    }
                    updateRegistration(2, trendOperationViewModelFollowText);


                    if (trendOperationViewModelFollowText != null) {
                        trendOperationViewModelFollowTextGet = trendOperationViewModelFollowText.get();
                    }
            }
            // 0x38: isSelfUser is registered at id 3, and its negation is computed so that
            // secondText and the fourth and fifth text views always get opposite visibility
            // values.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (trendOperationViewModel != null) {
                        trendOperationViewModelIsSelfUser = trendOperationViewModel.isSelfUser;
                    }
                    updateRegistration(3, trendOperationViewModelIsSelfUser);


                    if (trendOperationViewModelIsSelfUser != null) {
                        trendOperationViewModelIsSelfUserGet = trendOperationViewModelIsSelfUser.get();
                    }

                    notTrendOperationViewModelIsSelfUserGet = !trendOperationViewModelIsSelfUserGet;
            }
        }
        // thirdText gets only a click command; no visibility or text is bound to it.
        if ((dirtyFlags & 0x30L) != 0) {

            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.firstText, trendOperationViewModelCancelCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.secondText, trendOperationViewModelReportTrendCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.thirdText, trendOperationViewModelReportCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.fourthText, trendOperationViewModelBlockUserCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.fifthText, trendOperationViewModelUserProfileCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.sixthText, trendOperationViewModelTopicSubscribeCommand);
        }
        // secondText follows isSelfUser, while fourthText and fifthText follow its negation.
        if ((dirtyFlags & 0x38L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.secondText, trendOperationViewModelIsSelfUserGet);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.fourthText, notTrendOperationViewModelIsSelfUserGet);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.fifthText, notTrendOperationViewModelIsSelfUserGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // fourthText shows blacklistText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, trendOperationViewModelBlacklistTextGet);
        }
        // Example: followText.set(...) arrives as local field 2 and sets 0x4. 0x4 & 0x34 is
        // nonzero, but 0x4 & 0x30, 0x38, 0x32 and 0x31 are all 0, so only fifthText's text is
        // updated.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, trendOperationViewModelFollowTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // sixthText follows isTopicTrend.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.sixthText, trendOperationViewModelIsTopicTrendGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
