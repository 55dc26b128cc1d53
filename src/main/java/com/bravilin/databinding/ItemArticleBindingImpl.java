/*
 * Binds one article row: a click handler on the whole item, album and avatar images, title,
 * description and a meta line built from the author's nickname and a friendly time. Setters and
 * observed-field callbacks each OR a bit into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits, recomputes only the values whose mask
 * matches, and pushes them to the views. Bits: 0x1 user changed, 0x2 article replaced or wholly
 * changed, 0x4 handler set, 0x8 article field 60 changed, 0x10 full invalidate. The article is
 * observed as local field 1 and its user as local field 0.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;

public class ItemArticleBindingImpl extends ItemArticleBinding {

  /**
   * Both null: mapBindings is told there are no included layouts and no extra views found by id.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout itemLayout;

  @NonNull
  private final android.widget.ImageView albumImage;

  @NonNull
  private final android.widget.ImageView avatarImage;

  @NonNull
  private final android.widget.TextView titleView;

  @NonNull
  private final android.widget.TextView describeView;

  @NonNull
  private final android.widget.TextView metaView;

  // listeners
  private ItemArticleBindingImpl.ArticleClickListener clickListener;

  // state
  private long mDirtyFlags = -1L;

  /**
   * Six views are mapped, indices 0 to 5, matching the six final view fields assigned below.
   */
  public ItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: slot 0 for the article's user and slot 1 for the article,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        );

    this.itemLayout = (android.widget.LinearLayout) bindings[0];
    this.itemLayout.setTag(null);

    this.albumImage = (android.widget.ImageView) bindings[1];
    this.albumImage.setTag(null);

    this.avatarImage = (android.widget.ImageView) bindings[2];
    this.avatarImage.setTag(null);

    this.titleView = (android.widget.TextView) bindings[3];
    this.titleView.setTag(null);

    this.describeView = (android.widget.TextView) bindings[4];
    this.describeView.setTag(null);

    this.metaView = (android.widget.TextView) bindings[5];
    this.metaView.setTag(null);

    setRootTag(root);

    // Replaces the -1 start value with the single 0x10 bit so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 sits in every mask executeBindings tests (0x14, 0x1b, 0x13, 0x12, 0x1a), so all views
      // are rebound.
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
    // 78 is the id setArticleHandler announces and 36 the one setArticle announces; any other id
    // returns false so the caller knows the variable is not part of this layout.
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
    this.articleHandler = ArticleHandler;
    synchronized(this) {
      // 0x4 appears only in mask 0x14, so a new handler re-sets the click listener and touches no
      // other view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setArticle(@Nullable com.bravilin.entries.Article Article) {
    // Moves the observation in slot 1 to the new article so its property changes reach
    // onChangeArticle.
    updateRegistration(1, Article);
    this.article = Article;
    synchronized(this) {
      // 0x2 falls in 0x13, 0x12 and 0x1a, so a new article refreshes both images, the title, the
      // meta line and the description, but not the click listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeArticleUser((com.bravilin.entries.User) object, fieldId);
      case 1 :
        return onChangeArticle((com.bravilin.entries.Article) object, fieldId);
    }
    return false;
  }
  private boolean onChangeArticleUser(com.bravilin.entries.User ArticleUser, int fieldId) {
    // A user change sets 0x1, which only mask 0x13 includes, so only the avatar and meta line are
    // rebuilt.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeArticle(com.bravilin.entries.Article Article, int fieldId) {
    // Field id 0, the all-properties id, is treated like a new article (0x2); field 60 sets only
    // 0x8, which only mask 0x1a contains, so a change reported for 60 rebinds describeView alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 60) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a setter running during this pass leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String articleUserAvatar = null;
    com.bravilin.handlers.ArticleHandler articleHandler = this.articleHandler;
    java.lang.String articleAlbum = null;
    java.lang.String articleDescribe = null;
    java.lang.String articleUserNickName = null;
    java.lang.String articleTitle = null;
    java.util.Date articleTime = null;
    com.bravilin.entries.Article article = this.article;
    com.bravilin.entries.User articleUser = null;
    ItemArticleBindingImpl.ArticleClickListener articleClick = null;
    java.lang.String avatarUrl = null;
    java.lang.String albumUrl = null;
    java.lang.String metaText = null;

    // With a null handler articleClick stays null, so the item's click listener is cleared.
    if ((dirtyFlags & 0x14L) != 0) {
        if (articleHandler != null) {
            // reuse the cached click listener
            ItemArticleBindingImpl.ArticleClickListener listener = this.clickListener;
            // One listener instance is kept per binding and repointed at the current handler, so
            // rebinding allocates no new listener.
            if (listener == null) {
                listener = new ItemArticleBindingImpl.ArticleClickListener();
                this.clickListener = listener;
            }
            articleClick = listener.setValue(articleHandler);
        }
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        // Example: a user change alone gives dirtyFlags 0x1; 0x1b and 0x13 match, 0x12 and 0x1a do
        // not, so only the avatar URL and meta text are recomputed and set.
        if ((dirtyFlags & 0x13L) != 0) {
            if (article != null) {
                // read Article.user
                articleUser = article.getUser();
                // read Article.time
                articleTime = article.getTime();
            }
            // Runs on every pass through this branch so slot 0 follows whichever user the article
            // now holds, including none.
            updateRegistration(0, articleUser);

            if (articleUser != null) {
                // read Article.user.nickName
                articleUserNickName = articleUser.getNickName();
                // read Article.user.avatar
                articleUserAvatar = articleUser.getAvatar();
            }

            // The meta line joins nickname and friendly time with a middle-dot separator; the
            // avatar URL gets a longer suffix than the album URL below.
            java.lang.String friendlyTime = DateUtils2.formatFriendlyTime(articleTime);
            avatarUrl = articleUserAvatar + "_200x200.jpg/format/webp";
            metaText = (articleUserNickName + " \u00b7 ") + friendlyTime;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (article != null) {
                // read Article.title
                articleTitle = article.getTitle();
                // read Article.album
                articleAlbum = article.getAlbum();
            }

            albumUrl = articleAlbum + "_200x200.jpg";
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (article != null) {
                // read Article.describe
                articleDescribe = article.getDescribe();
            }
        }
    }
    // Views are written only after all values are computed, each guarded by the same mask that
    // computed its value.
    if ((dirtyFlags & 0x14L) != 0) {
      this.itemLayout.setOnClickListener(articleClick);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      ImageLoadUtils.loadFrescoImage(this.albumImage, albumUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitle);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      ImageLoadUtils.loadFrescoImage(this.avatarImage, avatarUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaView, metaText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, articleDescribe);
    }
  }
  // Listener Stub Implementations
  public static class ArticleClickListener implements android.view.View.OnClickListener{
    private com.bravilin.handlers.ArticleHandler value;
    public ArticleClickListener setValue(com.bravilin.handlers.ArticleHandler value) {
      this.value = value;
      // Returns null for a null handler, so the result can go straight to setOnClickListener and
      // clear it.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here because executeBindings installs this listener only after setValue
      // with a non-null handler.
      this.value.showArticle(arg0); 
    }
  }
}
