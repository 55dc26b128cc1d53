/*
 * Keeps the plain user header in step with its bound User, Date and TrendHandler through a mask of
 * pending changes. Setters and the User's change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the mask, then updates only the affected groups:
 * nickname click and avatar shower (0x14), friendly date text (0x18), and nickname and avatar user
 * (0x11). Bit 0x10 comes from invalidateAll and belongs to every group, so the first pass fills
 * them all. The included avatar binding is invalidated, given the lifecycle owner and executed in
 * the same pass.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.utils.DateUtils2;

import java.util.Date;

public class IncludeUserHeaderBindingImpl extends IncludeUserHeaderBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Six slots: root 0, nickname 1, date 2, the included avatar 3, and the rank and action
        // views 4 and 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"include_user_avatar_small"},
                new int[]{3}, new int[]{R.layout.include_user_avatar_small});

        // executeBindings never writes to the rank and action views, so they are found by id alone
        // at indexes 4 and 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_rank, 4);
        viewsWithIds.put(R.id.iv_action, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeUserHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private IncludeUserHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is reordered into the parent constructor's order: action, date,
        // nickname, rank, avatar.
        super(bindingComponent, root, 2
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (IncludeUserAvatarSmallBinding) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateView.setTag(null);
        this.nicknameView.setTag(null);

        setContainedBinding(this.avatarSmall);

        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the date and nickname are
        // filled at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x10 alone selects every update group.
                mDirtyFlags = 0x10L;
        }
        avatarSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 goes to the trend handler here, 198 to the user and 56 to the date. Unknown ids
        // return false.
        if (78 == variableId) {
            setTrendHandler((TrendHandler) variable);
        }
        else if (198 == variableId) {
            setUser((User) variable);
        }
        else if (56 == variableId) {
            setDate((Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendHandler(@Nullable TrendHandler trend) {
        this.mTrend = trend;
        synchronized(this) {
            // 0x4 reruns only the listener group (0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable Date date) {
        this.mDate = date;
        synchronized(this) {
            // 0x8 reruns only the date text (0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        // Observes the new User at local slot 0, so its change notifications reach onUserChanged.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            // 0x1 reruns the nickname and avatar user (0x11).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarSmall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((User) object, fieldId);
            case 1 :
                return onAvatarChanged((IncludeUserAvatarSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(User user, int fieldId) {
        // Only a fieldId 0 notification counts here; any other User field change returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(IncludeUserAvatarSmallBinding Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears in none of executeBindings' masks, so a nested change only
                    // reschedules this binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.TrendHandler trend = mTrend;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserUserNickName = null;
        com.bravilin.entries.User user = mUser;
        java.util.Date date = mDate;
        java.lang.String commonUtilsConverterDateToFriendlyStringDateHeaderDate = null;
        TrendHeader trendMboundView0AndroidDatabindingCollectionsDynamicDataBindingListenerFactoryTrend = null;

        if ((dirtyFlags & 0x14L) != 0) {


                // With a null trend the listener stays null and the nickname's click handler is
                // cleared below.
                if (trend != null) {
                    if (mboundView0OldValue == null) {
                        // The listener is created once and reused; later passes only swap its
                        // handler.
                        mboundView0OldValue = new TrendHeader();
                    }
                    trendMboundView0AndroidDatabindingCollectionsDynamicDataBindingListenerFactoryTrend = mboundView0OldValue.trend(trend);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // Runs on a date change or a full refresh only, so user updates do not reformat
                // the date.
                commonUtilsConverterDateToFriendlyStringDateHeaderDate = DateUtils2.formatFriendlyTime(date);
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // A null user leaves the nickname text null.
                if (user != null) {
                    // read user.nickName
                    androidxDatabindingViewDataBindingSafeUnboxUserUserNickName = user.getNickName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            {
                TextViewBindingAdapter.setText(this.dateView, commonUtilsConverterDateToFriendlyStringDateHeaderDate);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.nicknameView.setOnClickListener(trendMboundView0AndroidDatabindingCollectionsDynamicDataBindingListenerFactoryTrend);

            // The same handler also serves the avatar as its user shower.
            this.avatarSmall.setUserShower(trend);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            {
                TextViewBindingAdapter.setText(this.nicknameView, androidxDatabindingViewDataBindingSafeUnboxUserUserNickName);
            }

            this.avatarSmall.setUser(user);
        }
        // Runs the nested avatar binding's pending updates after it has received the handler and
        // user above.
        executeBindingsOn(avatarSmall);

    }
        /**
         * Cached nickname click listener, kept across passes.
         */
        private TrendHeader mboundView0OldValue;
    // Listener Stub Implementations

    public static class TrendHeader implements View.OnClickListener{
        private TrendHandler trend;

        public TrendHeader trend(TrendHandler trend){
            this.trend = trend;
            // Returns null for a null trend, so executeBindings clears the listener instead of
            // installing one with no handler.
            return trend == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // A tap on the nickname calls showUser with the tapped view.
            trend.showUser(view);
        }

    }
}
