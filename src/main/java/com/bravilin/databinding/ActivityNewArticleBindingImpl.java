/*
 * Binds the new-article screen by pushing an Article's save and top flags, its counts and an
 * ArticleHandler into an included comment-bar binding, which owns the bar's views. Setters and
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings reads only the
 * properties whose bits are set, hands them to the included binding's setters, then runs that
 * binding's own pending updates. Invalidation, the pending-work check and the lifecycle owner are
 * all forwarded to the included binding so the two stay in step.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ActivityNewArticleBindingImpl extends ActivityNewArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: slot 0 is the root, which holds the comment-bar include
        // in slot 1, and the list found by id sits in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_comment_bar"},
            new int[] {1},
            new int[] {R.layout.include_comment_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeCommentBarBinding mboundView01;

    public ActivityNewArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0) is used, for the article. The handler is a plain reference with
        // no listener.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView01 = (com.bravilin.databinding.IncludeCommentBarBinding) bindings[1];
        // Marking the comment bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask (0x45, 0x49, 0x51, 0x61,
                // 0x42). The comment bar is invalidated as well so that its own views rebind.
                mDirtyFlags = 0x40L;
        }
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
        // Pending work in the comment bar also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 36 selects the article and 78 the handler; any other id returns false.
        boolean variableSet = true;
        // 36: article, 78: handler
        if (36 == variableId) {
            setArticle((com.bravilin.entries.Article) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.ArticleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.bravilin.entries.Article Article) {
        // Registering before storing moves the listener from the previous article to this one, so
        // later property changes reach onChangeArticle. A null article leaves slot 0 with no
        // listener.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.ArticleHandler Handler) {
        // Sets bit 0x2, which only mask 0x42 tests, so a new handler re-sets the four bar actions
        // without re-reading the article.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((com.bravilin.entries.Article) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which is in the four article masks but not in 0x42. Each named property
     * sets its own bit; for example, a topCount change sets 0x8, so only the top count is re-read
     * and pushed.
     */
    private boolean onChangeArticle(com.bravilin.entries.Article Article, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // article.save
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // article.topCount
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // article.saveCount
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // article.top
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the comment bar observes with the same owner as this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean articleSave = false;
        com.bravilin.entries.Article article = mArticle;
        com.bravilin.handlers.ArticleHandler handler = mHandler;
        int articleTopCount = 0;
        boolean articleTop = false;
        int articleSaveCount = 0;

        // 0x7d covers every bit except the handler bit, so a handler-only change skips reading the
        // article. With a null article, the pushed values stay false and 0.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    if (article != null) {
                        // read article.save
                        articleSave = article.isSave();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (article != null) {
                        // read article.top
                        articleTop = article.isTop();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (article != null) {
                        // read article.topCount
                        articleTopCount = article.getTopCount();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (article != null) {
                        // read article.saveCount
                        articleSaveCount = article.getSaveCount();
                    }
            }
        }
        // The same handler object serves all four actions of the bar.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView01.setComment(handler);
            this.mboundView01.setSave(handler);
            this.mboundView01.setShare(handler);
            this.mboundView01.setTop(handler);
        }
        // Each value goes to the bar setter paired with it here, under the same mask that was used
        // when it was read.
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView01.setLiked(articleSave);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView01.setTopCount(articleTopCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView01.setCommentCount(articleSaveCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView01.setTopped(articleTop);
        }
        // Runs the comment bar's own pending bindings now that its variables are set, so they
        // apply in this same pass instead of waiting for its separately scheduled rebind.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
