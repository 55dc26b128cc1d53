/*
 * Fills a user row from a User and a UserHandler: nickname text, a label built from the user's
 * useHanbi count, the user's locale passed through TextFormatUtils.normalizeTags, and an included
 * avatar binding that receives both the user and the handler. Setters OR bits into mDirtyFlags
 * (0x1 user, 0x2 handler, 0x4 full invalidation) and request a rebind. executeBindings takes and
 * clears those bits, updates views under masks 0x5 and 0x6, then runs the included binding's
 * pending work. Invalidation, pending checks and the lifecycle owner are passed down to the
 * included binding too.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.utils.TextFormatUtils;

public class ItemUserWithHanbiBindingImpl extends ItemUserWithHanbiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 5 binding slots; root group 0 holds one include_user_max_avatar
        // layout at binding index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_max_avatar"},
            new int[] {4},
            new int[] {R.layout.include_user_max_avatar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeUserMaxAvatarBinding avatarLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView nickName;
    @NonNull
    private final TextView tvContent;
    @NonNull
    private final TextView tvDate;

    public ItemUserWithHanbiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserWithHanbiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Slot 4 holds the included layout's binding, which setContainedBinding registers as a
        // child of this one.
        this.avatarLayout = (IncludeUserMaxAvatarBinding) bindings[4];
        setContainedBinding(this.avatarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName = (TextView) bindings[1];
        this.nickName.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits. 0x4 lies in both 0x5 and 0x6, so the next
                // pass rewrites every view; the included binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        avatarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding or the included avatar binding still has
        // dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setHandler((UserHandler) variable);
        }
        else if (198 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable UserHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Moves slot 0's observation to this User so its property changes reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only fieldId 0, the id for a change to all properties, marks the user dirty. A
        // single-property change returns false and leaves the views untouched.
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
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence handlerViewSpentCurrencyFormatUserUseHanbi = null;
        UserHandler handler = mHandler;
        int userUseHanbi = 0;
        String userLocale = null;
        String handlerViewTextFormatUtilsHandlerViewNormalTagsUserLocale = null;
        User user = mUser;
        String userNickName = null;

        // Mask 0x5 means a user change or a full invalidation. With a null user the count stays 0
        // and locale and nickname stay null, so buildSpentCurrencyLabel receives 0 and
        // normalizeTags receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.useHanbi
                    userUseHanbi = user.getUseHanbi();
                    // read user.locale
                    userLocale = user.getLocale();
                    // read user.nickName
                    userNickName = user.getNickName();
                }


                // read TextFormatUtils.buildSpentCurrencyLabel(user.useHanbi)
                handlerViewSpentCurrencyFormatUserUseHanbi = TextFormatUtils.buildSpentCurrencyLabel(userUseHanbi);
                // read TextFormatUtils.normalizeTags(user.locale)
                handlerViewTextFormatUtilsHandlerViewNormalTagsUserLocale = TextFormatUtils.normalizeTags(userLocale);
        }
        // Mask 0x6 forwards the handler to the avatar binding's userShower on a handler change or
        // a full invalidation; a null handler is forwarded as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatarLayout.setUserShower(handler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tvContent gets the normalized locale, and tvDate gets the useHanbi label.
            this.avatarLayout.setUser(user);
            TextViewBindingAdapter.setText(this.nickName, userNickName);
            TextViewBindingAdapter.setText(this.tvContent, handlerViewTextFormatUtilsHandlerViewNormalTagsUserLocale);
            TextViewBindingAdapter.setText(this.tvDate, handlerViewSpentCurrencyFormatUserUseHanbi);
        }
        // Runs last, after the included binding has been given its user and handler, so the avatar
        // shows them in this same pass.
        executeBindingsOn(avatarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
