/*
 * Implements the avatar binding: it finds four views in the inflated layout, records which inputs
 * changed as bits, and writes them to the views in one pass. setUser, setUserShower and change
 * callbacks from the observed User set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits. It loads the avatar image and verification icon when the user
 * side changed, and swaps the click listener on the inner frame when the shower side changed. One
 * ShowUserListener is kept and pointed at the current UserShower on each pass.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.handlers.operations.UserShower;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class IncludeUserAvatarBindingImpl extends IncludeUserAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null, so all four views are found by their binding tags inside mapBindings.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.ImageView mboundView3;

  // variables
  private ShowUserListener mUserShowerAndroidViewViewOnClickListener;

  public IncludeUserAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a four-slot array in the order the private constructor casts it: slots 0
    // and 1 are frames, slots 2 and 3 are images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeUserAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, which observes the user passed to setUser.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    // Ties this binding to the root view after the binding tags on the children have been cleared.
    setRootTag(root);
    // Marks every input dirty, so the first pass fills all views even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone passes both the 0x5 and 0x6 masks in executeBindings,
        // so every view is rewritten.
        mDirtyFlags = 0x4L;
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
      // Returns false for any other id, so callers can tell that the variable does not belong to
      // this layout.
      if (78 == variableId) {
        setUserShower((com.bravilin.handlers.operations.UserShower) variable);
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
  public void setUserShower(@Nullable com.bravilin.handlers.operations.UserShower UserShower) {
    this.mUserShower = UserShower;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners before the rebind request, so observers of the binding see the
    // new value at once.
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setUser(@Nullable com.bravilin.entries.User User) {
    // Moves the slot-0 listener onto the new user, so later changes on it reach onFieldChange with
    // localFieldId 0.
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
    // Only slot 0 is registered; any other slot id returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((com.bravilin.entries.User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the user dirty. A change reported for any other field id returns
      // false and schedules nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock. A setter that runs during this pass then sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravilin.handlers.operations.UserShower userShower = mUserShower;
    com.bravilin.entries.User user = mUser;
    int authenticateIcon = 0;
    java.lang.String avatarUrl = null;
    ShowUserListener userShowerAndroidViewViewOnClickListener;

    // 0x6 is userShower plus invalidateAll. Example: after only setUser the flags are 0x1, and 0x1
    // & 0x6 is 0, so the listener already on the view stays.
    if ((dirtyFlags & 0x6L) != 0 && userShower != null) {
      // the click listener instance is reused between bindings
      if (this.mUserShowerAndroidViewViewOnClickListener == null) {
        this.mUserShowerAndroidViewViewOnClickListener = new ShowUserListener();
      }
      userShowerAndroidViewViewOnClickListener = this.mUserShowerAndroidViewViewOnClickListener.withUserShower(userShower);
    } else {
      userShowerAndroidViewViewOnClickListener = null;
    }
    // 0x5 is user plus invalidateAll; the image URL and the icon are both derived from that one
    // user.
    if ((dirtyFlags & 0x5L) != 0) {
      java.lang.String authenticate = null;
      if (user != null) {
        avatarUrl = user.getAvatar();
        authenticate = user.getAuthenticate();
      }
      // Example: an avatar value of abc becomes abc_100x100.jpg.
      avatarUrl = avatarUrl + "_100x100.jpg";
      // With no user, authenticate stays null and the icon id is whatever getVerifyIconRes returns
      // for null.
      authenticateIcon = TextFormatUtils.getVerifyIconRes(authenticate);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // When userShower is null, the listener is null and any earlier click handler is removed.
        this.mboundView1.setOnClickListener(userShowerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ImageLoadUtils.loadAvatar(this.mboundView2, avatarUrl);
        this.mboundView3.setImageResource(authenticateIcon);
    }
  }

  // Listener Stub Implementations
  public static class ShowUserListener implements android.view.View.OnClickListener{
    /**
     * Set by withUserShower on each pass that touches the shower bits.
     */
    private UserShower value;
    /**
     * Returns this for a non-null value and null otherwise, so the caller gets either a usable
     * listener or none.
     */
    public ShowUserListener withUserShower(UserShower value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view on to the UserShower set by the last binding pass.
      this.value.showUser(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): userShower
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
