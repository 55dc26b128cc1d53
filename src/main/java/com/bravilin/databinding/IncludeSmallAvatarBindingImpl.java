/*
 * Shows a user's avatar inside a frame that is visible only when a user is set, loading the image
 * from the user's avatar string with a fixed size suffix. One PositionClickListener on the frame
 * calls back into onItemClick, which reads the current user and click handler when clicked and
 * forwards to the handler. The user is registered as observable slot 0, so its change events mark
 * it dirty. executeBindings refreshes only the parts whose dirty bits are set.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.User;
import com.bravilin.click.PositionClickListener;
import com.bravilin.handlers.operations.UserClick;
import com.bravilin.utils.ImageLoadUtils;

public class IncludeSmallAvatarBindingImpl extends IncludeSmallAvatarBinding implements PositionClickListener.OnItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both views are found by tag, so no id table is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final ImageView avatarView;

  // listeners
  @Nullable
  private final View.OnClickListener clickListener;

  public IncludeSmallAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the frame and 1 the avatar image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private IncludeSmallAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarView = (ImageView) bindings[1];
    this.avatarView.setTag(null);
    setRootTag(root);
    // Created once with id 1, so clicks reach onItemClick with that id as the position; the
    // listener does not change when the variables do.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the all-dirty bit; it attaches the click listener and, through mask 0x5, also shows
      // the user.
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
    // Ids other than these two return false.
    if (198 == variableId) {
      setUser((User) variable);
    }
    else if (201 == variableId) {
      setUserClick((UserClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User user) {
    // Registers the new user as slot 0 in place of the old one's registration.
    updateRegistration(0, user);
    this.user = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(198);
    super.requestRebind();
  }

  @Override
  public void setUserClick(@Nullable UserClick userClick) {
    this.userClick = userClick;
    synchronized(this) {
      // No view mask includes bit 0x2, because the handler is read only when a click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(201);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUser((User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(User user, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    User user = this.user;
    boolean userNotNull = false;
    String userAvatarMedium = null;
    String userAvatar = null;
    int rootLayoutVisibility = 0;
    // Mask 0x5 is user bit 0x1 or all-dirty bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

        // read user != null
        userNotNull = (user) != (null);
        if((dirtyFlags & 0x5L) != 0) {
            if(userNotNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read user != null ? View.VISIBLE : View.GONE
        rootLayoutVisibility = ((userNotNull) ? (View.VISIBLE) : (View.GONE));


        // The avatar string gets a fixed suffix; for example, "a/b" becomes "a/b_200x200.jpg".
        if (user != null) {
            // read user.avatar
            userAvatar = user.getAvatar();
        }


        // read user.avatar + "_200x200.jpg"
        userAvatarMedium = (userAvatar) + ("_200x200.jpg");
    }
    // Set only on a full invalidation; the same listener object serves every user.
    if ((dirtyFlags & 0x4L) != 0) {

      this.rootLayout.setOnClickListener(IncludeSmallAvatarBindingImpl.this.clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The frame is GONE for a null user, so it takes no space.
      this.rootLayout.setVisibility(rootLayoutVisibility);
      ImageLoadUtils.loadAvatar(this.avatarView, userAvatarMedium);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, View callbackArg_0) {
    // The variables are read at click time, not bind time, so the latest user and handler are used
    // even before a rebind has run.
    User user = this.user;
    UserClick userClick = this.userClick;

    // The click is ignored when there is no handler or no view; a null user is still passed to
    // show.
    if (userClick != null && callbackArg_0 != null) {
      callbackArg_0.getContext();
      userClick.show((callbackArg_0.getContext()), user);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
