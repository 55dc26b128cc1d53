/*
 * Binds a MergeViewModel to the merge-confirmation screen. It shows two users' avatars and
 * nicknames, a hint text and a verify button command, and shows or hides step-specific views
 * according to the view model's step value. Each observable input owns one bit of mDirtyFlags:
 * mergeHint 0x1, mergeUser 0x2, step 0x4 and currentUser 0x8, while setViewModel sets 0x10 and
 * invalidateAll sets 0x20. Change callbacks and setters only set bits and request a rebind.
 * executeBindings then snapshots and clears the bits, recomputes only the values whose mask
 * matches, re-registers listeners on the current observables and writes to the views.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.module.user.merge.MergeViewModel;
import com.bravilin.utils.ImageLoadUtils;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ActivityMergeConfirmBindingImpl extends ActivityMergeConfirmBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 13 to 17 for views that carry an id but no binding
     * expression, so mapBindings still places them in the array handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_title2, 14);
        sViewsWithIds.put(R.id.tv_warming, 15);
        sViewsWithIds.put(R.id.tv_tip, 16);
        sViewsWithIds.put(R.id.tv_step3_title, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array, one slot per view the
     * binding knows; the private constructor then picks views out by slot.
     */
    public ActivityMergeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMergeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tags that mapping used to find each bound view, so they no longer hold
        // binding markers.
        this.groupStep1.setTag(null);
        this.groupStep3.setTag(null);
        this.ivArrow.setTag(null);
        this.ivCurrentAvatar.setTag(null);
        this.ivMergeAvatar.setTag(null);
        this.ivStep3.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.btnVerify.setTag(null);
        this.tvCurrentNick.setTag(null);
        this.tvMergeNick.setTag(null);
        this.tvMergeHint.setTag(null);
        // setRootTag ties this binding to the root view so a lookup from the root can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                // Replacing the flags with 0x20 instead of OR-ing is enough, because every mask in
                // executeBindings includes 0x20 and so every block reruns.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work means only a nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller learns that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 212 is the binding id of the view model variable
        if (212 == variableId) {
            setViewModel((com.bravilin.module.user.merge.MergeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.merge.MergeViewModel ViewModel) {
        // Setting 0x10 reruns every block in executeBindings, since each mask contains it;
        // notifyPropertyChanged informs listeners of this bindable property, and requestRebind
        // schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is mergeHint,
        // 1 is mergeUser, 2 is step and 3 is currentUser; any other slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onStepChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onSecondUserChanged((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> mergeHint, int fieldId) {
        // Only a whole-object notification, field id 0, marks the bit; other field ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the merge-user block, whose mask is 0x32.
     */
    private boolean onUserChanged(com.bravilin.entries.User mergeUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the step mask 0x34, which recomputes visibilities, the arrow drawable and the
     * nick colour.
     */
    private boolean onStepChanged(androidx.databinding.ObservableInt step, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives the currentUser slot; its bit 0x8 triggers the 0x38 block.
     */
    private boolean onSecondUserChanged(com.bravilin.entries.User currentUser, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MergeViewModel viewModel = this.mViewModel;
        String viewModelMergeUserNick = null;
        String viewModelMergeUserAvatar = null;
        String viewModelCurrentUserNick = null;
        String viewModelCurrentUserAvatar = null;
        String viewModelMergeHint = null;
        ObservableField<String> viewModelMergeHint_1 = null;
        User viewModelMergeUser1 = null;
        User viewModelCurrentUser1 = null;
        ObservableInt viewModelStep = null;
        int viewModelStepGet = 0;
        boolean viewModelStepInt1 = false;
        boolean viewModelStepInt2 = false;
        boolean viewModelStepInt3 = false;
        int viewModelStepInt1ViewVISIBLEViewGONE = 0;
        int viewModelStepInt2ViewVISIBLEViewGONE = 0;
        int viewModelStepInt3ViewVISIBLEViewGONE = 0;
        int textColorStep3RcolorTextGrayRcolorDefaultTextColor = 0;
        Drawable ivArrowDrawable = null;
        CommandHolder viewModelVerifyCommand = null;

        // 0x3f covers all six bits; with none set, no value is read and every write block below
        // also skips.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means a hint change (0x1), a new view model (0x10) or a full invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mergeHint
                        viewModelMergeHint_1 = viewModel.mergeHint;
                    }
                    // Registering slot 0 on the current mergeHint moves the listener off any
                    // previous field; with a null view model the slot is unregistered and the hint
                    // stays null.
                    updateRegistration(0, viewModelMergeHint_1);


                    if (viewModelMergeHint_1 != null) {
                        // read viewModel.mergeHint.get()
                        viewModelMergeHint = viewModelMergeHint_1.get();
                    }
            }
            // verifyCommand has no listener, so it is re-read only when the view model is replaced
            // or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCommand
                        viewModelVerifyCommand = viewModel.verifyCommand;
                    }
            }
            // When the merge user or its avatar is null, the concatenation below still yields a
            // string: the text null followed by the size suffix, because Java string concatenation
            // renders null that way.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mergeUser
                        viewModelMergeUser1 = viewModel.mergeUser;
                    }
                    // Slot 1 tracks the User object itself, so onUserChanged fires when that user
                    // notifies.
                    updateRegistration(1, viewModelMergeUser1);


                    if (viewModelMergeUser1 != null) {
                        // read viewModel.mergeUser.nickName
                        viewModelMergeUserNick = viewModelMergeUser1.getNickName();
                        // read viewModel.mergeUser.avatar
                        viewModelMergeUserAvatar = viewModelMergeUser1.getAvatar();
                    }


                    // read viewModel.mergeUser.avatar + "_100x100.jpg/format/webp"
                    viewModelMergeUserAvatar = viewModelMergeUserAvatar + "_100x100.jpg/format/webp";
            }
            // Step drives several views at once. At step 2, mboundView9 and the list are VISIBLE,
            // both groups and ivStep3 are GONE, and the arrow is red with the default nick colour.
            // A null step reads as 0, so all three comparisons are false: every step view is GONE
            // and the double arrow shows.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.step;
                    }
                    updateRegistration(2, viewModelStep);


                    if (viewModelStep != null) {
                        // read viewModel.step.get()
                        viewModelStepGet = viewModelStep.get();
                    }


                    // read viewModel.step.get() == 3
                    viewModelStepInt3 = viewModelStepGet == 3;
                    // read viewModel.step.get() == 1
                    viewModelStepInt1 = viewModelStepGet == 1;
                    // read viewModel.step.get() == 2
                    viewModelStepInt2 = viewModelStepGet == 2;
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStepInt3) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStepInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStepInt2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.step.get() == 3 ? @color/text_gray : @color/default_text_color
                    textColorStep3RcolorTextGrayRcolorDefaultTextColor = viewModelStepInt3
                        ? getColorFromResource(tvMergeNick, R.color.text_gray)
                        : getColorFromResource(tvMergeNick, R.color.default_text_color);
                    // read viewModel.step.get() == 3 ? View.VISIBLE : View.GONE
                    viewModelStepInt3ViewVISIBLEViewGONE = viewModelStepInt3 ? View.VISIBLE : View.GONE;
                    // read viewModel.step.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelStepInt1ViewVISIBLEViewGONE = viewModelStepInt1 ? View.VISIBLE : View.GONE;
                    // read viewModel.step.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelStepInt2ViewVISIBLEViewGONE = viewModelStepInt2 ? View.VISIBLE : View.GONE;
                    // read viewModel.step.get() == 2 ? @drawable/ic_arrow_merge_red : @drawable/icon_arrow_double
                    ivArrowDrawable = viewModelStepInt2
                        ? AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.ic_arrow_merge_red)
                        : AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.icon_arrow_double);
            }
            // Follows the merge-user pattern for currentUser in slot 3, bit 0x8, mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentUser
                        viewModelCurrentUser1 = viewModel.currentUser;
                    }
                    updateRegistration(3, viewModelCurrentUser1);


                    if (viewModelCurrentUser1 != null) {
                        // read viewModel.currentUser.avatar
                        viewModelCurrentUserAvatar = viewModelCurrentUser1.getAvatar();
                        // read viewModel.currentUser.nickName
                        viewModelCurrentUserNick = viewModelCurrentUser1.getNickName();
                    }


                    // read viewModel.currentUser.avatar + "_100x100.jpg/format/webp"
                    viewModelCurrentUserAvatar = viewModelCurrentUserAvatar + "_100x100.jpg/format/webp";
            }
        }
        // Writes happen only after all values are computed, each under the same mask that produced
        // its value, so views whose inputs did not change keep their state; groupStep1 shows only
        // at step 1, groupStep3 and ivStep3 only at step 3.
        if ((dirtyFlags & 0x34L) != 0) {

            groupStep1.setVisibility(viewModelStepInt1ViewVISIBLEViewGONE);
            groupStep3.setVisibility(viewModelStepInt3ViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(ivArrow, ivArrowDrawable);
            ivStep3.setVisibility(viewModelStepInt3ViewVISIBLEViewGONE);
            mboundView9.setVisibility(viewModelStepInt2ViewVISIBLEViewGONE);
            recyclerView.setVisibility(viewModelStepInt2ViewVISIBLEViewGONE);
            tvMergeNick.setTextColor(textColorStep3RcolorTextGrayRcolorDefaultTextColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // loadAvatar receives the suffixed avatar string built above.
            ImageLoadUtils.loadAvatar(ivCurrentAvatar, viewModelCurrentUserAvatar);
            TextViewBindingAdapter.setText(tvCurrentNick, viewModelCurrentUserNick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageLoadUtils.loadAvatar(ivMergeAvatar, viewModelMergeUserAvatar);
            TextViewBindingAdapter.setText(tvMergeNick, viewModelMergeUserNick);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // bindOnClick hands the command to the button; with a null view model it receives
            // null.
            ViewBindingAdapter2.bindOnClick(btnVerify, viewModelVerifyCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The hint text is rewritten on a hint change, a new view model or a full invalidate.
            TextViewBindingAdapter.setText(tvMergeHint, viewModelMergeHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
