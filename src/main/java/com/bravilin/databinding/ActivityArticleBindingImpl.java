/*
 * Binds an article and its handler to the article screen, whose data-driven views all live in an
 * included comment bar. Setters and observed article property changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, reads only the article
 * properties whose bits are set, and pushes counts, flags and the handler into the comment bar
 * before running its bindings. The article is observed through local slot 0; the handler is not
 * observed.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.entries.Article;
import com.bravilin.handlers.ArticleHandler;

public class ActivityArticleBindingImpl extends ActivityArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 3 slots: the root at 0, the comment bar binding at 1 and the line view at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_comment_bar"},
            new int[] {1},
            new int[] {com.bravilin.R.layout.include_comment_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.line_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeCommentBarBinding mboundView01;

    public ActivityArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the article in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.bravilin.databinding.IncludeCommentBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and it is part of every mask in executeBindings,
                // so assigning it alone forces a full write.
                mDirtyFlags = 0x40L;
        }
        // The comment bar keeps its own flags, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 routes to the handler and 36 to the article; any other id returns false.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.ArticleHandler) variable);
        }
        else if (36 == variableId) {
            setArticle((com.bravilin.entries.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.ArticleHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.bravilin.entries.Article Article) {
        // Moves the slot 0 observation to the new article, so its property changes reach
        // onChangeArticle.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((com.bravilin.entries.Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.bravilin.entries.Article Article, int fieldId) {
        // Id 0 marks the whole article changed; each other recognised id sets one property bit
        // from the mapping at the end of the class. Unrecognised ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        int articleTopCount = 0;
        boolean articleTopped = false;
        ArticleHandler handler = mHandler;
        Article article = mArticle;
        int articleSaveCount = 0;
        boolean articleSave = false;

        // 0x7d is every bit except the handler's 0x2, so a change to the handler alone reads no
        // article property.
        if (((dirtyFlags & 0x7dL) != 0)) {
            // Each property is re-read only when the article or that property changed. For
            // example, a change that sets only 0x8 matches 0x49 and re-reads topCount while
            // skipping the others. With a null article the values stay false or 0.
            if (((dirtyFlags & 0x45L) != 0) && article != null) {
                    articleSave = article.isSave();
            }
            if (((dirtyFlags & 0x61L) != 0) && article != null) {
                    articleTopped = article.isTop();
            }
            if (((dirtyFlags & 0x49L) != 0) && article != null) {
                    articleTopCount = article.getTopCount();
            }
            if (((dirtyFlags & 0x51L) != 0) && article != null) {
                    articleSaveCount = article.getSaveCount();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView01.setTopCount(articleTopCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView01.setCommentCount(articleSaveCount);
        }
        // 0x42 means the handler was replaced or everything was invalidated; the same handler
        // serves all four comment bar actions.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView01.setComment(handler);
            this.mboundView01.setSave(handler);
            this.mboundView01.setShare(handler);
            this.mboundView01.setTop(handler);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView01.setTopped(articleTopped);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView01.setLiked(articleSave);
        }
        // The comment bar runs its pending bindings only after all values have been pushed into
        // it, so it applies them in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): handler
        flag 2 (0x4L): article.save
        flag 3 (0x8L): article.topCount
        flag 4 (0x10L): article.saveCount
        flag 5 (0x20L): article.top
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
