/*
 * Binds the discovery user layout, whose root holds five included item_user_with_follow layouts.
 * The first five entries of users and handlers are handed to those child bindings through setUser
 * and setUserHandler. Setters store a list, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the affected slots, then runs the
 * children's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * carried down to all five children.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDiscoveryUserBindingImpl extends FragmentDiscoveryUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 to 5 are the included child bindings, and 6 is the
        // view with R.id.more. The includes are declared on slot 0, with one layout name, target
        // index and layout id per child, in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_user_with_follow", "item_user_with_follow", "item_user_with_follow", "item_user_with_follow", "item_user_with_follow"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.bravilin.R.layout.item_user_with_follow, com.bravilin.R.layout.item_user_with_follow, com.bravilin.R.layout.item_user_with_follow, 
                com.bravilin.R.layout.item_user_with_follow, com.bravilin.R.layout.item_user_with_follow});
        sViewsWithIds = new android.util.SparseIntArray();
        // more is found by id and stored at slot 6, which the constructor casts and passes to the
        // superclass.
        sViewsWithIds.put(com.bravilin.R.id.more, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.ItemUserWithFollowBinding mboundView1;
    @Nullable
    private final com.bravilin.databinding.ItemUserWithFollowBinding mboundView2;
    @Nullable
    private final com.bravilin.databinding.ItemUserWithFollowBinding mboundView3;
    @Nullable
    private final com.bravilin.databinding.ItemUserWithFollowBinding mboundView4;
    @Nullable
    private final com.bravilin.databinding.ItemUserWithFollowBinding mboundView5;

    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentDiscoveryUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, one per user slot, using ids 0 to 4 as passed to
        // updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView1 = (com.bravilin.databinding.ItemUserWithFollowBinding) bindings[1];
        // Makes the child a contained binding of this one, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravilin.databinding.ItemUserWithFollowBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.bravilin.databinding.ItemUserWithFollowBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.bravilin.databinding.ItemUserWithFollowBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.bravilin.databinding.ItemUserWithFollowBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone marks every slot because every mask includes it. The children are
                // invalidated as well, since this binding only sets their variables and their own
                // views still need a full pass.
                mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has unconsumed bits or if any of the five children still has its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged. Any other id returns false.
        if (79 == variableId) {
            setHandlers((java.util.List) variable);
        }
        else if (205 == variableId) {
            setUsers((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable java.util.List Handlers) {
        this.handlers = Handlers;
        synchronized(this) {
            // 0x20 drives only the handler reads and the setUserHandler calls (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setUsers(@Nullable java.util.List Users) {
        this.users = Users;
        synchronized(this) {
            // 0x40 re-reads all five user slots, because each user mask (0xc1, 0xc2, 0xc4, 0xc8
            // and 0xd0) includes it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so its lifecycle-aware updates follow the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls, not list order: 0 is users.get(0), 1 is get(2),
        // 2 is get(1), 3 is get(4) and 4 is get(3).
        switch (localFieldId) {
            case 0 :
                return onUsers0Changed((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onUsers1Changed((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onUsers2Changed((com.bravilin.entries.User) object, fieldId);
            case 3 :
                return onUsers3Changed((com.bravilin.entries.User) object, fieldId);
            case 4 :
                return onUsers4Changed((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the slot, and other field ids return false. Bit 0x1 refreshes
     * users.get(0) for the first child.
     */
    private boolean onUsers0Changed(com.bravilin.entries.User Users, int fieldId) {
        switch (fieldId) {
            case com.bravilin.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes users.get(2) for the third child under mask 0xc2.
     */
    private boolean onUsers1Changed(com.bravilin.entries.User Users, int fieldId) {
        switch (fieldId) {
            case com.bravilin.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes users.get(1) for the second child under mask 0xc4.
     */
    private boolean onUsers2Changed(com.bravilin.entries.User Users, int fieldId) {
        switch (fieldId) {
            case com.bravilin.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes users.get(4) for the fifth child under mask 0xc8.
     */
    private boolean onUsers3Changed(com.bravilin.entries.User Users, int fieldId) {
        switch (fieldId) {
            case com.bravilin.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes users.get(3) for the fourth child under mask 0xd0.
     */
    private boolean onUsers4Changed(com.bravilin.entries.User Users, int fieldId) {
        switch (fieldId) {
            case com.bravilin.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.User usersFirst = null;
        com.bravilin.entries.User usersFifth = null;
        com.bravilin.entries.User usersSecond = null;
        com.bravilin.entries.User usersFourth = null;
        java.util.List handlers = this.handlers;
        com.bravilin.handlers.UserHandler handlersFirstHandler = null;
        com.bravilin.handlers.UserHandler handlersSecondHandler = null;
        com.bravilin.handlers.UserHandler handlersThirdHandler = null;
        com.bravilin.entries.User usersThird = null;
        com.bravilin.handlers.UserHandler handlersFifthHandler = null;
        com.bravilin.handlers.UserHandler handlersFourthHandler = null;
        java.util.List users = this.users;

        // 0xa0 means handlers changed or a full invalidate. With a null list, or one shorter than
        // five, the missing handler locals stay null because getFromList yields null past the end.
        if ((dirtyFlags & 0xa0L) != 0) {
            if(handlers != null) {
                // read handlers.get(1)
                handlersSecondHandler = (com.bravilin.handlers.UserHandler) getFromList(handlers, 1);
                // read handlers.get(4)
                handlersFifthHandler = (com.bravilin.handlers.UserHandler) getFromList(handlers, 4);
                // read handlers.get(2)
                handlersThirdHandler = (com.bravilin.handlers.UserHandler) getFromList(handlers, 2);
                // read handlers.get(0)
                handlersFirstHandler = (com.bravilin.handlers.UserHandler) getFromList(handlers, 0);
                // read handlers.get(3)
                handlersFourthHandler = (com.bravilin.handlers.UserHandler) getFromList(handlers, 3);
            }
        }
        // 0xdf is every user bit plus users (0x40) and invalidateAll (0x80). A handlers-only
        // change (0x20) skips this block.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each slot runs only on its own bit or a shared one. For example, a change on
            // users.get(2) sets 0x2, which matches 0xc2 alone among the five masks.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read users.get(2)
                    usersThird = (com.bravilin.entries.User) (users != null ? getFromList(users, 2) : null);
                    // Moves the observer for id 1 to the user now at index 2. A null user leaves
                    // nothing observed for that id.
                    updateRegistration(1, usersThird);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read users.get(4)
                    usersFifth = (com.bravilin.entries.User) (users != null ? getFromList(users, 4) : null);
                    updateRegistration(3, usersFifth);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read users.get(0)
                    usersFirst = (com.bravilin.entries.User) (users != null ? getFromList(users, 0) : null);
                    updateRegistration(0, usersFirst);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read users.get(3)
                    usersFourth = (com.bravilin.entries.User) (users != null ? getFromList(users, 3) : null);
                    updateRegistration(4, usersFourth);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read users.get(1)
                    usersSecond = (com.bravilin.entries.User) (users != null ? getFromList(users, 1) : null);
                    updateRegistration(2, usersSecond);
            }
        }
        // Handlers go to all five children together whenever the handler mask is set, null ones
        // included.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView1.setUserHandler(handlersFirstHandler);
            this.mboundView2.setUserHandler(handlersSecondHandler);
            this.mboundView3.setUserHandler(handlersThirdHandler);
            this.mboundView4.setUserHandler(handlersFourthHandler);
            this.mboundView5.setUserHandler(handlersFifthHandler);
        }
        // Each child's user is set only under its own slot mask, so one changed user leaves the
        // other children's variables alone.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView1.setUser(usersFirst);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView2.setUser(usersSecond);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView3.setUser(usersThird);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView4.setUser(usersFourth);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView5.setUser(usersFifth);
        }
        // Runs each child's bindings after its variables were set above, so the new values reach
        // the child views in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    /* flag mapping
        flag 0 (0x1L): users.get(0)
        flag 1 (0x2L): users.get(2)
        flag 2 (0x4L): users.get(1)
        flag 3 (0x8L): users.get(4)
        flag 4 (0x10L): users.get(3)
        flag 5 (0x20L): handlers
        flag 6 (0x40L): users
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
