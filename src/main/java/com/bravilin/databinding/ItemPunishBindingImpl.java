/*
 * Fills one punishment row from a PunishData: the avatar and nickname come from its user,
 * alongside a friendly time string, the punishment text, the reason with a fixed prefix, and a
 * note whose container is hidden when the note is empty. PunishData is observed as local field 1
 * and its user as local field 0. Property ids from these objects set separate dirty bits (user
 * 0x1, time 0x10, punish 0x20, reason 0x40, note 0x80), so executeBindings rewrites only the views
 * whose inputs changed. A click on the avatar goes through a PositionClickListener back to
 * onItemClick, which asks the ViewModel to open the user's profile.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.click.PositionClickListener;
import com.bravilin.entries.PunishData;
import com.bravilin.entries.User;
import com.bravilin.handlers.operations.UserClick;
import com.bravilin.module.settings.punish.ViewModel;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.widgets.grid.NineGridView;

public class ItemPunishBindingImpl extends ItemPunishBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    private @NonNull
    final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private @NonNull
    final TextView punishView;
    private @NonNull
    final LinearLayout noteContainer;
    private @NonNull
    final TextView noteView;
    @Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    private long mDirtyFlags = -1L;

    static {
        // Gives the grid slot 8. The grid is handed to the base class, but no binding here writes
        // to it.
        viewIds.put(R.id.grid, 8);
    }

    public ItemPunishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 avatar, 2 nickname, 3 time, 4 punishment text, 5 reason, 6 note
        // container, 7 note text, 8 grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private ItemPunishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the nested User and 1 for the PunishData.
        super(bindingComponent, root, 2
                , (NineGridView) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.punishView = (TextView) bindings[4];
        this.punishView.setTag(null);
        this.noteContainer = (LinearLayout) bindings[6];
        this.noteContainer.setTag(null);
        this.noteView = (TextView) bindings[7];
        this.noteView.setTag(null);
        this.nickNameView.setTag(null);
        this.reasonView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Created once, with this binding as callback and id 1; executeBindings attaches it to the
        // avatar when the invalidateAll bit is set.
        avatarClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies inside every mask in executeBindings (0x1f3, 0x182, 0x103, 0x100 and the
            // rest), so the first pass writes every view and attaches the avatar listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 201, 212 and 55 route to the three setters; any other id returns false and stores
        // nothing.
        if (201 == variableId) {
            setClick((UserClick) variable);
        } else if (212 == variableId) {
            setViewModel((ViewModel) variable);
        } else if (55 == variableId) {
            setPunishData((PunishData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable UserClick Click) {
        // Only stores the value. No dirty bit is set, and executeBindings does not read it.
        this.mClick = Click;
    }

    @Override
    public void setViewModel(@Nullable ViewModel ViewModel) {
        // Bit 0x4 lies outside every mask in executeBindings, so a new view model changes no view;
        // onItemClick reads it at click time.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setPunishData(@Nullable PunishData PunishData) {
        // Registering as local field 1 routes the record's property changes to onChangePunishData;
        // the nested user is registered separately inside executeBindings.
        updateRegistration(1, PunishData);
        this.mPunishData = PunishData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 holds the User that executeBindings registers from
                // punishData.user.
                return onChangePunishDataPunishUserNickName((User) object, fieldId);
            case 1:
                return onChangePunishData((PunishData) object, fieldId);
        }
        return false;
    }

    private boolean onChangePunishDataPunishUserNickName(User PunishDataPunishUserNickName, int fieldId) {
        // A change reported with id 0 on the user sets bit 0x1, which reloads both the avatar and
        // the nickname.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePunishData(PunishData PunishData, int fieldId) {
        // Id 0 marks the whole record (0x2). Each other accepted id marks the bit of only one
        // binding. For example, 173 sets 0x10, which matches only the 0x112 mask, so just the time
        // text is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 198) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String punishDataPunishUserNickName = null;
        java.lang.String punishDataPunishUserAvatar = null;
        java.lang.String punishDataReason = null;
        java.lang.String punishDataNote = null;
        User punishDataUser = null;
        java.lang.String punishDataTimeJavaLangStringNullReturnJavaLangStringPunishDataTime = null;
        PunishData punishData = mPunishData;
        int punishDataNoteJavaLangstringEmptyBooleanFalseViewGONEViewVISIBLE = 0;
        boolean punishDataNoteJavaLangStringEmptyPunishDataNote = false;
        int punishDataReasonJavaLangstringEmptyBooleanFalseViewGONEViewVISIBLE = 0;
        boolean punishDataReasonJavaLangStringEmptyPunishDataReason = false;
        java.lang.String StringFormatPunishDataPunish = null;
        String stringFormatPunishDataReason = null;
        String punishDataUserJavaLangStringNullReturnJavaLangStringPunishDataUserAvatar = null;

        // 0x1f3 is the union of bits 0x1, 0x2, 0x10, 0x20, 0x40, 0x80 and 0x100. When none of them
        // is set, no value is read and no view is written.
        if ((dirtyFlags & 0x1f3L) != 0) {


            // 0x182 means the note bit 0x80, the record bit 0x2 or invalidateAll 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                // With a null record the note stays null, and TextUtils.isEmpty treats null as
                // empty, so the note container is hidden.
                if (punishData != null) {
                    // read punishData.note
                    punishDataNote = punishData.note;
                }


                // read TextUtils.isEmpty(punishData.note)
                punishDataNoteJavaLangStringEmptyPunishDataNote = TextUtils.isEmpty(punishDataNote);


                if ((dirtyFlags & 0x182L) != 0) {
                    if (punishDataNoteJavaLangStringEmptyPunishDataNote) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read TextUtils.isEmpty(punishData.note) ? View.GONE : View.VISIBLE
                punishDataNoteJavaLangstringEmptyBooleanFalseViewGONEViewVISIBLE = ((punishDataNoteJavaLangStringEmptyPunishDataNote) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs even when punishData is null, in which case formatFriendlyTime receives null.
            if ((dirtyFlags & 0x112L) != 0) {

                // read DateUtils2.formatFriendlyTime(punishData.time)
                punishDataTimeJavaLangStringNullReturnJavaLangStringPunishDataTime = DateUtils2.formatFriendlyTime(punishData != null ? punishData.time : null);
            }
            // 0x142 means the reason bit 0x40, the record bit or invalidateAll.
            if ((dirtyFlags & 0x142L) != 0) {

                if (punishData != null) {
                    // read punishData.reason
                    punishDataReason = punishData.reason;
                }


                // read TextUtils.isEmpty(punishData.reason)
                punishDataReasonJavaLangStringEmptyPunishDataReason = TextUtils.isEmpty(punishDataReason);
                // The prefix is joined even when the reason is null, which yields the prefix
                // followed by "null". The reason view is then hidden anyway, because its
                // visibility uses the same emptiness test.
                stringFormatPunishDataReason = "\u8fdd\u89c4\u539f\u56e0\uff1a" + punishDataReason;


                if ((dirtyFlags & 0x142L) != 0) {
                    if (punishDataReasonJavaLangStringEmptyPunishDataReason) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read TextUtils.isEmpty(punishData.reason) ? View.GONE : View.VISIBLE
                punishDataReasonJavaLangstringEmptyBooleanFalseViewGONEViewVISIBLE = ((punishDataReasonJavaLangStringEmptyPunishDataReason) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x103 means the user bit, the record bit or invalidateAll; the user is re-read here
            // so that the observer follows whichever User the record now holds.
            if ((dirtyFlags & 0x103L) != 0) {

                if (punishData != null) {
                    // read punishData.user
                    punishDataUser = punishData.user;
                }
                // Moves the local-field-0 observer to the current user, or clears it when the
                // record or its user is null. Without this step, changes on a newly assigned user
                // would not set bit 0x1.
                updateRegistration(0, punishDataUser);


                // When the user is null, the avatar and the nickname stay null and are passed as
                // null to loadAvatar and setText below.
                if (punishDataUser != null) {
                    // read punishData.user.nickName
                    punishDataPunishUserNickName = punishDataUser.getNickName();
                    // read punishData.user.avatar
                    punishDataPunishUserAvatar = punishDataUser.getAvatar();
                }


                // read punishData.user == null ? null : punishData.user.avatar
                punishDataUserJavaLangStringNullReturnJavaLangStringPunishDataUserAvatar = ((punishDataUser) == (null)) ? (null) : (punishDataPunishUserAvatar);
            }
            // 0x122 means the punish bit, the record bit or invalidateAll. With no record, the
            // text becomes the prefix followed by "null".
            if ((dirtyFlags & 0x122L) != 0) {

                // read "处罚：" + punishData.punish
                StringFormatPunishDataPunish = "\u5904\u7f5a\uff1a" + (punishData != null ? punishData.punish : null);
            }
        }
        // The avatar and the nickname are applied together because both come from the same user
        // read.
        if ((dirtyFlags & 0x103L) != 0) {

            ImageLoadUtils.loadAvatar(this.avatarView, punishDataUserJavaLangStringNullReturnJavaLangStringPunishDataUserAvatar);
            TextViewBindingAdapter.setText(this.nickNameView, punishDataPunishUserNickName);
        }
        // Only an invalidateAll pass attaches the listener; it stays attached through later
        // partial passes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.avatarView.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, punishDataTimeJavaLangStringNullReturnJavaLangStringPunishDataTime);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            TextViewBindingAdapter.setText(this.punishView, StringFormatPunishDataPunish);
        }
        // Visibility is set on the container, so everything inside it hides together; the note
        // text goes through setPrefixedContent with a null prefix.
        if ((dirtyFlags & 0x182L) != 0) {

            this.noteContainer.setVisibility(punishDataNoteJavaLangstringEmptyBooleanFalseViewGONEViewVISIBLE);
            ViewBindingAdapters.setPrefixedContent(this.noteView, null, punishDataNote);
        }
        // When the reason is empty, the reason view is hidden rather than cleared; its text is
        // still set to the prefixed string.
        if ((dirtyFlags & 0x142L) != 0) {

            this.reasonView.setVisibility(punishDataReasonJavaLangstringEmptyBooleanFalseViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.reasonView, stringFormatPunishDataReason);
        }
    }

    // Avatar click: opens the punished user's profile
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // Reads the current fields at click time, so a record or view model set after the last
        // binding pass is used. The click does nothing when either is null, and the position and
        // the clicked view are ignored.
        ViewModel viewModel = mViewModel;
        PunishData punishData = mPunishData;
        if (viewModel != null && punishData != null) {
            viewModel.openUserProfile(punishData.user);
        }
    }
    /* flag mapping
        flag 0 (0x1L): punishData.user
        flag 1 (0x2L): punishData
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): punishData.time
        flag 5 (0x20L): punishData.punish
        flag 6 (0x40L): punishData.reason
        flag 7 (0x80L): punishData.note
        flag 8 (0x100L): invalidateAll
        flag 9, 10 (0x200L, 0x400L): TextUtils.isEmpty(punishData.note)
        flag 11, 12 (0x800L, 0x1000L): TextUtils.isEmpty(punishData.reason)
    flag mapping end*/
}
