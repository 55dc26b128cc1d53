/*
 * Keeps the profile-edit screen's views in step with a ProfileViewModel: the avatar image and four
 * included profile rows, each with a title, a description and an info command. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and pushes values just for the groups whose bits are set. Each
 * ObservableField it reads is registered under a local field id, so a later change to that field
 * comes back through onFieldChange with the same id. After the screen's own values are set, the
 * four included row bindings are run.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.module.user.profile.ProfileViewModel;
import com.bravilin.utils.ImageLoadUtils;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    /**
     * Describes the four included row layouts, which the layout-mapping step builds as child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All four includes sit inside the view at binding index 1 and take slots 3 to 6 of the
        // bindings array, in the order first, second, third, fourth row.
        sIncludes.setIncludes(1,
                new String[]{"item_profile_without_icon", "item_profile_without_icon", "item_profile_without_icon", "item_profile_without_icon"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.item_profile_without_icon, R.layout.item_profile_without_icon, R.layout.item_profile_without_icon, R.layout.item_profile_without_icon});
        // No views are looked up by resource id; every needed view comes from a binding index or
        // an include.
        sViewsWithIds = null;
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bit map: 0x1 gender, 0x2 first row, 0x4 second row, 0x8 user, 0x10 nickname, 0x20 third row,
     * 0x40 describe, 0x80 fourth row, 0x100 avatar URL, 0x200 location text, 0x400 view model
     * replaced, 0x800 full invalidate. The constructor overwrites the starting -1 with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 the root CoordinatorLayout, 1 the ConstraintLayout, 2 the
        // avatar image, and 3 to 6 the included rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ten local fields match the ids 0 to 9 that onFieldChange handles and that
        // updateRegistration uses.
        super(bindingComponent, root, 10
                , (ItemProfileWithoutIconBinding) bindings[3]
                , (ItemProfileWithoutIconBinding) bindings[4]
                , (ItemProfileWithoutIconBinding) bindings[5]
                , (ItemProfileWithoutIconBinding) bindings[6]
                , (CircleImageView) bindings[2]
        );
        // Marks each row binding as a child of this one, so it is tied to this binding's lifecycle
        // and rebind handling.
        setContainedBinding(this.firstProfileItem);
        setContainedBinding(this.secondProfileItem);
        setContainedBinding(this.thirdProfileItem);
        setContainedBinding(this.fourthProfileItem);
        // Clearing the tags on views that carry bindings keeps binding tags off the views once
        // mapping is done.
        this.avatarImage.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is in every mask that executeBindings tests, so a plain assignment makes every
            // branch run, titles included.
            mDirtyFlags = 0x800L;
        }
        // The rows keep their own dirty state, so they must be invalidated as well or their titles
        // and descriptions would not be rebound.
        firstProfileItem.invalidateAll();
        secondProfileItem.invalidateAll();
        thirdProfileItem.invalidateAll();
        fourthProfileItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four rows still has unapplied
        // changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstProfileItem.hasPendingBindings()) {
            return true;
        }
        if (secondProfileItem.hasPendingBindings()) {
            return true;
        }
        if (thirdProfileItem.hasPendingBindings()) {
            return true;
        }
        if (fourthProfileItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false, so the caller knows this layout has no such
        // variable.
        if (212 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        } else if (198 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel profileViewModel) {
        this.mProfileViewModel = profileViewModel;
        synchronized (this) {
            // 0x400 is part of every view-model-dependent mask (0xc00, 0xc01 and so on), so
            // replacing the view model rebinds every command and text.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(212);
        // notifyPropertyChanged tells listeners on this binding first, then a rebind is scheduled
        // for the new model.
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Rows inflated by include need the same lifecycle owner as the parent, or any LiveData
        // inside them would not be observed.
        firstProfileItem.setLifecycleOwner(lifecycleOwner);
        secondProfileItem.setLifecycleOwner(lifecycleOwner);
        thirdProfileItem.setLifecycleOwner(lifecycleOwner);
        fourthProfileItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; an unknown id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProfileViewModelGender((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeFirstProfileItem((ItemProfileWithoutIconBinding) object, fieldId);
            case 2:
                return onChangeSecondProfileItem((ItemProfileWithoutIconBinding) object, fieldId);
            case 3:
                return onChangeUser((User) object, fieldId);
            case 4:
                return onChangeProfileViewModelNickName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeThirdProfileItem((ItemProfileWithoutIconBinding) object, fieldId);
            case 6:
                return onChangeProfileViewModelDescribe((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeFourthProfileItem((ItemProfileWithoutIconBinding) object, fieldId);
            case 8:
                return onChangeProfileViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeProfileViewModelLocationText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileViewModelGender(ObservableField<String> profileViewModelGender, int fieldId) {
        // fieldId 0 signals a change to the whole observable, as an ObservableField set does; any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstProfileItem(ItemProfileWithoutIconBinding firstProfileItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondProfileItem(ItemProfileWithoutIconBinding secondProfileItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUser(User user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelNickName(ObservableField<String> profileViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdProfileItem(ItemProfileWithoutIconBinding thirdProfileItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelDescribe(ObservableField<String> profileViewModelDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthProfileItem(ItemProfileWithoutIconBinding fourthProfileItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelAvatarUrl(ObservableField<String> profileViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelLocationText(ObservableField<String> profileViewModelLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one consistent instance even
        // if setProfileViewModel runs concurrently.
        ProfileViewModel profileViewModel = mProfileViewModel;
        CommandHolder profileViewModelNicknameCommand = null;
        CommandHolder profileViewModelGenderCommand = null;
        CommandHolder profileViewModelLocationCommand = null;
        CommandHolder profileViewModelDescribeCommand = null;
        CommandHolder profileViewModelAvatarCommand = null;
        ObservableField<String> profileViewModelGender = null;
        ObservableField<String> profileViewModelNickName = null;
        ObservableField<String> profileViewModelDescribe = null;
        ObservableField<String> profileViewModelAvatarUrl = null;
        ObservableField<String> profileViewModelLocationText = null;
        String profileViewModelGenderGet = null;
        String profileViewModelNickNameGet = null;
        String profileViewModelDescribeGet = null;
        String profileViewModelAvatarUrlGet = null;
        String profileViewModelLocationTextGet = null;

        // view model or one of its observed fields changed
        if ((dirtyFlags & 0xf51L) != 0) {
            // Commands are re-read only on a full invalidate or a new view model. A change to an
            // observed text field alone leaves the click handlers as they are.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (profileViewModel != null) {
                    profileViewModelNicknameCommand = profileViewModel.nicknameCommand;
                    profileViewModelLocationCommand = profileViewModel.locationCommand;
                    profileViewModelAvatarCommand = profileViewModel.avatarCommand;
                    profileViewModelGenderCommand = profileViewModel.genderCommand;
                    profileViewModelDescribeCommand = profileViewModel.describeCommand;
                }
            }
            // Example: setting the gender field calls onFieldChange(0, ...), which sets 0x1. Here
            // 0x1 & 0xc01 is not zero, so gender is read and the second row's description is
            // updated. 0xc00 is not hit, so the commands are not rebound.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (profileViewModel != null) {
                    // read ProfileViewModel.gender
                    profileViewModelGender = profileViewModel.gender;
                }
                // Registers the field under id 0, which replaces any listener on a previous
                // model's field. With a null model this passes null and leaves id 0 without a
                // listener.
                updateRegistration(0, profileViewModelGender);

                if (profileViewModelGender != null) {
                    profileViewModelGenderGet = profileViewModelGender.get();
                }
            }
            // Same pattern for the nickname, id 4, which feeds the first row's description.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (profileViewModel != null) {
                    // read ProfileViewModel.nickName
                    profileViewModelNickName = profileViewModel.nickName;
                }
                updateRegistration(4, profileViewModelNickName);

                if (profileViewModelNickName != null) {
                    profileViewModelNickNameGet = profileViewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (profileViewModel != null) {
                    // read ProfileViewModel.describe
                    profileViewModelDescribe = profileViewModel.describe;
                }
                updateRegistration(6, profileViewModelDescribe);

                if (profileViewModelDescribe != null) {
                    profileViewModelDescribeGet = profileViewModelDescribe.get();
                }
            }
            // The avatar URL uses bit 0x100 and id 8. Its text goes to the image loader, not to a
            // row.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (profileViewModel != null) {
                    // read ProfileViewModel.avatarUrl
                    profileViewModelAvatarUrl = profileViewModel.avatarUrl;
                }
                updateRegistration(8, profileViewModelAvatarUrl);

                if (profileViewModelAvatarUrl != null) {
                    profileViewModelAvatarUrlGet = profileViewModelAvatarUrl.get();
                }
            }
            // Location text uses bit 0x200 and id 9 and feeds the third row's description.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (profileViewModel != null) {
                    // read ProfileViewModel.locationText
                    profileViewModelLocationText = profileViewModel.locationText;
                }
                updateRegistration(9, profileViewModelLocationText);

                if (profileViewModelLocationText != null) {
                    profileViewModelLocationTextGet = profileViewModelLocationText.get();
                }
            }
        }
        // The row titles are fixed strings, so they are set only on a full invalidate and not when
        // the model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.firstProfileItem.setTitle("昵称");
            this.secondProfileItem.setTitle("性别");
            this.thirdProfileItem.setTitle("地区");
            this.fourthProfileItem.setTitle("签名");
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.firstProfileItem.setDesc(profileViewModelNickNameGet);
        }
        // With a null view model every command is null, so the rows and avatar are rebound with
        // null commands.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.firstProfileItem.setInfo(profileViewModelNicknameCommand);
            this.secondProfileItem.setInfo(profileViewModelGenderCommand);
            this.thirdProfileItem.setInfo(profileViewModelLocationCommand);
            this.fourthProfileItem.setInfo(profileViewModelDescribeCommand);
            // Clicking the avatar runs the view model's avatar command through the library click
            // adapter.
            ViewBindingAdapter2.bindOnClick(this.avatarImage, profileViewModelAvatarCommand);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.secondProfileItem.setDesc(profileViewModelGenderGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.thirdProfileItem.setDesc(profileViewModelLocationTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.fourthProfileItem.setDesc(profileViewModelDescribeGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Runs when the URL field changes, on a new model, or on a full invalidate. A null
            // model passes a null URL.
            ImageLoadUtils.loadAvatar(this.avatarImage, profileViewModelAvatarUrlGet);
        }
        // Child rows run last, so the titles, descriptions and commands just set on them are
        // applied in this same pass.
        executeBindingsOn(firstProfileItem);
        executeBindingsOn(secondProfileItem);
        executeBindingsOn(thirdProfileItem);
        executeBindingsOn(fourthProfileItem);
    }
}
