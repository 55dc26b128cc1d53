/*
 * Binds one HuiactivityBean to a scrolling layout holding two text views. The first text view is a
 * two-state label whose text and background follow the bean's isOver value. The second shows the
 * bean's content after EditTextUtils.formatLinksAndEmoji. setActivityBean stores the bean, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the object lock and updates the views. Bit 0x2 is the full-refresh bit set by
 * invalidateAll, and it alone also calls setLinkClick on the content view.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class FragmentWbActivityBindingImpl extends FragmentWbActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentWbActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWbActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing inside the bean is watched, so only
        // setActivityBean or invalidateAll cause a refresh, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags is all ones at this point
        // and invalidateAll then narrows it to 0x2 for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false and leaves mActivityBean
        // untouched.
        if (55 == variableId) {
            setActivityBean((com.bravilin.entries.Remark.HuiactivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityBean(@Nullable com.bravilin.entries.Remark.HuiactivityBean ActivityBean) {
        this.mActivityBean = ActivityBean;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear mDirtyFlags, so
            // a bean set while a bind runs leaves 0x1 for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear: bits set after this point belong to the next bind, not this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Remark.HuiactivityBean activityBean = mActivityBean;
        java.lang.String stateText = null;
        java.lang.String content = null;
        java.lang.CharSequence contentUseApp = null;
        boolean isOver = false;
        android.graphics.drawable.Drawable stateTextViewAndroidDrawableBgLabelRadiusStateTextViewAndroidDrawableBgLabelRadiusOver = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves content null and isOver false, so the label gets the not-over
                // text and bg_label_radius, and formatLinksAndEmoji receives null.
                if (activityBean != null) {
                    // read activityBean.content
                    content = activityBean.getContent();
                    // read activityBean.isOver
                    isOver = activityBean.isIsOver();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOver) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                contentUseApp = com.bravilin.utils.EditTextUtils.formatLinksAndEmoji(content);
            // read isOver ? "活动已截止" : "活动进行中"
            stateText = isOver ? "活动已截止" : "活动进行中";
            // read isOver ? @drawable/bg_label_radius_over : @drawable/bg_label_radius
            stateTextViewAndroidDrawableBgLabelRadiusStateTextViewAndroidDrawableBgLabelRadiusOver = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), isOver ? R.drawable.bg_label_radius_over : R.drawable.bg_label_radius);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is shown in both states; its text and background follow isOver.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView1, true);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, stateTextViewAndroidDrawableBgLabelRadiusStateTextViewAndroidDrawableBgLabelRadiusOver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentUseApp);
        }
        // Runs only when 0x2 is set, i.e. after invalidateAll; a new bean alone (0x1) refreshes
        // label and content but does not call setLinkClick again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setLinkClick(this.mboundView2, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityBean
        flag 1 (0x2L): null (invalidate all)
        flag 2 (0x4L), flag 4 (0x10L): activityBean.isOver is false
        flag 3 (0x8L), flag 5 (0x20L): activityBean.isOver is true
    flag mapping end*/
}
