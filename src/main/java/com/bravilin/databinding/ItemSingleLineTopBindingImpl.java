/*
 * Binds a user list to a row with a title and seven small-avatar includes that show the users at
 * list indexes 0 to 6. The list also decides whether the row's two containers are visible, and a
 * TopShower handles clicks on the title. Each setter stores its value, sets a dirty bit under the
 * object's lock and requests a rebind. executeBindings takes a snapshot of the bits, clears them,
 * and recomputes only the outputs whose bits are set. Each user read from the list is observed in
 * its own local field (0 to 6), so a change to one user refreshes only its avatar.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemSingleLineTopBindingImpl extends ItemSingleLineTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root LinearLayout, 1 is the inner LinearLayout, 2 is the
        // title, and 3 to 9 are the included avatar bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All seven avatar includes sit inside the view in slot 1 and fill slots 3 to 9, in the
        // same order as the layout names and ids.
        sIncludes.setIncludes(1, 
            new String[] {"include_small_avatar", "include_small_avatar", "include_small_avatar", "include_small_avatar", "include_small_avatar", "include_small_avatar", "include_small_avatar"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.include_small_avatar, R.layout.include_small_avatar, R.layout.include_small_avatar, R.layout.include_small_avatar, R.layout.include_small_avatar, R.layout.include_small_avatar, R.layout.include_small_avatar});
        // No views are looked up by id, so every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bravilin.databinding.IncludeSmallAvatarBinding mboundView3;
    @Nullable
    private final com.bravilin.databinding.IncludeSmallAvatarBinding mboundView4;
    @Nullable
    private final com.bravilin.databinding.IncludeSmallAvatarBinding mboundView5;
    @Nullable
    private final com.bravilin.databinding.IncludeSmallAvatarBinding mboundView6;
    @Nullable
    private final com.bravilin.databinding.IncludeSmallAvatarBinding mboundView7;
    @Nullable
    private final com.bravilin.databinding.IncludeSmallAvatarBinding mboundView8;
    @Nullable
    private final com.bravilin.databinding.IncludeSmallAvatarBinding mboundView9;
    // listeners
    private TopClickListener mListenersTop;

    public ItemSingleLineTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the ten-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSingleLineTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one observable slot for each User read from the list.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.bravilin.databinding.IncludeSmallAvatarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.bravilin.databinding.IncludeSmallAvatarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.bravilin.databinding.IncludeSmallAvatarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.bravilin.databinding.IncludeSmallAvatarBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.bravilin.databinding.IncludeSmallAvatarBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.bravilin.databinding.IncludeSmallAvatarBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.bravilin.databinding.IncludeSmallAvatarBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        // Clearing these tags happens after each view is taken from its slot, so the views keep no
        // binding tag.
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pushes every value, including
        // nulls, into every view and include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so all branches run on the next pass. Any bits already pending are replaced
                // by this one.
                mDirtyFlags = 0x400L;
        }
        // The includes get their own full refresh, because their views are driven by their own
        // dirty flags.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any included binding both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare. The casts throw
        // ClassCastException if a value of the wrong type is passed for a known id.
        boolean variableSet = true;
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.UserHandler) variable);
        }
        else if (205 == variableId) {
            setList((java.util.List) variable);
        }
        else if (165 == variableId) {
            setShower((com.bravilin.handlers.operations.TopShower) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.UserHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x80 marks the handler dirty; executeBindings tests it through mask 0x480.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setShower(@Nullable com.bravilin.handlers.operations.TopShower Shower) {
        this.mShower = Shower;
        synchronized(this) {
            // 0x200 marks the shower dirty; only the title click listener depends on it (mask
            // 0x600).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setList(@Nullable java.util.List List) {
        this.mList = List;
        synchronized(this) {
            // 0x100 marks the list dirty. Every user-slot mask and the visibility mask include it,
            // so a new list re-reads all seven users.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so that their LiveData observation follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. For example, slot 0 holds
        // the user at list index 3 and slot 2 holds the user at index 0. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser0((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUser1((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onChangeUser2((com.bravilin.entries.User) object, fieldId);
            case 3 :
                return onChangeUser3((com.bravilin.entries.User) object, fieldId);
            case 4 :
                return onChangeUser4((com.bravilin.entries.User) object, fieldId);
            case 5 :
                return onChangeUser5((com.bravilin.entries.User) object, fieldId);
            case 6 :
                return onChangeUser6((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser0(com.bravilin.entries.User User0, int fieldId) {
        // Only fieldId 0 sets this slot's bit (0x1, user at index 3); notifications with any other
        // field id return false and trigger nothing. The six handlers below follow the same
        // pattern with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser1(com.bravilin.entries.User User1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser2(com.bravilin.entries.User User2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser3(com.bravilin.entries.User User3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser4(com.bravilin.entries.User User4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser5(com.bravilin.entries.User User5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser6(com.bravilin.entries.User User6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter or user change during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.UserHandler handler = mHandler;
        java.util.List list = mList;
        com.bravilin.handlers.operations.TopShower shower = mShower;
        android.view.View.OnClickListener titleAndroidViewViewOnClickListenerTop = null;
        // userN holds the list entry at index N
        com.bravilin.entries.User user0 = null;
        com.bravilin.entries.User user1 = null;
        com.bravilin.entries.User user2 = null;
        com.bravilin.entries.User user3 = null;
        com.bravilin.entries.User user4 = null;
        com.bravilin.entries.User user5 = null;
        com.bravilin.entries.User user6 = null;
        int listIsNotEmptyViewVISIBLEViewINVISIBLE = 0;
        int listIsNotEmptyViewVISIBLEViewGONE = 0;

        // 0x57f covers the full-refresh bit, the list bit and the seven user bits. Handler and
        // shower changes skip all list reads.
        if ((dirtyFlags & 0x57fL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                // Mask 0x501 is full refresh, list, or slot 0. For example, a change on the user
                // at index 3 sets only 0x1, so only this block and the avatar at slot 6 run again.
                user3 = com.bravilin.utils.UserUtils.getUserAt(list, 3);
                // Moves slot 0's observer to whatever object now sits at index 3, so later changes
                // on that user come back through onChangeUser0.
                updateRegistration(0, user3);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                user4 = com.bravilin.utils.UserUtils.getUserAt(list, 4);
                updateRegistration(1, user4);
            }
            if ((dirtyFlags & 0x504L) != 0) {
                user0 = com.bravilin.utils.UserUtils.getUserAt(list, 0);
                updateRegistration(2, user0);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                user5 = com.bravilin.utils.UserUtils.getUserAt(list, 5);
                updateRegistration(3, user5);
            }
            if ((dirtyFlags & 0x500L) != 0) {
                // A null list counts as size 0. An empty list makes the root INVISIBLE, so it
                // keeps its space, and makes the inner container GONE.
                boolean listIsNotEmpty = (list != null ? list.size() : 0) > 0;
                if (listIsNotEmpty) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                listIsNotEmptyViewVISIBLEViewINVISIBLE = listIsNotEmpty ? View.VISIBLE : View.INVISIBLE;
                listIsNotEmptyViewVISIBLEViewGONE = listIsNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                user1 = com.bravilin.utils.UserUtils.getUserAt(list, 1);
                updateRegistration(4, user1);
            }
            if ((dirtyFlags & 0x520L) != 0) {
                user6 = com.bravilin.utils.UserUtils.getUserAt(list, 6);
                updateRegistration(5, user6);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                user2 = com.bravilin.utils.UserUtils.getUserAt(list, 2);
                updateRegistration(6, user2);
            }
        }
        if (((dirtyFlags & 0x600L) != 0) && (shower != null)) {
            if(mListenersTop == null) {
                mListenersTop = new TopClickListener();
            }
            titleAndroidViewViewOnClickListenerTop = mListenersTop.setShower(shower);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView0.setVisibility(listIsNotEmptyViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(listIsNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // All seven avatars share the one handler.
            this.mboundView3.setUserClick(handler);
            this.mboundView4.setUserClick(handler);
            this.mboundView5.setUserClick(handler);
            this.mboundView6.setUserClick(handler);
            this.mboundView7.setUserClick(handler);
            this.mboundView8.setUserClick(handler);
            this.mboundView9.setUserClick(handler);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // The includes in slots 3 to 9 receive list indexes 0 to 6 in order, each guarded by
            // that user's own bit.
            this.mboundView3.setUser(user0);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            this.mboundView4.setUser(user1);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.mboundView5.setUser(user2);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.mboundView6.setUser(user3);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.mboundView7.setUser(user4);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.mboundView8.setUser(user5);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.mboundView9.setUser(user6);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.title.setOnClickListener(titleAndroidViewViewOnClickListenerTop);
        }
        // Runs the includes' pending bindings now, so the values just set appear in this same
        // pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
    // Listener Stub Implementations
    public static class TopClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.TopShower value;
        public TopClickListener setShower(com.bravilin.handlers.operations.TopShower value) {
            this.value = value;
            // Returns null for a null shower, so callers set no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTop( arg0) ; 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
