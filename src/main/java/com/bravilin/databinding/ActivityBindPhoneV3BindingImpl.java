/*
 * Binds a ReBindViewModel to the bind-phone screen. The avatar and nickname follow viewModel.user,
 * and mboundView1 shows the phone number between a fixed prefix and suffix. Setting the model, or
 * a change in any watched observable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The bits are 0x1 for the User object, 0x2 for the phone field, 0x4 for the user field,
 * 0x8 for the model itself and 0x10 for a full invalidation.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.utils.ImageLoadUtils;

public class ActivityBindPhoneV3BindingImpl extends ActivityBindPhoneV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of views with no binding expression to slots 4 to 11 of the bindings array.
    // Slots 0 to 3 hold the root, mboundView1, the avatar and the nickname, which are found
    // through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.tv_bind_state, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_bind_account, 7);
    sViewsWithIds.put(R.id.tv_title2, 8);
    sViewsWithIds.put(R.id.tv_bind_info, 9);
    sViewsWithIds.put(R.id.tv_third_tip, 10);
    sViewsWithIds.put(R.id.btn_submit, 11);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  /**
   * Minus one marks every bit dirty. The constructor's invalidateAll then narrows this to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivityBindPhoneV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the slot count: four tagged views plus the eight listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityBindPhoneV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves registration slots for the User, the phone field and the user field, matching
    // the ids passed to updateRegistration. Each slot index is cast to the view type the layout
    // declares.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    // The binding tags that mapBindings used to find these views are cleared once the references
    // are held.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvNickName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every bound view, even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough here: every mask tested in executeBindings includes 0x10, so
      // that bit alone refreshes all views.
      mDirtyFlags = 0x10L;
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
    // 212 is this class's id for viewModel, the same id setViewModel notifies. Any other id
    // returns false and changes nothing.
    if (212 == variableId) {
      setViewModel((com.bravilin.module.settings.rebind.ReBindViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bravilin.module.settings.rebind.ReBindViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies in both 0x1a and 0x1d, so a new model refreshes the phone text and the user
      // views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls: 0 is the User, 1 the phone field and 2 the
    // user field. Each handler marks its bit only when fieldId is 0, meaning the whole object
    // changed. Any other field id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfo((com.bravilin.entries.User) object, fieldId);
      case 1 :
        return onChangePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeUser((androidx.databinding.ObservableField<com.bravilin.entries.User>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserInfo(com.bravilin.entries.User UserInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhone(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUser(androidx.databinding.ObservableField<com.bravilin.entries.User> User, int fieldId) {
    if (fieldId == 0) {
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
    // The flags are copied and cleared under the lock. A change that arrives during this pass then
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.bravilin.entries.User> viewModelUser = null;
    java.lang.String viewModelPhoneGet = null;
    java.lang.String userAvatar = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    com.bravilin.module.settings.rebind.ReBindViewModel viewModel = mViewModel;
    java.lang.String userNickName = null;
    java.lang.String viewModelPhoneGetValue1 = null;
    java.lang.String viewModelPhoneGetAppendTv = null;
    com.bravilin.entries.User userInfo = null;

    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x1a means phone, model or full invalidation. For example, a phone change alone gives 0x2:
      // this passes the 0x1a test and fails 0x1d, so only mboundView1 is rewritten.
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.phone
          viewModelPhone = viewModel.phone;
        }
        // Re-points slot 1 at the current model's phone field, which drops any listener on an
        // earlier field. A null leaves the slot unregistered.
        updateRegistration(1, viewModelPhone);

        if (viewModelPhone != null) {
          // read viewModel.phone.get()
          viewModelPhoneGet = viewModelPhone.get();
        }

        viewModelPhoneGetValue1 = "当前手机  " + (viewModelPhoneGet);

        viewModelPhoneGetAppendTv = (viewModelPhoneGetValue1) + ("  已绑定其它账号");
      }
      if ((dirtyFlags & 0x1dL) != 0) {

        if (viewModel != null) {
          // read viewModel.user
          viewModelUser = viewModel.user;
        }
        updateRegistration(2, viewModelUser);

        if (viewModelUser != null) {
          // read viewModel.user.get()
          userInfo = viewModelUser.get();
        }
        // Watching the User object itself lets a change it reports re-run this branch through bit
        // 0x1, even when the user field still holds the same instance.
        updateRegistration(0, userInfo);

        if (userInfo != null) {
          // read viewModel.user.get().avatar
          userAvatar = userInfo.getAvatar();
          // read viewModel.user.get().nickName
          userNickName = userInfo.getNickName();
        }

        // The suffix is appended after the null check, so it is added whether or not an avatar was
        // read.
        userAvatar = (userAvatar) + ("_100x100.jpg");
      }
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      ImageLoadUtils.loadAvatar(this.ivAvatar, userAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userNickName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGetAppendTv);
    }
  }
}
