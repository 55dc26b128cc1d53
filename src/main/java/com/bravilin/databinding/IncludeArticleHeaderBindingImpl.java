/*
 * Shows an article's title, its friendly-formatted time and the author's nickname in three text
 * views, watching both the Article and its User as observables. setArticle and the two change
 * callbacks OR bits into dirtyFlags and request a rebind. executeBindings takes those bits and
 * rereads only what they cover, so a user change refreshes just the nickname, while a new or
 * changed article refreshes all three views. The user's registration is moved on each pass to
 * whatever article.getUser() returns.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeArticleHeaderBindingImpl extends IncludeArticleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView nicknameText;
    private long dirtyFlags = -1L;

    public IncludeArticleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view ids or includes are mapped, so the four views come only from their layout tags
        // at positions 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeArticleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds the article and slot 1 its user.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 overlaps both the 0x5 and 0x7 masks, so a full invalidation refreshes
                // every text view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (36 == variableId) {
                setArticle((com.bravilin.entries.Article) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.bravilin.entries.Article Article) {
        // Registering at slot 0 before storing moves the change listener from any previous article
        // to this one; passing null just drops it.
        updateRegistration(0, Article);
        this.article = Article;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onArticleChange((com.bravilin.entries.Article) object, fieldId);
            case 1 :
                return onUserChange((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onArticleChange(com.bravilin.entries.Article ArticleObj, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the article dirty; a change reported
        // with any other id returns false and triggers no refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserChange(com.bravilin.entries.User UserObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.Date articleTime = null;
        java.lang.String articleTitle = null;
        java.lang.String articleUserNickName = null;
        java.lang.String idCommunityUtilsDateUtilsformatFriendlyTimeArticleTime = null;
        com.bravilin.entries.Article article = this.article;
        com.bravilin.entries.User articleUser = null;


        if ((dirtyFlags & 0x7L) != 0) {

            // Title and time are read only for bits 0x1 or 0x4; on a user-only change (0x2) they
            // keep their last values.
            if ((dirtyFlags & 0x5L) != 0) {

                if (article != null) {
                    // read article.time
                    articleTime = article.getTime();
                    // read article.title
                    articleTitle = article.getTitle();
                }


                // read com.bravilin.utils.DateUtils2.formatFriendlyTime(article.time)
                idCommunityUtilsDateUtilsformatFriendlyTimeArticleTime = com.bravilin.utils.DateUtils2.formatFriendlyTime(articleTime);
            }


                if (article != null) {
                    // read article.user
                    articleUser = article.getUser();
                }


                // Runs for any dirty bit, so slot 1 always tracks the current article's user; when
                // the article or its user is null, the registration is cleared.
                updateRegistration(1, articleUser);


                if (articleUser != null) {
                    // read article.user.nickName
                    articleUserNickName = articleUser.getNickName();
                }
        }
        // Example: a user change sets only 0x2, and 0x2 & 0x5 is 0, so only nicknameText below is
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, idCommunityUtilsDateUtilsformatFriendlyTimeArticleTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, articleUserNickName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): article.user
        flag 2 (0x4L): null
    flag mapping end*/
}
