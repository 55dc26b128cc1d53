/*
 * Binds a user, a trend and a trend handler to a row made of a root LinearLayout, three TextViews
 * and an included avatar binding. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. The observed User and Trend objects also set bits through onFieldChange when
 * they report a change. executeBindings takes the bits and clears them under the lock, recomputes
 * only the values whose bits are set, writes them to the views and then runs the included binding.
 * Clicks on mboundView3 go through one reused FollowClickListener that holds the current handler.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.di.module.UserSession;
import com.bravilin.utils.DateUtils2;

public class ItemUserTrendFollowBindingImpl extends ItemUserTrendFollowBinding  {

    /**
     * Lists the one include: inside the view in slot 0 (the root), the include_user_avatar layout
     * fills slot 4 of the 5 binding slots that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_avatar"},
            new int[] {4},
            new int[] { R.layout.include_user_avatar});
        // Null here means no view is looked up by id alone; every bound view comes from a binding
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This binding forwards invalidation, the pending-bindings check, the lifecycle owner and its
     * own rebind pass to the included avatar binding.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeUserAvatarBinding mboundView4;
    // listeners
    private FollowClickListener mHandlerFollowAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 user, 0x2 trend, 0x4 handler, 0x8 user field 73, 0x10 trend field 173, 0x20 full
     * invalidation. The -1 start value is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemUserTrendFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and the include binding in the
        // slot order that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserTrendFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds user and slot 1 holds trend, the same
        // slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravilin.databinding.IncludeUserAvatarBinding) bindings[4];
        // Links the include so that it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests (0x24, 0x29, 0x21, 0x32), so
                // this single bit recomputes every value and overwriting the other bits loses
                // nothing.
                mDirtyFlags = 0x20L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has any dirty bit or if the included avatar
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78, 198 and 190 are matched to trendHandler, user and trend. Any other id returns false,
        // which tells the caller that this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        }
        else if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        // The handler is not observed, so only this setter sets bit 0x4, which drives the click
        // listener and the avatar's handler.
        this.trendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Moves the slot-0 observer from the previous user to this one, so later changes on it
        // reach onChangeUser.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves the slot-1 observer to the new trend, so its changes reach onChangeTrend.
        updateRegistration(1, Trend);
        this.trend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included avatar binding uses the same lifecycle.
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A return of true means a bit was
        // set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // fieldId 0 means the whole object changed, so the full user bit is set. Field 73 sets
        // only 0x8, which recomputes the follow state but not the nickname or the visibility.
        // Other ids are ignored.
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
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Field 173 sets only 0x10, which recomputes just the time text; any other id except 0 is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickName = null;
        boolean userIsFollowed = false;
        com.bravilin.handlers.TrendHandler trendHandler = this.trendHandler;
        com.bravilin.entries.User user = this.user;
        FollowClickListener handlerFollowAndroidViewViewOnClickListener = null;
        boolean viewGONEUserIsCurrentUser = false;
        com.bravilin.entries.Trend trend = this.trend;
        java.lang.String userIsFollowedFollowedBoolean0ViewIsSelectedAndroidStringFollowStringUserIsFollowed = null;
        boolean notUserIsFollowed = false;
        java.lang.String trendTimeText = null;
        int viewGONEUserIsCurrentUserViewGONEViewVISIBLE = 0;

        // 0x24 means the handler was set or everything was invalidated. With a null handler the
        // local listener stays null, and the view's click listener is cleared below.
        if ((dirtyFlags & 0x24L) != 0) {



        	// Creates the cached listener once and afterwards only swaps its target.
        	if (trendHandler != null) {
        		// read trendHandler::follow
        		handlerFollowAndroidViewViewOnClickListener = (((mHandlerFollowAndroidViewViewOnClickListener == null) ? (mHandlerFollowAndroidViewViewOnClickListener = new FollowClickListener()) : mHandlerFollowAndroidViewViewOnClickListener).setValue(trendHandler));
        	}
        }
        // 0x29 covers user, user field 73 and full invalidation, and each of these needs the
        // follow state.
        if ((dirtyFlags & 0x29L) != 0) {



            // 0x21 leaves out the field-73 bit, so a field-73 change alone skips the nickname and
            // visibility work, and the writes of those values below are skipped as well.
            if ((dirtyFlags & 0x21L) != 0) {
                // read UserSession.isCurrentUser(user)
                viewGONEUserIsCurrentUser = UserSession.isCurrentUser(user);
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewGONEUserIsCurrentUser) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A null user leaves the nickname null; isCurrentUser is still called with null.
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                }

                // read UserSession.isCurrentUser(user) ? View.GONE : View.VISIBLE
                viewGONEUserIsCurrentUserViewGONEViewVISIBLE = ((viewGONEUserIsCurrentUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // A null user counts as not followed. That gives notUserIsFollowed true, so
                // mboundView3 is selected and shows the second label.
                if (user != null) {
                    // read user.isFollowed()
                    userIsFollowed = user.isFollowed();
                }
            if ((dirtyFlags & 0x29L) != 0) {
                if(userIsFollowed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read user.isFollowed() ? "已关注" : "关注"
                userIsFollowedFollowedBoolean0ViewIsSelectedAndroidStringFollowStringUserIsFollowed = ((userIsFollowed) ? ("已关注") : ("关注"));
                // read !user.isFollowed()
                notUserIsFollowed = !userIsFollowed;
        }
        // 0x32 covers trend, trend field 173 and full invalidation. A null trend passes null to
        // formatFriendlyTime.
        if ((dirtyFlags & 0x32L) != 0) {


                // read DateUtils2.formatFriendlyTime(trend.time)
                trendTimeText = DateUtils2.formatFriendlyTime(trend != null ? trend.getTime() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // The avatar receives the handler even when it is null, and in that case mboundView3
            // loses its click listener.
            this.mboundView4.setUserShower(trendHandler);
            this.mboundView3.setOnClickListener(handlerFollowAndroidViewViewOnClickListener);
        }
        // mboundView3 becomes GONE on the current user's own row and VISIBLE otherwise.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView4.setUser(user);
            TextViewBindingAdapter.setText(this.mboundView1, userNickName);
            this.mboundView3.setVisibility(viewGONEUserIsCurrentUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shows the formatted time in mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trendTimeText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Selected when not followed. The text is the first literal when followed and the
            // second otherwise; for example, isFollowed() false gives selected true and the second
            // literal.
            this.mboundView3.setSelected(notUserIsFollowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userIsFollowedFollowedBoolean0ViewIsSelectedAndroidStringFollowStringUserIsFollowed);
        }
        // Runs the included binding now, after its user and handler were set above, so the avatar
        // updates in this same pass.
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    public static class FollowClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; setValue replaces it on each pass where the
         * handler bit is set.
         */
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returns null for a null handler, so the view gets no listener. Otherwise it returns
         * this, so the call can feed setOnClickListener directly.
         */
        public FollowClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's follow method.
            this.value.follow(arg0); 
        }
    }
}
