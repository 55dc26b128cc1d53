/*
 * Fills the cover-bottom controls from a VideoPlayViewModel and a CommandHolder. The view model's
 * observable trend supplies the author avatar, verification badge, nickname, follow-button
 * visibility, content text, and the collect, topped and comment counts. Its commands and the
 * controller are attached as click handlers. The setters and change callbacks mark each changed
 * input as a bit in mDirtyFlags; executeBindings takes those bits, recomputes only the values
 * whose masks match, and writes them to the views. Three observable slots form a chain: slot 2
 * watches the ObservableField holding the trend, slot 1 the Trend it currently holds, and slot 0
 * that trend's User. Each slot is re-registered during binding, so the listeners follow the
 * current objects.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class LayoutControllerCoverBottomBindingImpl extends LayoutControllerCoverBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions are stored at indices 13 to 26 of the
        // 27-slot bindings array; lower indices hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.toolBar, 14);
        sViewsWithIds.put(R.id.group_bottom, 15);
        sViewsWithIds.put(R.id.layout_bottom_action, 16);
        sViewsWithIds.put(R.id.view_bottom_bg, 17);
        sViewsWithIds.put(R.id.layout_user, 18);
        sViewsWithIds.put(R.id.iv_rotation, 19);
        sViewsWithIds.put(R.id.iv_menu, 20);
        sViewsWithIds.put(R.id.iv_comment, 21);
        sViewsWithIds.put(R.id.action_collect, 22);
        sViewsWithIds.put(R.id.cover_bottom_seek_bar, 23);
        sViewsWithIds.put(R.id.cover_bottom_seek_bar_v2, 24);
        sViewsWithIds.put(R.id.iv_play, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
    }
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LayoutControllerCoverBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutControllerCoverBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (User, Trend, and the trend's ObservableField),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.bravilin.widgets.ScrollTextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            );
        this.coverBottomFull.setTag(null);
        this.coverBottomNormal.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCollect.setTag(null);
        this.ivFollow.setTag(null);
        this.ivTopped.setTag(null);
        this.layoutExtra.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCollectCount.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvToppedCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is included in every mask that executeBindings tests, including 0x1010
                // for the controller, so this single bit rebinds everything.
                mDirtyFlags = 0x1000L;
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
        // Ids other than these two return false and leave both inputs untouched.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.video.play.VideoPlayViewModel) variable);
        }
        else if (179 == variableId) {
            setController((CommandHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable CommandHolder Controller) {
        // The controller is not observed. Bit 0x10 is excluded from 0x1fef and appears only in
        // 0x1010, so a new controller only rebinds the click on coverBottomNormal.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.module.video.play.VideoPlayViewModel ViewModel) {
        // Bit 0x8 falls in 0x1fef and in every trend and user mask, so a new view model re-reads
        // the whole trend chain as well as both commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The cast in case 2 relies on slot
        // 2 only ever holding the trend's ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeViewModelTrend((com.bravilin.entries.Trend) object, fieldId);
            case 2 :
                return onChangeViewModelTrendField((androidx.databinding.ObservableField<com.bravilin.entries.Trend>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // fieldId 0 marks the same bit as a new User, which refreshes the avatar, badge, name and
        // follow state. Field 73 sets 0x20, which lies only in 0x102f and 0x1fef, so only the
        // follow visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrend(com.bravilin.entries.Trend ViewModelTrend, int fieldId) {
        // Each specific field sets one bit that is read by one mask: 52 goes to content (0x104e),
        // 189 to topped (0x108e), 180 to the topped count (0x110e), 51 to the comment count
        // (0x120e), 148 to save (0x140e), and 149 to the save count (0x180e).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrendField(androidx.databinding.ObservableField<com.bravilin.entries.Trend> ViewModelTrend, int fieldId) {
        // This fires when a different Trend is put into the ObservableField. Bit 0x4 lies in every
        // trend and user mask, so the new trend and its user are read and registered afresh.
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
        synchronized(this) {
            // The flags are taken and cleared under the lock; changes that arrive during the pass
            // set new bits and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend viewModelTrendField = null;
        java.lang.String userAvatar = null;
        java.lang.String userAvatarUrl = null;
        java.lang.String userAuthenticate = null;
        int userVerifyBadgeRes = 0;
        java.lang.String userNickName = null;
        android.text.Spannable viewModelTrendContent = null;
        java.lang.String viewModelTrendSaveCount = null;
        boolean viewModelTrendTopped = false;
        java.lang.String viewModelTrendTopCount = null;
        boolean userNotFollowed = false;
        com.bravilin.entries.User userField = null;
        boolean viewModelTrendSave = false;
        androidx.databinding.ObservableField<com.bravilin.entries.Trend> viewModelTrend = null;
        com.bravilin.module.video.play.VideoPlayViewModel viewModel = mViewModel;
        CommandHolder controller = mController;
        java.lang.String viewModelTrendCommentCount = null;
        CommandHolder viewModelCommentCommand = null;
        CommandHolder viewModelUserCommand = null;

        // 0x1fef covers every bit except the controller's 0x10. Example: a comment-count change
        // leaves dirtyFlags at 0x200, which enters this block and 0x120e, but 0x200 & 0x110e and
        // 0x200 & 0x102f are zero, so only tvCommentCount is rewritten.
        if ((dirtyFlags & 0x1fefL) != 0) {


                if (viewModel != null) {
                    // read viewModel.trend
                    viewModelTrend = viewModel.trend;
                }
                // Registering slot 2 on every pass moves the listener to the current view model's
                // field, or drops it when the view model is null.
                updateRegistration(2, viewModelTrend);


                if (viewModelTrend != null) {
                    // read viewModel.trend.get()
                    viewModelTrendField = viewModelTrend.get();
                }
                // Slot 1 then follows whichever Trend the field holds at this moment, so replacing
                // the trend also moves the property listener.
                updateRegistration(1, viewModelTrendField);

            if ((dirtyFlags & 0x102fL) != 0) {

                    if (viewModelTrendField != null) {
                        // read viewModel.trend.get().user
                        userField = viewModelTrendField.getUser();
                    }
                    // Slot 0 follows the current trend's User, so a new author or a new trend
                    // re-targets the user listener.
                    updateRegistration(0, userField);

                // 0x100f leaves out 0x20, so a change to the user's field 73 does not reload the
                // avatar or badge.
                if ((dirtyFlags & 0x100fL) != 0) {


                        if (userField != null) {
                            userAvatar = userField.getAvatar();
                            userAuthenticate = userField.getAuthenticate();
                            userNickName = userField.getNickName();
                        }


                        // thumbnail variant of the avatar image
                        userAvatarUrl = userAvatar + "_100x100.jpg/format/webp";
                        // The badge resource id comes from the authentication value and is later
                        // passed to mboundView2.setImageResource.
                        userVerifyBadgeRes = TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
                }


                    // follow button is shown only while the author is not followed
                    userNotFollowed = !(userField != null ? userField.isFollowed() : false);
            }
            if ((dirtyFlags & 0x140eL) != 0) {


                    if (viewModelTrendField != null) {
                        // read viewModel.trend.get().save
                        viewModelTrendSave = viewModelTrendField.isSave();
                    }
            }
            if ((dirtyFlags & 0x180eL) != 0) {

                    // Plain decimal text from string concatenation: a save count of 12000 shows as
                    // "12000", and a null trend shows "0".
                    viewModelTrendSaveCount = "" + (viewModelTrendField != null ? viewModelTrendField.getSaveCount() : 0);
            }
            if ((dirtyFlags & 0x108eL) != 0) {


                    if (viewModelTrendField != null) {
                        // read viewModel.trend.get().topped
                        viewModelTrendTopped = viewModelTrendField.isTopped();
                    }
            }
            if ((dirtyFlags & 0x104eL) != 0) {

                    if (viewModelTrendField != null) {
                        // read viewModel.trend.get().content
                        viewModelTrendContent = viewModelTrendField.getContent();
                    }
            }
            if ((dirtyFlags & 0x110eL) != 0) {

                    viewModelTrendTopCount = "" + (viewModelTrendField != null ? viewModelTrendField.getTopCount() : 0);
            }
            if ((dirtyFlags & 0x120eL) != 0) {

                    viewModelTrendCommentCount = "" + (viewModelTrendField != null ? viewModelTrendField.getCommentCount() : 0);
            }
            // The commands are read only on full invalidation or a new view model. They are not
            // observed, so replacing them on the same view model takes effect only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1008L) != 0 && viewModel != null) {
                    viewModelCommentCommand = viewModel.commentCommand;
                    viewModelUserCommand = viewModel.userCommand;
            }
        }

        // The controller's click binding is the only update driven by bit 0x10.
        if ((dirtyFlags & 0x1010L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.coverBottomNormal, controller);
        }
        // The avatar, badge and nickname share mask 0x100f and are always written together.
        if ((dirtyFlags & 0x100fL) != 0) {

            ImageLoadUtils.loadAvatar(this.ivAvatar, userAvatarUrl);
            this.mboundView2.setImageResource(userVerifyBadgeRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userNickName);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.coverBottomFull, viewModelCommentCommand);
            ViewBindingAdapter2.bindOnClick(this.ivAvatar, viewModelUserCommand);
        }
        if ((dirtyFlags & 0x140eL) != 0) {

            this.ivCollect.setSelected(viewModelTrendSave);
        }
        if ((dirtyFlags & 0x102fL) != 0) {

            // With no user, userNotFollowed is !false, so true is passed here.
            ViewBindingAdapters.setVisibleOrGone(this.ivFollow, userNotFollowed);
        }
        if ((dirtyFlags & 0x108eL) != 0) {

            this.ivTopped.setSelected(viewModelTrendTopped);
        }
        if ((dirtyFlags & 0x180eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectCount, viewModelTrendSaveCount);
        }
        if ((dirtyFlags & 0x120eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, viewModelTrendCommentCount);
        }
        if ((dirtyFlags & 0x104eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTrendContent);
        }
        if ((dirtyFlags & 0x110eL) != 0) {

            // The topped count, like the other counts, is written only when its own bit, the trend
            // chain or full invalidation is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToppedCount, viewModelTrendTopCount);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1000 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
