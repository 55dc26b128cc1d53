/*
 * Concrete binding for activity_user_trend_search_v1: it maps four tagged views into the base
 * fields and keeps rebind state in mDirtyFlags. Bit 0x1 marks a new view model and 0x2 a full
 * rebind. Each setter ORs its bit and requests a rebind, and executeBindings later swaps the flags
 * to zero under the lock. No observable fields are registered, so onFieldChange never triggers a
 * rebind.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_user_trend_search_v1: the search box, the cancel button and the result pages.
 */
public class ActivityUserTrendSearchV1BindingImpl extends ActivityUserTrendSearchV1Binding {

    /**
     * Null includes and no id-only views: every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserTrendSearchV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views: the root LinearLayout at 0, the search input at 1, the cancel text at 2
        // and the pager at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUserTrendSearchV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the tag order. The
        // cancel text is index 2 but comes first, and the input is index 1 but comes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tag clearing frees the views' tags once mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        this.cancelText.setTag(null);
        this.viewPager.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites everything with 0x2, so the all-ones value from the field initializer
            // never survives construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 212 is handled. It is cast to UserSearchViewModel, so a value of
        // another type throws ClassCastException.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.user.search.UserSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.search.UserSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is added on top of any pending bits, so a pending full rebind stays pending.
            mDirtyFlags |= 0x1L;
        }
        // Property 212 is announced before the rebind request, so listeners on this binding learn
        // of the new model immediately.
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one synchronized step lets a setter running
            // concurrently set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.user.search.UserSearchViewModel viewModel = this.mViewModel;
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
