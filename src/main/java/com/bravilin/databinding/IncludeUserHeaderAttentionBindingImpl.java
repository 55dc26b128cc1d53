/*
 * Keeps the attention header's views in step with the bound User and UserShower through a bit mask
 * of pending changes. Setters and observed-field callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes the mask and clears it under the lock, and recomputes only
 * the groups whose bits are set: click listeners (0x24), follow state (0x31), and nickname,
 * follow-button visibility and avatar user (0x21). Bit 0x20 comes from invalidateAll and belongs
 * to every group, so the first pass fills everything. The nested album-avatar binding is
 * invalidated, given the same lifecycle owner and executed in the same pass.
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
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.User;
import com.bravilin.handlers.operations.UserShower;

import java.util.Date;

public class IncludeUserHeaderAttentionBindingImpl extends IncludeUserHeaderAttentionBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Four bound slots. Slot 0, the root, includes include_user_album_avatar_small, whose
        // binding lands at index 3 of the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"include_user_album_avatar_small"},
                new int[]{3}, new int[]{R.layout.include_user_album_avatar_small});

        // Null means mapBindings gets no extra id-to-index entries.
        viewsWithIds = null;
    }

    /**
     * Pending-change mask. The starting value -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 0x20 before any pass runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nickname text view; tapping it goes to showUser.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Follow button; executeBindings sets its text, selected state, visibility and click listener.
     */
    @NonNull
    private final TextView mboundView2;

    public IncludeUserHeaderAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private IncludeUserHeaderAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observed local fields that onFieldChange handles: the User at id 0 and
        // the avatar binding at id 1.
        super(bindingComponent, root, 2
                , (IncludeUserAlbumAvatarSmallBinding) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setContainedBinding(this.albumAvatarSmall);

        setRootTag(root);
        // Sets the full-refresh bit, invalidates the nested binding and requests the first rebind,
        // so the views are filled without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x20 alone already selects all three update
                // groups, so earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        albumAvatarSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the nested avatar binding has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (albumAvatarSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters. An unknown id changes nothing and returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (78 == variableId) {
            setUserShower((UserShower) variable);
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
    public void setUserShower(@Nullable UserShower ShowerUser) {
        this.mUserShower = ShowerUser;
        synchronized(this) {
            // 0x4 reruns only the listener group (0x24), which also forwards the shower to the
            // avatar binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable Date date) {
        this.mDate = date;
    }

    @Override
    public void setUser(@Nullable User user) {
        // Moves the change observer from the previous User to this one at local slot 0, so the
        // User's later notifications reach onFieldChange.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            // 0x1 reruns both the follow-state group (0x31) and the nickname/visibility group
            // (0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so it observes under the same lifecycle as this
        // binding.
        albumAvatarSmall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((User) object, fieldId);
            case 1 :
                return onAlbumAvatarChanged((IncludeUserAlbumAvatarSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(User user, int fieldId) {
        // fieldId 0 refreshes everything that reads the user. fieldId 73 sets 0x10, which reruns
        // only the follow-state group (0x31) and leaves the nickname and visibility alone. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlbumAvatarChanged(IncludeUserAlbumAvatarSmallBinding AlbumAvatarSmall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears in none of executeBindings' masks, so a change reported by the
                    // avatar binding reschedules this binding without touching its own views.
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
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.operations.UserShower showerUser = mUserShower;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserUserNickName = null;
        int userIsFollowedViewVISIBLEViewVISIBLE = 0;
        com.bravilin.entries.User user = mUser;
        boolean userIsFollowedTempViewSelectedUserIsFollowedViewSelectedTempViewSelected = false;
        IncludeUserHeaderAttentionListener userIsFollowedFollowFollow = null;
        IncludeUserHeaderAttentionHandlers mboundView1AndroidDatabindingCollectionsDynamicDataBindingListenerFactoryShowerUser = null;
        boolean userIsFollowed = false;
        java.lang.String userIsFollowedAndroidStringStringFollowUserIsFollowed = null;

        if ((dirtyFlags & 0x24L) != 0) {


                // With a null shower both listeners stay null, and the setOnClickListener calls
                // below then clear any earlier click handlers.
                if (showerUser != null) {
                    // read showerUser::showUser
                    if (mboundView1OldValue == null) {
                        // Each listener object is created once and reused; a rebind only swaps the
                        // shower it calls.
                        mboundView1OldValue = new IncludeUserHeaderAttentionHandlers();
                    }
                    mboundView1AndroidDatabindingCollectionsDynamicDataBindingListenerFactoryShowerUser = mboundView1OldValue.userShower(showerUser);
                    // read showerUser::follow
                    if (mFollowOldValue == null) {
                        mFollowOldValue = new IncludeUserHeaderAttentionListener();
                    }
                    userIsFollowedFollowFollow = mFollowOldValue.userShower(showerUser);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                // read user.followed
                userIsFollowed = (user != null) ? user.isFollowed() : false;
            if((dirtyFlags & 0x31L) != 0) {
                if(userIsFollowed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: a followed user gives selected false and the first label; an unfollowed
                // user gives selected true and the second label.
                userIsFollowedTempViewSelectedUserIsFollowedViewSelectedTempViewSelected = !userIsFollowed;
                userIsFollowedAndroidStringStringFollowUserIsFollowed = ((userIsFollowed) ? ("\u5df2\u5173\u6ce8") : ("\u5173\u6ce8"));
        }
        if ((dirtyFlags & 0x21L) != 0) {

                boolean userCurrentUser = UserSession.isCurrentUser(user);
            if((dirtyFlags & 0x21L) != 0) {
                if(userCurrentUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // If isCurrentUser returns true the follow button gets 8 (View.GONE); otherwise it
                // gets 0 (View.VISIBLE).
                userIsFollowedViewVISIBLEViewVISIBLE = (userCurrentUser) ? (8) : (0);


            // With a null user the nickname stays null and the text view is given null.
            if (user != null) {
                // read user.nickName
                androidxDatabindingViewDataBindingSafeUnboxUserUserNickName = user.getNickName();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs only on the shower or full-refresh bit, so listeners are not reattached on
            // every user change.
            this.mboundView1.setOnClickListener(mboundView1AndroidDatabindingCollectionsDynamicDataBindingListenerFactoryShowerUser);
            this.mboundView2.setOnClickListener(userIsFollowedFollowFollow);

            this.albumAvatarSmall.setUserShower(showerUser);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setSelected(userIsFollowedTempViewSelectedUserIsFollowedViewSelectedTempViewSelected);
            {
                TextViewBindingAdapter.setText(this.mboundView2, userIsFollowedAndroidStringStringFollowUserIsFollowed);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            {
                TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxUserUserNickName);
            }
            this.mboundView2.setVisibility(userIsFollowedViewVISIBLEViewVISIBLE);

            // The avatar binding receives the same user that drives the nickname.
            this.albumAvatarSmall.setUser(user);
        }
        // Runs the nested binding's pending updates in this same pass, after it has received the
        // shower and user above.
        executeBindingsOn(albumAvatarSmall);

    }
        /**
         * Cached listeners, created lazily in executeBindings and kept for later passes.
         */
        private IncludeUserHeaderAttentionHandlers mboundView1OldValue;
        private IncludeUserHeaderAttentionListener mFollowOldValue;
    // Listener Stub Implementations

    public static class IncludeUserHeaderAttentionHandlers implements View.OnClickListener{
        private UserShower userShower;

        /**
         * Returns null for a null shower, so the caller clears the click listener instead of
         * installing one with no shower to call.
         */
        public IncludeUserHeaderAttentionHandlers userShower(UserShower userShower){
            this.userShower = userShower;
            return userShower == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tap, with the clicked view, to showUser.
            userShower.showUser(view);
        }

    }
    /**
     * Same pattern as the nickname handler, but routes taps on the follow button to follow.
     */
    public static class IncludeUserHeaderAttentionListener implements View.OnClickListener{
        private UserShower userShower;

        public IncludeUserHeaderAttentionListener userShower(UserShower userShower){
            this.userShower = userShower;
            return userShower == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            userShower.follow(view);
        }

    }
}
