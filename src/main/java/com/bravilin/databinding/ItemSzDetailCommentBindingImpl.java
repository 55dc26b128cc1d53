/*
 * Binds a SzDetailUIData and the User it holds onto a comment row: avatar, verify badge, nickname,
 * friendly time, content text, standpoint icon, hint view and an image grid. The setter and the
 * observable callbacks only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes those bits, recomputes only the values whose mask matches, and
 * writes them into the views. The User is observed through local slot 0 and the detail through
 * slot 1. Bit 0x80 is the invalidate-all bit and is part of every mask, so it forces a full pass.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSzDetailCommentBindingImpl extends ItemSzDetailCommentBinding {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * collects only tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are reached only from this class, while avatarView, contentText and the two text
     * views are fields of the base class.
     */
    @NonNull
    private final android.widget.ImageView authBadge;
    @NonNull
    private final android.widget.ImageView standpointIcon;
    @NonNull
    private final android.widget.TextView hintView;
    @NonNull
    private final com.bravilin.widgets.grid.SimpleNineGridView imageGrid;

    public ItemSzDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged view tree into a 9-slot array. Index 0 is the root, and
        // each index matches a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSzDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding uses: user in slot 0 and detail in
        // slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.bravilin.widgets.ContentTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags were only needed to locate views during mapping, so each one is cleared
        // before any app code sees the view.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authBadge = (android.widget.ImageView) bindings[2];
        this.authBadge.setTag(null);
        this.standpointIcon = (android.widget.ImageView) bindings[5];
        this.standpointIcon.setTag(null);
        this.hintView = (android.widget.TextView) bindings[6];
        this.hintView.setTag(null);
        this.imageGrid = (com.bravilin.widgets.grid.SimpleNineGridView) bindings[8];
        this.imageGrid.setTag(null);
        this.contentText.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // setRootTag links this binding to the root so a later bind on that view finds it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies outside every property bit from 0x1 to 0x40, yet every mask in
                // executeBindings includes it, so one pass recomputes every view.
                mDirtyFlags = 0x80L;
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
        // Only variable id 55 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (55 == variableId) {
            setDetailData((com.bravilin.entries.SzDetailUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailData(@Nullable com.bravilin.entries.SzDetailUIData DetailData) {
        // updateRegistration moves observer slot 1 to the new object, and null just unregisters.
        // Bit 0x2 appears in every mask (0x83, 0xc2, 0x86, 0xaa, 0x8a, 0x92), so replacing the
        // detail refreshes every view.
        updateRegistration(1, DetailData);
        this.mDetailData = DetailData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind only schedules executeBindings; no view is touched inside this setter.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onDetailChanged((com.bravilin.entries.SzDetailUIData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled, and it sets 0x1, which only the avatar/badge/nickname mask 0x83
     * contains. Other ids return false.
     */
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets one bit: 0 sets 0x2 (everything), 198 sets 0x1 (user views), 57 sets
     * 0x4 (time, mask 0x86), 128 sets 0x8 (content and the pkResult views), 167 sets 0x10
     * (standpoint icon, mask 0x92), 52 sets 0x20 (content only, mask 0xaa), and 101 sets 0x40
     * (images, mask 0xc2).
     */
    private boolean onDetailChanged(com.bravilin.entries.SzDetailUIData Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock. A change that arrives during the pass sets fresh
     * bits and schedules another pass. The locals start as null, 0 or false, and these are the
     * values written when detail is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.SzDetailUIData detailData = mDetailData;
        java.lang.String detailUserNickName = null;
        java.lang.String detailUserAvatarUrl = null;
        int authBadgeRes = 0;
        java.lang.String detailContent = null;
        int standpointIconRes = 0;
        java.lang.String detailDatetime = null;
        java.util.List<com.bravilin.entries.Trend.ImagesBean> detailImages = null;
        boolean detailImagesNotNull = false;
        boolean standpointIconVisible = false;
        boolean detailPkResultIsZero = false;
        boolean detailContentNotEmpty = false;
        int contentTextColor = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                com.bravilin.entries.User detailUser = null;
                if (detailData != null) {
                    // read detail.user
                    detailUser = detailData.getUser();
                }
                // This runs whenever the user branch runs, so slot 0 follows whichever user the
                // detail holds now. A null user unregisters the observer.
                updateRegistration(0, detailUser);
                java.lang.String detailUserAvatar = null;
                java.lang.String detailUserAuthenticate = null;
                if (detailUser != null) {
                    // read detail.user.avatar
                    detailUserAvatar = detailUser.getAvatar();
                    // read detail.user.authenticate
                    detailUserAuthenticate = detailUser.getAuthenticate();
                    // read detail.user.nickName
                    detailUserNickName = detailUser.getNickName();
                }
                // The avatar string is joined with a fixed size and format suffix before
                // loadAvatar receives it.
                detailUserAvatarUrl = detailUserAvatar + "_100x100.jpg/format/webp";
                authBadgeRes = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(detailUserAuthenticate);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (detailData != null) {
                    // read detail.images
                    detailImages = detailData.getImages();
                }
                // 0x200 and 0x100 lie above the stored bits and live only in this local copy.
                // 0x200 later gates the list size check.
                detailImagesNotNull = detailImages != null;
                if (detailImagesNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                // read com.bravilin.utils.DateUtils2.formatFriendlyTime(detail.datetime)
                detailDatetime = com.bravilin.utils.DateUtils2.formatFriendlyTime(detailData != null ? detailData.getDatetime() : null);
            }
            if ((dirtyFlags & 0xaaL) != 0) {
                int detailPkResult = 0;
                if (detailData != null) {
                    // read detail.pkResult
                    detailPkResult = detailData.getPkResult();
                    // read detail.content
                    detailContent = detailData.getContent();
                }
                // pkResult stays 0 when detail is null, so a missing detail takes the zero path:
                // the hint is shown and the content is replaced by the fixed string.
                detailPkResultIsZero = detailPkResult == 0;
                boolean detailContentIsEmpty = android.text.TextUtils.isEmpty(detailContent);
                if ((dirtyFlags & 0x8aL) != 0) {
                    dirtyFlags |= detailPkResultIsZero ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xaaL) != 0) {
                    dirtyFlags |= detailPkResultIsZero ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                    // The color is one of two fixed ARGB values, chosen by whether pkResult is
                    // zero.
                    contentTextColor = detailPkResultIsZero ? 0xff999999 : 0xff333333;
                }
                detailContentNotEmpty = !detailContentIsEmpty;
                if ((dirtyFlags & 0xaaL) != 0) {
                    dirtyFlags |= detailContentNotEmpty ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                    // The icon shows only for a positive result. Both 0 and negative values hide
                    // it.
                    standpointIconVisible = detailPkResult > 0;
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // read com.bravilin.utils.EditTextUtils.getDetailStateIcon(detail.standpoint)
                standpointIconRes = com.bravilin.utils.EditTextUtils.getDetailStateIcon(detailData != null ? detailData.isStandpoint() : false);
            }
        }

        boolean detailImagesNotEmpty = false;
        // Example: a list of 3 images gives true, and an empty list gives false. A null list never
        // sets 0x200, so the result stays false.
        if ((dirtyFlags & 0x200L) != 0 && (detailImages != null ? detailImages.size() : 0) > 0) {
            detailImagesNotEmpty = true;
        }
        long contentFlags = dirtyFlags & 0xaaL;
        boolean contentTextVisible = false;
        java.lang.String contentTextValue = null;
        if (contentFlags != 0) {
            // Example: pkResult 2 with empty content hides the text. pkResult 0 always shows it,
            // with the fixed string in place of the content.
            contentTextVisible = detailContentNotEmpty ? true : detailPkResultIsZero;
            contentTextValue = detailPkResultIsZero ? "结果揭晓之前评论不予展示" : detailContent;
        }
        long imagesFlags = dirtyFlags & 0xc2L;
        // The grid is visible only when the list is non-null and holds at least one image.
        boolean imageGridVisible = imagesFlags != 0 ? (detailImagesNotNull ? detailImagesNotEmpty : false) : false;

        // Each view is written under the same mask that computed its value. Outside that mask the
        // locals still hold defaults and would blank the view.
        if ((dirtyFlags & 0x83L) != 0) {
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarView, detailUserAvatarUrl);
            this.authBadge.setImageResource(authBadgeRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, detailUserNickName);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.standpointIcon, standpointIconVisible);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.hintView, detailPkResultIsZero);
            this.contentText.setTextColor(contentTextColor);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.standpointIcon.setImageResource(standpointIconRes);
        }
        if (imagesFlags != 0) {
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.imageGrid, imageGridVisible);
            // The list is passed even when it is null or the grid is hidden, so the grid always
            // receives the current value.
            com.bravilin.binding.ViewBindingAdapters.bindImageList(this.imageGrid, detailImages);
        }
        if (contentFlags != 0) {
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.contentText, contentTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextValue);
        }
        // The time text is rewritten only when its date, the detail, or the invalidate-all bit
        // changed.
        if ((dirtyFlags & 0x86L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, detailDatetime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
