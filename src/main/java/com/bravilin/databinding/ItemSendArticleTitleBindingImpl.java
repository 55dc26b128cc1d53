/*
 * Two-way binds the article's text property to a title EditText. executeBindings pushes
 * article.text into the field, and titleEditTextAttrChanged writes each edit back through setText.
 * setArticle and property changes on the article set bits in mDirtyFlags and request a rebind, and
 * executeBindings copies and clears them under the lock. The watcher is attached only on bit 0x4,
 * which invalidateAll sets from the constructor, so the first pass both fills the field and hooks
 * up edits.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSendArticleTitleBindingImpl extends ItemSendArticleTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table; the two-entry bindings array holds the root at slot 0 and the EditText at
        // slot 1.
        sViewsWithIds = null;
    }
    // writes the edited title back into the article
    private androidx.databinding.InverseBindingListener titleEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemSendArticleTitleBindingImpl.this.titleEditText);
            com.bravilin.entries.ArticleData article = ItemSendArticleTitleBindingImpl.this.mArticle;
            // With no article bound the edit is discarded; otherwise it goes into the same text
            // property that executeBindings reads.
            if (article != null) {
                article.setText(textString);
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText titleEditText;

    public ItemSendArticleTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSendArticleTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views to the base; the root and the EditText are kept here from slots 0 and 1.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleEditText = (android.widget.EditText) bindings[1];
        this.titleEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside the 0x7 mask, so the text is set on
                // the same pass.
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
        // Field 0 for the whole object sets 0x1, and field 172 sets 0x2; both refresh the text
        // because executeBindings tests 0x7.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps changes that arrive mid-pass for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String articleText = null;
        com.bravilin.entries.ArticleData article = mArticle;

        if ((dirtyFlags & 0x7L) != 0) {



                    // With no article, null is what gets passed to setText.
                    if (article != null) {
                        // read article.text
                        articleText = article.getText();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, articleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on the full-refresh pass, so article changes do not add it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, null, null, titleEditTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
