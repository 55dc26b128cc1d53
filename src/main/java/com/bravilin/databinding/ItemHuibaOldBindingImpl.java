/*
 * Binds a Trend and a TrendHandler to a card item. The trend's content goes to a text view, its
 * first image to a thumbnail, and a nickname and price parsed from its info summary to two text
 * views. Comment count, top count and topped state go to an included footer binding, and the user
 * and time go to an included user-head binding. Setters and observed-field callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * recomputes only the values whose masks intersect them. Clicks reach the handler through three
 * reusable listener stubs, and the included bindings are invalidated, checked and executed along
 * with this one.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemHuibaOldBindingImpl extends ItemHuibaOldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots: indices 0 to 6 are views of this layout, and 7, 8 and 9 hold the bindings
    // of the three layouts included inside the view at index 1, in the order of the names below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"item_simple_user_head", "layout_huibas", "include_handler_footer"},
            new int[] {7, 8, 9},
            new int[] {R.layout.item_simple_user_head,
                R.layout.layout_huibas,
                R.layout.include_handler_footer});
    // No further views are recorded by id; every slot comes from the tagged views and the include
    // table above.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.bravilin.widgets.ContentTextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  /**
   * Included bindings at slots 8 and 9; slot 7 goes to the base class as userHeadBinding.
   */
  @Nullable
  private final com.bravilin.databinding.LayoutHuibasBinding mboundView8;
  @Nullable
  private final com.bravilin.databinding.IncludeHandlerFooterBinding mboundView9;
  // variables
  private com.bravilin.databinding.ItemHuibaOldBindingImpl.TrendCopyLongClickListener mHandlerCopyContentAndroidViewViewOnLongClickListener;
  /**
   * Cached listener stubs, created lazily in executeBindings and reused on later passes by
   * swapping in the current handler.
   */
  private com.bravilin.databinding.ItemHuibaOldBindingImpl.TrendItemClickListener mHandlerClickItemAndroidViewViewOnClickListener;
  private com.bravilin.databinding.ItemHuibaOldBindingImpl.TrendOpenListener mHandlerShowTrendAndroidViewViewOnClickListener;

  public ItemHuibaOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 10-entry array from the layout tags and the
    // include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemHuibaOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observation slots, matching the cases in onFieldChange: 0 for the trend's user, 1 for the
    // user head, 2 for the trend.
    super(bindingComponent, root, 3
      , (com.bravilin.databinding.ItemSimpleUserHeadBinding) bindings[7]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Each view's layout tag is cleared once it has been mapped into its field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.bravilin.widgets.ContentTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (com.bravilin.databinding.LayoutHuibasBinding) bindings[8];
    setContainedBinding(this.mboundView8);
    this.mboundView9 = (com.bravilin.databinding.IncludeHandlerFooterBinding) bindings[9];
    setContainedBinding(this.mboundView9);
    setContainedBinding(this.userHeadBinding);
    // Tags the root with this binding so a later bind on the same view finds this instance.
    setRootTag(root);
    // Marks everything dirty so the first pass binds every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is the invalidate-all bit and appears in every mask in executeBindings, so it
        // alone forces every value to be recomputed; assigning rather than ORing loses nothing.
        mDirtyFlags = 0x400L;
    }
    // Includes are invalidated too, then one rebind is requested.
    userHeadBinding.invalidateAll();
    mboundView8.invalidateAll();
    mboundView9.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has dirty bits or any include still has unbound work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userHeadBinding.hasPendingBindings()) {
      return true;
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    if (mboundView9.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the two below returns false and changes nothing; a wrong object type for a
    // known id fails on the cast.
    boolean variableSet = true;
      // 190: trend, 78: handler
      if (190 == variableId) {
        setTrend((com.bravilin.entries.Trend) variable);
      }
      else if (78 == variableId) {
        setHandler((com.bravilin.handlers.TrendHandler) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
    // The handler is not observed; only bit 0x8 is raised, which makes executeBindings rewire
    // every click listener and hand the handler to the includes.
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
    // Moves observation slot 2 onto the new trend so its property changes arrive through
    // onFieldChange case 2.
    updateRegistration(2, Trend);
    this.trend = Trend;
    synchronized(this) {
      // 0x4 is in every trend-derived mask, so replacing the trend recomputes everything read from
      // it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to all three includes so they share the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.userHeadBinding.setLifecycleOwner(lifecycleOwner);
    this.mboundView8.setLifecycleOwner(lifecycleOwner);
    this.mboundView9.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number used with updateRegistration; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((com.bravilin.entries.User) object, fieldId);
      case 1 :
        return onChangeUserHead((com.bravilin.databinding.ItemSimpleUserHeadBinding) object, fieldId);
      case 2 :
        return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
    // fieldId 0 means all properties changed; bit 0x1 makes the next pass re-read the user and
    // pass it on.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserHead(com.bravilin.databinding.ItemSimpleUserHeadBinding UserHead, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
    // Each watched property raises its own bit so executeBindings redoes only what reads it;
    // fieldId 0 raises the trend bit 0x4, which every trend mask includes. True asks the base
    // class for a rebind, and unlisted fields return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // trend.time
    else if (fieldId == 173) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // trend.content
    else if (fieldId == 52) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // trend.infoSummary
    else if (fieldId == 103) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // trend.commentCount
    else if (fieldId == 51) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // trend.topCount
    else if (fieldId == 180) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // trend.topped
    else if (fieldId == 189) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear the flags under the lock; a change arriving during this pass sets fresh
    // bits and is bound on the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int topCount = 0;
    com.bravilin.entries.Trend trend = this.trend;
    java.lang.String trendGetImageListGet0200x200Jpg = null;
    java.util.Date trendTime = null;
    java.lang.String _formatPricePrice = null;
    boolean topped = false;
    com.bravilin.handlers.TrendHandler handler = this.handler;
    int VISIBLEGONE = 0;
    android.text.Spannable trendContent = null;
    int trendCommentCount = 0;
    int imageListSize = 0;
    java.util.ArrayList<java.lang.String> trendImageList = null;
    java.lang.String imageListGetVal = null;
    boolean imageListSizeInt0 = false;
    com.bravilin.entries.User trendUser = null;
    java.lang.String _formatNickNameNickName = null;
    com.bravilin.databinding.ItemHuibaOldBindingImpl.TrendOpenListener handlerShowTrendListener = null;
    com.bravilin.databinding.ItemHuibaOldBindingImpl.TrendCopyLongClickListener handlerCopyContentListener = null;
    com.bravilin.databinding.ItemHuibaOldBindingImpl.TrendItemClickListener handlerClickItemListener = null;

    // 0x7f5 is the union of all trend-derived masks: invalidate, topped, top count, comment count,
    // info summary, content, time, trend and user. A change only to the handler (0x8) or the user
    // head (0x2) skips every trend read.
    if ((dirtyFlags & 0x7f5L) != 0) {


        // 0x414 is 0x400 | 0x10 | 0x4: the time is re-read only when it changed, when the trend
        // was replaced, or when everything was invalidated.
        if ((dirtyFlags & 0x414L) != 0) {
        if (trend != null) {
          // read trend.time
          trendTime = trend.getTime();
        }
      }
        if ((dirtyFlags & 0x405L) != 0) {
        if (trend != null) {
          // read trend.user
          trendUser = trend.getUser();
        }
        // Re-registers slot 0 on the user just read, so that user's later changes set 0x1 through
        // onChangeUser; with a null trend the user here is null too.
        updateRegistration(0, trendUser);
      }
        // Same pattern for top count (0x100), topped (0x200) and comment count (0x80), each
        // combined with 0x4 and 0x400.
        if ((dirtyFlags & 0x504L) != 0) {
        if (trend != null) {
          // read trend.topCount
          topCount = trend.getTopCount();
        }
      }
        if ((dirtyFlags & 0x604L) != 0) {
        if (trend != null) {
          // read trend.topped
          topped = trend.isTopped();
        }
      }
        if ((dirtyFlags & 0x484L) != 0) {
        if (trend != null) {
          // read trend.commentCount
          trendCommentCount = trend.getCommentCount();
        }
      }
        // 0x404 carries no per-field bit, because onChangeTrend watches no image-list property;
        // the list is re-read only when the trend is replaced or everything is invalidated.
        if ((dirtyFlags & 0x404L) != 0) {
        if (trend != null) {
          // read trend.imageList
          trendImageList = trend.getImageList();
        }


        // A null or empty list leaves imageListSize at 0, so the image view is set to GONE. With
        // two images the size is 2, the view is VISIBLE, and the first entry names the thumbnail.
        if (trendImageList != null) {
          // read trend.imageList.size()
          imageListSize = trendImageList.size();
          // read trend.imageList[0]
          imageListGetVal = getFromList(trendImageList, 0);
        }
        // read trend.imageList.size() > 0
        imageListSizeInt0 = (imageListSize) > (0);
      if((dirtyFlags & 0x404L) != 0) {
        if(imageListSizeInt0) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }


        // read trend.imageList[0] + "_200x200.jpg"
        trendGetImageListGet0200x200Jpg = (imageListGetVal) + ("_200x200.jpg");
        // read trend.imageList.size() > 0 ? View.VISIBLE : View.GONE
        VISIBLEGONE = ((imageListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
        if ((dirtyFlags & 0x424L) != 0) {
        if (trend != null) {
          // read trend.content
          trendContent = trend.getContent();
        }
      }
        // Nickname and price are both parsed from the same info summary. The nickname must be
        // parsed before _formatPricePrice is overwritten with the price, and a fixed prefix and a
        // space are then put in front of the price.
        if ((dirtyFlags & 0x444L) != 0) {
        if (trend != null) {
          // read trend.infoSummary
          _formatPricePrice = trend.getInfoSummary();
        }
        // read TextFormatUtils.parseNickName(trend.infoSummary)
        _formatNickNameNickName = com.bravilin.utils.TextFormatUtils.parseNickName(_formatPricePrice);
        // read TextFormatUtils.parsePrice(trend.infoSummary)
        _formatPricePrice = com.bravilin.utils.TextFormatUtils.parsePrice(_formatPricePrice);
        // read ("\uffe5 ") + (TextFormatUtils.parsePrice(trend.infoSummary))
        _formatPricePrice = ("\uffe5 ") + (_formatPricePrice);
      }
    }
    // Listeners are built only when the handler bit 0x8 or the invalidate-all bit is set, and only
    // for a non-null handler; with a null handler the three locals stay null.
    if ((dirtyFlags & 0x408L) != 0 && handler != null) {
      // listener stubs are created once and rebound to the current handler
      if (mHandlerClickItemAndroidViewViewOnClickListener == null) {
        mHandlerClickItemAndroidViewViewOnClickListener = new TrendItemClickListener();
      }
      handlerClickItemListener = mHandlerClickItemAndroidViewViewOnClickListener.setValue(handler);
      if (mHandlerCopyContentAndroidViewViewOnLongClickListener == null) {
        mHandlerCopyContentAndroidViewViewOnLongClickListener = new TrendCopyLongClickListener();
      }
      handlerCopyContentListener = mHandlerCopyContentAndroidViewViewOnLongClickListener.setValue(handler);
      if (mHandlerShowTrendAndroidViewViewOnClickListener == null) {
        mHandlerShowTrendAndroidViewViewOnClickListener = new TrendOpenListener();
      }
      handlerShowTrendListener = mHandlerShowTrendAndroidViewViewOnClickListener.setValue(handler);
    }
      if ((dirtyFlags & 0x408L) != 0) {
        // Runs even for a null handler, so clearing the handler also removes the click listeners;
        // the footer receives the same handler for reply, share and top.
        this.mboundView1.setOnClickListener(handlerShowTrendListener);
        this.mboundView9.setReply(handler);
        this.mboundView9.setShare(handler);
        this.mboundView9.setTop(handler);
        this.mboundView2.setOnLongClickListener(handlerCopyContentListener);
        this.mboundView3.setOnClickListener(handlerClickItemListener);
        this.userHeadBinding.setHandler(handler);
      }
      // The included layout at slot 8 gets the whole trend, and the thumbnail is loaded from the
      // first image name plus the size suffix.
      if ((dirtyFlags & 0x404L) != 0) {
        this.mboundView8.setTrend(trend);
        this.mboundView4.setVisibility(VISIBLEGONE);
        com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView4, trendGetImageListGet0200x200Jpg);
      }
      if ((dirtyFlags & 0x484L) != 0) {
        this.mboundView9.setCommentCount(trendCommentCount);
      }
      if ((dirtyFlags & 0x504L) != 0) {
        this.mboundView9.setTopCount(topCount);
      }
      if ((dirtyFlags & 0x604L) != 0) {
        this.mboundView9.setTopped(topped);
      }
      if ((dirtyFlags & 0x424L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trendContent);
      }
      if ((dirtyFlags & 0x444L) != 0) {
        // Slot 5 shows the parsed nickname and slot 6 the prefixed price.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, _formatNickNameNickName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, _formatPricePrice);
      }
      if ((dirtyFlags & 0x414L) != 0) {
        this.userHeadBinding.setDate(trendTime);
      }
      if ((dirtyFlags & 0x405L) != 0) {
        this.userHeadBinding.setUser(trendUser);
      }
    // Includes run last, after their variables were set above, so they bind the fresh values in
    // this same pass.
    executeBindingsOn(userHeadBinding);
    executeBindingsOn(mboundView8);
    executeBindingsOn(mboundView9);
  }
  // Listener Stub Implementations
  public static class TrendCopyLongClickListener implements android.view.View.OnLongClickListener{
    private com.bravilin.handlers.TrendHandler value;
    /**
     * Stores the handler and returns this stub, or null for a null handler, so a view gets no
     * listener rather than one that would call a missing handler.
     */
    public TrendCopyLongClickListener setValue(com.bravilin.handlers.TrendHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public boolean onLongClick(android.view.View arg0) { 
      // The handler's result decides whether the long press is consumed.
      return this.value.copyContent(arg0);
    }
  }
  public static class TrendItemClickListener implements android.view.View.OnClickListener{
    private com.bravilin.handlers.TrendHandler value;
    public TrendItemClickListener setValue(com.bravilin.handlers.TrendHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) { 
      // Clicks on slot 3 go to the handler's clickItem.
      this.value.clickItem(arg0);
    }
  }
  public static class TrendOpenListener implements android.view.View.OnClickListener{
    private com.bravilin.handlers.TrendHandler value;
    public TrendOpenListener setValue(com.bravilin.handlers.TrendHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) { 
      // Clicks on slot 1 open the trend through showTrend.
      this.value.showTrend(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
