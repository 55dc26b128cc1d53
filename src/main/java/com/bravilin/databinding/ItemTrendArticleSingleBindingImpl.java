/*
 * Binds one Trend and one TrendHandler to a layout made of a CardView root, two LinearLayouts, a
 * ContentTextView, an ImageView, two TextViews, an included user header and an included footer.
 * setTrend, setHandler and the observable callbacks from the Trend and its User only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the Trend
 * properties whose bits are set, pushes the values into the views and both included bindings, and
 * then runs those included bindings. Handler methods reach the views through three cached listener
 * objects that forward clicks and long clicks to whichever handler was last bound.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;

public class ItemTrendArticleSingleBindingImpl extends ItemTrendArticleSingleBinding  {

    /**
     * mapBindings fills a 9-slot array: the views at indexes 0 to 6 and, inside the view at index
     * 1, the user-header and footer layouts, whose bindings land at indexes 7 and 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra view is looked up by id; every field below comes from the tagged
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_header_single", "include_footer"},
            new int[] {7, 8},
            new int[] {R.layout.include_user_header_single,
                R.layout.include_footer});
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
     * Bindings of the included footer (slot 8) and user header (slot 7); invalidation, pending
     * checks, the lifecycle owner and execution are all forwarded to both.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeFooterBinding mboundView81;
    @Nullable
    private final com.bravilin.databinding.IncludeUserHeaderSingleBinding mboundView71;
    // listeners
    private ShowTrendListener mHandlerShowTrendAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first rebind with a non-null handler and then reused;
     * later rebinds only swap its target handler.
     */
    private TrendLongClickListener mHandlerCopyContentAndroidViewViewOnLongClickListener;
    private TrendClickListener mHandlerClickItemAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTrendArticleSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tags and returns the bound objects that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTrendArticleSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the trend's User and 1 holds the Trend itself, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Once each view is captured, the tag that mapBindings used to find it is cleared.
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
        this.mboundView81 = (com.bravilin.databinding.IncludeFooterBinding) bindings[8];
        setContainedBinding(this.mboundView81);
        this.mboundView71 = (com.bravilin.databinding.IncludeUserHeaderSingleBinding) bindings[7];
        setContainedBinding(this.mboundView71);
        // Tags the root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        // Schedules a full first pass so every value, including those in the included layouts, is
        // bound before anything has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone is enough: every mask tested in executeBindings contains it, so
                // each group of values is re-read and re-applied.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so their own views rebind and not only
        // the values this class hands them.
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches every writer of mDirtyFlags; after this binding, either included
        // binding with pending work also makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 190 is trend, 78 is handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (190 == variableId) {
            setTrend((Trend) variable);
        }
        else if (78 == variableId) {
            setHandler((TrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Moves observable slot 1 to the new Trend, replacing any previous one, so its property
        // changes arrive in onChangeTrend.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Bit 0x2 is part of every Trend-derived mask, so replacing the Trend re-reads all of
            // its values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TrendHandler Handler) {
        // The handler is only stored, not observed; bit 0x4 selects the listener block and the
        // handler setters on the included bindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those given to updateRegistration; any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeTrend((Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // A change on the User only re-pushes it into the header, because 0x1 appears in mask
            // 0x103 alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each known Trend property id gets its own bit so only the views using it rebind; for
     * example, a commentCount change sets 0x20, which matches only mask 0x122 and so updates just
     * the footer count.
     */
    private boolean onChangeTrend(Trend Trend, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // trend.time
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // trend.content
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // trend.commentCount
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // trend.topCount
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // trend.topped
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
        // Bits: 0x1 user, 0x2 trend, 0x4 handler, 0x8 time, 0x10 content, 0x20 commentCount, 0x40
        // topCount, 0x80 topped, 0x100 everything. They are taken and cleared under the lock so a
        // change that arrives during this pass sets fresh bits for another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int trendCommentCount = 0;
        boolean trendTopped = false;
        com.bravilin.entries.Trend trend = mTrend;
        java.util.Date trendTime = null;
        int trendTopCount = 0;
        com.bravilin.entries.User trendUser = null;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        ShowTrendListener handlerShowTrendAndroidViewViewOnClickListener = null;
        TrendLongClickListener handlerCopyContentAndroidViewViewOnLongClickListener = null;
        TrendClickListener handlerClickItemAndroidViewViewOnClickListener = null;

        java.lang.String trendTitle = null;
        java.util.ArrayList<java.lang.String> trendImageList = null;
        int trendImageListSize = 0;
        boolean imageExists = false;
        java.lang.String trendImageListGet0 = null;
        Spannable trendContent = null;
        java.lang.String trendImageListGet0TrendbindingsImageUrl200200 = null;
        java.lang.String trendSummary = null;
        int trendImageListVISIBLEGONE = 0;

        // 0x1fb is every bit except 0x4, so all Trend reads are skipped when only the handler
        // changed.
        if ((dirtyFlags & 0x1fbL) != 0) {


            if ((dirtyFlags & 0x10aL) != 0) {

                    if (trend != null) {
                        // read trend.time
                        trendTime = trend.getTime();
                    }
            }
            // The User is re-read when the Trend is replaced, everything is invalidated, or the
            // User itself changed; re-registering slot 0 moves observation to whatever User the
            // current Trend holds, or drops it when the read gives null.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                    updateRegistration(0, trendUser);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (trend != null) {
                        // read trend.topCount
                        trendTopCount = trend.getTopCount();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (trend != null) {
                        // read trend.topped
                        trendTopped = trend.isTopped();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (trend != null) {
                        // read trend.commentCount
                        trendCommentCount = trend.getCommentCount();
                    }
            }
            // Title, summary and image list have no change bit of their own, so they are read
            // again only when the Trend is replaced or everything is invalidated.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (trend != null) {
                        // read trend.title
                        trendTitle = trend.getTitle();
                        // read trend.summary
                        trendSummary = trend.getSummary();
                        // read trend.imageList
                        trendImageList = trend.getImageList();
                    }


                    // A null list leaves the size at 0, so imageExists ends up false.
                    if (trendImageList != null) {
                        // read trend.imageList.size()
                        trendImageListSize = trendImageList.size();
                        // read trend.imageList.get(0)
                        trendImageListGet0 = getFromList(trendImageList, 0);
                    }


                        // Example: the image list ["p/1"] gives size 1, imageExists true, the URL
                        // "p/1_200x200.jpg" and VISIBLE; an empty or null list makes the image
                        // view GONE.
                        imageExists = trendImageListSize > 0;
                    if((dirtyFlags & 0x102L) != 0) {
                        if(imageExists) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }



                        // read trend.imageList.get(0) + "_200x200.jpg"
                        trendImageListGet0TrendbindingsImageUrl200200 = (trendImageListGet0) + ("_200x200.jpg");


                        // read imageExists ? View.VISIBLE : View.GONE
                        trendImageListVISIBLEGONE = ((imageExists) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (trend != null) {
                        // read trend.content
                        trendContent = trend.getContent();
                    }
            }
        }
        // With a null handler all three listener locals stay null, so the setters below clear the
        // views' listeners.
        if ((dirtyFlags & 0x104L) != 0) {

                if (handler != null) {
                    // read handler::showTrend
                    handlerShowTrendAndroidViewViewOnClickListener = (((mHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mHandlerShowTrendAndroidViewViewOnClickListener = new ShowTrendListener()) : mHandlerShowTrendAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::copyContent
                    handlerCopyContentAndroidViewViewOnLongClickListener = (((mHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? (mHandlerCopyContentAndroidViewViewOnLongClickListener = new TrendLongClickListener()) : mHandlerCopyContentAndroidViewViewOnLongClickListener).setValue(handler));
                    // read handler::clickItem
                    handlerClickItemAndroidViewViewOnClickListener = (((mHandlerClickItemAndroidViewViewOnClickListener == null) ? (mHandlerClickItemAndroidViewViewOnClickListener = new TrendClickListener()) : mHandlerClickItemAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x10a pushes the date when the time changed, the Trend was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView71.setDate(trendTime);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The same handler also goes to both included bindings for their own actions.
            this.mboundView71.setOperationShower(handler);
            this.mboundView71.setUserShower(handler);
            this.mboundView81.setComment(handler);
            this.mboundView81.setTop(handler);
            this.mboundView2.setOnClickListener(handlerShowTrendAndroidViewViewOnClickListener);
            this.mboundView2.setOnLongClickListener(handlerCopyContentAndroidViewViewOnLongClickListener);
            this.mboundView3.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView71.setUser(trendUser);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.mboundView81.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView81.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView81.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trendContent);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView4.setVisibility(trendImageListVISIBLEGONE);
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView4, trendImageListGet0TrendbindingsImageUrl200200);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trendTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, trendSummary);
        }
        // The included bindings run after the setters above, so the values just handed to them
        // reach their views in this same pass.
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
    }
    // Listener Stub Implementations
    public static class ShowTrendListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        /**
         * Returns null for a null handler, so the view gets no listener; otherwise it returns
         * itself, so one instance serves every rebind with only its target changed.
         */
        public ShowTrendListener setValue(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null handler, so the stored handler is set
            // whenever this listener is attached.
            this.value.showTrend(arg0);
        }
    }
    public static class TrendLongClickListener implements android.view.View.OnLongClickListener{
        private TrendHandler value;
        public TrendLongClickListener setValue(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's result tells Android whether the long click was consumed.
            return value.copyContent(arg0);
        }
    }
    public static class TrendClickListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        public TrendClickListener setValue(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the container view at index 3 to the handler's clickItem.
            this.value.clickItem(arg0);
        }
    }
}
