/*
 * Maps twelve view slots for activity_send_album_v2, nests the app bar binding, and keeps the two
 * edit fields in two-way sync with a BaseSendVm. Setting the model, a change in vm.hint or
 * vm.subtitle, or a change in the app bar each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits and touches only the views whose inputs
 * changed. Typing flows back through the two InverseBindingListener fields into the model's
 * observable fields, which raise the same dirty bits again.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout;
import com.bravilin.R;
import com.bravilin.module.send.base.BaseSendVm;
import com.bravilin.module.send.base.ImageSelectView;
import com.priveno.library.command.CommandHolder;

public class ActivitySendAlbumV2BindingImpl extends ActivitySendAlbumV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; slot 1 (the CoordinatorLayout) contains the app bar include, which
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_bind_appbar"},
            new int[] {4},
            new int[] {R.layout.layout_data_bind_appbar});
        // Views with ids get fixed slots 5 to 11; the root, the CoordinatorLayout and both edit
        // fields fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_people, 5);
        sViewsWithIds.put(R.id.tv_people, 6);
        sViewsWithIds.put(R.id.btn_photo, 7);
        sViewsWithIds.put(R.id.tv_photographer, 8);
        sViewsWithIds.put(R.id.btn_cloth, 9);
        sViewsWithIds.put(R.id.tv_cloth, 10);
        sViewsWithIds.put(R.id.rv_images, 11);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.subtitle.get()
            //         is vm.subtitle.set(text)
            String text = TextViewBindingAdapter.getTextString(titleEdit);
            BaseSendVm vm = mVm;
            boolean vmNotNull = (vm) != (null);
            if (vmNotNull) {
                ObservableField<CharSequence> vmSubtitle = vm.subtitle;
                boolean vmSubtitleNotNull = (vmSubtitle) != (null);
                if (vmSubtitleNotNull) {
                    vmSubtitle.set(text);
                }
            }
        }
    };
    /**
     * Same as above, for the content field and vm.hint.
     */
    private InverseBindingListener contentEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.hint.get()
            //         is vm.hint.set(text)
            String text = TextViewBindingAdapter.getTextString(contentEdit);
            BaseSendVm vm = mVm;
            boolean vmNotNull = (vm) != (null);
            if (vmNotNull) {
                ObservableField<CharSequence> vmHint = vm.hint;
                boolean vmHintNotNull = (vmHint) != (null);
                if (vmHintNotNull) {
                    vmHint.set(text);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySendAlbumV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySendAlbumV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for vm.hint, 1 for vm.subtitle and 2 for the app bar, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutDataBindAppbarBinding) bindings[4]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (KeyboardRootLayout) bindings[0]
            , (ImageSelectView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Registers the app bar as a child, so its pending work and its lifecycle owner follow
        // this binding.
        setContainedBinding(this.appbar);
        // Clears the tags that were used to find these views during mapping.
        this.titleEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, yet every mask in executeBindings includes
                // 0x10, so all views are rebound and the text watchers are attached.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too; otherwise it would keep its old values.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still waiting in the app bar binding, which this binding runs through
        // executeBindingsOn.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (212 == variableId) {
            setVm((BaseSendVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseSendVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 alone reaches all three model masks (0x19, 0x18 and 0x1a), so the hint, the
            // topic command and the subtitle are all read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding uses the same lifecycle owner.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; fieldId 0 is the whole-value change that an
        // ObservableField reports from set().
        switch (localFieldId) {
            case 0 :
                return onChangeVmHint((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmSubtitle((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeAppbar((LayoutDataBindAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHint(ObservableField<CharSequence> VmHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(ObservableField<CharSequence> VmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(LayoutDataBindAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        CharSequence vmSubtitleGet = null;
        CharSequence vmHintGet = null;
        boolean vmSubtitleNotEmpty = false;
        boolean vmNotNull = false;
        CommandHolder vmTopicCommand = null;
        BaseSendVm vm = mVm;
        ObservableField<CharSequence> vmHint = null;
        ObservableField<CharSequence> vmSubtitle = null;

        // 0x1b covers hint, subtitle, model and full refresh; the app bar bit 0x4 on its own skips
        // all reads and only runs the nested binding at the end.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.hint
                    vmHint = vm.hint;
                }
                // Re-points slot 0 at the current model's hint field, dropping the old one;
                // passing null just unregisters the slot.
                updateRegistration(0, vmHint);

                if (vmHint != null) {
                    // read vm.hint.get()
                    vmHintGet = vmHint.get();
                }
            }
            // The topic command depends only on which model is set, so a text change does not read
            // it again.
            if ((dirtyFlags & 0x18L) != 0) {
                    // read vm != null
                    vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // read vm.topicCommand
                    vmTopicCommand = vm.topicCommand;
                }
            }
            // Example: typing in the title sets vm.subtitle and raises 0x2; 0x1a matches but 0x19
            // and 0x18 do not, so only the subtitle, the app bar's enabled state and the title
            // text are refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.subtitle;
                    }
                updateRegistration(1, vmSubtitle);

                if (vmSubtitle != null) {
                    // read vm.subtitle.get()
                    vmSubtitleGet = vmSubtitle.get();
                }

                // read TextUtils.isEmpty(vm.subtitle.get())
                boolean vmSubtitleEmpty = TextUtils.isEmpty(vmSubtitleGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSubtitleEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !TextUtils.isEmpty(vm.subtitle.get())
                vmSubtitleNotEmpty = !vmSubtitleEmpty;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model passes a null handler, which clears the app bar's command.
            this.appbar.setHandler(vmTopicCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The app bar is enabled only while the subtitle is non-empty; a null or empty value
            // disables it.
            this.appbar.setEnabled(vmSubtitleNotEmpty);
            // The adapter's setText leaves the field alone when the text is unchanged, which stops
            // the round trip through titleEditTextChanged from repeating.
            TextViewBindingAdapter.setText(this.titleEdit, vmSubtitleGet);
        }
        // The fixed title and the text watchers are applied only on a full refresh, so the
        // watchers are attached once per invalidateAll and not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.appbar.setTitle("发摄影");
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleEditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentEditTextChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, vmHintGet);
        }
        // Runs the app bar's own pending bindings after the setters above have marked it dirty.
        executeBindingsOn(appbar);
    }
}
