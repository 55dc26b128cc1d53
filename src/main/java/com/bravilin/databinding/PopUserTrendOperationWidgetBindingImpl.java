/*
 * Binds the trend operation pop-up, a frame holding six text views, to a
 * UserTrendOperationViewModel and a separate CommandHolder. Setters and the two ObservableBoolean
 * listeners set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. The model
 * supplies five click commands, an isSticky flag that picks the sixth text's label, and an
 * isAuthor flag that splits the texts into two visibility groups.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.module.trend.square.UserTrendOperationViewModel;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class PopUserTrendOperationWidgetBindingImpl extends PopUserTrendOperationWidgetBinding {

    /**
     * No included layouts and no views mapped by id, so all seven views are located through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PopUserTrendOperationWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a seven-slot array indexed by the number in each view's binding tag,
        // with the root frame at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopUserTrendOperationWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: isSticky at 0 and isAuthor at 1. The views are
        // handed over in the superclass's parameter order, not tag order.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the marker strings mapBindings read, so they do not stay on
        // the views once the binding holds them.
        this.rootFrame.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first executeBindings fills every view before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so each section runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, from a setter, an observable change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout lacks that variable. A value
        // of the wrong type throws ClassCastException at the cast, while null is accepted.
        boolean variableSet = true;
        if (212 == variableId) {
            setUserTrendOperationViewModel((UserTrendOperationViewModel) variable);
        }
        else if (63 == variableId) {
            setStateBinding((CommandHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserTrendOperationViewModel(@Nullable UserTrendOperationViewModel UserTrendOperationViewModel) {
        this.mUserTrendOperationViewModel = UserTrendOperationViewModel;
        synchronized(this) {
            // Bit 0x4 reaches the click, isSticky and isAuthor sections, which all re-read from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setStateBinding(@Nullable CommandHolder stateBinding) {
        this.mStateBinding = stateBinding;
        synchronized(this) {
            // Bit 0x8 reaches only the fourth text's click handler, so swapping the holder leaves
            // the other views untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 for isSticky
        // and 1 for isAuthor. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableTop((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObservableHidden((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableTop(ObservableBoolean ObservableTop, int fieldId) {
        // ObservableBoolean reports set() as a whole-object change with fieldId 0. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableHidden(ObservableBoolean ObservableHidden, int fieldId) {
        // Same check as for isSticky, but sets bit 0x2, which only the isAuthor section and the
        // visibility updates test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter or listener firing while views update sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textViewEtcJavaLangStringBg顶部 = null;
        boolean userTrendOperationViewModelIsAuthor = false;
        CommandHolder userTrendOperationViewModelOnCloseClick = null;
        CommandHolder userTrendOperationViewModelOnReportClick = null;
        UserTrendOperationViewModel userTrendOperationViewModel = mUserTrendOperationViewModel;
        CommandHolder stateBinding = mStateBinding;
        boolean userTrendOperationViewModelIsAuthor_1 = false;
        CommandHolder userTrendOperationViewModelOnMoveClick = null;
        CommandHolder userTrendOperationViewModelOnConfirmClick = null;
        ObservableBoolean userTrendOperationViewModelIsAuthor_1IsSticky = null;
        ObservableBoolean userTrendOperationViewModelIsAuthorObservable = null;
        boolean userTrendOperationViewModelIsSticky = false;
        CommandHolder userTrendOperationViewModelOnCopyClick = null;

        // Mask 0x14 means a new view model or a full refresh. The commands stay null when the
        // model is null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (userTrendOperationViewModel != null) {
                    // read userTrendOperationViewModel.onConfirmClick
                    userTrendOperationViewModelOnConfirmClick = userTrendOperationViewModel.onConfirmClick;
                    // read userTrendOperationViewModel.onCopyClick
                    userTrendOperationViewModelOnCopyClick = userTrendOperationViewModel.onCopyClick;
                    // read userTrendOperationViewModel.onCloseClick
                    userTrendOperationViewModelOnCloseClick = userTrendOperationViewModel.onCloseClick;
                    // read userTrendOperationViewModel.onMoveClick
                    userTrendOperationViewModelOnMoveClick = userTrendOperationViewModel.onMoveClick;
                    // read userTrendOperationViewModel.onReportClick
                    userTrendOperationViewModelOnReportClick = userTrendOperationViewModel.onReportClick;
                }
        }
        // Mask 0x15 adds bit 0x1, so toggling isSticky reaches this section without a new view
        // model.
        if ((dirtyFlags & 0x15L) != 0) {



                if (userTrendOperationViewModel != null) {
                    // read userTrendOperationViewModel.isSticky
                    userTrendOperationViewModelIsAuthor_1IsSticky = userTrendOperationViewModel.isSticky;
                }
                // Re-registering slot 0 on each pass moves the listener to the current model's
                // isSticky; a null observable drops the old listener.
                updateRegistration(0, userTrendOperationViewModelIsAuthor_1IsSticky);


                if (userTrendOperationViewModelIsAuthor_1IsSticky != null) {
                    // read userTrendOperationViewModel.isSticky.get()
                    userTrendOperationViewModelIsSticky = userTrendOperationViewModelIsAuthor_1IsSticky.get();
                }
            // Records in the local copy which side of the isSticky condition applies; these bits
            // lie above the five used by setters and listeners.
            if((dirtyFlags & 0x15L) != 0) {
                if(userTrendOperationViewModelIsSticky) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read userTrendOperationViewModel.isSticky? 取消置顶 : 置顶
                textViewEtcJavaLangStringBg顶部 = ((userTrendOperationViewModelIsSticky) ? ("取消置顶") : ("置顶"));
        }
        // Mask 0x16 means the isAuthor listener, a new model or a full refresh. A null model or
        // observable leaves isAuthor false and its negation true.
        if ((dirtyFlags & 0x16L) != 0) {



                if (userTrendOperationViewModel != null) {
                    // read userTrendOperationViewModel.isAuthor
                    userTrendOperationViewModelIsAuthorObservable = userTrendOperationViewModel.isAuthor;
                }
                updateRegistration(1, userTrendOperationViewModelIsAuthorObservable);


                if (userTrendOperationViewModelIsAuthorObservable != null) {
                    // read userTrendOperationViewModel.isAuthor.get()
                    userTrendOperationViewModelIsAuthor_1 = userTrendOperationViewModelIsAuthorObservable.get();
                }


                // read !userTrendOperationViewModel.isAuthor
                userTrendOperationViewModelIsAuthor = !userTrendOperationViewModelIsAuthor_1;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.firstText, userTrendOperationViewModelOnCloseClick);
            ViewBindingAdapter2.bindOnClick(this.secondText, userTrendOperationViewModelOnCopyClick);
            ViewBindingAdapter2.bindOnClick(this.thirdText, userTrendOperationViewModelOnMoveClick);
            ViewBindingAdapter2.bindOnClick(this.fifthText, userTrendOperationViewModelOnReportClick);
            ViewBindingAdapter2.bindOnClick(this.sixthText, userTrendOperationViewModelOnConfirmClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The third, fourth and sixth texts get isAuthor and the fifth gets its negation, so
            // the two groups always receive opposite values. For example, isAuthor false gives the
            // fifth text true and the other three false.
            ViewBindingAdapters.setVisibleOrGone(this.thirdText, userTrendOperationViewModelIsAuthor_1);
            ViewBindingAdapters.setVisibleOrGone(this.fourthText, userTrendOperationViewModelIsAuthor_1);
            ViewBindingAdapters.setVisibleOrGone(this.fifthText, userTrendOperationViewModelIsAuthor);
            ViewBindingAdapters.setVisibleOrGone(this.sixthText, userTrendOperationViewModelIsAuthor_1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The fourth text's click comes from the separately set CommandHolder, not from the
            // view model.
            ViewBindingAdapter2.bindOnClick(this.fourthText, stateBinding);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The sixth text shows the isSticky label while its click runs onConfirmClick. A null
            // model or isSticky observable yields the second label.
            TextViewBindingAdapter.setText(this.sixthText, textViewEtcJavaLangStringBg顶部);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
