/*
 * Fills the item_new_article views from an Article and wires a click on the whole row to an
 * ArticleHandler. The article is observed in slot 1 and the user read from it in slot 0. Their
 * change callbacks and the setters only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, then updates only the views whose inputs
 * changed; each view is tied to a mask of those bits.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.handlers.ArticleHandler;
import com.bravilin.utils.DateUtils2;

public class ItemNewArticleBindingImpl extends ItemNewArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every slot mapBindings fills is read in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ShowArticleClickListener mArticleHandlerShowArticleAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the user changed, 0x2 the article was replaced or changed as a whole, 0x4 the
     * handler was replaced, 0x8 the article description changed, and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemNewArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes: 0 is the root, 1 the image grid, 2 the title, 3 the content, 4 the
        // nickname text and 5 the time text. Two slots are observed.
        super(bindingComponent, root, 2
            , (com.bravilin.widgets.grid.NineGridViewWrapper) bindings[1]
            , (com.bravilin.widgets.ContentTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageGrid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this one bit forces a
                // full rebind.
                mDirtyFlags = 0x10L;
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
        // Ids 78 and 36 map to the handler and article setters; any other id returns false.
        if (78 == variableId) {
            setArticleHandler((com.bravilin.handlers.ArticleHandler) variable);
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
    public void setArticleHandler(@Nullable com.bravilin.handlers.ArticleHandler ArticleHandler) {
        this.mArticleHandler = ArticleHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.bravilin.entries.Article Article) {
        // Observes the article in slot 1, so its later field notifications reach onChangeArticle.
        updateRegistration(1, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbering is the reverse of the album row: 0 is the user and 1 the article.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeArticle((com.bravilin.entries.Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // Any notification on the user marks only the nickname for rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticle(com.bravilin.entries.Article Article, int fieldId) {
        // fieldId 0 means the whole article changed. Bit 0x2 appears in the user, title/time/image
        // and description masks, so every article-driven view is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // rebinds the description text
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false and rebinds nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps changes made during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.ArticleHandler articleHandler = mArticleHandler;
        java.lang.String timeView = null;
        java.lang.String albumImage850x300JpgAlbum = null;
        com.bravilin.entries.User user = null;
        int albumImageGridVISIBLEImageGridGONE = 0;
        java.lang.String userNickName = null;
        java.lang.String describe = null;
        com.bravilin.entries.Article article = mArticle;
        java.lang.String titleView = null;
        java.lang.String album = null;
        java.util.Date time = null;
        boolean albumNotEmpty = false;
        android.view.View.OnClickListener showArticleJavaLangObjectNullableAndroidViewViewOnClickListenerShowArticleAndroidViewViewNull = null;
        if ((dirtyFlags & 0x14L) != 0) {

                // A null handler leaves the listener null, so the row's click listener is cleared
                // below; otherwise the single cached ShowArticleClickListener is re-pointed at the
                // new handler.
                if (articleHandler != null) {
                    // read articleHandler::showArticle
                    showArticleJavaLangObjectNullableAndroidViewViewOnClickListenerShowArticleAndroidViewViewNull = (((mArticleHandlerShowArticleAndroidViewViewOnClickListener == null) ? (mArticleHandlerShowArticleAndroidViewViewOnClickListener = new ShowArticleClickListener()) : mArticleHandlerShowArticleAndroidViewViewOnClickListener).setValue(articleHandler));
                }
        }

        // 0x1b is every bit except the handler's, so a change to the handler alone skips all
        // article reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                if (article != null) {
                    // read article.getUser()
                    user = article.getUser();
                }
                // Slot 0 follows the article's current user, so nickname changes on that user
                // reach onChangeUser.
                updateRegistration(0, user);

                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                }
            }
            // Example: setArticle sets 0x2, and 0x2 & 0x12 is nonzero. Title, time and album are
            // read, and the time is formatted by DateUtils2.formatFriendlyTime. The image grid is
            // shown only when album is non-empty, so an album of "" or null gives View.GONE.
            if ((dirtyFlags & 0x12L) != 0) {

                if (article != null) {
                    // read article.title
                    titleView = article.getTitle();
                    // read article.time
                    time = article.getTime();
                    // read article.album
                    album = article.getAlbum();
                }

                // read DateUtils2.formatFriendlyTime(article.time)
                timeView = DateUtils2.formatFriendlyTime(time);
                // read (album) + ("_850x300.jpg")
                albumImage850x300JpgAlbum = (album) + ("_850x300.jpg");
                // read !TextUtils.isEmpty(album)
                albumNotEmpty = !TextUtils.isEmpty(album);
                if((dirtyFlags & 0x12L) != 0) {
                    if(albumNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !TextUtils.isEmpty(album) ? View.VISIBLE : View.GONE
                albumImageGridVISIBLEImageGridGONE = ((albumNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a: a description change (0x8) re-reads only the description and leaves the title,
            // time and image untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (article != null) {
                    // read article.describe
                    describe = article.getDescribe();
                }
            }
        }

        // The grid's visibility and its image load both come from the same album value.
        if ((dirtyFlags & 0x12L) != 0) {

            this.imageGrid.setVisibility(albumImageGridVISIBLEImageGridGONE);
            com.bravilin.utils.ImageLoadUtils.loadArticleImage(this.imageGrid, albumImage850x300JpgAlbum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleView);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener sits on the root layout, so a tap anywhere on the row calls
            // showArticle.
            this.mboundView0.setOnClickListener(showArticleJavaLangObjectNullableAndroidViewViewOnClickListenerShowArticleAndroidViewViewNull);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userNickName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, describe);
        }
    }
    // Listener Stub Implementations
    public static class ShowArticleClickListener implements android.view.View.OnClickListener{
        private ArticleHandler value;
        public ShowArticleClickListener setValue(ArticleHandler value) {
            this.value = value;
            // A null handler yields null, so setOnClickListener clears the row's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showArticle(arg0);
        }
    }
}
