/*
 * Binds a reply's user header, which holds a nickname text, a friendly-formatted date text, a
 * "more" image button and an included small avatar binding. Each setter stores its variable, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and updates only the views whose masks match. The user is registered as
 * observable slot 0, so its own change events also mark it dirty. The included avatar is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.bravilin.handlers.operations.OperationShower;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.utils.DateUtils2;

import java.util.Date;

public class IncludeReplyUserHeaderBindingImpl extends IncludeReplyUserHeaderBinding  {

    /**
     * Describes one included layout, at binding slot 4 under the root at slot 0, so mapBindings
     * puts the avatar's binding object into bindings[4].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_avatar_small"},
            new int[] {4},
            new int[] {R.layout.include_user_avatar_small});
        // No views are looked up by id, so mapBindings finds every bound view by its tag alone.
        sViewsWithIds = null;
    }

    /**
     * Created on the first rebind that has a handler and reused after that; each rebind only swaps
     * the handler it wraps.
     */
    private OperationShowerClickListener operationListener;
    private UserShowerClickListener userListener;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final ImageView moreButton;

    public IncludeReplyUserHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root layout, 1 the nickname, 2 the date, 3 the
        // more button and 4 the included avatar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeReplyUserHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 tracks the user and 1 the included avatar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeUserAvatarSmallBinding) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags that mapBindings used to locate each view are cleared once the view is captured.
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[1];
        this.nicknameView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.moreButton = (ImageView) bindings[3];
        this.moreButton.setTag(null);
        // Makes the avatar a child binding, so its pending work counts toward this binding and it
        // is executed with it.
        setContainedBinding(this.avatar);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-dirty bit; every mask in executeBindings includes it, so each
                // view is rebound even though no variable bit is set.
                mDirtyFlags = 0x20L;
        }
        // The avatar keeps its own dirty bits, so it must be invalidated separately.
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included avatar also counts as pending for this binding.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is sent to its setter; an id not listed returns false, telling the
        // caller this layout has no such variable.
        if (124 == variableId) {
            setOperationShower((OperationShower) variable);
        }
        else if (198 == variableId) {
            setUser((User) variable);
        }
        else if (56 == variableId) {
            setDate((Date) variable);
        }
        else if (203 == variableId) {
            setUserShower((UserShower) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperationShower(@Nullable OperationShower OperationShower) {
        this.operationShower = OperationShower;
        synchronized(this) {
            // Bit 0x4 marks the operation handler, which drives only the more button's click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Registers the new user as slot 0 in place of any earlier one, so later change events on
        // it arrive through onFieldChange.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable Date Date) {
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setUserShower(@Nullable UserShower UserShower) {
        this.userShower = UserShower;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; returning true tells the framework that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeAvatar((IncludeUserAvatarSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only field id 0 is acted on; any other changed property id returns false and leaves the
        // views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(IncludeUserAvatarSmallBinding Avatar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so setters called during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OperationShower operationShower = this.operationShower;
        User user = this.user;
        String userNickName = null;
        String dateFormatFriendlyTimeDateV = null;
        Date date = this.date;
        UserShower userShower = this.userShower;
        OperationShowerClickListener operationShowerShowOperationVa = null;
        UserShowerClickListener userShowerShowUserV = null;

        // Mask 0x24 is handler bit 0x4 or the all-dirty bit 0x20. For example, after only setDate
        // (0x8), 0x8 & 0x24 is 0 and the listener is left untouched.
        if ((dirtyFlags & 0x24L) != 0) {

                // A null handler leaves the listener null, which clears the more button's click
                // listener further down.
                if (operationShower != null) {
                    // read (operationShower)::showOperation
                    operationShowerShowOperationVa = (((operationListener == null) ? (operationListener = new OperationShowerClickListener()) : operationListener).withOperation(operationShower));
                }
        }
        // Mask 0x21 covers user bit 0x1 and the all-dirty bit; a null user yields a null nickname.
        if ((dirtyFlags & 0x21L) != 0) {


            if (user != null) {
                // read user.nickName
                userNickName = user.getNickName();
            }
        }
        // Mask 0x28 covers date bit 0x8 and the all-dirty bit.
        if ((dirtyFlags & 0x28L) != 0) {
                // read DateUtils2.formatFriendlyTime(date)
                dateFormatFriendlyTimeDateV = DateUtils2.formatFriendlyTime(date);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (userShower != null) {
                    // read (userShower)::showUser
                    userShowerShowUserV = (((userListener == null) ? (userListener = new UserShowerClickListener()) : userListener).withShower(userShower));
                }
        }
        // All values are computed first; the views are then updated in a second pass that uses the
        // same masks.
        if ((dirtyFlags & 0x30L) != 0) {

            this.nicknameView.setOnClickListener(userShowerShowUserV);
            // The user handler and the user are passed on to the avatar, so it stays in step with
            // the nickname.
            this.avatar.setUserShower(userShower);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameView, userNickName);
            this.avatar.setUser(user);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, dateFormatFriendlyTimeDateV);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.moreButton.setOnClickListener(operationShowerShowOperationVa);
        }
        // Runs the avatar's own pending bindings after this binding's.
        executeBindingsOn(avatar);
    }
    // Listener Stub Implementations
    public static class OperationShowerClickListener implements View.OnClickListener{
        private OperationShower value;
        /**
         * Stores the handler and returns this listener, or null when the handler is null, so the
         * view is left without a click listener.
         */
        public OperationShowerClickListener withOperation(OperationShower value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the stored handler's showOperation.
            this.value.showOperation(arg0);
        }
    }
    public static class UserShowerClickListener implements View.OnClickListener{
        private UserShower value;
        /**
         * Same pattern for the user handler: returns null for a null handler, otherwise this
         * listener, which forwards clicks to showUser.
         */
        public UserShowerClickListener withShower(UserShower value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showUser(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
