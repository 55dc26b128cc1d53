/*
 * Fills a recent-contact row from one RecentContact: avatar, message status icon, display time,
 * last message text, the contact's title name and an unread-count badge. setRecentContact stores
 * the value, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings then reads every
 * contact property once and pushes all of them to the views together. The contact is not observed
 * (zero local fields, and onFieldChange always returns false), so later changes inside the same
 * RecentContact object appear only after it is set again or everything is invalidated.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.MessageBindingAdapters;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class ItemNimUserBindingImpl extends ItemNimUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These five views are located by id into slots 7 to 11, after the root and the six bound
        // views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.portrait_panel, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.tv_online_state, 9);
        sViewsWithIds.put(R.id.unread_number_explosion, 10);
        sViewsWithIds.put(R.id.bottom_line, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: recentContact, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ItemNimUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, six bound views and five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemNimUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since nothing on the contact is observed.
        super(bindingComponent, root, 0
                , (View) bindings[11]
                , (LinearLayout) bindings[8]
                , (HeadImageView) bindings[1]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (DropFake) bindings[6]
        );
        // Tags are cleared only on the bound views and the root, not on the five views mapped by
        // id.
        this.headImage.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.unreadBadge.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough because executeBindings tests only the mask 0x3, which
            // includes it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns true if this binding still has bindings to execute.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable with the given id; returns false if this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 55 returns false without changing state.
        if (55 == variableId) {
            setRecentContact((RecentContact) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecentContact(@Nullable RecentContact RecentContact) {
        this.mRecentContact = RecentContact;
        synchronized (this) {
            // Every call marks the row dirty, even when the contact is the same object or null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * @param localFieldId the generated index for this variable in the expression
     * @param localFieldObj the observed object that changed
     * @return whether or not the change should trigger re-binding
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Nothing is registered for observation, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock, so a setRecentContact that arrives during binding
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentContact recentContact = mRecentContact;
        long recentContactTime = 0;
        String recentContactContent = null;
        MsgStatusEnum recentContactMsgStatus = null;
        SessionTypeEnum recentContactSessionType = null;
        String recentContactContactId = null;
        int recentContactUnreadCount = 0;
        String timeShowString = null;
        String userTitleName = null;
        boolean recentContactGetUnreadCountInt0Boolean = false;
        String unreadCountText = null;
        int unreadBadgeVisibility = 0;

        // Mask 0x3 is the contact bit or invalidate-all, and every view in the row is refreshed
        // together. With a null contact the time is 0, the id, session type and status are null
        // and the count is 0; the helper calls still run on those defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                if (recentContact != null) {
                    // read recentContact.time
                    recentContactTime = recentContact.getTime();
                    // read recentContact.content
                    recentContactContent = recentContact.getContent();
                    // read recentContact.msgStatus
                    recentContactMsgStatus = recentContact.getMsgStatus();
                    // read recentContact.sessionType
                    recentContactSessionType = recentContact.getSessionType();
                    // read recentContact.contactId
                    recentContactContactId = recentContact.getContactId();
                    // read recentContact.unreadCount
                    recentContactUnreadCount = recentContact.getUnreadCount();
                }

                // read TimeUtil.getTimeShowString(recentContact.getTime(), true)
                timeShowString = TimeUtil.getTimeShowString(recentContactTime, true);
                // read UserInfoHelper.getUserTitleName(recentContact.getContactId(), recentContact.getSessionType())
                userTitleName = UserInfoHelper.getUserTitleName(recentContactContactId, recentContactSessionType);
                // read recentContact.unreadCount > 0
                recentContactGetUnreadCountInt0Boolean = (recentContactUnreadCount) > (0);
                // read recentContact.unreadCount + ""
                unreadCountText = "" + recentContactUnreadCount;
            // Example: an unread count of 3 gives the text "3" and a visible badge; a count of 0
            // gives "0" and hides the badge with GONE, which also removes its space from the
            // layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(recentContactGetUnreadCountInt0Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read recentContact.unreadCount > 0 ? VISIBLE : GONE
                unreadBadgeVisibility = ((recentContactGetUnreadCountInt0Boolean) ? (View.VISIBLE)
                    : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar and status icon are set through MessageBindingAdapters with the raw
            // contact id and message status, so a null contact passes null to both.
            MessageBindingAdapters.bindAvatar(this.headImage, recentContactContactId);
            MessageBindingAdapters.bindMsgState(this.statusIcon, recentContactMsgStatus);
            TextViewBindingAdapter.setText(this.timeText, timeShowString);
            TextViewBindingAdapter.setText(this.contentText, recentContactContent);
            TextViewBindingAdapter.setText(this.nameText, userTitleName);
            // The badge is a DropFake, so its text goes through its own setText instead of the
            // TextView adapter used for the other texts.
            this.unreadBadge.setText(unreadCountText);
            this.unreadBadge.setVisibility(unreadBadgeVisibility);
        }
    }
}
