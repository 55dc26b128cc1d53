/*
 * Binds an ArticleData to an image row by showing or hiding the ImageView according to the
 * article's hasUrl flag. setArticle and property changes on the article set bits in mDirtyFlags
 * and request a rebind. executeBindings copies and clears the flags under the lock and applies the
 * visibility.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ItemSendArticleImageBindingImpl extends ItemSendArticleImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id imageView goes to slot 3, which the constructor stores as
        // scaleImageView; the ImageView field itself comes from slot 1.
        sViewsWithIds.put(R.id.radiusLayout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemSendArticleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSendArticleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes scaleImageView, slot 1 the ImageView field and slot 2 the
        // RadiusFrameLayout; one observable slot is reserved for the article.
        super(bindingComponent, root, 1
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.bravilin.widgets.RadiusFrameLayout) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask, so the first pass sets
                // imageView visibility.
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
        // 55 is the article variable id; other ids return false.
        if (55 == variableId) {
            setArticle((com.bravilin.entries.ArticleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.bravilin.entries.ArticleData Article) {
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
                return onChangeArticle((com.bravilin.entries.ArticleData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.bravilin.entries.ArticleData Article, int fieldId) {
        // Field id 0 for the whole object and 81 for a single property both cause a rebind; other
        // ids return false and are ignored.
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
            // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean articleHasUrl = false;
        com.bravilin.entries.ArticleData article = mArticle;

        if ((dirtyFlags & 0x7L) != 0) {


                    // A null article leaves articleHasUrl false, so the image view is hidden.
                    if (article != null) {
                        // read article.hasUrl
                        articleHasUrl = article.isHasUrl();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: hasUrl true shows imageView, while false or no article hides it;
            // scaleImageView and radiusLayout are not touched here.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.imageView, articleHasUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
