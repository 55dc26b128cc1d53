/*
 * Binds an ArticleData to a row layout by showing the article text in one TextView, or a fixed
 * placeholder string when that text is null or empty, and showing a hint view only in that empty
 * case. setArticle and observed property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under the object lock, reads the article once
 * and pushes the values to the views. The constructor ends with invalidateAll, so the first pass
 * also hides titleText.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ItemSendArticleHuibaBindingImpl extends ItemSendArticleHuibaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_arrow is the only view looked up by id and lands in slot 4 of the five-entry bindings
        // array; the constructor reads views from slots 0 to 4.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView articleTextView;
    @NonNull
    private final android.widget.TextView emptyHintView;

    public ItemSendArticleHuibaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array, indices 0 to 4, that the private constructor casts
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSendArticleHuibaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setArticle uses for
        // the article.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.articleTextView = (android.widget.TextView) bindings[1];
        this.articleTextView.setTag(null);
        this.emptyHintView = (android.widget.TextView) bindings[3];
        this.emptyHintView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the text and the hint
        // visibility and hides titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 is the full-refresh bit; the 0x7 masks in
                // executeBindings include it, so text and hint are refreshed too.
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
        // 55 is the id of the article variable; any other id returns false, telling the caller
        // this layout does not use it.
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
        // Registers the new article in slot 0 so its property changes reach onFieldChange.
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
        // Field id 0 means the whole article changed and sets the same bit as setArticle; field
        // 172 sets 0x2. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 172) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleText = null;
        boolean articleIsEmpty = false;

        com.bravilin.entries.ArticleData article = mArticle;

        if ((dirtyFlags & 0x7L) != 0) {



                    // With a null article articleText stays null, so TextUtils.isEmpty returns
                    // true and the placeholder is shown.
                    if (article != null) {
                        // read article.text
                        articleText = article.getText();
                    }
                // read TextUtils.isEmpty(article.text)
                articleIsEmpty = android.text.TextUtils.isEmpty(articleText);
            if((dirtyFlags & 0x7L) != 0) {
                if(articleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
            // read articleIsEmpty ? "发布到分区" : article.text
            articleText = articleIsEmpty ? "发布到分区" : articleText;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTextView, articleText);
            // Hint visibility uses the same emptiness test as the text, so the two views always
            // agree.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.emptyHintView, articleIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on bit 0x4, which only invalidateAll sets, so titleText is hidden on the
            // first pass and after full invalidations, not on article changes.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.titleText, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
