/*
 * Binds the send-topic screen's views to the BaseSendVm held in mSendVm, with two-way text on the
 * two EditTexts and fixed appbar labels. setSendVm and the observable callbacks (onFieldChange and
 * its helpers) record changes by OR-ing bits into mDirtyFlags and asking for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. The bits are 0x1 for a hint change, 0x2 for a subtitle change, 0x4 and
 * 0x8 for the two included bindings, 0x10 for a new view model and 0x20 for a full refresh. Text
 * typed into titleEdit flows back to vm.subtitle, and text typed into contentEdit flows back to
 * vm.hint, through the two InverseBindingListeners.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.module.send.base.BaseSendVm;
import com.bravilin.utils.StringUtils2;
import com.priveno.library.command.CommandHolder;

public class ActivitySendTopicV2BindingImpl extends ActivitySendTopicV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Reverse half of the titleEdit binding: it reads the EditText's current text and stores it in
     * mSendVm.subtitle. It does nothing while there is no view model or no subtitle field. It is
     * attached during the 0x20 full refresh in executeBindings, so it runs on each text change
     * after the first full bind.
     */
    private  InverseBindingListener titleInputListener=new InverseBindingListener(){

        @Override
        public void onChange() {
            String titleSub= TextViewBindingAdapter.getTextString(titleEdit);
            BaseSendVm viewModel=mSendVm;
            boolean vmHint=(viewModel != null);
            if (vmHint) {
                ObservableField<java.lang.CharSequence> hint2= viewModel.subtitle;
                boolean vmHintGet=(hint2 != null);
                if (vmHintGet) {
                    hint2.set(titleSub);
                }

            }
        }
    };
    /**
     * Same pattern for contentEdit, but the text goes into mSendVm.hint. The hint field's own
     * callback (slot 0, bit 0x1) then schedules the forward pass.
     */
    private  InverseBindingListener contentInputListener=new InverseBindingListener(){

        @Override
        public void onChange() {
            String titleSub= TextViewBindingAdapter.getTextString(contentEdit);
            BaseSendVm viewModel=mSendVm;
            boolean vmHint=(viewModel != null);
            if (vmHint) {
                ObservableField<java.lang.CharSequence> hint2= viewModel.hint;
                boolean vmHintGet=(hint2 != null);
                if (vmHintGet) {
                    hint2.set(titleSub);
                }

            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this). The field starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x20. Every mask tested in executeBindings
     * includes 0x20, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are nine binding slots in all. The LinearLayout in slot 1 hosts the
        // layout_data_bind_appbar include, whose binding lands in slot 5. The LinearLayout in slot
        // 2 hosts include_send_huiba_select, which lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_data_bind_appbar"}, new int[]{5}, new int[]{R.layout.layout_data_bind_appbar});
        sIncludes.setIncludes(2, new String[]{"include_send_huiba_select"}, new int[]{6}, new int[]{R.layout.include_send_huiba_select});
        // These views have ids but no expressions: rv_images goes to slot 7 and actions to slot 8,
        // and the constructor hands both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_images, 7);
        sViewsWithIds.put(R.id.actions, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;

    /**
     * mapBindings walks the inflated tree and fills a 9-element array using the two static tables;
     * the private constructor then unpacks that array by index.
     */
    public ActivitySendTopicV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySendTopicV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots this binding watches, matching cases 0 to
        // 3 in onFieldChange. Slot 0 of the bindings array is the root KeyboardRootLayout.
        super(bindingComponent, root, 4
            , (com.bravilin.module.send.base.InputActionView) bindings[8]
            , (com.bravilin.databinding.LayoutDataBindAppbarBinding) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout) bindings[0]
            , (com.bravilin.databinding.IncludeSendHuibaSelectBinding) bindings[6]
            , (com.bravilin.module.send.base.ImageSelectView) bindings[7]
            );
        // Registers the included appbar binding as a child of this one, so its rebind requests go
        // through this binding. huibaSelect is registered the same way below.
        setContainedBinding(this.appbar);
        // Clears the tags the layout placed on bound views so that mapBindings could find them;
        // once the references are held, the tags are no longer needed.
        this.titleEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.huibaSelect);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x20 full-refresh bit and schedules the first executeBindings. This call must
        // come last so that every view field is already assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing, because a full refresh covers every other
     * bit. The included bindings are invalidated too, so their own values are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appbar.invalidateAll();
        huibaSelect.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has work queued. The lock guards
     * only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (huibaSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 212, which is routed to setSendVm. Any other id returns false and
     * leaves state untouched, so callers can detect an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setSendVm((com.bravilin.module.send.base.BaseSendVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 0x10 and notifies observers of property 212 before
     * scheduling a rebind. A null model is accepted, and every view-model read in executeBindings
     * is null-guarded.
     */
    @Override
    public void setSendVm(@Nullable com.bravilin.module.send.base.BaseSendVm SendVm) {
        this.mSendVm = SendVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings, so LiveData they observe follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        huibaSelect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the listeners registered through updateRegistration; localFieldId is the slot, and
     * fieldId 0 means the whole object changed. Each helper sets one bit and returns true to
     * request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onContentChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onHuibaSelectChange((com.bravilin.databinding.IncludeSendHuibaSelectBinding) object, fieldId);
            case 3 :
                return onAppbarChange((com.bravilin.databinding.LayoutDataBindAppbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds mSendVm.hint, so a hint change sets 0x1, which the 0x33 and 0x31 masks pick up.
     */
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds mSendVm.subtitle, so a subtitle change sets 0x2, which the 0x33 and 0x32 masks
     * pick up.
     */
    private boolean onContentChange(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHuibaSelectChange(com.bravilin.databinding.IncludeSendHuibaSelectBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppbarChange(com.bravilin.databinding.LayoutDataBindAppbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock. A change arriving mid-pass therefore
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence titleValue = null;
        java.lang.CharSequence contentValue = null;
        ObservableField<java.lang.CharSequence> titleGetValue = null;
        ObservableField<java.lang.CharSequence> contentGetValue = null;
        com.bravilin.module.send.base.BaseSendVm sendVm = this.mSendVm;
        CommandHolder sendVmTopicCommandGetValue = null;
        boolean stringUtils2IsAnyEmptySendVmTitleGetValueSendVmContentGetValue = false;

        // The 0x33 mask covers a hint change, a subtitle change, a new view model and a full
        // refresh. Both fields are reread and re-registered together here, because the appbar's
        // enabled state depends on both.
        if ((dirtyFlags & 0x33L) != 0) {



                if (sendVm != null) {
                    // read sendVm.hint
                    titleGetValue = sendVm.hint;
                    // read sendVm.subtitle
                    contentGetValue = sendVm.subtitle;
                }
            // Points slot 0 at the current hint field and slot 1 at the current subtitle field, so
            // a replaced view model's old fields stop feeding this binding. A null field leaves
            // the slot watching nothing.
            updateRegistration(0, titleGetValue);
            updateRegistration(1, contentGetValue);


                if (titleGetValue != null) {
                    // read sendVm.hint.get()
                    titleValue = titleGetValue.get();
                }
                if (contentGetValue != null) {
                    // read sendVm.subtitle.get()
                    contentValue = contentGetValue.get();
                }


                // read StringUtils2.isAnyEmpty(sendVm.hint.get(), sendVm.subtitle.get())
                stringUtils2IsAnyEmptySendVmTitleGetValueSendVmContentGetValue = StringUtils2.isAnyEmpty(titleValue, contentValue);
            if((dirtyFlags & 0x33L) != 0) {
                if(stringUtils2IsAnyEmptySendVmTitleGetValueSendVmContentGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !StringUtils2.isAnyEmpty(sendVm.hint.get(), sendVm.subtitle.get())
                stringUtils2IsAnyEmptySendVmTitleGetValueSendVmContentGetValue = !stringUtils2IsAnyEmptySendVmTitleGetValueSendVmContentGetValue;
        }
        // topicCommand is not observable, so it is reread only when the view model itself changes
        // (0x10) or on a full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                if (sendVm != null) {
                    // read sendVm.topicCommand
                    sendVmTopicCommandGetValue = sendVm.topicCommand;
                }
        }
        // This work is done only on a full refresh: setting the fixed appbar title and subtitle
        // literals, and installing the text watchers that carry edits back to the view model
        // through the inverse listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.appbar.setSubtitle("发布");
            this.appbar.setTitle("发问答");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInputListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.appbar.setHandler(sendVmTopicCommandGetValue);
            this.huibaSelect.setSendVm(sendVm);
        }
        // The appbar's enabled flag is the negation of StringUtils2.isAnyEmpty(hint, subtitle),
        // computed above.
        if ((dirtyFlags & 0x33L) != 0) {

            this.appbar.setEnabled(stringUtils2IsAnyEmptySendVmTitleGetValueSendVmContentGetValue);
        }
        // titleEdit shows the subtitle, matching titleInputListener, which writes the subtitle.
        // For example, typing sets the subtitle and slot 1 sets 0x2. The next pass with flags 0x2
        // passes 0x33 and 0x32 but not 0x30 or 0x31, so only the enabled state and this text are
        // touched. The adapter's setText skips text equal to what is already shown, so the edit is
        // not written back over itself.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, contentValue);
        }
        // contentEdit shows the hint, matching contentInputListener, which writes the hint.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, titleValue);
        }
        // Runs any pending bindings of the included layouts now, within this same pass.
        executeBindingsOn(appbar);
        executeBindingsOn(huibaSelect);
    }
}
