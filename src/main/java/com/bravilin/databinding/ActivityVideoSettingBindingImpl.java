/*
 * Binds a VideoSettingViewModel to three selectable rows. Each FrameLayout gets one of the model's
 * click commands, and the ImageView after it is shown only when the model's mode equals 0, 1 or 2.
 * setViewModel and changes to the observed mode ObservableInt set dirty bits and request a rebind;
 * executeBindings then recomputes only the parts those bits affect. Bit 0x1 is a mode change, 0x2
 * a new view model and 0x4 invalidate all; bits 0x8 to 0x100 record which branch each mode test
 * took.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bravilin.module.settings.video.VideoSettingViewModel;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ActivityVideoSettingBindingImpl extends ActivityVideoSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes or id-only views; all seven views reach their slots 0 to 6 through
        // the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityVideoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the model's mode ObservableInt, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and since 0x4 falls inside both the 0x7 and 0x6 masks, the
                // next pass recomputes every binding.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 212, the same id setViewModel notifies with, is accepted; any other id returns
        // false.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.settings.video.VideoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.settings.video.VideoSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new model rebinds both visibility and click
            // commands.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 marks bit 0x1, which is inside the 0x7 mask but not the 0x6
                        // mask, so only visibility is recomputed.
                        dirtyFlags |= 0x1L;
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
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoSettingViewModel viewModel = this.viewModel;
        ObservableInt viewModelState = null;
        int viewModelStateValue = 0;
        boolean viewModelStateValue0 = false;
        boolean viewModelStateValue1 = false;
        boolean viewModelStateValue2 = false;
        int mode0Visibility = 0;
        int mode1Visibility = 0;
        int mode2Visibility = 0;
        CommandHolder viewModelSelectNever = null;
        CommandHolder viewModelSelectAlways = null;
        CommandHolder viewModelSelectWifiOnly = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelState = viewModel.mode;
                }
                // Moves the listener in slot 0 to the current model's mode object, so after the
                // model is replaced the old ObservableInt no longer triggers updates.
                updateRegistration(0, viewModelState);

                // A null model or mode leaves the value at 0, so the first row's image is shown.
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.get();
                }

                viewModelStateValue1 = viewModelStateValue == 1;
                viewModelStateValue2 = viewModelStateValue == 2;
                viewModelStateValue0 = viewModelStateValue == 0;
            // The branch bits are added only to the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateValue1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateValue2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateValue0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // each check mark is shown only for the selected mode
                mode1Visibility = viewModelStateValue1 ? View.VISIBLE : View.GONE;
                // For example, mode 2 makes only mboundView6 visible, and a value such as 3 hides
                // all three images.
                mode2Visibility = viewModelStateValue2 ? View.VISIBLE : View.GONE;
                mode0Visibility = viewModelStateValue0 ? View.VISIBLE : View.GONE;
        }
        // Click commands depend on the model object, not on its mode, so a mode change alone (bit
        // 0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no model, all three commands stay null and are passed to bindOnClick as
                // null.
                if (viewModel != null) {
                    viewModelSelectNever = viewModel.selectNever;
                    viewModelSelectAlways = viewModel.selectAlways;
                    viewModelSelectWifiOnly = viewModel.selectWifiOnly;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter2.bindOnClick(this.mboundView1, viewModelSelectNever);
            ViewBindingAdapter2.bindOnClick(this.mboundView3, viewModelSelectAlways);
            ViewBindingAdapter2.bindOnClick(this.mboundView5, viewModelSelectWifiOnly);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mode 0 drives the image in slot 2, mode 1 slot 4 and mode 2 slot 6; each is the
            // image that follows a clickable frame.
            this.mboundView2.setVisibility(mode0Visibility);
            this.mboundView4.setVisibility(mode1Visibility);
            this.mboundView6.setVisibility(mode2Visibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
