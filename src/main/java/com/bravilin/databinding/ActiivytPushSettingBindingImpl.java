/*
 * Concrete binding for actiivyt_push_setting. The constructor lets mapBindings collect the tagged
 * views into an array, passes them to the parent's fields, clears their tags and schedules a first
 * bind. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings later
 * takes and clears those bits under the same lock.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for actiivyt_push_setting: the push switch and one switch per kind of message.
 */
public class ActiivytPushSettingBindingImpl extends ActiivytPushSettingBinding {

    /**
     * Both are null, so mapBindings finds all the views from their tags alone.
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

    public ActiivytPushSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 for the root and slots 1 to 6 for the child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActiivytPushSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the views' tag numbers, not the parameter order. For example, slot 1
        // is tvPush and slot 5 is swAttend.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read.
        this.mboundView0.setTag(null);
        this.tvPush.setTag(null);
        this.layoutPush.setTag(null);
        this.swTop.setTag(null);
        this.swComment.setTag(null);
        this.swAttend.setTag(null);
        this.swFollow.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        // invalidateAll then queues the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so the full-rebind bit 0x2 replaces whatever was pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including the all-ones starting value. A new binding
            // therefore reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 212 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.settings.push.PushViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.settings.push.PushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing in the view-model bit 0x1 keeps a pending full rebind (0x2). Notifying 212
            // lets listeners on this binding see the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made during binding sets new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view is set from the view model or the flags here; the pass only clears the pending
        // state.
        com.bravilin.module.settings.push.PushViewModel viewModel = this.mViewModel;
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
