/*
 * Turns a User and a UserHandler into one follow-list row: avatar, verification badge, nickname,
 * description, and a follow button whose text, colour, background and visibility depend on the
 * user. Setters and property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the view
 * groups whose mask they hit. Bit 0x1 is the user, 0x2 the handler, 0x4 a user property change
 * with id 73, and 0x8 a full invalidation, which falls in every mask.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ItemFollowUserBindingImpl extends ItemFollowUserBinding {

  /**
   * Both are null: there are no included layouts, and all six views are located through their
   * binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView2;

  /**
   * Each listener object is created once and reused; a rebind only swaps the handler it calls.
   */
  private OnClickListenerImpl2 mHandlerShowUserAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mHandlerFollowAndroidViewViewOnClickListener;

  // we initialize all bindings in the constructor
  // and set dirty flag so they are evaluated once.
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFollowUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array: slots 0 to 5 hold the root and the five bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemFollowUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which setUser fills at index 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The tags were needed only to locate the views, so they are reset to null once the views are
    // found.
    this.ivAvatar.setTag(null);
    this.btnFollow.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvDescribe.setTag(null);
    this.tvNickName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Because 0x8 lies in the 0x9, 0xa and 0xd masks, the next pass refreshes user views,
        // click listeners and follow-button styling together.
        mDirtyFlags = 0x8L;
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

  /**
   * Any id other than 78 or 198 returns false, so the caller learns the variable does not belong
   * to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (78 == variableId) {
      setHandler((UserHandler) variable);
    }
    else if (198 == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable UserHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x2 matches only the 0xa mask, so a handler change rebinds the click listeners and
      // nothing else.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable User User) {
    // Registers the user in observable slot 0, so its property notifications arrive through
    // onFieldChange with local id 0.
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
    switch (localFieldId) {
      case 0 :
        return onChangeUser((User) object, fieldId);
    }
    return false;
  }

  /**
   * Returning true tells the base class a rebind is needed; any other field id is ignored.
   */
  private boolean onChangeUser(User User, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 73) {
      // 0x4 appears only in mask 0xd, so this change restyles the follow button without reloading
      // the avatar or texts.
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under one lock, so a change that arrives during binding sets
    // fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserHandler handler = mHandler;
    User user = mUser;
    OnClickListenerImpl2 handlerShowUserAndroidViewViewOnClickListenerAndHandler;
    OnClickListenerImpl1 handlerFollowAndroidViewViewOnClickListenerAndHandler;

    // A null handler takes the else branch and installs null listeners, which removes click
    // handling from both the button and the row.
    if ((dirtyFlags & 0xaL) != 0 && handler != null) {
      if (mHandlerShowUserAndroidViewViewOnClickListener == null) {
        mHandlerShowUserAndroidViewViewOnClickListener = new OnClickListenerImpl2();
      }
      handlerShowUserAndroidViewViewOnClickListenerAndHandler = mHandlerShowUserAndroidViewViewOnClickListener.setValue(handler);

      if (mHandlerFollowAndroidViewViewOnClickListener == null) {
        mHandlerFollowAndroidViewViewOnClickListener = new OnClickListenerImpl1();
      }
      handlerFollowAndroidViewViewOnClickListenerAndHandler = mHandlerFollowAndroidViewViewOnClickListener.setValue(handler);
    } else {
      handlerFollowAndroidViewViewOnClickListenerAndHandler = null;
      handlerShowUserAndroidViewViewOnClickListenerAndHandler = null;
    }

    boolean followed = false;
    boolean describeEmpty = false;
    String describe;
    String avatarUrl;
    String followText;
    Drawable followBackground;
    int followTextColor;
    int followVisibility;
    int badgeResource;
    String nickName;

    // Example: when only 0x4 is set, userDirtyFlags is 0, so the user-derived locals take defaults
    // while followed is still read from the user below.
    if ((dirtyFlags & 0xdL) != 0) {
      long userDirtyFlags = dirtyFlags & 0x9L;
      if (userDirtyFlags != 0) {
        boolean isCurrentUser = UserSession.isCurrentUser(user);
        if (userDirtyFlags != 0) {
          dirtyFlags |= isCurrentUser ? 0x20L : 0x10L;
        }
        String avatar;
        String authenticate;
        if (user != null) {
          avatar = user.getAvatar();
          describe = user.getDescribe();
          nickName = user.getNickName();
          authenticate = user.getAuthenticate();
        } else {
          avatar = null;
          describe = null;
          nickName = null;
          authenticate = null;
        }
        // the follow button is hidden for the signed-in user's own entry
        followVisibility = isCurrentUser ? View.GONE : View.VISIBLE;
        // The fixed suffix is appended to whatever avatar string the user holds.
        avatarUrl = avatar + "_100x100.jpg";
        // TextUtils.isEmpty counts both null and "" as empty, and an empty result selects the
        // fallback description further down.
        describeEmpty = TextUtils.isEmpty(describe);
        badgeResource = TextFormatUtils.getVerifyBadgeRes(authenticate);
        if ((dirtyFlags & 0x9L) != 0) {
          dirtyFlags |= describeEmpty ? 0x200L : 0x100L;
        }
      } else {
        describeEmpty = false;
        followVisibility = 0;
        badgeResource = 0;
        avatarUrl = null;
        describe = null;
        nickName = null;
      }
      // followed stays false for a null user, which gives the not-followed label, background and
      // colour.
      if (user != null) {
        followed = user.isFollowed();
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if (followed) {
          dirtyFlags |= 0x80L | 0x800L | 0x2000L;
        } else {
          dirtyFlags |= 0x40L | 0x400L | 0x1000L;
        }
      }
      // When followed, the button gets the first of two fixed labels, the stroke drawable and gray
      // text; otherwise it gets the second label, the filled drawable and white text.
      followText = followed ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
      followBackground = AppCompatResources.getDrawable(btnFollow.getContext(),
          followed ? R.drawable.btn_followed_stroke : R.drawable.btn_follow);
      followTextColor = followed ? getColorFromResource(btnFollow, R.color.text_gray)
          : getColorFromResource(btnFollow, R.color.white);
    } else {
      badgeResource = 0;
      followVisibility = 0;
      followTextColor = 0;
      followText = null;
      avatarUrl = null;
      followBackground = null;
      nickName = null;
      describe = null;
    }

    // Example: setUser alone gives 0x1, so describeText is the user's description, or a fixed
    // fallback string when that is empty; with only 0x2 or 0x4 set it stays null and is never
    // applied.
    long userDirtyFlags = dirtyFlags & 0x9L;
    String describeText = userDirtyFlags != 0
        ? describeEmpty
        ? "\u8be5\u540c\u888d\u8fd8\u4e0d\u77e5\u9053\u600e\u4e48\u63cf\u8ff0\u5bc4\u5df1 (\u256f\u25bd\u2570)\u256d"
        : describe : null;

    // Each group of views is written only when its own mask matched, so a handler change never
    // touches the images or texts.
    if (userDirtyFlags != 0) {
      ImageLoadUtils.loadAvatar(this.ivAvatar, avatarUrl);
      this.btnFollow.setVisibility(followVisibility);
      this.mboundView2.setImageResource(badgeResource);
      TextViewBindingAdapter.setText(this.tvDescribe, describeText);
      TextViewBindingAdapter.setText(this.tvNickName, nickName);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.btnFollow.setOnClickListener(handlerFollowAndroidViewViewOnClickListenerAndHandler);
      this.mboundView0.setOnClickListener(handlerShowUserAndroidViewViewOnClickListenerAndHandler);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.btnFollow.setTextColor(followTextColor);
      TextViewBindingAdapter.setText(this.btnFollow, followText);
      ViewBindingAdapter.setBackground(this.btnFollow, followBackground);
    }
  }

  /**
   * Forwards follow-button clicks to UserHandler.follow, passing the clicked view.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.bravilin.handlers.UserHandler value;
    public OnClickListenerImpl1 setValue(com.bravilin.handlers.UserHandler value) {
      this.value = value;
      // Returning null for a null handler means the view receives no listener at all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.follow(arg0);
    }
  }
  /**
   * Forwards clicks on the row's root layout to UserHandler.showUser.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.bravilin.handlers.UserHandler value;
    public OnClickListenerImpl2 setValue(com.bravilin.handlers.UserHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.showUser(arg0);
    }
  }
}
