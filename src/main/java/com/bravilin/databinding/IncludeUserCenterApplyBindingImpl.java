/*
 * Fills the two-entry layout from the first two items of UserCenterData's join list. For each item
 * present, it loads a rounded icon from iconSrc plus a fixed size-and-format suffix and sets the
 * name and description texts. Only a change of the whole object marks this binding dirty: either
 * setUserCenterData or a notification with field id 0. Changes to single properties of the data
 * therefore do not refresh these views. Whenever any bit is set, executeBindings reads the list,
 * its entries and their fields in one pass.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.entries.UserCenterData;
import com.bravilin.entries.UserCenterLinkData;

import java.util.List;

public class IncludeUserCenterApplyBindingImpl extends IncludeUserCenterApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two containers have ids but no binding expressions, so they are listed here to get
        // fixed slots 7 and 8 in the binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_apply_store, 7);
        sViewsWithIds.put(R.id.ll_apply_people, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at first, so pending work is reported before invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeUserCenterApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 to 6 are the bound icons and texts, and 7 and
        // 8 are the two containers registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludeUserCenterApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass constructor. Slots 4 and 1 are the second and first
        // icons, slot 8 becomes firstLayout and slot 7 secondLayout, and slots 5, 6, 2 and 3 are
        // the second and first names and descriptions.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.secondIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondName.setTag(null);
        this.secondDescribe.setTag(null);
        this.firstName.setTag(null);
        this.firstDescribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the full-refresh bit and 0x1 the data bit. executeBindings checks 0x3,
            // so either bit rewrites all six views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 selects userCenterData here as well. Other ids return false, and a value of another
        // type fails the cast.
        if (55 == variableId) {
            setUserCenterData((UserCenterData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserCenterData(@Nullable UserCenterData UserCenterData) {
        // Registers the object in observable slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, UserCenterData);
        this.userCenterData = UserCenterData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUserCenterData((UserCenterData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUserCenterData(UserCenterData UserCenterData, int fieldId) {
        // Only field id 0, meaning all properties changed, marks the views dirty. Any
        // single-property notification returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-bind set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCenterDataJoinIconSrc200x200JpgFormatWebp = null;
        java.lang.String userCenterDataJoinIconSrcJoinIdx0 = null;
        java.lang.String userCenterDataJoinIdx1Name = null;
        java.lang.String userCenterDataJoinIdx0Describe = null;
        List<UserCenterLinkData.JoinDTO> userCenterDataJoinIdx1 = null;
        java.lang.String userCenterDataJoinIdx0Name = null;
        com.bravilin.entries.UserCenterData userCenterData = this.userCenterData;
        java.lang.String userCenterDataJoinIconSrcJoinIdx1 = null;
        java.lang.String userCenterDataJoinIdx1IconSrc_200x200Jpg_format_webp = null;
        java.lang.String userCenterDataJoinIdx1Describe = null;
        UserCenterLinkData.JoinDTO userCenterDataJoinIdx1JoinDTO = null;
        UserCenterLinkData.JoinDTO userCenterDataJoinIdx0JoinDTO = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the list stays null, and every name and description below stays
                // null.
                if (userCenterData != null) {
                    // read userCenterData.join
                    userCenterDataJoinIdx1 = userCenterData.getJoin();
                }


                // A non-null join list is read at indices 0 and 1 only where those entries exist;
                // a missing entry is treated as null.
                if (userCenterDataJoinIdx1 != null) {
                    // read userCenterData.join[0]
                    if (userCenterDataJoinIdx1.size() > 0) {
                        userCenterDataJoinIdx0JoinDTO = userCenterDataJoinIdx1.get(0);
                    }
                    // read userCenterData.join[1]
                    if (userCenterDataJoinIdx1.size() > 1) {
                        userCenterDataJoinIdx1JoinDTO = userCenterDataJoinIdx1.get(1);
                    }
                }


                // For example, a list with one entry fills the first entry's values and leaves
                // every second-entry value null.
                if (userCenterDataJoinIdx0JoinDTO != null) {
                    // read userCenterData.join[0].iconSrc
                    userCenterDataJoinIconSrcJoinIdx0 = userCenterDataJoinIdx0JoinDTO.getIconSrc();
                    // read userCenterData.join[0].describe
                    userCenterDataJoinIdx0Describe = userCenterDataJoinIdx0JoinDTO.getDescribe();
                    // read userCenterData.join[0].name
                    userCenterDataJoinIdx0Name = userCenterDataJoinIdx0JoinDTO.getName();
                }
                if (userCenterDataJoinIdx1JoinDTO != null) {
                    // read userCenterData.join[1].describe
                    userCenterDataJoinIdx1Describe = userCenterDataJoinIdx1JoinDTO.getDescribe();
                    // read userCenterData.join[1].iconSrc
                    userCenterDataJoinIconSrcJoinIdx1 = userCenterDataJoinIdx1JoinDTO.getIconSrc();
                    // read userCenterData.join[1].name
                    userCenterDataJoinIdx1Name = userCenterDataJoinIdx1JoinDTO.getName();
                }
                // read (userCenterData.join[0].iconSrc) + ("_200x200.jpg/format/webp")
                userCenterDataJoinIconSrc200x200JpgFormatWebp = (userCenterDataJoinIconSrcJoinIdx0) + ("_200x200.jpg/format/webp");
                // read (userCenterData.join[1].iconSrc) + ("_200x200.jpg/format/webp")
                userCenterDataJoinIdx1IconSrc_200x200Jpg_format_webp = (userCenterDataJoinIconSrcJoinIdx1) + ("_200x200.jpg/format/webp");
        }
        // Each icon URL is iconSrc followed by _200x200.jpg/format/webp. For a missing entry or a
        // null iconSrc, string concatenation yields the text null followed by the suffix, so the
        // loader always receives a non-null string.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both icons go through ImageBindingAdapters.loadRoundedPlaceholder with 0 and null as
            // its last two arguments.
            ImageBindingAdapters.loadRoundedPlaceholder(this.secondIcon, userCenterDataJoinIdx1IconSrc_200x200Jpg_format_webp, 0, null);
            ImageBindingAdapters.loadRoundedPlaceholder(this.firstIcon, userCenterDataJoinIconSrc200x200JpgFormatWebp, 0, null);
            // Names and descriptions of a missing entry are set to null, which replaces whatever
            // the views showed before.
            TextViewBindingAdapter.setText(this.secondName, userCenterDataJoinIdx1Name);
            TextViewBindingAdapter.setText(this.secondDescribe, userCenterDataJoinIdx1Describe);
            TextViewBindingAdapter.setText(this.firstName, userCenterDataJoinIdx0Name);
            TextViewBindingAdapter.setText(this.firstDescribe, userCenterDataJoinIdx0Describe);
        }
    }
}
