/*
 * Binds a user row: a nickname, a relative time taken from the reply trend, an included avatar,
 * and a follow button whose label, selected state, visibility and click listener all derive from
 * the user and the handler. Setters store a value, OR its bit into mDirtyFlags and request a
 * rebind, while user and topicReplyTrend are also watched as observables in slots 0 and 1.
 * executeBindings snapshots the bits, computes each value only when its mask matches, and then
 * applies it to the views under the same masks, so a change to one input touches only the views
 * that depend on it.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.di.module.UserSession;
import com.bravilin.utils.DateUtils2;

public class ItemUserReplyTrendFollowBindingImpl extends ItemUserReplyTrendFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the three TextViews at 1 to 3, and the avatar include at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_avatar"},
            new int[] {4},
            new int[] {com.bravilin.R.layout.include_user_avatar});
        // No views are looked up by id; only the tagged views and the include are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView followButton;
    @Nullable
    private final com.bravilin.databinding.IncludeUserAvatarBinding avatarBinding;
    // listeners
    private FollowClickListener followClickListener;

    public ItemUserReplyTrendFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserReplyTrendFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for the user and slot 1 for the reply trend.
        super(bindingComponent, root, 2
            );
        this.avatarBinding = (com.bravilin.databinding.IncludeUserAvatarBinding) bindings[4];
        // Registers the avatar binding as a child of this binding.
        setContainedBinding(this.avatarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 3 come from the layout's binding tags, and each tag is cleared once the view
        // has been found.
        this.nicknameText = (android.widget.TextView) bindings[1];
        this.nicknameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.followButton = (android.widget.TextView) bindings[3];
        this.followButton.setTag(null);
        setRootTag(root);
        // Makes the first pass compute and apply every value, starting from null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 so that it replaces any pending bits; every mask in executeBindings
                // (0x14, 0x19, 0x11, 0x12) includes 0x10, so everything is recomputed.
                mDirtyFlags = 0x10L;
        }
        avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching none of the three leaves variableSet false and changes nothing.
        if (78 == variableId) {
            setTopicReplyTrendHandler((com.bravilin.handlers.TopicReplyTrendHandler) variable);
        }
        else if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        }
        else if (190 == variableId) {
            setTopicReplyTrend((com.bravilin.entries.TopicReplyTrend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicReplyTrendHandler(@Nullable com.bravilin.handlers.TopicReplyTrendHandler TopicReplyTrendHandler) {
        this.topicReplyTrendHandler = TopicReplyTrendHandler;
        synchronized(this) {
            // The handler bit is tested through mask 0x14, which rewires both the click listener
            // and the avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setTopicReplyTrend(@Nullable com.bravilin.entries.TopicReplyTrend TopicReplyTrend) {
        // Moves the slot-1 observer to the new reply trend before storing it.
        updateRegistration(1, TopicReplyTrend);
        this.topicReplyTrend = TopicReplyTrend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Moves the slot-0 observer to the new user, so the user's change notices reach
        // onUserChanged.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onTopicReplyTrendChanged((com.bravilin.entries.TopicReplyTrend) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        // A whole-object change re-marks bit 0x1, which refreshes the avatar, the nickname, the
        // button visibility and the follow state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicReplyTrendChanged(com.bravilin.entries.TopicReplyTrend TopicReplyTrend, int fieldId) {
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
        // Read and cleared under the lock, so a change arriving mid-pass sets bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.TopicReplyTrendHandler topicReplyTrendHandler = this.topicReplyTrendHandler;
        com.bravilin.entries.User user = this.user;
        com.bravilin.entries.TopicReplyTrend topicReplyTrend = this.topicReplyTrend;
        // These locals start at defaults, and each one is applied only under the same mask that
        // computed it.
        FollowClickListener followListener = null;
        java.lang.String userNickName = null;
        java.lang.String followButtonText = null;
        int followButtonVisibility = View.VISIBLE;
        boolean followButtonSelected = false;
        java.lang.String topicReplyTrendTime = null;

        // With a null handler, followListener stays null, so the apply step below removes any
        // earlier click listener.
        if ((dirtyFlags & 0x14L) != 0 && topicReplyTrendHandler != null) {
            FollowClickListener listener = this.followClickListener;
            // One FollowClickListener is created lazily and reused across passes; only its handler
            // is replaced.
            if (listener == null) {
                listener = new FollowClickListener();
                this.followClickListener = listener;
            }
            followListener = listener.setValue(topicReplyTrendHandler);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null user counts as not followed.
            boolean userIsFollowed = user != null ? user.isFollowed() : false;
            dirtyFlags |= userIsFollowed ? 0x100L : 0x80L;
            // Selected is the inverse of followed: followed true gives selected false and the
            // first of two fixed labels, while false gives selected true and the second.
            followButtonSelected = !userIsFollowed;
            followButtonText = userIsFollowed ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
            // Nested check: only a user change or a full invalidate (0x11) recomputes the nickname
            // and visibility, not a change of the followed property alone.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean isCurrentUser = UserSession.isCurrentUser(user);
                dirtyFlags |= isCurrentUser ? 0x40L : 0x20L;
                userNickName = user != null ? user.getNickName() : null;
                // The button is hidden with GONE, which also frees its space, whenever
                // UserSession.isCurrentUser reports true for this user.
                followButtonVisibility = isCurrentUser ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // When topicReplyTrend is null, null is passed as the time; the result goes to
            // timeText.
            topicReplyTrendTime = DateUtils2.formatFriendlyTime(topicReplyTrend != null ? topicReplyTrend.getTime() : null);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The same handler is also given to the avatar include as its user shower.
            this.avatarBinding.setUserShower(topicReplyTrendHandler);
            this.followButton.setOnClickListener(followListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.avatarBinding.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickName);
            this.followButton.setVisibility(followButtonVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, topicReplyTrendTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.followButton.setSelected(followButtonSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonText);
        }
        // The avatar runs its own pending bindings after receiving the user and handler in this
        // pass.
        executeBindingsOn(avatarBinding);
    }
    // Listener Stub Implementations
    public static class FollowClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TopicReplyTrendHandler value;
        /**
         * Returning null for a null handler lets the caller clear the click listener with a single
         * call.
         */
        public FollowClickListener setValue(com.bravilin.handlers.TopicReplyTrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue is only called with a non-null handler, and
            // a cleared binding attaches null instead of this listener.
            this.value.follow(arg0); 
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user
        0x2L: topicReplyTrend
        0x4L: topicReplyTrendHandler
        0x8L: user.followed
        0x10L: invalidateAll
        0x20L / 0x40L: current user check false / true
        0x80L / 0x100L: user.followed false / true
    flag mapping end*/
}
