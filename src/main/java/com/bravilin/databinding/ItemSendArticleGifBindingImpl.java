/*
 * Drives the gif item's one data-driven effect: the plain image view is shown or hidden according
 * to the bound article's hasUrl flag. setArticle and article property changes set bits in
 * mDirtyFlags: 0x1 for the article reference, 0x2 for field 81 and 0x4 for invalidateAll.
 * requestRebind schedules executeBindings, which reads the flags under the object lock, clears
 * them and applies the visibility. The GIF view and the rounded frame are only handed to the
 * superclass and are not changed here.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.ArticleData;
import com.bravilin.widgets.RadiusFrameLayout;

import pl.droidsonroids.gif.GifImageView;

public class ItemSendArticleGifBindingImpl extends ItemSendArticleGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the frame and the GIF view are found by id, at slots 2 and 3; slot 0 is the root and
     * slot 1 the image view whose visibility is bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radiusLayout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSendArticleGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSendArticleGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor (GIF view, image, frame), not slot
        // order, which is why slots 3, 1, 2 appear in that sequence.
        super(bindingComponent, root, 1
            , (GifImageView) bindings[3]
            , (ImageView) bindings[1]
            , (RadiusFrameLayout) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes the first pass touch the image before any article is set; with a null
                // article hasUrl reads as false and the image is hidden.
                mDirtyFlags = 0x4L;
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
        // 55 routes to setArticle; any other id returns false and leaves the binding unchanged.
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
        // Moves the change listener from the previous article to this one, so later changes arrive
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
     * Field id 0 marks the whole article as changed and 81 sets bit 0x2; any other id returns
     * false and triggers no rebind.
     */
    private boolean updateArticleDirty(ArticleData Article, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ArticleData article = mArticle;
        boolean articleHasUrl = false;

        // Each of the three bits needs hasUrl re-read; a null article keeps the default false,
        // which hides the image.
        if ((dirtyFlags & 0x7L) != 0) {

                if (article != null) {
                    // read article.hasUrl
                    articleHasUrl = article.isHasUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.image, articleHasUrl);
        }
    }
}
