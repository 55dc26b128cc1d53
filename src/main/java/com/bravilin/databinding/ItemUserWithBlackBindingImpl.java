/*
 * Binds a user and a user handler to a row that shows the nickname and the normalized locale, plus
 * an action TextView whose click calls the handler's removeBlack, and an included
 * include_user_max_avatar binding. mDirtyFlags uses 0x1 for user, 0x2 for handler and 0x4 for full
 * invalidation. Setters set these bits and request a rebind, and whole-object changes on the
 * observed user set 0x1. executeBindings prepares the cached RemoveBlackClickListener for mask 0x6
 * and reads the user for 0x5. It writes the fixed label only on full invalidation and then runs
 * the included binding.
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
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.utils.TextFormatUtils;

public class ItemUserWithBlackBindingImpl extends ItemUserWithBlackBinding {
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
   * Reused between passes; only its handler is swapped.
   */
  private RemoveBlackClickListener mHandlerRemoveBlackAndroidViewViewOnClickListener;

  /**
   * Starts at -1 and is set to 0x4 by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public ItemUserWithBlackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUserWithBlackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
          // 0x4 lies in both 0x6 and 0x5, and it is the only bit that writes the fixed label into
          // mboundView3.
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
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 78 and 198 are matched to userHandler and user; other ids return false.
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
    // Not observed, so only this setter sets 0x2, which rebuilds the click listener and the
    // avatar's handler.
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
    // Only slot 0 is registered; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((com.bravilin.entries.User) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
    // Only whole-object changes (fieldId 0) rebind; changes reported for a single property return
    // false.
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
    java.lang.String userLocaleTextFormatUtilsNormalizeTagsUserLocale = null;
    boolean userIsCurrentUser = false;
    com.bravilin.handlers.UserHandler userHandler = this.userHandler;
    com.bravilin.entries.User user = this.user;

    RemoveBlackClickListener handlerRemoveBlackAndroidViewViewOnClickListener = null;

    int UserIsCurrentUserViewGONEViewVISIBLE = 0;

    String userLocale = null;

    // 0x6 means the handler changed or everything was invalidated. A null handler leaves the
    // listener null, which clears mboundView3's click listener below.
    if ((dirtyFlags & 0x6L) != 0) {
      // withHandler returns the cached instance with its target swapped.
      if (userHandler != null) {
        // read userHandler::removeBlack

        handlerRemoveBlackAndroidViewViewOnClickListener = (((mHandlerRemoveBlackAndroidViewViewOnClickListener == null) ? (mHandlerRemoveBlackAndroidViewViewOnClickListener = new RemoveBlackClickListener()) : mHandlerRemoveBlackAndroidViewViewOnClickListener).withHandler(userHandler));
      }
    }
    // 0x5 means the user changed or everything was invalidated. On the current user's own row
    // mboundView3 becomes GONE, so the user cannot act on their own entry.
    if ((dirtyFlags & 0x5L) != 0) {
      // read UserSession.isCurrentUser(user)
      userIsCurrentUser = UserSession.isCurrentUser(user);
      if ((dirtyFlags & 0x5L) != 0) {
        if(userIsCurrentUser) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }



      // A null user leaves the nickname and locale null; normalizeTags still runs, with null.
      if (user != null) {
        // read user.nickName
        userNickName = user.getNickName();
        // read user.locale
        userLocale = user.getLocale();
      }
      // read UserSession.isCurrentUser(user) ? View.GONE : View.VISIBLE
      UserIsCurrentUserViewGONEViewVISIBLE = ((userIsCurrentUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read TextFormatUtils.normalizeTags(user.locale)
      userLocaleTextFormatUtilsNormalizeTagsUserLocale = TextFormatUtils.normalizeTags(userLocale);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // The avatar receives the handler even when it is null.
      this.mboundView4.setUserShower(userHandler);
      this.mboundView3.setOnClickListener(handlerRemoveBlackAndroidViewViewOnClickListener);
    }
    // The avatar's user, the nickname, the normalized locale and the visibility of the action view
    // all come from the user read above.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView4.setUser(user);
      TextViewBindingAdapter.setText(this.mboundView1, userNickName);
      TextViewBindingAdapter.setText(this.mboundView2, userLocaleTextFormatUtilsNormalizeTagsUserLocale);
      this.mboundView3.setVisibility(UserIsCurrentUserViewGONEViewVISIBLE);
    }
    // The label is a fixed literal, so it is written only on full invalidation, for example at
    // construction; user or handler changes alone skip it.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "洗白");
    }
    // Runs the included binding after its user and handler were set, so the avatar refreshes in
    // this pass.
    executeBindingsOn(mboundView4);
  }
  // Listener Stub Implementations
  public static class RemoveBlackClickListener implements android.view.View.OnClickListener{
    /**
     * The handler that clicks go to; it is replaced on each pass where the handler bit is set.
     */
    private com.bravilin.handlers.UserHandler value;

    /**
     * Returns null for a null handler so the view gets no listener; otherwise it returns this for
     * direct use in setOnClickListener.
     */
    public RemoveBlackClickListener withHandler(com.bravilin.handlers.UserHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the handler's removeBlack method.
      this.value.removeBlack(arg0);
    }
  }
}
