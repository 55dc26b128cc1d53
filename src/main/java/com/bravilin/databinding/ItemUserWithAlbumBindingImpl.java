/*
 * Binds a user and a user handler to a row of three TextViews and an included
 * include_user_max_avatar binding. The row shows the nickname, the locale passed through
 * TextFormatUtils.normalizeTags and a label built from the album count. Setters set bits in
 * mDirtyFlags (0x1 user, 0x2 handler, 0x4 full invalidation) and request a rebind; only the user
 * is observed, in slot 0. executeBindings clears the bits, recomputes the texts for mask 0x5 and
 * hands the handler to the avatar for mask 0x6, then runs the included binding.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.bravilin.handlers.UserHandler;
import com.bravilin.utils.TextFormatUtils;

public class ItemUserWithAlbumBindingImpl extends ItemUserWithAlbumBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots; the include fills slot 4, inside the root view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"include_user_max_avatar"}, new int[] {4}, new int[] {R.layout.include_user_max_avatar});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @Nullable
  private final IncludeUserMaxAvatarBinding mboundView4;

  /**
   * Starts at -1 and is set to 0x4 by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public ItemUserWithAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUserWithAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for user.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (IncludeUserMaxAvatarBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 lies in both 0x5 and 0x6, so a full invalidation recomputes every value.
          mDirtyFlags = 0x4L;
    }
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // There is pending work if either this binding or the included avatar binding is dirty.
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 78 and 198 are matched to userHandler and user; any other id returns false.
    if (78 == variableId) {
        setUserHandler((com.bravilin.handlers.UserHandler) variable);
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
  public void setUserHandler(@Nullable UserHandler userHandler) {
    // Not observed; bit 0x2 only sends the handler to the avatar again.
    this.userHandler = userHandler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable User user) {
    // Moves the slot-0 observer to the new user so that its changes reach onChangeUser.
    updateRegistration(0, user);
    this.user = user;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(198);
    super.requestRebind();
  }

  @Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding uses the same lifecycle.
    this.mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other slot returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((com.bravilin.entries.User) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
    // Only whole-object changes (fieldId 0) mark the user dirty; a change to a single property
    // returns false and does not rebind.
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
    // Copied and cleared under the lock so that bits set during this pass lead to another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userNickName = null;
    com.bravilin.handlers.UserHandler userHandler = this.userHandler;
    com.bravilin.entries.User user = this.user;
    java.lang.String userLocaleTextFormatUtilsNormalizeTagsUserLocale = null;
    java.lang.CharSequence userAlbumCountTextFormatUtilsBuildFeaturedLabelUserAlbumCount = null;
    int userAlbumCount = 0;
    java.lang.String userLocale = null;

    if ((dirtyFlags & 0x5L) != 0) {



    // With a null user the locale stays null and the count stays 0, so normalizeTags receives null
    // and buildFeaturedLabel receives 0.
    if (user != null) {
      // read user.locale
      userLocale = user.getLocale();
      // read user.albumCount
      userAlbumCount = user.getAlbumCount();
      // read user.nickName
      userNickName = user.getNickName();
    }


    // read TextFormatUtils.normalizeTags(user.locale)
    userLocaleTextFormatUtilsNormalizeTagsUserLocale = TextFormatUtils.normalizeTags(userLocale);
    // read TextFormatUtils.buildFeaturedLabel(user.albumCount)
    userAlbumCountTextFormatUtilsBuildFeaturedLabelUserAlbumCount = TextFormatUtils.buildFeaturedLabel(userAlbumCount);
    }

    // 0x6 means the handler changed or everything was invalidated; the avatar receives the handler
    // even when it is null.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView4.setUserShower(userHandler);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Nickname in mboundView1, normalized locale in mboundView2 and album-count label in
        // mboundView3.
        this.mboundView4.setUser(user);
        TextViewBindingAdapter.setText(this.mboundView1, userNickName);
        TextViewBindingAdapter.setText(this.mboundView2, userLocaleTextFormatUtilsNormalizeTagsUserLocale);
        TextViewBindingAdapter.setText(this.mboundView3, userAlbumCountTextFormatUtilsBuildFeaturedLabelUserAlbumCount);
    }
    // Runs the included binding after its inputs were set, so the avatar refreshes in this pass.
    executeBindingsOn(mboundView4);
  }
}
