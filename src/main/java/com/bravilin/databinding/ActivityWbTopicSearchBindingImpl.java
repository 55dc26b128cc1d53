/*
 * Keeps the topic search screen and its view model in step in both directions. Keyword text,
 * loading flag, adapter and load-more command flow from the view model into the views. Typing in
 * the search field flows back into the keyword through an inverse listener. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings takes the bits once
 * and applies only the groups whose masks match. The text watcher is attached only on a full
 * invalidation, which the constructor triggers, so the inverse path works only after that first
 * bind.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.binding.RecyclerBindingAdapters;
import com.bravilin.module.send.wbtopic.WbSearchAdapter;
import com.bravilin.module.send.wbtopic.WbTopicSearchViewModel;
import com.bravilin.widgets.SkeletonView;
import com.priveno.library.command.CommandHolder;

public class ActivityWbTopicSearchBindingImpl extends ActivityWbTopicSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    @NonNull
    private final LinearLayout llSearchRoot;
    @NonNull
    private final SkeletonView skeletonView;
    /**
     * Runs on each text change of etSearch. It writes only when both the view model and its
     * keyword holder exist, so text typed before a view model is set is not stored anywhere.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // viewModel.keyword
            ObservableField<String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            WbTopicSearchViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {
                    viewModelKeyword.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    public void setAdapter(@Nullable WbSearchAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x8 feeds only the list mask 0x1c, so a new adapter rebinds the list without
            // touching the text or the skeleton.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WbTopicSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in all three masks 0x15, 0x16 and 0x1c, so a new view model refreshes
            // keyword, loading and list together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    // bit flags of pending bindings; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWbTopicSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array. Only tv_cancel is found by id, in slot 4; slots 0
        // to 3 come from the layout's tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWbTopicSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the keyword holder and 1 for the loading flag.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            );
        this.etSearch.setTag(null);
        this.llSearchRoot = (LinearLayout) bindings[0];
        this.llSearchRoot.setTag(null);
        this.skeletonView = (SkeletonView) bindings[3];
        // Unlike the other views, the skeleton's tag is set to the string "list" instead of being
        // cleared.
        this.skeletonView.setTag("list");
        this.rvTopics.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is in every mask, so this bit alone refreshes all views and also attaches
                // the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 32 and 212 only. Any other id returns false and changes nothing.
        if (32 == variableId) {
            setAdapter((WbSearchAdapter) variable);
        }
        else if (212 == variableId) {
            setViewModel((WbTopicSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the keyword and 1 is the
        // loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyword(ObservableField<String> Keyword, int fieldId) {
        // Only fieldId 0, a new value in the holder, sets a bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelKeywordGet = null;
        boolean viewModelLoading = false;
        WbTopicSearchViewModel viewModel = mViewModel;
        WbSearchAdapter adapter = mAdapter;
        int viewSkeletonInt8Int0 = 0;
        ObservableField<String> viewModelKeyword = null;
        CommandHolder viewModelLoadMoreCommand = null;
        ObservableBoolean viewModelLoading1 = null;

        // 0x1f covers every bit that the setters, the callbacks and invalidateAll can set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    // Registration is redone on each pass so the listener follows the current
                    // keyword holder. With no view model, null is registered and the old listener
                    // is dropped.
                    updateRegistration(0, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading1);


                    // Without a view model or loading holder, loading stays false, so the skeleton
                    // is hidden.
                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoading = viewModelLoading1.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the skeleton is only shown while loading
                viewSkeletonInt8Int0 = viewModelLoading ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // The library's setText leaves the view alone when the text is unchanged. So a
                // keyword written by searchTextListener does not loop back into etSearch.
                TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                this.skeletonView.setVisibility(viewSkeletonInt8Int0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Runs when the adapter, the view model or everything changed. A null adapter or
                // command is passed on as it is.
                RecyclerBindingAdapters.bindAdapterWithEmpty(this.rvTopics, adapter, viewModelLoadMoreCommand);
        }
    }
}
