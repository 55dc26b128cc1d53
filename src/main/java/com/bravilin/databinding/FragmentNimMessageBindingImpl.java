/*
 * Binds the chat screen layout, whose tagged views and one included send bar make up a 19-entry
 * bindings array. The send bar is a child binding registered with setContainedBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to that
 * child, so the parent and child rebind as one unit. The only variable is the view model under id
 * 212, and setting it marks bit 0x1 and requests a rebind.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;

/**
 * The chat screen: the message list, the send bar, the emoticon panel and the voice-record
 * overlay. The view model is held for the screen; the views are driven by the screen itself.
 */
public class FragmentNimMessageBindingImpl extends FragmentNimMessageBinding {

    /**
     * The includes table is what lets mapBindings build the child binding for the send bar instead
     * of treating it as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: indexes 0 to 17 for this layout's own views and 18 for the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Declares that the view at index 12 contains an include of layout_nim_msg_send_bar, whose
        // binding is stored at index 18.
        sIncludes.setIncludes(12,
            new String[] {"layout_nim_msg_send_bar"},
            new int[] {18},
            new int[] {R.layout.layout_nim_msg_send_bar});
        sViewsWithIds = null;
    }


    public FragmentNimMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This 19 must match the IncludedLayouts size, because one array holds both the views and
        // the child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentNimMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the layout's tag order, not the parameter order. For example, the
        // KeyboardRootLayout is index 0 but the seventh argument, and the send bar binding is
        // index 18 but the fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.bravilin.databinding.LayoutNimMsgSendBarBinding) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dyhdyh.widget.panelkeyboard.KeyboardPanelLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on all eighteen views at indexes 0 to 17. The included send bar keeps
        // its tags for its own binding.
        this.keyboardRoot.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.messageList.setTag(null);
        this.recordLayout.setTag(null);
        this.recordTimer.setTag(null);
        this.recordHint.setTag(null);
        this.recordCancelLayout.setTag(null);
        this.recordCancelText.setTag(null);
        this.recordTimeText.setTag(null);
        this.recordTipText.setTag(null);
        this.recordStatusText.setTag(null);
        this.bottomBar.setTag(null);
        this.emoticonButton.setTag(null);
        this.keyboardPanel.setTag(null);
        this.panelContainer.setTag(null);
        this.emoticonContainer.setTag(null);
        this.emoticonPicker.setTag(null);
        // Makes this binding the send bar's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.sendBar);
        // The root tag is set before invalidateAll, so the binding can already be found from the
        // root when the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any other bits to mark a full rebind of this binding only. The child is
            // invalidated separately below.
            mDirtyFlags = 0x2L;
        }
        // Without this, the send bar would keep stale bindings after a full invalidate of the
        // screen.
        sendBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the send bar counts as pending here, so one check covers both bindings.
        if (sendBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 212 returns false and nothing is stored.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.message.nim.NimViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.message.nim.NimViewModel ViewModel) {
        // Stored in the base class's viewModel field, which executeBindings reads back.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the send bar observes any LiveData against the same owner as this screen.
        sendBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed before the child runs, so a change the child triggers during
            // the pass sets new bits.
            mDirtyFlags = 0;
        }
        com.bravilin.module.message.nim.NimViewModel viewModel = this.viewModel;
        // Runs the send bar's pending bindings inside this pass. The child keeps and clears its
        // own dirty flags.
        executeBindingsOn(sendBar);
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
