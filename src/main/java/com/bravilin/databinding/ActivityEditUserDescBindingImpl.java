/*
 * Concrete binding for the edit-description screen. It copies ProfileViewModel observable fields
 * into an EditText, a character-count TextView and an included app-bar binding, and copies edited
 * text back into viewModel.describe. A change only sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits and refreshes only the views whose
 * masks they hit. Each of the four observable fields is registered under a local field id, so its
 * changes return through onFieldChange, which maps that id to its bit. The included app bar is
 * invalidated, checked for pending work and given the lifecycle owner along with this binding.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

import com.bravilin.R;
import com.bravilin.module.user.profile.ProfileViewModel;
import com.priveno.library.command.CommandHolder;

public class ActivityEditUserDescBindingImpl extends ActivityEditUserDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The root (slot 0) contains one include with tag
        // layout_appbar_center, and mapBindings puts that include's binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar_center"},
            new int[] {3},
            new int[] {R.layout.layout_appbar_center});
        // No views are looked up by id.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 locationLabel, 0x2 checkedFlag, 0x4 describe, 0x8 selectedIndex, 0x10 viewModel,
     * 0x20 full invalidation. The field starts at all ones, but the constructor's invalidateAll
     * overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final LayoutAppbarCenterBinding includeLayout;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView textCount;

    public ActivityEditUserDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views by slot: 0 root layout, 1 descEdit, 2 textCount, 3 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observables that executeBindings registers
        // under ids 0 to 3.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            );
        this.descEdit.setTag(null);
        this.includeLayout = (LayoutAppbarCenterBinding) bindings[3];
        // Makes the app-bar binding a child of this one.
        setContainedBinding(this.includeLayout);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCount = (TextView) bindings[2];
        this.textCount.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first executeBindings fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone hits every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included app bar keeps its own dirty state, so it is reset as well.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 212 is the only variable id this binding accepts, and it is used for viewModel. Any
        // other id returns false.
        if (212 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads
            // every field and re-registers the observables. It does not reinstall the text
            // watcher, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 locationLabel,
        // 1 checkedFlag, 2 describe, 3 selectedIndex.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onEnabledFieldChange((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onDescFieldChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onCountFieldChange((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChange(ObservableField<String> viewModelLocationLabel, int fieldId) {
        // ObservableField.set reports its change with field id 0; any other id marks nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledFieldChange(ObservableField<Boolean> viewModelCheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescFieldChange(ObservableField<String> viewModelDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountFieldChange(ObservableField<Integer> viewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLocationLabelGet = null;
        CommandHolder viewModelSubmitCommand = null;
        Boolean viewModelCheckedFlagGet = null;
        String viewModelDescribeGet = null;
        Integer viewModelSelectedIndexGet = null;
        ProfileViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelLocationLabel = null;
        ObservableField<Boolean> viewModelCheckedFlag = null;
        ObservableField<String> viewModelDescribe = null;
        ObservableField<Integer> viewModelSelectedIndex = null;
        String viewModelSelectedIndexText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each block below tests its own field bit together with 0x30, so a field is re-read
            // when it changes, when viewModel is replaced, or on full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationLabel
                        viewModelLocationLabel = viewModel.locationLabel;
                    }
                    // Registering under id 0 routes locationLabel changes to onTitleFieldChange.
                    // With a null viewModel, null is registered and the title is bound as null.
                    updateRegistration(0, viewModelLocationLabel);


                    if (viewModelLocationLabel != null) {
                        // read viewModel.locationLabel.get()
                        viewModelLocationLabelGet = viewModelLocationLabel.get();
                    }
            }
            // submitCommand is read as a plain field, so only bit 0x10 or 0x20 re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedFlag
                        viewModelCheckedFlag = viewModel.checkedFlag;
                    }
                    updateRegistration(1, viewModelCheckedFlag);


                    if (viewModelCheckedFlag != null) {
                        // read viewModel.checkedFlag.get()
                        viewModelCheckedFlagGet = viewModelCheckedFlag.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.describe
                        viewModelDescribe = viewModel.describe;
                    }
                    updateRegistration(2, viewModelDescribe);


                    if (viewModelDescribe != null) {
                        // read viewModel.describe.get()
                        viewModelDescribeGet = viewModelDescribe.get();
                    }
            }
            // Builds the counter text from selectedIndex plus a fixed /140 suffix; a value of 25
            // gives 25/140.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.selectedIndex;
                    }
                    updateRegistration(3, viewModelSelectedIndex);


                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.get()
                        viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                    }


                    // read (viewModel.selectedIndex.get()) + ("/140")
                    viewModelSelectedIndexText = (viewModelSelectedIndexGet) + ("/140");
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.descEdit, viewModelDescribeGet);
        }
        // The watcher that drives descEditandroidTextAttrChanged is attached only on full
        // invalidation, which the constructor triggers. Text or viewModel changes alone do not
        // re-attach it.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.descEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.includeLayout.setTitle(viewModelLocationLabelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the ObservableField itself, not its value.
            this.includeLayout.setEnabled(viewModelCheckedFlag);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeLayout.setIconData(viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.textCount, viewModelSelectedIndexText);
        }
        // Runs the included binding's pending work now, after title, enabled and icon data have
        // been pushed to it.
        executeBindingsOn(includeLayout);
    }
    // Two-way binding: copies the edited text back into viewModel.describe
    private InverseBindingListener descEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descEdit);
            // viewModel.describe != null
            boolean viewModelDescribeJavaLangObjectNull = false;
            ProfileViewModel viewModel = ActivityEditUserDescBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no viewModel, or its describe field is null, the typed text is not
            // stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelDescribeJavaLangObjectNull = (viewModel.describe) != (null);
                if (viewModelDescribeJavaLangObjectNull) {




                    // When the value differs, this set fires onDescFieldChange through the
                    // registration on id 2, which marks 0x4 for the next pass.
                    viewModel.describe.set(((String) (callbackArg_0)));
                }
            }
        }
    };
}
