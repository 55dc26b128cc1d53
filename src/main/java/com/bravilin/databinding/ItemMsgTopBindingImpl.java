/*
 * Binds one reminder row. A Remind and a RemindHandler fill the content text, time, nickname with
 * a gender icon, an optional box with text and a rounded image, and an included small-avatar
 * binding. Setters and the sender-user change callback set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, refreshes only the affected view groups, then
 * runs the included binding's pending work in the same pass. Only the remind's sender user is
 * observed (local field 0), re-registered each time it is re-read; the Remind itself is not
 * observed, so its changes appear only after setRemind or invalidateAll.
 */
package com.bravilin.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.entries.Remind;
import com.bravilin.entries.User;
import com.bravilin.handlers.RemindHandler;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

import java.util.Date;

public class ItemMsgTopBindingImpl extends ItemMsgTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The include_user_avatar_small layout placed inside slot 1 gets slot
        // 8, which holds its binding object rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"include_user_avatar_small"},
            new int[] {8},
            new int[] {R.layout.include_user_avatar_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested binding for the included avatar layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeUserAvatarSmallBinding mboundView8;
    /**
     * Besides showing the sender's nickname, tvNickName supplies the Context used to load the
     * gender drawable.
     */
    @NonNull
    private final TextView tvNickName;
    @NonNull
    private final TextView tvTime;
    // listeners
    private TopItemClickListener mHandlerOnClickItemAndroidViewViewOnClickListener;

    public ItemMsgTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMsgTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the remind's sender user is observed.
        super(bindingComponent, root, 1
            , (com.bravilin.widgets.ContentTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bravilin.widgets.ContentTextView) bindings[7]
            );
        this.contentText.setTag(null);
        this.boxImage.setTag(null);
        this.boxLayout.setTag(null);
        this.boxText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.bravilin.databinding.IncludeUserAvatarSmallBinding) bindings[8];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView8);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and appears in every group mask (0xa, 0xd, 0xc).
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so both refresh together.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78: handler, 140: remind
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.RemindHandler) variable);
        }
        else if (140 == variableId) {
            setRemind((com.bravilin.entries.Remind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.RemindHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 triggers only the box click listener and the include's handler (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setRemind(@Nullable com.bravilin.entries.Remind Remind) {
        // Stored without observer registration, unlike the sender user; bit 0x4 refreshes both
        // remind-derived groups (0xc and 0xd).
        this.remind = Remind;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemindFrom((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemindFrom(com.bravilin.entries.User RemindFrom, int fieldId) {
        // A change to the sender user sets 0x1, which only the 0xd group reads: the include's
        // user, the gender icon and the nickname.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RemindHandler handler = this.handler;
        Remind remind = this.remind;
        TopItemClickListener itemClickListener;
        // Example: setHandler alone gives dirtyFlags 0x2. That hits 0xa but neither 0xd nor 0xc,
        // so only the box click listener and the include's handler are rewritten.
        if ((dirtyFlags & 0xaL) != 0L && handler != null) {
            if (mHandlerOnClickItemAndroidViewViewOnClickListener == null) {
                mHandlerOnClickItemAndroidViewViewOnClickListener = new TopItemClickListener();
            }
            itemClickListener = mHandlerOnClickItemAndroidViewViewOnClickListener.setValue(handler);
        } else {
            itemClickListener = null;
        }
        boolean boxHidden = true;
        boolean remindIsNull;
        boolean remindImageEmpty;
        User remindFrom;
        String remindBoxText;
        String remindImage;
        String remindTime;
        String remindText;
        String remindFromNickName;
        Drawable genderDrawable;
        if ((dirtyFlags & 0xdL) != 0L) {
            if ((dirtyFlags & 0xcL) != 0L) {
                Date time;
                if (remind != null) {
                    remindBoxText = remind.getBoxText();
                    remindImage = remind.getImage();
                    time = remind.getTime();
                } else {
                    remindBoxText = null;
                    remindImage = null;
                    time = null;
                }
                // Of the bits set below, only 0x100 (remind present) is read later, to gate the
                // box-text emptiness check.
                remindIsNull = remind == null;
                remindText = TextFormatUtils.formatRemindText(remind);
                if ((dirtyFlags & 0xcL) != 0L) {
                    if (remindIsNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                remindImageEmpty = TextUtils.isEmpty(remindImage);
                remindTime = DateUtils2.formatFriendlyTime(time);
                // 0x10 (image present) later gates building the sized box image URL.
                if ((dirtyFlags & 0xcL) != 0L) {
                    if (remindImageEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                remindImageEmpty = false;
                remindIsNull = false;
                remindBoxText = null;
                remindImage = null;
                remindTime = null;
                remindText = null;
            }
            // The sender is re-read whenever 0xd is hit, even when only the user changed (0x1), so
            // the observer follows the user the remind currently holds.
            if (remind != null) {
                remindFrom = remind.getFrom();
            } else {
                remindFrom = null;
            }
            updateRegistration(0, remindFrom);
            String remindFromGender;
            if (remindFrom != null) {
                remindFromGender = remindFrom.getGender();
                remindFromNickName = remindFrom.getNickName();
            } else {
                remindFromGender = null;
                remindFromNickName = null;
            }
            // The gender string is compared with one fixed literal. A match selects icon_sex_boy;
            // any other value, null included, selects icon_sex_girl.
            boolean male = "\u7537".equals(remindFromGender);
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= male ? 0x2000L : 0x1000L;
            }
            Context context;
            int genderIconRes;
            if (male) {
                context = tvNickName.getContext();
                genderIconRes = R.drawable.icon_sex_boy;
            } else {
                context = tvNickName.getContext();
                genderIconRes = R.drawable.icon_sex_girl;
            }
            // The drawable is loaded each time this group runs and is later set as the nickname's
            // right-hand drawable.
            genderDrawable = AppCompatResources.getDrawable(context, genderIconRes);
        } else {
            remindFrom = null;
            genderDrawable = null;
            remindBoxText = null;
            remindImage = null;
            remindTime = null;
            remindText = null;
            remindImageEmpty = false;
            remindIsNull = false;
            remindFromNickName = null;
        }
        // Box text emptiness is tested only when the remind exists; otherwise it stays false and
        // the remind-null rule below decides.
        boolean boxTextEmpty = (dirtyFlags & 0x100L) != 0L ? TextUtils.isEmpty(remindBoxText) : false;
        int boxImageVisibility;
        if ((dirtyFlags & 0xcL) != 0L) {
            // With no remind, or a remind whose image is null or empty, the box image is GONE.
            boolean hideBoxImage = remindIsNull ? true : remindImageEmpty;
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= hideBoxImage ? 0x80L : 0x40L;
            }
            boxImageVisibility = hideBoxImage ? View.GONE : View.VISIBLE;
        } else {
            boxImageVisibility = 0;
        }
        // Example: image "pic" gives "pic_200x200.jpg". A null or empty image leaves 0x10 unset
        // and the URL null, and the URL is then replaced by "" below.
        String boxImageUrl = (0x10L & dirtyFlags) != 0L ? remindImage + "_200x200.jpg" : null;
        int boxLayoutVisibility;
        if ((dirtyFlags & 0xcL) != 0L) {
            if (remindImageEmpty) {
                boxImageUrl = "";
            }
            // boxHidden starts true, so the box layout shows only for a non-null remind with
            // non-empty box text: box text "hi" gives VISIBLE, while a null remind gives GONE.
            if (!remindIsNull) {
                boxHidden = boxTextEmpty;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= boxHidden ? 0x800L : 0x400L;
            }
            boxLayoutVisibility = boxHidden ? View.GONE : View.VISIBLE;
        } else {
            boxImageUrl = null;
            boxLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Content, box, box text and time are written together whenever the remind changes or
            // a full rebind runs.
            TextViewBindingAdapter.setText(this.contentText, remindText);
            this.boxImage.setVisibility(boxImageVisibility);
            ImageLoadUtils.setRoundedImage(this.boxImage, boxImageUrl);
            this.boxLayout.setVisibility(boxLayoutVisibility);
            TextViewBindingAdapter.setText(this.boxText, remindBoxText);
            TextViewBindingAdapter.setText(this.tvTime, remindTime);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // The box layout carries the item click listener, and the same handler is passed to
            // the included avatar binding.
            this.boxLayout.setOnClickListener(itemClickListener);
            this.mboundView8.setUserShower(handler);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mboundView8.setUser(remindFrom);
            TextViewBindingAdapter.setDrawableRight(this.tvNickName, genderDrawable);
            TextViewBindingAdapter.setText(this.tvNickName, remindFromNickName);
        }
        // Runs the included binding's pending bindings now, after setUser and setUserShower have
        // marked it, so the avatar updates in this same pass.
        executeBindingsOn(mboundView8);
    }
    // Listener Stub Implementations
    public static class TopItemClickListener implements android.view.View.OnClickListener {
        /**
         * Holds one handler and forwards each click on the box layout to its onClickItem with the
         * clicked view.
         */
        private com.bravilin.handlers.RemindHandler value;
        /**
         * Returns null for a null handler, otherwise this reused instance.
         */
        public TopItemClickListener setValue(com.bravilin.handlers.RemindHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
