/*
 * Two-way binds an ArticleData to one EditText by pushing the article's hint and text into the
 * field and writing each edit back into the article through editTextAttrChanged. Incoming changes
 * set bits in mDirtyFlags. executeBindings copies and clears them under the lock, then updates the
 * hint, the text or both, depending on which bits are set. The text watcher is attached only on
 * the full-refresh bit 0x8, which the constructor sets through invalidateAll.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSendArticleTextBindingImpl extends ItemSendArticleTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used; the two-entry bindings array holds the root at slot 0 and the
        // EditText at slot 1.
        sViewsWithIds = null;
    }
    // writes the edited text back into the article
    private androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemSendArticleTextBindingImpl.this.editText);
            com.bravilin.entries.ArticleData article = ItemSendArticleTextBindingImpl.this.mArticle;
            // With no article bound, the edited string is discarded.
            if (article != null) {
                article.setText(textString);
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemSendArticleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSendArticleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside both the 0xb and 0xd masks, so the
                // first pass sets the hint and the text and installs the watcher.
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
        // Bit layout: 0x1 is the whole article, 0x2 is field 83 (hint refresh via mask 0xb), 0x4
        // is field 172 (text refresh via mask 0xd) and 0x8 is the full refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 172) {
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
            // Copying and zeroing under the lock keeps changes that arrive mid-pass for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String articleHint = null;
        java.lang.String articleText = null;
        com.bravilin.entries.ArticleData article = mArticle;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: flags 0x4 from field 172 alone give 0x4 & 0xb == 0, so the hint is
                // skipped, while 0x4 & 0xd != 0 refreshes the text.
                if ((dirtyFlags & 0xbL) != 0) {

                    if (article != null) {
                        // read article.hint
                        articleHint = article.getHint();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    // A null article leaves both hint and text null, and these nulls are passed to
                    // the EditText as they are.
                    if (article != null) {
                        // read article.text
                        articleText = article.getText();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            this.editText.setHint(articleHint);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, articleText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on the full-refresh pass, with only the inverse listener supplied, so
            // article changes do not re-add it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
