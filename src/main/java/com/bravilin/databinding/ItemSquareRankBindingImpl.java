/*
 * Fills the two-user rank row from mUser1 and mUser2. Each setter registers its User for change
 * callbacks, sets its own dirty bit and requests a rebind. executeBindings then recomputes only
 * the side whose bit is set. The avatar string gets a size suffix before loading, the auth icon
 * comes from TextFormatUtils.getVerifyBadgeRes on the authenticate value, and the nickname goes to
 * a TextView. Separate bits (0x1 and 0x2) plus a shared invalidate bit 0x4 mean that changing one
 * user leaves the other side's views untouched.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemSquareRankBindingImpl extends ItemSquareRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 7 to 12, after the root in 0 and the
        // six expression-bound views in 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_rank_user1, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.layout_rank_user2, 10);
        sViewsWithIds.put(R.id.tv_title2, 11);
        sViewsWithIds.put(R.id.tv_desc2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSquareRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, six tagged views and six id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSquareRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed slots are 0 for User1 and 1 for User2. The array indices must match the
        // layout tags; for example, avatar2 is slot 1 and authIcon2 is slot 2, while the two
        // layouts, titles and descriptions come from slots 7 to 12.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on the views that receive bound values.
        this.authIcon2.setTag(null);
        this.authIcon1.setTag(null);
        this.avatar1.setTag(null);
        this.avatar2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameUser2.setTag(null);
        this.nicknameUser1.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit, so the first pass writes both sides even when no user
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and the 0x5 masks, so both users' views are refreshed.
                mDirtyFlags = 0x4L;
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
        // Id 200 goes to setUser1 and 199 to setUser2; a non-null value that is not a User makes
        // the cast throw ClassCastException.
        if (200 == variableId) {
            setUser1((com.bravilin.entries.User) variable);
        }
        else if (199 == variableId) {
            setUser2((com.bravilin.entries.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser2(@Nullable com.bravilin.entries.User User2) {
        // Slot 1 here must match case 1 in onFieldChange.
        updateRegistration(1, User2);
        this.mUser2 = User2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses 199, the id that setVariable routes to setUser2.
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setUser1(@Nullable com.bravilin.entries.User User1) {
        // Slot 0 here must match case 0 in onFieldChange.
        updateRegistration(0, User1);
        this.mUser1 = User1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser1((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUser2((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser1(com.bravilin.entries.User User1, int fieldId) {
        // Only fieldId 0 (whole object) is handled; a change reported for any other field returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser2(com.bravilin.entries.User User2, int fieldId) {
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
        // Copying and clearing in one locked step keeps any change made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUser2NickName = null;
        int user1AuthIcon = 0;
        java.lang.String user1NickName = null;
        com.bravilin.entries.User User2 = mUser2;
        java.lang.String user1Avatar = null;
        java.lang.String user2Avatar = null;
        int user2AuthIconUser2Authenticate = 0;
        java.lang.String userUser2Authenticate = null;
        java.lang.String userUser1Authenticate = null;
        java.lang.String userUser2Avatar = null;
        java.lang.String userUser1Avatar = null;
        com.bravilin.entries.User User1 = mUser1;

        // 0x6 covers User2's bit 0x2 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With User2 null, userUser2Avatar stays null and the concatenation below yields
                // "null_100x100.jpg", so loadAvatar always gets a non-null string, while
                // getVerifyBadgeRes receives null.
                if (User2 != null) {
                    // read User2.nickName
                    userUser2NickName = User2.getNickName();
                    // read User2.authenticate
                    userUser2Authenticate = User2.getAuthenticate();
                    // read User2.avatar
                    userUser2Avatar = User2.getAvatar();
                }


                // read User2.avatar + "_100x100.jpg"
                user2Avatar = (userUser2Avatar) + ("_100x100.jpg");


                // read TextFormatUtils.getVerifyBadgeRes(User2.authenticate)
                user2AuthIconUser2Authenticate = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userUser2Authenticate);
        }
        // 0x5 covers User1's bit and the invalidate bit. Example: setUser1 alone leaves dirtyFlags
        // at 0x1, which fails 0x6 and passes 0x5, so only the user-1 views are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                if (User1 != null) {
                    // read User1.nickName
                    user1NickName = User1.getNickName();
                    // read User1.avatar
                    userUser1Avatar = User1.getAvatar();
                    // read User1.authenticate
                    userUser1Authenticate = User1.getAuthenticate();
                }


                // read User1.avatar + "_100x100.jpg"
                user1Avatar = (userUser1Avatar) + ("_100x100.jpg");


                // read TextFormatUtils.getVerifyBadgeRes(User1.authenticate)
                user1AuthIcon = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userUser1Authenticate);
        }
        // The writes use the same masks as the reads above, so the locals are never written into
        // views at their initial defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            this.authIcon2.setImageResource(user2AuthIconUser2Authenticate);
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatar2, user2Avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameUser2, userUser2NickName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.authIcon1.setImageResource(user1AuthIcon);
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatar1, user1Avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameUser1, user1NickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user1
        flag 1 (0x2L): user2
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
