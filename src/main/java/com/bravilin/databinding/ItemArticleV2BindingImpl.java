/*
 * Renders a trend card: author avatar, verification badge, nickname, follow button, the first
 * image as an album, a headline parsed from the info summary, and the content text. Three
 * observables are registered: slot 0 is the trend's user, slot 1 the trend itself and slot 2 the
 * first image bean. executeBindings re-registers slots 0 and 2 whenever it reads them, so
 * observation follows the objects the current trend points to. Bits: 0x1 user object, 0x2 trend
 * object, 0x4 image bean, 0x8 user's followed state, 0x10, 0x20 and 0x40 for trend fields 101, 103
 * and 52, and 0x80 for a full invalidation. Bits from 0x100 up are set only inside
 * executeBindings.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.di.module.UserSession;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ItemArticleV2BindingImpl extends ItemArticleV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id iv_album has no expression of its own; it is found by id into slot 8
        // and handed to the base class as cardView.
        sViewsWithIds.put(R.id.iv_album, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;

    // it is used to drive the rendering pass and unset it by the end of the pass.
    // So, when an Observable updates in the middle of the rendering, we know that
    // we need to re-render.
    private long mDirtyFlags = -1L;

    public ItemArticleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 are tagged views and 8 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemArticleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields matching observable slots 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.contentView.setTag(null);
        this.followView.setTag(null);
        this.nickNameView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask tested in executeBindings (0x8b, 0x83, 0x96,
                // 0xa2 and 0xc2), so everything is recomputed.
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
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves slot 1's observation to the new trend.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change to a handler according to which registered slot it came from.
        switch (localFieldId) {
            case 0 :
                return onChangeTrendUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
            case 2 :
                return onChangeTrendImages((com.bravilin.entries.Trend.ImagesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each trend field maps to the bit read by the one group that uses it: 101 (0x10) is in
        // mask 0x96 for images, 103 (0x20) in 0xa2 for the summary and 52 (0x40) in 0xc2 for the
        // content; fieldId 0 is treated like a new trend.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendUser(com.bravilin.entries.User TrendUser, int fieldId) {
        // Field 73 sets only 0x8, which is in mask 0x8b but not 0x83, so a follow change refreshes
        // only the follow label and selection.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendImages(com.bravilin.entries.Trend.ImagesBean TrendImages, int fieldId) {
        // Any change on the first image bean sets 0x4, which is part of mask 0x96 for the album
        // image.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trendUserAvatar = null;
        int trendUserAuthVerifyBadgeRes = 0;
        boolean trendUserIsFollowed = false;
        boolean trendUserNotCurrentUser = false;
        java.lang.String trendUserAuthenticate = null;
        java.lang.String imagesBeanImgSrc850x300jpg = null;
        java.lang.String trendAlbumUrl = null;
        java.lang.String trendUserAvatar100x100jpgformatwebp = null;
        java.lang.String trendUserFollowedFollowed = null;
        android.text.Spannable trendContent = null;
        java.lang.String trendUserNickName = null;
        com.bravilin.entries.User trendUser = null;
        com.bravilin.entries.Trend.ImagesBean trendImagesImagesBean = null;
        java.util.List<com.bravilin.entries.Trend.ImagesBean> trendImages = null;
        boolean trendImagesNotEmpty = false;
        java.lang.String infoSummary = null;
        java.lang.String trendInfoSummaryParseHeadline = null;
        com.bravilin.entries.Trend trend = mTrend;

        // 0xff covers every input bit, so the nested groups below are only considered when
        // something changed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x8b is user object, trend, followed state or invalidation; reading trend.user here
            // and re-registering slot 0 makes the newly reached user the one observed.
            if ((dirtyFlags & 0x8bL) != 0) {

                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                    updateRegistration(0, trendUser);

                // 0x83 excludes the follow bit, so avatar, badge, name and the current-user check
                // are skipped when only isFollowed changed.
                if((dirtyFlags & 0x83L) != 0) {

                        // read UserSession.isCurrentUser(trend.user)
                        boolean trendUserCurrentUser = UserSession.isCurrentUser(trendUser);

                        if (trendUser != null) {
                            // read trend.user.nickName
                            trendUserNickName = trendUser.getNickName();
                            // read trend.user.authenticate
                            trendUserAuthenticate = trendUser.getAuthenticate();
                            // read trend.user.avatar
                            trendUserAvatar = trendUser.getAvatar();
                        }


                        // read !UserSession.isCurrentUser(trend.user)
                        trendUserNotCurrentUser = !trendUserCurrentUser;
                        // read TextFormatUtils.getVerifyBadgeRes(trend.user.authenticate)
                        trendUserAuthVerifyBadgeRes = TextFormatUtils.getVerifyBadgeRes(trendUserAuthenticate);
                        // read trend.user.avatar + "_100x100.jpg/format/webp"
                        trendUserAvatar100x100jpgformatwebp = trendUserAvatar + "_100x100.jpg/format/webp";
                }


                    if (trendUser != null) {
                        // read trend.user.isFollowed
                        trendUserIsFollowed = trendUser.isFollowed();
                    }
                // 0x200 and 0x100 record which branch of the follow check was taken during this
                // pass.
                if((dirtyFlags & 0x8bL) != 0) {
                    if(trendUserIsFollowed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read trend.user.isFollowed ? followed label : follow label
                    trendUserFollowedFollowed = ((trendUserIsFollowed) ? ("\u5df2\u5173\u6ce8") : ("\u5173\u6ce8"));
            }


            // 0x96 is trend, field 101, image bean or invalidation.
            if ((dirtyFlags & 0x96L) != 0) {



                    if (trend != null) {
                        // read trend.images
                        trendImages = trend.getImages();
                    }


                    // read trend.images != null ? trend.images.size() : 0
                    int trendImagesSize = ((trendImages != null) ? (trendImages.size()) : (0));


                    // read (trend.images != null ? trend.images.size() : 0) > 0
                    trendImagesNotEmpty = ((trendImagesSize) > (0));
                // 0x800 marks a non-empty list and is what allows the first image to be read
                // below. For example, a list of 2 images gives size 2 > 0, sets 0x800, and get(0)
                // runs; an empty or null list sets 0x400 and the album URL stays null.
                if((dirtyFlags & 0x96L) != 0) {
                    if(trendImagesNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (trend != null) {
                        // read trend.content
                        trendContent = trend.getContent();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {



                    if (trend != null) {
                        // read trend.infoSummary
                        infoSummary = trend.getInfoSummary();
                    }


                    // read TextFormatUtils.parseHeadline(trend.infoSummary)
                    trendInfoSummaryParseHeadline = TextFormatUtils.parseHeadline(infoSummary);
            }
        }
        // Reached only when this pass found at least one image, so get(0) is never called on an
        // empty list here.
        if ((dirtyFlags & 0x800L) != 0) {


                if (trendImages != null) {
                    // read trend.images[0]
                    trendImagesImagesBean = trendImages.get(0);
                }
                // Moves slot 2's observation to the current first image bean.
                updateRegistration(2, trendImagesImagesBean);


                // read trend.images[0].imgSrc + "_850x300.jpg"
                imagesBeanImgSrc850x300jpg = ((trendImagesImagesBean != null) ? (trendImagesImagesBean.getImgSrc()) : (null)) + "_850x300.jpg";
        }
        if ((dirtyFlags & 0x96L) != 0) {

                // read trend.images.size() > 0 ? trend.images[0].imgSrc + "_850x300.jpg" : null
                trendAlbumUrl = ((trendImagesNotEmpty) ? (imagesBeanImgSrc850x300jpg) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // Author avatar, verification badge, visibility of the follow view (true when the
            // author is not the session user) and nickname, all depending only on which user is
            // set.
            ImageLoadUtils.loadAvatar(this.avatarView, trendUserAvatar100x100jpgformatwebp);
            this.mboundView2.setImageResource(trendUserAuthVerifyBadgeRes);
            ViewBindingAdapters.setVisible(this.followView, trendUserNotCurrentUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, trendUserNickName);
        }
        if ((dirtyFlags & 0x96L) != 0) {

            // Both the album URL and its absence are passed to the adapter.
            ImageBindingAdapters.loadArticleAlbum(this.mboundView5, trendAlbumUrl);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, trendInfoSummaryParseHeadline);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, trendContent);
        }
        // Follow label and selection are updated together; here selected is true when the user is
        // followed.
        if ((dirtyFlags & 0x8bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followView, trendUserFollowedFollowed);
            this.followView.setSelected(trendUserIsFollowed);
        }
    }
}
