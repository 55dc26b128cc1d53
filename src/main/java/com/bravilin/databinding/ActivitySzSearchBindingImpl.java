/*
 * Connects SzSearchResultViewModel's observable fields to the search screen's views in both
 * directions. executeBindings pushes hasResults, extraInfo, isSubmitting, isLoadingMore, shopName
 * and refreshCommand into visibility, text, enabled state and a click handler. Two
 * InverseBindingListener fields copy text typed into etContent and etSearch back into extraInfo
 * and shopName. Each observable has its own slot, whose change onFieldChange turns into a dirty
 * bit, and the setter, the callbacks and executeBindings share mDirtyFlags under the object lock.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

/**
 * Five observable slots: 0 hasResults, 1 extraInfo, 2 isSubmitting, 3 isLoadingMore, 4 shopName.
 * Slot n owns dirty bit 1 << n.
 */
public class ActivitySzSearchBindingImpl extends ActivitySzSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have only an id take indices 7 to 12. Indices 0 to 6 are the root and the
        // views with binding expressions, for 13 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_loading, 7);
        sViewsWithIds.put(R.id.tv_push_title, 8);
        sViewsWithIds.put(R.id.rv_platform, 9);
        sViewsWithIds.put(R.id.tv_title1, 10);
        sViewsWithIds.put(R.id.uploadView, 11);
        sViewsWithIds.put(R.id.tv_title2, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bits 0x1-0x10: observed fields, 0x20: view model, 0x40: full rebind
    private long mDirtyFlags = -1L;

    public ActivitySzSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * 5 is the observable slot count. Each cast depends on its index holding the view type the
     * layout declares there.
     */
    private ActivitySzSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (com.bravilin.view.ScrollEditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.bravilin.module.send.base.ImageSelectView) bindings[11]
            );
        this.btnSearch.setTag(null);
        this.etContent.setTag(null);
        this.etSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView2.setTag(null);
        this.rvResults.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // The full-rebind bit also makes the first pass install both text watchers.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40. That bit is in every mask tested in executeBindings and alone
     * gates the text-watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 64L;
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

    /**
     * Id 212 goes to setViewModel. Any other id is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setViewModel((com.bravilin.module.shanzhai.search.SzSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which every field mask (0x61 to 0x70) and 0x60 include, so the next pass re-reads
     * every field from the new model. With null, btnSearch is disabled, both texts become null,
     * the visibility adapters get false except for tvTips, which gets true, and bindOnClick gets
     * null.
     */
    @Override
    public void setViewModel(@Nullable com.bravilin.module.shanzhai.search.SzSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * Called after etContent's text changes, through the watcher installed in executeBindings. It
     * copies the current text into viewModel.extraInfo; with no model or a null extraInfo, the
     * text is dropped. That set fires slot 1, so the next pass sets the same string back, which
     * TextViewBindingAdapter.setText skips when the contents are unchanged.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.extraInfo.get()
            //         is viewModel.extraInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // viewModel.extraInfo != null
            boolean viewModelExtraInfoJavaLangObjectNull = false;
            // viewModel.extraInfo.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelExtraInfoCallbackArg_0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bravilin.module.shanzhai.search.SzSearchResultViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelExtraInfoJavaLangObjectNull = (viewModel.extraInfo) != (null);
                if (viewModelExtraInfoJavaLangObjectNull) {




                    viewModelExtraInfoCallbackArg_0 = callbackArg_0;
                    viewModel.extraInfo.set(viewModelExtraInfoCallbackArg_0);
                }
            }
        }
    };
    /**
     * Performs the same round trip for etSearch and viewModel.shopName, through slot 4 and bit
     * 0x10.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName.get()
            //         is viewModel.shopName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            com.bravilin.module.shanzhai.search.SzSearchResultViewModel viewModel = mViewModel;
            // viewModel.shopName != null
            boolean viewModelShopNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopName.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelShopNameCallbackArg_0 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelShopNameJavaLangObjectNull = (viewModel.shopName) != (null);
                if (viewModelShopNameJavaLangObjectNull) {




                    viewModelShopNameCallbackArg_0 = callbackArg_0;
                    viewModel.shopName.set(viewModelShopNameCallbackArg_0);
                }
            }
        }
    };
    /**
     * Maps a slot to its dirty bit. Only fieldId 0 marks the binding dirty; any other property id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowResultsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onKeywordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onPanelVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.hasResults, which sets rvResults' visibility through mask 0x61.
     */
    private boolean onShowResultsChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.extraInfo. A change to it rewrites etContent's text.
     */
    private boolean onKeywordChanged(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.isSubmitting, the source of btnSearch's enabled state.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.isLoadingMore, which sets the visibility of btnSearch, the scroll
     * container and tvTips.
     */
    private boolean onPanelVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.shopName, which is shown in etSearch.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, then recomputes only the groups whose mask is
     * dirty. Each mask is the group's own bit plus 0x20 and 0x40. A model swap or full rebind
     * refreshes every group, while a change to isSubmitting alone sets 0x4 and runs only the 0x64
     * group and setEnabled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = false;
        java.lang.String extraInfo = null;
        androidx.databinding.ObservableBoolean showResults = null;
        com.bravilin.module.shanzhai.search.SzSearchResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean panelVisible = null;
        java.lang.String shopName = null;
        boolean integerIntegerFalse = false;
        androidx.databinding.ObservableField<java.lang.String> text = null;
        boolean showResultsIntegerFalse = false;
        androidx.databinding.ObservableField<java.lang.String> keyword = null;
        androidx.databinding.ObservableBoolean enabledObj = null;
        com.priveno.library.command.CommandHolder refreshCommand = null;
        boolean panelVisibleGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showResults
                            showResults = viewModel.hasResults;
                        }
                        // Registering moves slot 0's listener to the object the model holds now,
                        // or drops it when the model or the field is null.
                        updateRegistration(0, showResults);

                    // read viewModel.showResults.get()
                    showResultsIntegerFalse = showResults != null ? showResults.get() : false;
                }

                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.extraInfo
                            keyword = viewModel.extraInfo;
                        }
                        updateRegistration(1, keyword);

                    // read viewModel.extraInfo.get()
                    extraInfo = keyword != null ? keyword.get() : null;
                }

                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSubmitting
                            enabledObj = viewModel.isSubmitting;
                        }
                        updateRegistration(2, enabledObj);

                    // read viewModel.isSubmitting.get()
                    enabled = enabledObj != null ? enabledObj.get() : false;
                }

                // isLoadingMore is read once and also negated, because tvTips gets the opposite
                // visibility of btnSearch and the scroll container.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoadingMore
                            panelVisible = viewModel.isLoadingMore;
                        }
                        updateRegistration(3, panelVisible);

                    // read viewModel.isLoadingMore.get()
                    panelVisibleGet = panelVisible != null ? panelVisible.get() : false;
                    // read !viewModel.isLoadingMore.get()
                    integerIntegerFalse = !panelVisibleGet;
                }

                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shopName
                            text = viewModel.shopName;
                        }
                        updateRegistration(4, text);

                    // read viewModel.shopName.get()
                    shopName = text != null ? text.get() : null;
                }

                // refreshCommand has no listener, so it is re-read only when 0x20 or 0x40 is set.
                if ((dirtyFlags & 0x60L) != 0) {
                    // read viewModel.refreshCommand
                    refreshCommand = viewModel != null ? viewModel.refreshCommand : null;
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.btnSearch.setEnabled(enabled);
        }
        // When isLoadingMore is true, btnSearch and the scroll container get true and tvTips gets
        // false; when it is false, these values swap.
        if ((dirtyFlags & 0x68L) != 0) {
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.btnSearch, panelVisibleGet);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView2, panelVisibleGet);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.tvTips, integerIntegerFalse);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, extraInfo);
        }
        // The watchers are set only while the full-rebind bit is set, not on every text change.
        // Each one calls its inverse listener after the EditText's text changes.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, shopName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.rvResults, showResultsIntegerFalse);
        }
        // bindOnClick receives null when there is no model.
        if ((dirtyFlags & 0x60L) != 0) {
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.tvTips, refreshCommand);
        }
    }
}
