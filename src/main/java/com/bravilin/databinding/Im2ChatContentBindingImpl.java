/*
 * Connects the chat content layout to IMChatViewModel only by handing the model to the included
 * send bar binding; it updates none of its own views. setViewModel sets a bit and requests a
 * rebind, then executeBindings passes the model to sendBar and runs sendBar's pending bindings in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into sendBar,
 * so the two behave as one binding.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class Im2ChatContentBindingImpl extends Im2ChatContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table covers 15 slots: the view in slot 1 (bottomLayout) contains an
        // im2_send_bar layout, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"im2_send_bar"},
            new int[] {2},
            new int[] {com.bravilin.R.layout.im2_send_bar});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are located by id into slots 3 to 14; slot 0 is the root.
        sViewsWithIds.put(R.id.messageActivityLayout, 3);
        sViewsWithIds.put(R.id.message_activity_list_view_container, 4);
        sViewsWithIds.put(R.id.team_notify_bar_panel, 5);
        sViewsWithIds.put(R.id.messageListView, 6);
        sViewsWithIds.put(R.id.layout_send, 7);
        sViewsWithIds.put(R.id.iv_album, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_btn_cancel, 11);
        sViewsWithIds.put(R.id.tv_btn_send, 12);
        sViewsWithIds.put(R.id.panel_layout, 13);
        sViewsWithIds.put(R.id.emoticon_picker_view, 14);
    }

    public Im2ChatContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private Im2ChatContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observable slot, 0, watches the sendBar binding, which is why onFieldChange
        // casts to Im2SendBarBinding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.bravilin.databinding.Im2SendBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bravilin.module.message.im2.IMPanelLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.bottomLayout.setTag(null);
        // Registers sendBar as a child of this binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.sendBar);
        this.keyboardRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag; it falls inside mask 0x6, so the next pass hands the
                // model to sendBar even if none was set.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh recomputes the send bar views as well as
        // this binding.
        sendBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // clear.
        if (sendBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // As in the other bindings, only id 212 is accepted, and any other id returns false.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.message.im2.IMChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.message.im2.IMChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so the
            // next pass calls sendBar.setViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so any lifecycle-aware values it binds are
        // observed for the same lifetime.
        this.sendBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSendBarChanged((com.bravilin.databinding.Im2SendBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSendBarChanged(com.bravilin.databinding.Im2SendBarBinding ViewModelSendBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside mask 0x6, so a send bar change only marks this
                        // binding as pending; the child's bindings run through executeBindingsOn
                        // either way.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.message.im2.IMChatViewModel viewModel = this.viewModel;

        // 0x6 combines the viewModel bit and the invalidate bit; a passing null model is forwarded
        // as well.
        if ((dirtyFlags & 0x6L) != 0) {
                // read sendBar.setViewModel(viewModel)
                sendBar.setViewModel(viewModel);
        }
        // Runs the child's pending bindings on every pass, after the model hand-off above, so the
        // send bar sees the new model in the same pass.
        executeBindingsOn(sendBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
