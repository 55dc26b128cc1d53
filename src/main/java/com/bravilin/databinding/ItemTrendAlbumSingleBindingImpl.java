/*
 * Concrete binding for the single album trend card: it fills a summary, a title and a content
 * text, feeds the included user header and footer, wires click and long-click handlers, and
 * forwards the image list and handler to a lazily inflated image stub. Setters and observer
 * callbacks OR bits into mDirtyFlags. executeBindings snapshots those bits, reads just the Trend
 * fields whose bits are set, and writes them to the views and children. Slot 0 observes the
 * Trend's User and slot 1 observes the Trend, so a per-property change on the Trend refreshes just
 * the matching view.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.utils.TextFormatUtils;

import java.util.ArrayList;
import java.util.Date;

public class ItemTrendAlbumSingleBindingImpl extends ItemTrendAlbumSingleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: index 1 is the LinearLayout that includes the header at 6 and the footer at 7,
    // and the stub is looked up by id into index 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"include_user_header_single", "include_footer"},
        new int[] {6, 7},
        new int[] {com.bravilin.R.layout.include_user_header_single,
                com.bravilin.R.layout.include_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_stub, 4);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @Nullable
  private final com.bravilin.databinding.IncludeUserHeaderSingleBinding mboundView6;
  @Nullable
  private final com.bravilin.databinding.IncludeFooterBinding mboundView7;
  @NonNull
  private final android.widget.TextView mboundView5;
  // variables
  private ItemTrendAlbumSingleBindingImpl.TrendAlbumSingleClickListener mHandlerShowTrendAndroidViewViewOnClickListener;
  private ItemTrendAlbumSingleBindingImpl.TrendAlbumSingleLongClickListener mHandlerCopyContentAndroidViewViewOnLongClickListener;

  public ItemTrendAlbumSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemTrendAlbumSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two observable slots: 0 for the User and 1 for the Trend.
      super(bindingComponent, root, 2
            , new ViewStubProxy((ViewStub) bindings[4])
            );
      // Links the stub proxy to this binding so that a layout inflated into it later is tied to
      // this parent.
      this.imageStub.setContainingBinding(this);
      this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.LinearLayout) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (android.widget.TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (android.widget.TextView) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView6 = (com.bravilin.databinding.IncludeUserHeaderSingleBinding) bindings[6];
      setContainedBinding(this.mboundView6);
      this.mboundView7 = (com.bravilin.databinding.IncludeFooterBinding) bindings[7];
      setContainedBinding(this.mboundView7);
      this.mboundView5 = (android.widget.TextView) bindings[5];
      this.mboundView5.setTag(null);
      setRootTag(root);
      // Schedules a first full bind of every view and child.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-refresh bit, and every mask used by executeBindings contains it.
        mDirtyFlags = 0x100L;
    }
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    if (mboundView7.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than the two handled ones return false.
    if (78 == variableId) {
      setTrendHandler((TrendHandler) variable);
    }
    else if (190 == variableId) {
      setTrend((Trend) variable);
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setTrend(@Nullable Trend Trend) {
    // Observes the new Trend in slot 1 so that per-property notifications reach onChangeTrend.
    updateRegistration(1, Trend);
    this.mTrend = Trend;
    synchronized(this) {
      // 0x2 appears in every Trend-derived mask, so a new Trend re-reads all of its fields.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUser((User) object, fieldId);
      case 1 :
        return onChangeTrend((Trend) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(User User, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTrend(Trend Trend, int fieldId) {
    // Each field id maps to one bit that gates one read: 173 to time via 0x8, 52 to content via
    // 0x10, 51 to commentCount via 0x20, 180 to topCount via 0x40 and 189 to topped via 0x80; id 0
    // marks the whole Trend as changed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 173) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 52) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 51) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 180) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 189) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock so that changes arriving mid-bind are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;
    com.bravilin.entries.Trend trend = mTrend;
    ItemTrendAlbumSingleBindingImpl.TrendAlbumSingleLongClickListener handlerCopyContentAndroidViewViewOnLongClickListener = null;
    ItemTrendAlbumSingleBindingImpl.TrendAlbumSingleClickListener handlerShowTrendAndroidViewViewOnClickListener = null;
    // These defaults stand when trend is null: null texts and user, zero counts and topped false.
    User user = null;
    Date time = null;
    Spannable content = null;
    ArrayList<String> imageList = null;
    String summary = null;
    Spanned formattedSummary = null;
    String title = null;
    boolean summaryEmpty = false;
    int summaryVisibility = 0;
    int commentCount = 0;
    int topCount = 0;
    boolean topped = false;

    // The handler bit 0x4 is outside 0x1fb, so a change to the handler alone skips every Trend
    // read.
    if ((dirtyFlags & 0x104L) != 0) {

        // With a null handler both listeners stay null, and the views below get their listeners
        // cleared.
        if(trendHandler != null) {
            // read trendHandler::showTrend
            handlerShowTrendAndroidViewViewOnClickListener = (((mHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mHandlerShowTrendAndroidViewViewOnClickListener = new ItemTrendAlbumSingleBindingImpl.TrendAlbumSingleClickListener()) : mHandlerShowTrendAndroidViewViewOnClickListener).setValue(trendHandler));
            // read trendHandler::copyContent
            handlerCopyContentAndroidViewViewOnLongClickListener = (((mHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? (mHandlerCopyContentAndroidViewViewOnLongClickListener = new ItemTrendAlbumSingleBindingImpl.TrendAlbumSingleLongClickListener()) : mHandlerCopyContentAndroidViewViewOnLongClickListener).setValue(trendHandler));
        }
    }

    if ((dirtyFlags & 0x1fbL) != 0) {


        if ((dirtyFlags & 0x10aL) != 0) {

                if (trend != null) {
                    // read trend.time
                    time = trend.getTime();
                }
        }
        if ((dirtyFlags & 0x103L) != 0) {

                if (trend != null) {
                    // read trend.user
                    user = trend.getUser();
                }
                // Observes the current user in slot 0; with a null trend this passes null and
                // stops watching the previous user.
                updateRegistration(0, user);
        }
        if ((dirtyFlags & 0x102L) != 0) {

                if (trend != null) {
                    // read trend.imageList, trend.summary, trend.title
                    imageList = trend.getImageList();
                    summary = trend.getSummary();
                    title = trend.getTitle();
                }


                // The shown text is formatted, but visibility below is decided from the raw
                // summary.
                formattedSummary = TextFormatUtils.formatAlbumStaff(summary);
                // Example: a null or empty summary makes summaryEmpty true and summaryVisibility
                // View.GONE; any other string shows the view.
                summaryEmpty = TextUtils.isEmpty(summary);
            if((dirtyFlags & 0x102L) != 0) {
                if(summaryEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // the summary view is hidden when there is no summary
                summaryVisibility = ((summaryEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x112L) != 0) {

                if (trend != null) {
                    // read trend.content
                    content = trend.getContent();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {

                if (trend != null) {
                    // read trend.topCount
                    topCount = trend.getTopCount();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (trend != null) {
                    // read trend.topped
                    topped = trend.isTopped();
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {

                if (trend != null) {
                    // read trend.commentCount
                    commentCount = trend.getCommentCount();
                }
        }
    }
    if ((dirtyFlags & 0x104L) != 0) {

        // The stub receives values only once it has been inflated; before that, these writes are
        // skipped.
        if (this.imageStub.isInflated()) {
            this.imageStub.getBinding().setVariable(78, trendHandler);
        }
        // Tapping the inner layout opens the trend.
        this.mboundView1.setOnClickListener(handlerShowTrendAndroidViewViewOnClickListener);
        this.mboundView6.setOperationShower(trendHandler);
        this.mboundView6.setUserShower(trendHandler);
        this.mboundView7.setComment(trendHandler);
        this.mboundView7.setTop(trendHandler);
        // The content text opens the trend on tap and runs copyContent on long press.
        this.mboundView3.setOnClickListener(handlerShowTrendAndroidViewViewOnClickListener);
        this.mboundView3.setOnLongClickListener(handlerCopyContentAndroidViewViewOnLongClickListener);
    }
    // Title, summary text, summary visibility and the stub's image list all derive only from the
    // Trend, so they share the 0x102 mask.
    if ((dirtyFlags & 0x102L) != 0) {

        if (this.imageStub.isInflated()) {
            this.imageStub.getBinding().setVariable(101, imageList);
        }
        TextViewBindingAdapter.setText(this.mboundView2, formattedSummary);
        this.mboundView2.setVisibility(summaryVisibility);
        TextViewBindingAdapter.setText(this.mboundView5, title);
    }
    if ((dirtyFlags & 0x10aL) != 0) {

        // A time-only change (bit 0x8 alone) sets just the header date, and the other branches
        // stay idle.
        this.mboundView6.setDate(time);
    }
    if ((dirtyFlags & 0x103L) != 0) {

        this.mboundView6.setUser(user);
    }
    if ((dirtyFlags & 0x122L) != 0) {

        this.mboundView7.setCommentCount(commentCount);
    }
    if ((dirtyFlags & 0x142L) != 0) {

        this.mboundView7.setTopCount(topCount);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        this.mboundView7.setTopped(topped);
    }
    if ((dirtyFlags & 0x112L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, content);
    }
    // Children bind after they receive the values set above; the stub's binding exists only once
    // inflated, hence the null check.
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
    if (imageStub.getBinding() != null) {
        executeBindingsOn(imageStub.getBinding());
    }
  }
    // Listener Stub Implementations
    public static class TrendAlbumSingleLongClickListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendAlbumSingleLongClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns whatever copyContent reports, which Android uses to decide whether the long
            // press was consumed.
            return this.value.copyContent(arg0); 
        }
    }
    public static class TrendAlbumSingleClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendAlbumSingleClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            // A null handler yields null, so the view's listener is cleared rather than set to one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrend(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
