/*
 * Binds a HuiBaViewModel to a screen made of an included app-bar layout, a TagsEditText and a
 * RecyclerView. Setting the view model, or a change in its selectedNames list, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. It pushes only the affected values into the app-bar binding and then runs that binding's
 * own pending work. The app bar's enabled state follows the view model and the list, its handler
 * follows confirmCommand, and its title is set only on a full invalidation.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.send.huiba.HuiBaViewModel;
import com.bravilin.widgets.tagsedittext.TagsEditText;
import com.priveno.library.command.CommandHolder;

public class ActivityHuibaSelecterBindingImpl extends ActivityHuibaSelecterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root, and the root's include of the app-bar layout is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_data_bind_appbar"},
            new int[] {1},
            new int[] {R.layout.layout_data_bind_appbar});
        // These views are found by id rather than by binding tag and mapped to slots 2 and 3,
        // which the private constructor casts to TagsEditText and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagsEditText, 2);
        sViewsWithIds.put(R.id.rv_huiba, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityHuibaSelecterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-entry array by slot index; the
        // private constructor then reads every slot from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHuibaSelecterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the selectedNames list and slot 1
        // the app-bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutDataBindAppbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TagsEditText) bindings[2]
            );
        // Marks the included app-bar binding as held by this one, whose executeBindings ends by
        // running the app bar's pending bindings.
        setContainedBinding(this.appbar);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with the invalidate-all bit alone, so the first
        // pass sets the title, enabled state and handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included binding too keeps its views from staying stale after a full
        // refresh of this one.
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
        // Pending work in the app bar counts as well, because it is only rebound from this
        // binding's executeBindings.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also notifies is accepted; any other id returns false so
        // the caller knows the value was not taken.
        if (212 == variableId) {
            setViewModel((HuiBaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HuiBaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes with the same owner as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeAppbar((LayoutDataBindAppbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list dirty; any other property id returns false and leads to no
     * rebind.
     */
    private boolean onChangeList(ObservableArrayList<String> List, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeAppbar(LayoutDataBindAppbarBinding Appbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by listeners while views are being
            // updated stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HuiBaViewModel viewModel = mViewModel;
        CommandHolder viewModelConfirmCommand = null;
        ObservableArrayList<String> viewModelSelectedNames = null;
        boolean appbarEnabled = false;

        // 0xd is invalidate all, viewModel and selectedNames; 0xc leaves out selectedNames, so a
        // list change alone (dirty 0x1) recomputes the enabled flag without rereading
        // confirmCommand.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                    }
                }

                // read viewModel.selectedNames
                viewModelSelectedNames = (viewModel != null) ? viewModel.selectedNames : null;
                // Registering on every such pass moves the listener in slot 0 to the current view
                // model's list, or drops it when the view model or its list is null.
                updateRegistration(0, viewModelSelectedNames);

                // read viewModel.selectedNames.size() >= 0
                appbarEnabled = ((viewModelSelectedNames != null) ? viewModelSelectedNames.size() : 0) >= 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.appbar.setEnabled(appbarEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.appbar.setHandler(viewModelConfirmCommand);
        }
        // The title is a fixed string, so it is written only on a full invalidation such as the
        // constructor's.
        if ((dirtyFlags & 0x8L) != 0) {
            this.appbar.setTitle("选择分区");
        }
        // Runs the app bar's own bindings after the values above were pushed into it, within the
        // same pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selectedNames
        0x2L: appbar
        0x4L: viewModel
        0x8L: invalidate all
    */
}
