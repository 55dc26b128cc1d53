/*
 * Binds the send-trend screen to the BaseSendVm held in vm. vm.title drives the appbar title,
 * vm.subtitle drives contentEdit's text and whether the appbar is enabled, and vm.topicCommand
 * becomes the appbar handler. Edits in contentEdit flow back into vm.subtitle through a single
 * InverseBindingListener. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind: 0x1 for a title change, 0x2 for a subtitle change, 0x4 and 0x8 for the included
 * bindings, 0x10 for a new view model and 0x20 for a full refresh. executeBindings then clears the
 * bits under the lock and updates only the views whose mask matches.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.module.send.base.BaseSendVm;
import com.priveno.library.command.CommandHolder;

public class ActivitySendTrendV2BindingImpl extends ActivitySendTrendV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Reads contentEdit's text and stores it in vm.subtitle, skipping the write while vm or its
     * subtitle field is null. The resulting subtitle notification sets 0x2 and schedules the
     * forward pass.
     */
    private  InverseBindingListener titleInputListener=new InverseBindingListener(){

        @Override
        public void onChange() {
            String enteredText= TextViewBindingAdapter.getTextString(contentEdit);
            BaseSendVm currentVm=vm;
            boolean hasVm=(currentVm != null);
            if (hasVm) {
                ObservableField<java.lang.CharSequence> subtitleField= currentVm.subtitle;
                boolean hasSubtitle=(subtitleField != null);
                if (hasSubtitle) {
                    subtitleField.set(enteredText);
                }

            }
        }
    };
    /**
     * The field starts as all ones, but the constructor's invalidateAll sets it to 0x20. Every
     * mask in executeBindings contains 0x20, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are twelve slots. The LinearLayouts in slots 1 and 2 host the appbar include
        // (bound into slot 4) and the huiba select include (bound into slot 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
                new String[] {"layout_data_bind_appbar"},
                new int[] {4},
                new int[] {R.layout.layout_data_bind_appbar});
        sIncludes.setIncludes(2, 
                new String[] {"include_send_huiba_select"},
                new int[] {5},
                new int[] {R.layout.include_send_huiba_select});
        // Id-only views occupy slots 6 to 11. check_view lands in slot 8 and check_show_or_other
        // in slot 9, so the constructor passes bindings[9] before bindings[8] to match the
        // superclass parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actions, 6);
        sViewsWithIds.put(R.id.rv_images, 7);
        sViewsWithIds.put(R.id.check_view, 8);
        sViewsWithIds.put(R.id.check_show_or_other, 9);
        sViewsWithIds.put(R.id.mark_city, 10);
        sViewsWithIds.put(R.id.mark_city_value, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;

    public ActivitySendTrendV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySendTrendV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        // Slot 3 of the bindings array is the SpXEditText, the only view with a text binding.
        super(bindingComponent, root, 4
            , (com.bravilin.module.send.base.InputActionView) bindings[6]
            , (com.bravilin.databinding.LayoutDataBindAppbarBinding) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (com.priveno.library.widgets.sunhapper.x.spedit.view.SpXEditText) bindings[3]
            , (com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout) bindings[0]
            , (com.bravilin.databinding.IncludeSendHuibaSelectBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.bravilin.module.send.base.ImageSelectView) bindings[7]
            );
        // Registers the included bindings as children and clears the layout tags used by
        // mapBindings. It then sets the 0x20 full-refresh bit and schedules the first pass.
        setContainedBinding(this.appbar);
        this.contentEdit.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.huibaSelect);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing, since the full-refresh bit alone selects
     * every block. The included bindings are invalidated as well.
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
     * Reports pending work if this binding's own flags are non-zero or either included binding
     * still has pending values.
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
     * Only id 212 is accepted, and it goes to setVm. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setVm((com.bravilin.module.send.base.BaseSendVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before taking the lock, then sets 0x10. The next pass therefore rereads
     * the title, subtitle and topicCommand, and points huibaSelect at the new model.
     */
    @Override
    public void setVm(@Nullable com.bravilin.module.send.base.BaseSendVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        huibaSelect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatch for the observable listeners: slot 0 is vm.title (an ObservableField<String>) and
     * slot 1 is vm.subtitle. fieldId 0 means the whole field changed, and it is the only id that
     * sets a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onHuibaSelectChange((com.bravilin.databinding.IncludeSendHuibaSelectBinding) object, fieldId);
            case 3 :
                return onAppbarChange((com.bravilin.databinding.LayoutDataBindAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
     * Snapshotting and clearing the flags under the lock means a change during this pass sets new
     * bits and causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.send.base.BaseSendVm vm = this.vm;
        java.lang.CharSequence contentValue = null;
        java.lang.String titleValue = null;
        ObservableField<java.lang.CharSequence> contentGetValue = null;
        CommandHolder vmTopicCommandGetValue = null;
        ObservableField<java.lang.String> titleGetValue = null;
        boolean vmTitleGetValueVmSubtitleGetValue = false;

        if ((dirtyFlags & 0x33L) != 0) {


            // The title and subtitle halves are gated separately, so a title change (0x1) reads
            // only vm.title. For example, flags 0x1 pass 0x33 and 0x31 here, then skip 0x30, 0x20
            // and 0x32 below, and reach only appbar.setTitle.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.title
                    titleGetValue = vm.title;
                }
                // Points slot 0 at the current model's title field, so a replaced model stops
                // notifying this binding.
                updateRegistration(0, titleGetValue);


                if (titleGetValue != null) {
                    // read vm.title.get()
                    titleValue = titleGetValue.get();
                }
            }
            // The subtitle half is reread on 0x2, 0x10 or 0x20. The enabled flag it ends with is
            // !TextUtils.isEmpty(subtitle), so an empty or null subtitle disables the appbar.
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.subtitle
                    contentGetValue = vm.subtitle;
                }
                updateRegistration(1, contentGetValue);


                if (contentGetValue != null) {
                    // read vm.subtitle.get()
                    contentValue = contentGetValue.get();
                }


                // read TextUtils.isEmpty(vm.subtitle.get())
                vmTitleGetValueVmSubtitleGetValue = TextUtils.isEmpty(contentValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmTitleGetValueVmSubtitleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !TextUtils.isEmpty(vm.subtitle.get())
                vmTitleGetValueVmSubtitleGetValue = !vmTitleGetValueVmSubtitleGetValue;
            }
        }
        // topicCommand is a plain field, so it is reread only for a new model or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {



                if (vm != null) {
                    // read vm.topicCommand
                    vmTopicCommandGetValue = vm.topicCommand;
                }
        }
        // This runs only on a full refresh: it sets the fixed appbar subtitle literal and installs
        // the watcher that runs titleInputListener on each contentEdit change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.appbar.setSubtitle("发布");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.appbar.setHandler(vmTopicCommandGetValue);
            // huibaSelect receives the same model, so the included layout binds against it.
            this.huibaSelect.setSendVm(vm);
        }
        // The enabled flag defaults to false but is applied only here, where the 0x32 mask
        // guarantees it was computed above. contentEdit gets the subtitle;
        // TextViewBindingAdapter.setText skips text equal to what is already shown, so echoing a
        // user's edit back changes nothing.
        if ((dirtyFlags & 0x32L) != 0) {

            this.appbar.setEnabled(vmTitleGetValueVmSubtitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, contentValue);
        }
        // A null vm or a null title field passes null to setTitle.
        if ((dirtyFlags & 0x31L) != 0) {

            this.appbar.setTitle(titleValue);
        }
        // Flushes the pending bindings of the included appbar and huiba select layouts within this
        // pass.
        executeBindingsOn(appbar);
        executeBindingsOn(huibaSelect);
    }
}
