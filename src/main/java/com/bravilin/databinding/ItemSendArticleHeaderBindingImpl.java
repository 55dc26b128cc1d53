/*
 * Binds an article to the header item: the avatar image loads the article's url through
 * ImageBindingAdapters.loadLocal, and hasUrl shows or hides both the avatar and the badge. Dirty
 * bits split the work so each input refreshes only what reads it: 0x1 for the article reference,
 * 0x2 for field 197, 0x4 for field 81 and 0x8 for invalidateAll. executeBindings snapshots and
 * clears the bits under the object lock, reads only the properties whose masks match, then applies
 * only the matching view updates. The icon and label views are only passed to the superclass.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.ArticleData;

public class ItemSendArticleHeaderBindingImpl extends ItemSendArticleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_icon and tv_label take slots 3 and 4; slots 1 and 2 hold the avatar and badge that the
     * binding pass updates, and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSendArticleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSendArticleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xb and 0xd masks, so the first pass loads the url and sets
                // visibility even before an article is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 routes to setArticle; any other id returns false.
        if (55 == variableId) {
            setArticle((ArticleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable ArticleData Article) {
        // Moves the change listener from the previous article to this one, so its changes arrive
        // through onFieldChange as local field 0.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateArticleDirty((ArticleData) object, fieldId);
        }
        return false;
    }
    /**
     * Field 197 sets 0x2 and 81 sets 0x4, which executeBindings turns into an image load or a
     * visibility change respectively; id 0 marks the whole article as changed, and other ids
     * return false.
     */
    private boolean updateArticleDirty(ArticleData Article, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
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
        String articleUrl = null;
        ArticleData article = mArticle;
        boolean articleHasUrl = false;

        // 0xf covers every bit, so this outer test skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x1|0x2|0x8, so the url is re-read for a new article, a change to field
                // 197 or a full invalidation. For example, if only field 197 changed the flags are
                // 0x2, which matches 0xb but not 0xd, so the avatar reloads while visibility stays
                // as it was.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (article != null) {
                        // read article.url
                        articleUrl = article.getUrl();
                    }
                }
                // 0xd is 0x1|0x4|0x8, so a change to field 81 alone (flags 0x4) updates visibility
                // without reloading the image.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (article != null) {
                        // read article.hasUrl
                        articleHasUrl = article.isHasUrl();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null article articleUrl stays null and is passed on unchanged.
            ImageBindingAdapters.loadLocal(this.avatarImage, articleUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar and badge always share one visibility; a null article gives false for
            // both.
            ViewBindingAdapters.setVisibleOrGone(this.avatarImage, articleHasUrl);
            ViewBindingAdapters.setVisibleOrGone(this.badgeImage, articleHasUrl);
        }
    }
}
