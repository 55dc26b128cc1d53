/*
 * Renders a user row with a nickname, a formatted locale, an avatar held in an included layout,
 * and a follow button whose clicks go to a UserHandler. The User is registered as observable slot
 * 0, so its property changes reach onFieldChange and set dirty bits just like setter calls do.
 * executeBindings then recomputes only the groups whose bits are set. Bit 0x1 marks the user, 0x2
 * the handler, 0x4 the user's followed state (field id 73) and 0x8 a full invalidation. The
 * included avatar binding is kept in step: invalidation, pending checks, the lifecycle owner and
 * every pass are passed down to it.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.di.module.UserSession;
import com.bravilin.utils.TextFormatUtils;

public class ItemArticleUserWithFollowBindingImpl extends ItemArticleUserWithFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    static {
        sIncludes.setIncludes(1, 
            new String[] {"include_user_max_avatar"},
            new int[] {5},
            new int[] {R.layout.include_user_max_avatar});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final com.bravilin.databinding.IncludeUserMaxAvatarBinding mboundView5;
    // listeners
    private com.bravilin.databinding.ItemArticleUserWithFollowBindingImpl.UserFollowClickListener mHandlerOnClickAndroidViewViewOnClickListener;

    // it is used to drive the rendering pass and unset it by the end of the pass.
    // So, when an Observable updates in the middle of the rendering, we know that
    // we need to re-render.
    private long mDirtyFlags = -1L;

    public ItemArticleUserWithFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are this layout's views and 5 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleUserWithFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the User registered in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bravilin.databinding.IncludeUserMaxAvatarBinding) bindings[5];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask used in executeBindings (0xa, 0xd and 0x9), so
                // all groups are recomputed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so it also rebinds completely.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included avatar binding counts as pending for this binding too, even
        // when this binding's own flags are clear.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 is the handler and 198 the user; any other id reports false.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.UserHandler) variable);
        }
        else if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same lifecycle owner to observe live data in step with
        // the parent.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.UserHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Moves slot 0's observation to the new user, so later property changes on it arrive in
        // onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // fieldId 0 signals that any property may have changed, so it is handled like a new user
        // (0x1); field 73 sets only 0x4, so the name and locale are not recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        boolean userIsFollowed = false;
        boolean userNotFollowed = false;
        int userCurrentUserViewGONEViewVISIBLE = 0;
        com.bravilin.entries.User user = mUser;
        java.lang.String userLocale = null;
        java.lang.String userLocaleFormatted = null;
        java.lang.String userNickName = null;
        com.bravilin.handlers.UserHandler handler = mHandler;
        java.lang.String userIsFollowedText = null;

        // 0xa is the handler bit 0x2 or the invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (handler != null) {
                    // read handler::follow
                    if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickAndroidViewViewOnClickListener = new UserFollowClickListener();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.withHandler(handler);
                }
        }
        // 0xd is the user bit 0x1, the followed bit 0x4 or the invalidation bit 0x8. For example,
        // if only isFollowed fires, dirtyFlags is 0x4, so this block runs but the 0x9 block below
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null user counts as not followed.
                if (user != null) {
                    // read user.isFollowed
                    userIsFollowed = user.isFollowed();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(userIsFollowed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !user.isFollowed
                userNotFollowed = !userIsFollowed;
                // read user.isFollowed ? followed label : follow label
                userIsFollowedText = ((userIsFollowed) ? ("\u5df2\u5173\u6ce8") : ("\u5173\u6ce8"));

            // 0x9 is the user bit or the invalidation bit; name, locale and follow-button
            // visibility depend only on which user is set, not on the follow state.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read UserSession.isCurrentUser(user)
                    boolean userCurrentUser = UserSession.isCurrentUser(user);
                if((dirtyFlags & 0x9L) != 0) {
                    if(userCurrentUser) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    if (user != null) {
                        // read user.nickName
                        userNickName = user.getNickName();
                        // read user.locale
                        userLocale = user.getLocale();
                    }

                    // read UserSession.isCurrentUser(user) ? View.GONE : View.VISIBLE
                    userCurrentUserViewGONEViewVISIBLE = ((userCurrentUser) ? (View.GONE) : (View.VISIBLE));
                    // read TextFormatUtils.formatLocale(user.locale)
                    userLocaleFormatted = TextFormatUtils.formatLocale(userLocale);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null handler gives a null listener, which removes click handling; the same handler
            // is also handed to the avatar include.
            this.mboundView4.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setUserShower(handler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView4.setVisibility(userCurrentUserViewGONEViewVISIBLE);
            this.mboundView5.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userLocaleFormatted);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Selected is true when the user is not followed. For example, isFollowed false gives
            // selected true together with the second of the two labels.
            this.mboundView4.setSelected(userNotFollowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userIsFollowedText);
        }
        // Runs the included binding's pending work at the end of this pass, so the avatar reflects
        // the user that was just set on it.
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    public static class UserFollowClickListener implements android.view.View.OnClickListener{
        /**
         * Target of follow clicks; it is replaced on every withHandler call.
         */
        private com.bravilin.handlers.UserHandler value;
        public UserFollowClickListener withHandler(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            // Null in gives null out, so the caller can clear the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's follow method.
            this.value.follow(arg0); 
        }
    }
}
