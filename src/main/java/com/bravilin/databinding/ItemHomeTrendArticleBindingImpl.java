/*
 * Binds one article-style trend item. A Trend supplies a headline title, body content, an optional
 * cover image, a spacer and the values of three included layouts, and a TrendHandler supplies
 * click and long-click behaviour. Changes arrive through setTrend, setTrendHandler or property
 * callbacks on the observed trend, user and label entity, and each is recorded as a bit in
 * dirtyFlags before a rebind is requested. executeBindings takes and clears those bits, reads only
 * the matching Trend properties, updates their views and then executes the includes. Bit 0x800 is
 * the full refresh and appears in every mask.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.widgets.ContentTextView;

/**
 * Layout slots are 0 root layout, 1 image, 2 title, 3 content, 4 spacer, 5 user header include, 6
 * label include and 7 footer include. The constructor casts by these indexes.
 */
public class ItemHomeTrendArticleBindingImpl extends ItemHomeTrendArticleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The three includes sit directly inside the root at slot 0 and fill slots 5 to 7 in the order
    // listed.
    sIncludes.setIncludes(0, 
        new String[] {"include_user_header_attention","include_huiba_label","include_handler_footer"},
        new int[] {5,6,7},
        new int[] {R.layout.include_user_header_attention,R.layout.include_huiba_label,R.layout.include_handler_footer});
    // No view here is located by id alone, so no id map is needed.
    sViewsWithIds = null;
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;


  @Nullable
  private final IncludeHuibaLabelBinding includeHuibaLabel;

  @Nullable
  private final IncludeHandlerFooterBinding includeHandlerFooter;

  @NonNull
  private final ContentTextView content;

  @NonNull
  private final ImageView image;

  @NonNull
  private final TextView title;

  @NonNull
  private final View space;


  private ArticleClickListener clickListener;

  private ArticleLongClickListener longClickListener;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x800.
   */
  private long dirtyFlags = -1L;
  public ItemHomeTrendArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }private ItemHomeTrendArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots: 0 user, 1 user header, 2 label entity and 3 trend.
    super(bindingComponent, root, 4
        , (IncludeUserHeaderAttentionBinding) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includeHuibaLabel = (IncludeHuibaLabelBinding) bindings[6];
    setContainedBinding(this.includeHuibaLabel);
    this.includeHandlerFooter = (IncludeHandlerFooterBinding) bindings[7];
    setContainedBinding(this.includeHandlerFooter);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    this.content = (ContentTextView) bindings[3];
    this.content.setTag(null);
    this.space = (View) bindings[4];
    this.space.setTag(null);
    setContainedBinding(this.includeUserHeaderAttention);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x800 is the full-refresh bit, so the next pass fills every view.
      dirtyFlags = 0x800L;
    }
    includeUserHeaderAttention.invalidateAll();
    includeHuibaLabel.invalidateAll();
    includeHandlerFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includeUserHeaderAttention.hasPendingBindings()) {
      return true;
    }
    if (includeHuibaLabel.hasPendingBindings()) {
      return true;
    }
    if (includeHandlerFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 190 selects the trend and 78 the handler. Any other id returns false.
    if (190 == variableId) {
      setTrend((Trend) variable);
    }
    else if (78 == variableId) {
      setTrendHandler((TrendHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrendHandler(@Nullable TrendHandler TrendHandler) {
    this.mTrendHandler = TrendHandler;
    synchronized(this) {
      // 0x10 refreshes both listeners and every handler-taking include setter.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setTrend(@Nullable Trend Trend) {
    // Registering the trend in slot 3 routes its property changes to onTrendChanged and stops
    // observing the previous trend.
    updateRegistration(3, Trend);
    this.mTrend = Trend;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeUserHeaderAttention.setLifecycleOwner(lifecycleOwner);
    includeHuibaLabel.setLifecycleOwner(lifecycleOwner);
    includeHandlerFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the slot the notifying object was registered under. Unknown slots report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onUserChanged((User) object, fieldId);
      case 1 :
        return onUserHeaderChanged((IncludeUserHeaderAttentionBinding) object, fieldId);
      case 2 :
        return onTopHuibaChanged((TopHuiba) object, fieldId);
      case 3 :
        return onTrendChanged((Trend) object, fieldId);
    }
    return false;
  }
  private boolean onUserChanged(User User, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onUserHeaderChanged(IncludeUserHeaderAttentionBinding UserHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTopHuibaChanged(TopHuiba TopHuiba, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 means the whole trend changed, and the other ids are single properties mapped to
   * their own bits. For example, 52 sets 0x80, which matches only mask 0x888 and re-reads
   * trend.getContent() for the content view.
   */
  private boolean onTrendChanged(Trend Trend, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 173) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 103) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 52) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 88) {
      // This property shares bit 0x4 with the label entity, so it refreshes the label include.
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 51) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 180) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 189) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared under the lock, so changes made during this pass schedule a
    // new pass rather than being dropped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.bravilin.entries.Trend trend = mTrend;
    java.lang.String imageListJavaLangObjectNullImageListGet0FromListAndroidStringTrendUrl850x300Jpg = null;
    java.lang.String weChatUrl = null;
    int imageListJavaLangObjectNullImageListSize0IMAGEVISIBLE = 0;
    java.util.ArrayList<java.lang.String> imageList = null;
    int imageListSize = 0;
    java.lang.String trendUrl = null;
    ArticleClickListener androidViewViewOnClickListenerHandler = null;
    com.bravilin.entries.TopHuiba trendHuiba = null;
    boolean weChatTitle = false;
    boolean isTopped = false;
    java.util.Date time = null;
    com.bravilin.entries.User user = null;
    int topCount = 0;
    int commentCount = 0;
    android.text.Spannable infoContent = null;
    ArticleLongClickListener androidViewViewOnLongClickListenerHandler = null;
    com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;

    // 0xfed is every trend-derived bit plus the full refresh, leaving out only the handler and
    // user-header bits. A null trend leaves every value at its default.
    if ((dirtyFlags & 0xfedL) != 0) {


      if ((dirtyFlags & 0x828L) != 0) {
          if (trend != null) {
            // read trend.time
            time = trend.getTime();
          }
      }
      if ((dirtyFlags & 0x809L) != 0) {
          if (trend != null) {
            // read trend.user
            user = trend.getUser();
          }
          // Re-registering slot 0, even with null, keeps exactly the current user observed.
          updateRegistration(0, user);
      }
      if ((dirtyFlags & 0xa08L) != 0) {
          if (trend != null) {
            // read trend.topCount
            topCount = trend.getTopCount();
          }
      }
      if ((dirtyFlags & 0x80cL) != 0) {
          if (trend != null) {
            // read trend.huiba
            trendHuiba = trend.getHuiba();
          }
          updateRegistration(2, trendHuiba);
      }
      if ((dirtyFlags & 0xc08L) != 0) {
          if (trend != null) {
            // read trend.topped
            isTopped = trend.isTopped();
          }
      }
      if ((dirtyFlags & 0x908L) != 0) {
          if (trend != null) {
            // read trend.commentCount
            commentCount = trend.getCommentCount();
          }
      }
      // Example: with image names ["a", "b"], the size is 2, so the image is VISIBLE and its URL
      // is "a_850x300.jpg". With an empty list the image is GONE.
      if ((dirtyFlags & 0x808L) != 0) {

          if (trend != null) {
            // read trend.imageList
            imageList = trend.getImageList();
          }


          if (imageList != null) {
            // read trend.imageList.size()
            imageListSize = imageList.size();
          }


          // read trend.imageList.size() > 0
          weChatTitle = (imageListSize) > (0);
          if((dirtyFlags & 0x808L) != 0) {
              if(weChatTitle) {
                      dirtyFlags |= 0x2000L;
              }
              else {
                      dirtyFlags |= 0x1000L;
              }
          }

          if (imageList != null) {
            // read trend.imageList.get(0)
            weChatUrl = getFromList(imageList, 0);
          }


            // read trend.imageList.get(0) + "_850x300.jpg"
            imageListJavaLangObjectNullImageListGet0FromListAndroidStringTrendUrl850x300Jpg = (weChatUrl) + ("_850x300.jpg");
            // read trend.imageList.size() > 0 ? View.VISIBLE : View.GONE
            imageListJavaLangObjectNullImageListSize0IMAGEVISIBLE = ((weChatTitle) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x888L) != 0) {
          if (trend != null) {
            // read trend.content
            infoContent = trend.getContent();
          }
      }
      // weChatUrl is reused here. It held the first image name above and is now replaced by
      // TextFormatUtils.parseHeadline(infoSummary). Both 0x8 and 0x800 match 0x848 as well as
      // 0x808, so whenever the image section runs this one follows it, and the title always
      // receives the headline.
      if ((dirtyFlags & 0x848L) != 0) {

          if (trend != null) {
            // read trend.infoSummary
            trendUrl = trend.getInfoSummary();
          }


            // read TextFormatUtils.parseHeadline(trend.infoSummary)
            weChatUrl = com.bravilin.utils.TextFormatUtils.parseHeadline(trendUrl);
      }
    }
    if ((dirtyFlags & 0x810L) != 0) {

        // A null handler leaves both listeners null, which clears them on the views. Otherwise the
        // single cached listener objects are reused with the new handler.
        if (trendHandler != null) {
          // read TrendHandler::clickItem
          androidViewViewOnClickListenerHandler = (((clickListener == null) ? (clickListener = new ArticleClickListener()) : clickListener)).withHandler(trendHandler);
          // read TrendHandler::copyContent
          androidViewViewOnLongClickListenerHandler = (((longClickListener == null) ? (longClickListener = new ArticleLongClickListener()) : longClickListener)).withHandler(trendHandler);
        }
    }
    if ((dirtyFlags & 0x810L) != 0) {

      this.rootLayout.setOnClickListener(androidViewViewOnClickListenerHandler);
      this.includeHuibaLabel.setShower(trendHandler);
      this.includeHandlerFooter.setReply(trendHandler);
      this.includeHandlerFooter.setShare(trendHandler);
      this.includeHandlerFooter.setTop(trendHandler);
      // The long-click listener goes on the content view only, while the click listener covers the
      // whole root layout.
      this.content.setOnLongClickListener(androidViewViewOnLongClickListenerHandler);
      this.includeUserHeaderAttention.setUserShower(trendHandler);
    }
    if ((dirtyFlags & 0x80cL) != 0) {

      this.includeHuibaLabel.setHuiba(trendHuiba);
    }
    if ((dirtyFlags & 0x908L) != 0) {

      this.includeHandlerFooter.setCommentCount(commentCount);
    }
    if ((dirtyFlags & 0xa08L) != 0) {

      this.includeHandlerFooter.setTopCount(topCount);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

      this.includeHandlerFooter.setTopped(isTopped);
    }
    // The URL is handed to loadFrescoImage after the visibility is set, and showSpace receives the
    // trend to decide the spacer.
    if ((dirtyFlags & 0x808L) != 0) {

      this.image.setVisibility(imageListJavaLangObjectNullImageListSize0IMAGEVISIBLE);
      com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.image, imageListJavaLangObjectNullImageListGet0FromListAndroidStringTrendUrl850x300Jpg);
      com.bravilin.handlers.TrendHandler.showSpace(this.space, trend);
    }
    if ((dirtyFlags & 0x848L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, weChatUrl);
    }
    if ((dirtyFlags & 0x888L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, infoContent);
    }
    if ((dirtyFlags & 0x828L) != 0) {

      this.includeUserHeaderAttention.setDate(time);
    }
    if ((dirtyFlags & 0x809L) != 0) {

      this.includeUserHeaderAttention.setUser(user);
    }
    // The includes run after their setters above, so they pick up this pass's values at once.
    executeBindingsOn(includeUserHeaderAttention);
    executeBindingsOn(includeHuibaLabel);
    executeBindingsOn(includeHandlerFooter);
  }
  // Listener Stub Implementations

    public static class ArticleLongClickListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returns null for a null handler, which removes the long-click listener when passed to
         * setOnLongClickListener.
         */
        public ArticleLongClickListener withHandler(com.bravilin.handlers.TrendHandler value) {
                this.value = value;
            return  value == null? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
                // The handler's result is returned to the view as whether the long click was
                // consumed.
                boolean result = this.value.copyContent(arg0);
                return result;
        }
    }

        public static class ArticleClickListener implements android.view.View.OnClickListener{
            private com.bravilin.handlers.TrendHandler value;
            public ArticleClickListener withHandler(com.bravilin.handlers.TrendHandler value) {
                    this.value = value;
                return  value == null? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                    this.value.clickItem(arg0);
            }
        }
}
