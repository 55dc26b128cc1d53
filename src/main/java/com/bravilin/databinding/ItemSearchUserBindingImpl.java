/*
 * Implements ItemSearchUserBinding for a layout with three included item_follow_user rows inside a
 * LinearLayout root, plus a FrameLayout handed to bindSearchUser. Setters and change callbacks OR
 * bits into mDirtyFlags. executeBindings then takes the mask, reads remark.user and
 * userHandlers.handler, and gives the first three users and the first three handlers to the three
 * rows. It hides each row whose position is past the end of the user list. It registers listeners
 * on each User it passes on, so a later change to one of them re-dirties its bit. It also forwards
 * invalidation, pending checks, lifecycle owner and execution to the three included bindings.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.Remark;
import com.bravilin.entries.User;
import com.bravilin.entries.UserHandlers;
import com.bravilin.handlers.UserHandler;

import java.util.List;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five mapped views; all three item_follow_user includes sit inside view 0 and land
    // at binding indices 2, 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"item_follow_user", "item_follow_user", "item_follow_user"},
        new int[] {2, 3, 4},
        new int[] {R.layout.item_follow_user, R.layout.item_follow_user, R.layout.item_follow_user});
    sViewsWithIds = null;
  }

  // views
  @Nullable
  private final com.bravilin.databinding.ItemFollowUserBinding mboundView1;
  @Nullable
  private final com.bravilin.databinding.ItemFollowUserBinding mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.FrameLayout mboundView4;

  @Nullable
  private final com.bravilin.databinding.ItemFollowUserBinding mboundView0;
  // Dirty flag
  private  long mDirtyFlags = -1L;

  public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of mapped views, matching the size of sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves 8 observable slots, matching cases 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8
      );
    // The names do not follow index order: indices 2, 3 and 4 become mboundView0, mboundView1 and
    // mboundView10, the first, second and third user rows. Indices 0 and 1 are the root
    // LinearLayout and the FrameLayout.
    this.mboundView0 = (com.bravilin.databinding.ItemFollowUserBinding) bindings[2];
    // setContainedBinding links the row to this binding, so a rebind request from the row is
    // routed through this one.
    setContainedBinding(this.mboundView0);
    this.mboundView1 = (com.bravilin.databinding.ItemFollowUserBinding) bindings[3];
    setContainedBinding(this.mboundView1);
    this.mboundView10 = (com.bravilin.databinding.ItemFollowUserBinding) bindings[4];
    setContainedBinding(this.mboundView10);
    this.mboundView2 = (android.widget.LinearLayout) bindings[0];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[1];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 is the full-invalidation bit and is part of every mask tested in executeBindings, so
      // one pass refreshes everything.
      mDirtyFlags = 0x400L;
    }
    // The rows are invalidated as well, so their views refill even when the values handed to them
    // are unchanged.
    mboundView0.invalidateAll();
    mboundView1.invalidateAll();
    mboundView10.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any row counts, because executeBindings runs the rows as its last step.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView10.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 209 picks the Remark and 78 the UserHandlers; any other id returns false.
    if (209 == variableId) {
      setRemark((com.bravilin.entries.Remark) variable);
    }
    else if (78 == variableId) {
      setUserHandlers((com.bravilin.entries.UserHandlers) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserHandlers(@Nullable com.bravilin.entries.UserHandlers UserHandlers) {
    // Slot 5 and bit 0x20 belong to the handlers, the same pair onChangeUserHandlers uses for
    // whole-object changes.
    updateRegistration(5, UserHandlers);
    this.mUserHandlers = UserHandlers;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setRemark(@Nullable com.bravilin.entries.Remark Remark) {
    updateRegistration(4, Remark);
    this.mRemark = Remark;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(209);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Slots map to bits as follows: 0 firstUser 0x1, 1 raw second user 0x2, 2 third-row user 0x4, 3
   * raw third user 0x8, 4 remark 0x10, 5 handlers 0x20, 6 second-row user 0x40 and 7 first user
   * 0x80.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRemarkUser0((com.bravilin.entries.User) object, fieldId);
      case 1 :
        return onChangeRemarkUser1((com.bravilin.entries.User) object, fieldId);
      case 2 :
        return onChangeRemarkUser2((com.bravilin.entries.User) object, fieldId);
      case 3 :
        return onChangeRemarkUser3((com.bravilin.entries.User) object, fieldId);
      case 4 :
        return onChangeRemark((com.bravilin.entries.Remark) object, fieldId);
      case 5 :
        return onChangeUserHandlers((com.bravilin.entries.UserHandlers) object, fieldId);
      case 6 :
        return onChangeRemarkUser6((com.bravilin.entries.User) object, fieldId);
      case 7 :
        return onChangeRemarkUser7((com.bravilin.entries.User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRemarkUser0(com.bravilin.entries.User RemarkUser0, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRemarkUser1(com.bravilin.entries.User RemarkUser1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRemarkUser2(com.bravilin.entries.User RemarkUser2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRemarkUser3(com.bravilin.entries.User RemarkUser3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRemark(com.bravilin.entries.Remark Remark, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 198) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserHandlers(com.bravilin.entries.UserHandlers UserHandlers, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRemarkUser6(com.bravilin.entries.User RemarkUser6, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRemarkUser7(com.bravilin.entries.User RemarkUser7, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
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
      // Clearing inside the lock keeps bits set during this pass for the next one.
      mDirtyFlags = 0;
    }
    Remark remark = mRemark;
    UserHandlers userHandlers = mUserHandlers;
    List<User> remarkUser = null;
    boolean remarkUserSizeGt0 = false;
    boolean remarkUserSizeGt1 = false;
    boolean remarkUserSizeGt2 = false;
    int firstUserVisibility = View.VISIBLE;
    int secondUserVisibility = View.VISIBLE;
    int thirdUserVisibility = View.VISIBLE;
    User remarkUserGet0 = null;

    // 0x5df is every input bit except the handler bits 0x20 and 0x200, so any remark or user
    // change re-reads the list.
    if ((dirtyFlags & 0x5dfL) != 0) {

        if (remark != null) {
            // read remark.user
            remarkUser = remark.getUser();
        }
        // A null remark or a null list counts as size 0, which hides all three rows.
        int remarkUserSize = 0;
        if (remarkUser != null) {
            // read remark.user.size()
            remarkUserSize = remarkUser.size();
        }

        // Example after invalidateAll with two users: Gt1 and Gt0 are true and Gt2 is false, so
        // rows one and two stay VISIBLE, row three becomes GONE and get(2) is never called.
        if ((dirtyFlags & 0x552L) != 0) {
            remarkUserSizeGt1 = remarkUserSize > 1;
            if ((dirtyFlags & 0x510L) != 0) {
                // Bits 0x800 and above exist only in the local copy, to steer later branches in
                // this pass; they never return to mDirtyFlags.
                dirtyFlags |= remarkUserSizeGt1 ? 0x1000L : 0x800L;
            }
            if (remarkUserSizeGt1) {
                // 0x4000000 tells a later block to fetch user 1, and it is set only when the size
                // is above 1, so get(1) is in range.
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            // Visibility is only written under 0x510 (remark, its field 198 or invalidation), so a
            // change on one User leaves the rows' visibility as last set.
            if ((dirtyFlags & 0x510L) != 0 && !remarkUserSizeGt1) {
                secondUserVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x591L) != 0) {
            remarkUserSizeGt0 = remarkUserSize > 0;
            if (remarkUserSizeGt0) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                dirtyFlags |= remarkUserSizeGt0 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x510L) != 0 && !remarkUserSizeGt0) {
                firstUserVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x51cL) != 0) {
            remarkUserSizeGt2 = remarkUserSize > 2;
            if (remarkUserSizeGt2) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                dirtyFlags |= remarkUserSizeGt2 ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x510L) != 0 && !remarkUserSizeGt2) {
                thirdUserVisibility = View.GONE;
            }
        }
        // 0x590 drives bindSearchUser, which gets user 0 or null when the list is empty.
        if ((dirtyFlags & 0x590L) != 0) {
            if (remarkUser != null && remarkUserSize > 0) {
                // read remark.user.get(0)
                remarkUserGet0 = remarkUser.get(0);
            }
            // Slot 7 watches the first user, so a change on it sets 0x80 and reruns bindSearchUser
            // through mask 0x590.
            updateRegistration(7, remarkUserGet0);
        }
    }
    List<UserHandler> userHandlersHandler = null;
    boolean handlerSizeGt0 = false;
    boolean handlerSizeGt1 = false;
    boolean handlerSizeGt2 = false;
    if ((dirtyFlags & 0x620L) != 0) {

            if (userHandlers != null) {
                // read userHandlers.handler
                userHandlersHandler = userHandlers.handler;
            }
            int handlerSize = 0;
            if (userHandlersHandler != null) {
                // read userHandlers.handler.size()
                handlerSize = userHandlersHandler.size();
            }
            // Each handler flag sets a marker that gates a get below, so get(n) runs only when the
            // size exceeds n; for example, size 1 sets 0x1000000 but neither 0x100000 nor 0x10000.
            handlerSizeGt2 = handlerSize > 2;
            handlerSizeGt0 = handlerSize > 0;
            handlerSizeGt1 = handlerSize > 1;
        if(handlerSizeGt2) {
                dirtyFlags |= 0x10000L;
        }
        else {
                dirtyFlags |= 0x8000L;
        }
        if((dirtyFlags & 0x620L) != 0) {
            if(handlerSizeGt0) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x620L) != 0) {
            if(handlerSizeGt1) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
    }
    // Marker 0x10000 is set only when the size is above 2, so index 2 is in range here.
    UserHandler handlerGet2 = (dirtyFlags & 0x10000L) != 0 && userHandlersHandler != null ? userHandlersHandler.get(2) : null;
    User remarkUserGet1 = null;
    if ((dirtyFlags & 0x4000000L) != 0) {
        if (remarkUser != null) {
            // read remark.user.get(1)
            remarkUserGet1 = remarkUser.get(1);
        }
        // Slot 1 tracks the raw second user, and slot 6 later tracks the same object after the
        // size check.
        updateRegistration(1, remarkUserGet1);
    }
    User remarkUserGet2 = null;
    if ((dirtyFlags & 0x400000L) != 0) {
        if (remarkUser != null) {
            // read remark.user.get(2)
            remarkUserGet2 = remarkUser.get(2);
        }
        updateRegistration(3, remarkUserGet2);
    }
    UserHandler handlerGet0 = (dirtyFlags & 0x1000000L) != 0 && userHandlersHandler != null ? userHandlersHandler.get(0) : null;
    UserHandler handlerGet1 = (dirtyFlags & 0x100000L) != 0 && userHandlersHandler != null ? userHandlersHandler.get(1) : null;
    // 0x4000 re-reads user 0 when 0x590 did not cover it, such as a pass dirtied only by 0x1,
    // which 0x591 includes but 0x590 does not.
    if ((dirtyFlags & 0x4000L) != 0) {
        if (remarkUser != null) {
            remarkUserGet0 = remarkUser.get(0);
        }
        updateRegistration(7, remarkUserGet0);
    }
    User firstUser = null;
    if ((dirtyFlags & 0x591L) != 0) {
        // read remark.user.size() > 0 ? remark.user.get(0) : null
        firstUser = remarkUserSizeGt0 ? remarkUserGet0 : null;
        // Slot 0 watches firstUser, and its change sets 0x1, which is in 0x591, so the first row
        // gets setUser again.
        updateRegistration(0, firstUser);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        if (!handlerSizeGt2) {
            handlerGet2 = null;
        }
        if (!handlerSizeGt1) {
            handlerGet1 = null;
        }
        if (!handlerSizeGt0) {
            handlerGet0 = null;
        }
    }
    else {
        handlerGet1 = null;
        handlerGet0 = null;
        handlerGet2 = null;
    }
    if ((dirtyFlags & 0x51cL) != 0) {
        // read remark.user.size() > 2 ? remark.user.get(2) : null
        if (!remarkUserSizeGt2) {
            remarkUserGet2 = null;
        }
        updateRegistration(2, remarkUserGet2);
    }
    else {
        remarkUserGet2 = null;
    }
    if ((dirtyFlags & 0x552L) != 0) {
        // read remark.user.size() > 1 ? remark.user.get(1) : null
        if (!remarkUserSizeGt1) {
            remarkUserGet1 = null;
        }
        updateRegistration(6, remarkUserGet1);
    }
    else {
        remarkUserGet1 = null;
    }
    if ((dirtyFlags & 0x510L) != 0) {

        // Only each row's root is shown or hidden; a row at a missing position is still bound,
        // with a null user.
        this.mboundView0.getRoot().setVisibility(firstUserVisibility);
        this.mboundView1.getRoot().setVisibility(secondUserVisibility);
        this.mboundView10.getRoot().setVisibility(thirdUserVisibility);
    }
    if ((dirtyFlags & 0x591L) != 0) {

        this.mboundView0.setUser(firstUser);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        this.mboundView0.setHandler(handlerGet0);
        this.mboundView1.setHandler(handlerGet1);
        this.mboundView10.setHandler(handlerGet2);
    }
    if ((dirtyFlags & 0x552L) != 0) {

        this.mboundView1.setUser(remarkUserGet1);
    }
    if ((dirtyFlags & 0x51cL) != 0) {

        this.mboundView10.setUser(remarkUserGet2);
    }
    if ((dirtyFlags & 0x590L) != 0) {

        // Receives the FrameLayout and the first user, or null for an empty or null list.
        ViewBindingAdapters.bindSearchUser(this.mboundView4, remarkUserGet0);
    }
    // Each row runs its own pending bindings after the values above were pushed into it, so the
    // rows show this pass's data.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView10);
  }
}
