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
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.UnReadNew;
import com.bravilin.entries.UserCenterData;
import com.bravilin.entries.UserCenterLinkData;

import java.util.List;

/**
 * Binds UserCenterData to the manager row: the first selfnav entry's icon and name, the message
 * count text and the divider's visibility. Each bit of mDirtyFlags marks one changed source, and
 * executeBindings only touches views whose mask overlaps the set bits.
 */
public class IncludeUserCenterManagerV3BindingImpl extends IncludeUserCenterManagerV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and fill slots 5–10; the bound views
        // take slots 0–4 of the 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_btn_fav, 5);
        sViewsWithIds.put(R.id.iv_album, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.layout_btn_identity, 8);
        sViewsWithIds.put(R.id.iv_identity, 9);
        sViewsWithIds.put(R.id.layout_btn_activity, 10);
    }
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView msgCountText;

    public IncludeUserCenterManagerV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeUserCenterManagerV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 unReadNew, 1 userCenterData, 2 huiActivity.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        this.firstIconView.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.msgCountText = (TextView) bindings[1];
        this.msgCountText.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask read in executeBindings (0x12, 0x17, 0x1a), so the
                // next pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        // 55: binding id of the userCenterData variable
        if (55 == variableId) {
            setUserCenterData((UserCenterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCenterData(@Nullable UserCenterData userCenterData) {
        // Registering under local field 1 routes property changes of the new object to
        // onChangeData and moves the listener off the previous one.
        updateRegistration(1, userCenterData);
        this.mUserCenterData = userCenterData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnReadNew((UnReadNew) object, fieldId);
            case 1 :
                return onChangeData((UserCenterData) object, fieldId);
            case 2 :
                return onChangeHuiActivity((UnReadNew.MessageDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnReadNew(UnReadNew unReadNew, int fieldId) {
        // fieldId 0 means the whole object reported a change, so every view that depends on it is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(UserCenterData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 115: msgCount property
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 195: unReadNew property
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHuiActivity(UnReadNew.MessageDTO huiActivity, int fieldId) {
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
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userCenterDataSelfnav0IconSrc = null;
        String userCenterDataMsgCountString = null;
        String msgCountDisplay = null;
        int userCenterDataMsgCount = 0;
        boolean userCenterDataHuiActivityCountInt0 = false;
        String userCenterDataSelfnav0Name = null;
        UserCenterData userCenterData = mUserCenterData;
        UnReadNew unReadNew = null;
        UserCenterLinkData.ShoptoolDTO shoptoolDTO = null;
        UnReadNew.MessageDTO huiActivity = null;
        List<UserCenterLinkData.ShoptoolDTO> userCenterDataSelfnav = null;
        boolean userCenterDataMsgCountInt99 = false;

        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x17L) != 0) {
                        // read userCenterData.unReadNew
                        unReadNew = (userCenterData != null) ? userCenterData.getUnReadNew() : null;
                    // Registering again on each pass moves the listeners to the current unReadNew
                    // and huiActivity, so replacing either nested object still triggers a rebind.
                    updateRegistration(0, unReadNew);

                    // A missing unReadNew, huiActivity or count all give false, which hides the
                    // divider.
                    if (unReadNew != null) {
                        // read userCenterData.unReadNew.huiActivity
                        huiActivity = unReadNew.getHuiActivity();
                    }
                    updateRegistration(2, huiActivity);


                        // read userCenterData.unReadNew.huiActivity.count > 0
                        userCenterDataHuiActivityCountInt0 = ViewDataBinding.safeUnbox(huiActivity != null ? huiActivity.getCount() : null) > 0;
                }
            if ((dirtyFlags & 0x1aL) != 0) {




                    if (userCenterData != null) {
                        // read userCenterData.msgCount
                        userCenterDataMsgCount = userCenterData.getMsgCount();
                    }


                    // read (userCenterData.msgCount) > (99)
                    userCenterDataMsgCountInt99 = (userCenterDataMsgCount) > (99);
                // 0x20 asks for the plain number string only when the count is 99 or less. Above
                // 99 that string is never built.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(userCenterDataMsgCountInt99) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {



                    if (userCenterData != null) {
                        // read userCenterData.selfnav
                        userCenterDataSelfnav = userCenterData.getSelfnav();
                    }


                    // A null or empty selfnav leaves the name and icon null, and the title and
                    // icon are then set from null.
                    if (userCenterDataSelfnav != null && !userCenterDataSelfnav.isEmpty()) {
                        // read userCenterData.selfnav.get(0)
                        shoptoolDTO = userCenterDataSelfnav.get(0);
                    }


                    if (shoptoolDTO != null) {
                        // read userCenterData.selfnav.get(0).name
                        userCenterDataSelfnav0Name = shoptoolDTO.getName();
                        // read userCenterData.selfnav.get(0).icon_src
                        userCenterDataSelfnav0IconSrc = shoptoolDTO.getIconSrc();
                    }
            }
        }

        // For example, 42 becomes "42" and 99 becomes "99", while 100 is shown as "99+".
        if ((dirtyFlags & 0x20L) != 0) {
                        // read ""+userCenterData.msgCount
                        userCenterDataMsgCountString = ""+userCenterDataMsgCount;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // counts above 99 are shown as "99+"
            msgCountDisplay = userCenterDataMsgCountInt99 ? "99+" : userCenterDataMsgCountString;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ImageBindingAdapters.loadRoundedPlaceholder(this.firstIconView, userCenterDataSelfnav0IconSrc, 0, null);
            TextViewBindingAdapter.setText(this.titleView, userCenterDataSelfnav0Name);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.msgCountText, msgCountDisplay);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.dividerView, userCenterDataHuiActivityCountInt0);
        }
    }
    /**
     * Starting at all ones marks everything dirty until the constructor's invalidateAll narrows it
     * to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
