/*
 * Binds a UserMessageViewModel to a screen of four included view_setting rows, giving each row a
 * fixed title and icon, a click command and an unread count. Counts come from
 * viewModel.unReadInfo, an ObservableField holding an UnReadNew whose comment, top, notice and
 * remind entries are each observed. Observable slots 0 to 5 own bits 0x1 to 0x20, setViewModel
 * sets 0x40 and invalidateAll sets 0x80. executeBindings reads only the branches whose masks
 * match, calls the row setters, then runs the included bindings so they render in the same pass.
 * Lifecycle owner, invalidation and pending checks are forwarded to all four rows.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.UnReadNew;
import com.bravilin.module.user.msg.UserMessageViewModel;
import com.priveno.library.command.CommandHolder;

public class ActivityMessageInfoBindingImpl extends ActivityMessageInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the four view_setting layouts are included inside the view at slot 1
        // and land in slots 2 to 5, in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_setting", "view_setting", "view_setting", "view_setting"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_setting,
                R.layout.view_setting,
                R.layout.view_setting,
                R.layout.view_setting});
        // No id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // included layouts
    @Nullable
    private final com.bravilin.databinding.ViewSettingBinding mboundView2;
    @Nullable
    private final com.bravilin.databinding.ViewSettingBinding mboundView3;
    @Nullable
    private final com.bravilin.databinding.ViewSettingBinding mboundView4;
    @Nullable
    private final com.bravilin.databinding.ViewSettingBinding mboundView5;

    public ActivityMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the inflated tree, with the included rows stored as
        // their own bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching the six onFieldChange cases.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravilin.databinding.ViewSettingBinding) bindings[2];
        // setContainedBinding registers each row as contained in this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.bravilin.databinding.ViewSettingBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.bravilin.databinding.ViewSettingBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.bravilin.databinding.ViewSettingBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, and the fixed titles and icons are
                // written only when it is set; each row is also invalidated, because it binds its
                // own values.
                mDirtyFlags = 0x80L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with its own pending work also counts, so a caller waits for the whole tree.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 212 is the binding id of the view model variable
        if (212 == variableId) {
            setViewModel((com.bravilin.module.user.msg.UserMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.msg.UserMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 belongs to every mask except the one that holds only 0x80, so a new view model
            // re-reads commands and counts but leaves titles and icons alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that every included row uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is comment, 1 is the UnReadNew value, 2 is
        // the unReadInfo field, 3 is top, 4 is notice and 5 is remind; only field id 0 marks a bit
        // in the handlers below.
        switch (localFieldId) {
            case 0 :
                return onCommentChanged((com.bravilin.entries.UnReadNew.MessageDTO) object, fieldId);
            case 1 :
                return onUnReadNewChanged((com.bravilin.entries.UnReadNew) object, fieldId);
            case 2 :
                return onUnReadNewFieldChanged((androidx.databinding.ObservableField<com.bravilin.entries.UnReadNew>) object, fieldId);
            case 3 :
                return onTopChanged((com.bravilin.entries.UnReadNew.MessageDTO) object, fieldId);
            case 4 :
                return onNoticeChanged((com.bravilin.entries.UnReadNew.MessageDTO) object, fieldId);
            case 5 :
                return onRemindChanged((com.bravilin.entries.UnReadNew.MessageDTO) object, fieldId);
        }
        return false;
    }
    private boolean onCommentChanged(com.bravilin.entries.UnReadNew.MessageDTO comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the comment mask 0xc7 contains 0x1, so only the comment row is
                    // recounted.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnReadNewChanged(com.bravilin.entries.UnReadNew unReadNew, int fieldId) {
        // Bit 0x2 sits in all four count masks, since a changed UnReadNew can carry new entries
        // for every row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnReadNewFieldChanged(androidx.databinding.ObservableField<com.bravilin.entries.UnReadNew> unReadInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is also in all four count masks, because replacing the field's value
                    // changes every entry.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopChanged(com.bravilin.entries.UnReadNew.MessageDTO top, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoticeChanged(com.bravilin.entries.UnReadNew.MessageDTO notice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemindChanged(com.bravilin.entries.UnReadNew.MessageDTO remind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock lets changes made during the pass set fresh
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMessageViewModel viewModel = this.mViewModel;
        java.lang.Integer viewModelRemindCount = null;
        CommandHolder viewModelNoticeCommand = null;
        CommandHolder viewModelRemindCommand = null;
        CommandHolder viewModelCommentCommand = null;
        CommandHolder viewModelTopCommand = null;
        java.lang.Integer viewModelCommentCount = null;
        java.lang.Integer viewModelTopCount = null;
        java.lang.Integer viewModelNoticeCount = null;
        ObservableField<UnReadNew> viewModelUnReadInfo = null;
        UnReadNew viewModelUnReadInfoGet = null;
        UnReadNew.MessageDTO viewModelComment = null;
        UnReadNew.MessageDTO viewModelTop = null;
        UnReadNew.MessageDTO viewModelNotice = null;
        UnReadNew.MessageDTO viewModelRemind = null;

        // 0xff covers all eight bits; with none set, nothing is read or written here and only the
        // included bindings run at the end.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands have no listener and are read only for 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noticeCommand
                        viewModelNoticeCommand = viewModel.noticeCommand;
                        // read viewModel.remindCommand
                        viewModelRemindCommand = viewModel.remindCommand;
                        // read viewModel.commentCommand
                        viewModelCommentCommand = viewModel.commentCommand;
                        // read viewModel.topCommand
                        viewModelTopCommand = viewModel.topCommand;
                    }
            }

                        // Runs whenever any bit is set, since every count starts from this value;
                        // it also keeps slot 2 registered on the current field.
                        if (viewModel != null) {
                            // read viewModel.unReadInfo
                            viewModelUnReadInfo = viewModel.unReadInfo;
                        }
                        updateRegistration(2, viewModelUnReadInfo);


                        if (viewModelUnReadInfo != null) {
                            // read viewModel.unReadInfo.get()
                            viewModelUnReadInfoGet = viewModelUnReadInfo.get();
                        }
                        // Registering slot 1 on the value itself lets changes inside the UnReadNew
                        // trigger onUnReadNewChanged; a null value unregisters the slot.
                        updateRegistration(1, viewModelUnReadInfoGet);


                        // 0xc7 is comment 0x1, UnReadNew 0x2, field 0x4, view model 0x40 and full
                        // 0x80; the top, notice and remind masks differ only in their own bit
                        // (0x8, 0x10, 0x20). For example, a notice change sets 0x10, which only
                        // 0xd6 contains, so only mboundView2's count is rewritten.
                        if ((dirtyFlags & 0xc7L) != 0) {

                                if (viewModelUnReadInfoGet != null) {
                                    // read viewModel.unReadInfo.get().comment
                                    viewModelComment = viewModelUnReadInfoGet.getComment();
                                }
                                // If any link in the chain is null, the count stays null and is
                                // passed to setCount as null.
                                updateRegistration(0, viewModelComment);


                                if (viewModelComment != null) {
                                    // read viewModel.unReadInfo.get().comment.count
                                    viewModelCommentCount = viewModelComment.getCount();
                                }
                        }
                        if ((dirtyFlags & 0xceL) != 0) {

                                if (viewModelUnReadInfoGet != null) {
                                    // read viewModel.unReadInfo.get().top
                                    viewModelTop = viewModelUnReadInfoGet.getTop();
                                }
                                updateRegistration(3, viewModelTop);


                                if (viewModelTop != null) {
                                    // read viewModel.unReadInfo.get().top.count
                                    viewModelTopCount = viewModelTop.getCount();
                                }
                        }
                        if ((dirtyFlags & 0xd6L) != 0) {

                                if (viewModelUnReadInfoGet != null) {
                                    // read viewModel.unReadInfo.get().notice
                                    viewModelNotice = viewModelUnReadInfoGet.getNotice();
                                }
                                updateRegistration(4, viewModelNotice);


                                if (viewModelNotice != null) {
                                    // read viewModel.unReadInfo.get().notice.count
                                    viewModelNoticeCount = viewModelNotice.getCount();
                                }
                        }
                        if ((dirtyFlags & 0xe6L) != 0) {

                                if (viewModelUnReadInfoGet != null) {
                                    // read viewModel.unReadInfo.get().remind
                                    viewModelRemind = viewModelUnReadInfoGet.getRemind();
                                }
                                updateRegistration(5, viewModelRemind);


                                if (viewModelRemind != null) {
                                    // read viewModel.unReadInfo.get().remind.count
                                    viewModelRemindCount = viewModelRemind.getCount();
                                }
                        }
        }
        // The fixed titles and icons are written only on a full invalidate: mboundView2 gets the
        // notice icon, mboundView3 remind, mboundView4 top and mboundView5 comment.
        if ((dirtyFlags & 0x80L) != 0) {

                    mboundView2.setVisible(true);
                    mboundView2.setTitle("公告");
                    mboundView2.setImageDrawable(
                AppCompatResources.getDrawable(getRoot().getContext(),
                R.drawable.icon_st_notice));

                    mboundView3.setVisible(true);
                    mboundView3.setTitle("提醒");
                    mboundView3.setImageDrawable(
                AppCompatResources.getDrawable(getRoot().getContext(),
                R.drawable.icon_st_remind));

                    mboundView4.setVisible(true);
                    mboundView4.setTitle("赞");
                    mboundView4.setImageDrawable(
                AppCompatResources.getDrawable(getRoot().getContext(),
                R.drawable.icon_st_top));

                    mboundView5.setVisible(true);
                    mboundView5.setTitle("评论");
                    mboundView5.setImageDrawable(
                AppCompatResources.getDrawable(getRoot().getContext(),
                R.drawable.icon_st_comment));
        }
        if ((dirtyFlags & 0xd6L) != 0) {

                mboundView2.setCount(viewModelNoticeCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // Each row receives its own command through setIcon, paired as notice, remind, top
                // and comment with rows 2 to 5.
                mboundView2.setIcon(viewModelNoticeCommand);
                mboundView3.setIcon(viewModelRemindCommand);
                mboundView4.setIcon(viewModelTopCommand);
                mboundView5.setIcon(viewModelCommentCommand);
        }
        if ((dirtyFlags & 0xe6L) != 0) {

                mboundView3.setCount(viewModelRemindCount);
        }
        if ((dirtyFlags & 0xceL) != 0) {

                mboundView4.setCount(viewModelTopCount);
        }
        if ((dirtyFlags & 0xc7L) != 0) {

                mboundView5.setCount(viewModelCommentCount);
        }
        // Runs each row's pending bindings now, so the values set above show in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
