/*
 * Two-way binds an article's text to the ScrollEditText inside a LinearLayout root. setArticle and
 * property changes on the article set bits in mDirtyFlags, requestRebind schedules
 * executeBindings, and that pass copies article.getText() into the edit view. The reverse path
 * runs through textInverseListener, which the first pass installs as the view's text watcher so
 * typing writes back through article.setText. mDirtyFlags is read and cleared under the object
 * lock, so bits set while a pass runs are kept for the next one; its bits are 0x1 for the article
 * reference, 0x2 for field 172 and 0x4 for a full invalidation.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.entries.ArticleData;
import com.bravilin.view.ScrollEditText;

public class ItemSendArticleDescBindingImpl extends ItemSendArticleDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the two slots passed to mapBindings hold the root and the edit
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ScrollEditText mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        // Reads the current text from the edit view and stores it with setText when an article is
        // bound; with no article the typed text is dropped and nothing is thrown.
        @Override
        public void onChange() {
            // Inverse of article.text
            //         is article.setText((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            ArticleData article = mArticle;
            boolean articleJavaLangObjectNull = (article) != (null);
            if (articleJavaLangObjectNull) {
                article.setText(((String) callbackArg_0));
            }
        }
    };

    public ItemSendArticleDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSendArticleDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setArticle fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit; executeBindings treats 0x4 as covering the text
                // and as the one case that installs the text watcher.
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
        // 55 is the variable id this binding treats as the article; any other id is ignored and
        // reported as false.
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
        // Moves the change listener to the new article, so property changes on a previous article
        // no longer reach onFieldChange.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 55 that setVariable accepts.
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
     * Field id 0 marks the whole article as changed (bit 0x1) and 172 sets bit 0x2; any other id
     * returns false, so it causes no rebind.
     */
    private boolean updateArticleDirty(ArticleData Article, int fieldId) {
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
            mDirtyFlags = 0;
        }
        String articleText = null;
        ArticleData article = mArticle;

        // Any of the three bits re-reads the text; a null article leaves articleText null, and
        // that null is what setText receives.
        if ((dirtyFlags & 0x7L) != 0) {

                if (article != null) {
                    // read article.text
                    articleText = article.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, articleText);
        }
        // Only an invalidation installs the watcher, so a later setArticle (flags 0x1) updates the
        // text without adding it again; the watcher reads mArticle on each change, so it follows a
        // swapped article.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
    }
}
