/*
 * Binds up to five users from the users list to five fixed slots of a header row, each a clickable
 * layout with an avatar image and a nickname text. Each slot's click goes to the UserHandler at
 * the same index in the handlers list. setUsers and setHandlers set their own bits in mDirtyFlags,
 * each shown User is registered as an observed field, and a field-0 change on it sets that user's
 * bit. executeBindings takes and clears the bits, recomputes only the users or listeners whose
 * bits are set, then applies avatars, nicknames and click listeners.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class HeaderAlbumUserItemBindingImpl extends HeaderAlbumUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 16 of the bindings array is reserved for the view with id tv_user_label_more,
        // which the constructor hands to the base class as moreLabel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_label_more, 16);
    }
    // listeners
    private SecondUserClickListener mSecondUserClickListener;
    /**
     * Like the other four listener fields, this one starts null, is created on the first bind that
     * has a handler for its slot, and is then reused with only its target handler swapped.
     */
    private FourthUserClickListener mFourthUserClickListener;
    private FifthUserClickListener mFifthUserClickListener;
    private ThirdUserClickListener mThirdUserClickListener;
    private FirstUserClickListener mFirstUserClickListener;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public HeaderAlbumUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0, the five user layouts at 1, 4, 7, 10 and 13, each
        // followed by its image and text, and moreLabel at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HeaderAlbumUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, 0 to 4, one per observed User; updateRegistration in
        // executeBindings fills them and onFieldChange receives the slot number back as
        // localFieldId.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so the first bind reads both lists, all five users and all five handlers.
                mDirtyFlags = 0x80L;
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
        // Two ids are accepted, one per list; any other id returns false.
        if (80 == variableId) {
            setHandlers((java.util.List) variable);
        }
        else if (209 == variableId) {
            setUsers((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable java.util.List handlers) {
        this.mHandlers = handlers;
        synchronized(this) {
            // 0x20 only reaches the 0xa0 checks, so a new handlers list rebuilds click listeners
            // without rereading any user.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setUsers(@Nullable java.util.List users) {
        this.mUsers = users;
        synchronized(this) {
            // 0x40 is part of all five per-user masks but not of 0xa0, so a new users list
            // refreshes every avatar and nickname and re-registers each User, while the click
            // listeners stay as they were.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds users[2], 1 users[1],
        // 2 users[4], 3 users[3] and 4 users[0]. Each case sets only that user's bit, and
        // returning true lets the base class schedule a rebind. Example: a change from users[3]
        // arrives as slot 3, sets 0x8, and only the 0xc8 blocks run, updating the image at index
        // 11 and the text at 12.
        switch (localFieldId) {
            case 0 :
                return onFirstUserChanged((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onSecondUserChanged((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onThirdUserChanged((com.bravilin.entries.User) object, fieldId);
            case 3 :
                return onFourthUserChanged((com.bravilin.entries.User) object, fieldId);
            case 4 :
                return onFifthUserChanged((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onFirstUserChanged(com.bravilin.entries.User FirstUser, int fieldId) {
        // Only field id 0 counts; any other property id reported by the User returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondUserChanged(com.bravilin.entries.User SecondUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdUserChanged(com.bravilin.entries.User ThirdUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthUserChanged(com.bravilin.entries.User FourthUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthUserChanged(com.bravilin.entries.User FifthUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Take-and-clear under the lock: bits set after this point belong to the next pass.
            mDirtyFlags = 0;
        }
        // Both lists are read once from the fields after the flags are cleared; a setter running
        // during this pass sets its bit again, so the next pass sees the new list.
        java.util.List handlers = mHandlers;
        com.bravilin.entries.User FifthUser = null;
        com.bravilin.handlers.UserHandler handlersSecondUser = null;
        java.util.List users = mUsers;
        java.lang.String FirstUserAvatarPostfix200x200Jpg = null;
        java.lang.String SecondUserNickName = null;
        java.lang.String ThirdUserAvatarPostfix200x200Jpg = null;
        com.bravilin.entries.User FirstUser = null;
        java.lang.String FifthUserNickName = null;
        com.bravilin.handlers.UserHandler handlersThirdUser = null;
        com.bravilin.handlers.UserHandler handlersFifthUser = null;
        java.lang.String FourthUserAvatarPostfix200x200Jpg = null;
        java.lang.String SecondUserAvatarPostfix200x200Jpg = null;
        com.bravilin.handlers.UserHandler handlersFirstUser = null;
        java.lang.String ThirdUserNickName = null;
        com.bravilin.entries.User ThirdUser = null;
        com.bravilin.entries.User SecondUser = null;
        com.bravilin.entries.User FourthUser = null;
        java.lang.String FifthUserAvatarPostfix200x200Jpg = null;
        java.lang.String FirstUserNickName = null;
        java.lang.String FourthUserNickName = null;
        com.bravilin.handlers.UserHandler handlersFourthUser = null;
        FirstUserClickListener firstUserClickListener = null;
        SecondUserClickListener secondUserClickListener = null;
        ThirdUserClickListener thirdUserClickListener = null;
        FourthUserClickListener fourthUserClickListener = null;
        FifthUserClickListener fifthUserClickListener = null;

        // 0xa0 means handlers (0x20) or full refresh (0x80). A null handlers list, or a short one
        // where getFromList finds nothing at an index, leaves that slot's local listener null, and
        // the apply step below then sets a null OnClickListener on that layout.
        if ((dirtyFlags & 0xa0L) != 0) {


            if (handlers != null) {
                // read handlers[1]
                handlersSecondUser = (com.bravilin.handlers.UserHandler) getFromList(handlers, 1);
                // read handlers[0]
                handlersFirstUser = (com.bravilin.handlers.UserHandler) getFromList(handlers, 0);
                // read handlers[4]
                handlersFifthUser = (com.bravilin.handlers.UserHandler) getFromList(handlers, 4);
                // read handlers[3]
                handlersFourthUser = (com.bravilin.handlers.UserHandler) getFromList(handlers, 3);
                // read handlers[2]
                handlersThirdUser = (com.bravilin.handlers.UserHandler) getFromList(handlers, 2);
            }
            // listeners are cached and only re-pointed at the current handler
            if (handlersSecondUser != null) {
                if (mSecondUserClickListener == null) {
                    mSecondUserClickListener = new SecondUserClickListener();
                }
                // setValue returns the listener itself here because the handler was just checked
                // to be non-null, so the cached instance is reused rather than rebuilt on every
                // bind.
                secondUserClickListener = mSecondUserClickListener.setValue(handlersSecondUser);
            }
            if (handlersFirstUser != null) {
                if (mFirstUserClickListener == null) {
                    mFirstUserClickListener = new FirstUserClickListener();
                }
                firstUserClickListener = mFirstUserClickListener.setValue(handlersFirstUser);
            }
            if (handlersFifthUser != null) {
                if (mFifthUserClickListener == null) {
                    mFifthUserClickListener = new FifthUserClickListener();
                }
                fifthUserClickListener = mFifthUserClickListener.setValue(handlersFifthUser);
            }
            if (handlersFourthUser != null) {
                if (mFourthUserClickListener == null) {
                    mFourthUserClickListener = new FourthUserClickListener();
                }
                fourthUserClickListener = mFourthUserClickListener.setValue(handlersFourthUser);
            }
            if (handlersThirdUser != null) {
                if (mThirdUserClickListener == null) {
                    mThirdUserClickListener = new ThirdUserClickListener();
                }
                thirdUserClickListener = mThirdUserClickListener.setValue(handlersThirdUser);
            }
        }
        // 0xdf covers every bit except handlers (0x20); each nested block then tests its own user
        // bit plus users (0x40) and full refresh (0x80), e.g. 0xc2 for users[1].
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (users != null) {
                        // read users[1]
                        SecondUser = (com.bravilin.entries.User) getFromList(users, 1);
                    }
                    // updateRegistration points slot 1 at the current users[1], so a later field-0
                    // change on that User sets 0x2; a null from a short or null list leaves the
                    // slot with no User to observe.
                    updateRegistration(1, SecondUser);

                java.lang.String SecondUserAvatar = null;
                // With a null user the nickname stays null and the avatar string becomes
                // "null_200x200.jpg" through concatenation.
                if (SecondUser != null) {
                    // read users[1].avatar
                    SecondUserAvatar = SecondUser.getAvatar();
                    // read users[1].nickName
                    SecondUserNickName = SecondUser.getNickName();
                }


                // read (users[1].avatar) + ("_200x200.jpg")
                SecondUserAvatarPostfix200x200Jpg = (SecondUserAvatar) + ("_200x200.jpg");
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (users != null) {
                        // read users[4]
                        FifthUser = (com.bravilin.entries.User) getFromList(users, 4);
                    }
                    // Slot 2 tracks users[4]; its changes set 0x4.
                    updateRegistration(2, FifthUser);

                java.lang.String FifthUserAvatar = null;
                if (FifthUser != null) {
                    // read users[4].avatar
                    FifthUserAvatar = FifthUser.getAvatar();
                    // read users[4].nickName
                    FifthUserNickName = FifthUser.getNickName();
                }


                // read (users[4].avatar) + ("_200x200.jpg")
                FifthUserAvatarPostfix200x200Jpg = (FifthUserAvatar) + ("_200x200.jpg");
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (users != null) {
                        // read users[2]
                        ThirdUser = (com.bravilin.entries.User) getFromList(users, 2);
                    }
                    // Slot 0 tracks users[2]; onFieldChange's case 0 sets 0x1 for it.
                    updateRegistration(0, ThirdUser);

                java.lang.String ThirdUserAvatar = null;
                if (ThirdUser != null) {
                    // read users[2].nickName
                    ThirdUserNickName = ThirdUser.getNickName();
                    // read users[2].avatar
                    ThirdUserAvatar = ThirdUser.getAvatar();
                }


                // read (users[2].avatar) + ("_200x200.jpg")
                ThirdUserAvatarPostfix200x200Jpg = (ThirdUserAvatar) + ("_200x200.jpg");
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (users != null) {
                        // read users[0]
                        FirstUser = (com.bravilin.entries.User) getFromList(users, 0);
                    }
                    // Slot 4 tracks users[0]; its changes set 0x10.
                    updateRegistration(4, FirstUser);

                java.lang.String FirstUserAvatar = null;
                if (FirstUser != null) {
                    // read users[0].nickName
                    FirstUserNickName = FirstUser.getNickName();
                    // read users[0].avatar
                    FirstUserAvatar = FirstUser.getAvatar();
                }


                // read (users[0].avatar) + ("_200x200.jpg")
                FirstUserAvatarPostfix200x200Jpg = (FirstUserAvatar) + ("_200x200.jpg");
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (users != null) {
                        // read users[3]
                        FourthUser = (com.bravilin.entries.User) getFromList(users, 3);
                    }
                    // Slot 3 tracks users[3]; its changes set 0x8.
                    updateRegistration(3, FourthUser);

                java.lang.String FourthUserAvatar = null;
                if (FourthUser != null) {
                    // read users[3].nickName
                    FourthUserNickName = FourthUser.getNickName();
                    // read users[3].avatar
                    FourthUserAvatar = FourthUser.getAvatar();
                }


                // read (users[3].avatar) + ("_200x200.jpg")
                FourthUserAvatarPostfix200x200Jpg = (FourthUserAvatar) + ("_200x200.jpg");
            }
        }
        // Index order ties handlers to layouts: layout 1 gets handlers[0], 4 handlers[1], 7
        // handlers[2], 10 handlers[3] and 13 handlers[4], matching the users shown there, so both
        // lists must be in the same order.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView1.setOnClickListener(firstUserClickListener);
            this.mboundView10.setOnClickListener(fourthUserClickListener);
            this.mboundView13.setOnClickListener(fifthUserClickListener);
            this.mboundView4.setOnClickListener(secondUserClickListener);
            this.mboundView7.setOnClickListener(thirdUserClickListener);
        }
        // Each apply block uses the same mask as its compute block, so the locals it reads were
        // set in this pass. Views: users[3] to 11 and 12, users[4] to 14 and 15, users[0] to 2 and
        // 3, users[1] to 5 and 6, users[2] to 8 and 9.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView11, FourthUserAvatarPostfix200x200Jpg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, FourthUserNickName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView14, FifthUserAvatarPostfix200x200Jpg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, FifthUserNickName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView2, FirstUserAvatarPostfix200x200Jpg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, FirstUserNickName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView5, SecondUserAvatarPostfix200x200Jpg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, SecondUserNickName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView8, ThirdUserAvatarPostfix200x200Jpg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ThirdUserNickName);
        }
    }
    // Listener Stub Implementations
    public static class FifthUserClickListener implements android.view.View.OnClickListener{
        /**
         * Handler for the fifth slot (layout 13, handlers[4]); replaced in place on each bind that
         * has one.
         */
        private com.bravilin.handlers.UserHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear the click; otherwise returns this with the new target.
         */
        public FifthUserClickListener setValue(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since only a non-null handler
            // makes setValue return it.
            this.value.showUser(arg0);
        }
    }
    /**
     * Same pattern as the other listeners, attached to layout 1, the slot of users[0] and
     * handlers[0].
     */
    public static class FirstUserClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.UserHandler value;
        public FirstUserClickListener setValue(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0);
        }
    }
    /**
     * Attached to layout 4, the slot of users[1] and handlers[1].
     */
    public static class SecondUserClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.UserHandler value;
        public SecondUserClickListener setValue(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0);
        }
    }
    /**
     * Attached to layout 7, the slot of users[2] and handlers[2].
     */
    public static class ThirdUserClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.UserHandler value;
        public ThirdUserClickListener setValue(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0);
        }
    }
    /**
     * Attached to layout 10, the slot of users[3] and handlers[3].
     */
    public static class FourthUserClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.UserHandler value;
        public FourthUserClickListener setValue(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): users[2]
        flag 1 (0x2L): users[1]
        flag 2 (0x4L): users[4]
        flag 3 (0x8L): users[3]
        flag 4 (0x10L): users[0]
        flag 5 (0x20L): handlers
        flag 6 (0x40L): users
        flag 7 (0x80L): null (invalidate all)
    flag mapping end*/
}
