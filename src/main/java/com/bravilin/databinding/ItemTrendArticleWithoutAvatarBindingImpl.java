/*
 * Binds one Trend and one TrendHandler to a layout with a CardView root, two LinearLayouts, a
 * ContentTextView, an ImageView, two TextViews, an included header without avatar and an included
 * footer. The setters and the change callbacks of the Trend and its User record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings then takes those bits, re-reads only
 * the affected Trend values, applies them to the views and to both included bindings, and finally
 * runs the included bindings. Three reusable listener objects route clicks and long clicks on the
 * content and container views to the current handler.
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

public class ItemTrendArticleWithoutAvatarBindingImpl extends ItemTrendArticleWithoutAvatarBinding  {

    /**
     * Nine binding slots: the views at 0 to 6, and the header and footer bindings at 7 and 8, both
     * included inside the view at index 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is picked up by id alone; all bound views come from the tagged bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_header_without_avatar", "include_footer"},
            new int[] {7, 8},
            new int[] {R.layout.include_user_header_without_avatar,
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
     * Bindings of the included footer (slot 8) and header (slot 7); this class forwards
     * invalidation, pending checks, the lifecycle owner and execution to each.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeFooterBinding mboundView81;
    @Nullable
    private final com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding mboundView71;
    // listeners
    private ShowTrendListener mTrendHandlerShowTrendAndroidViewViewOnClickListener;
    /**
     * Created lazily when a non-null handler is first bound and kept afterwards; rebinding only
     * changes which handler they call.
     */
    private TrendLongClickListener mTrendHandlerCopyContentAndroidViewViewOnLongClickListener;
    private TrendClickListener mTrendHandlerClickItemAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTrendArticleWithoutAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the tagged views and included bindings under root and returns them in
        // slot order for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTrendArticleWithoutAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 holds the trend's User and slot 1 the Trend, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags mapBindings used to locate each view are cleared once it is captured.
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
        this.mboundView71 = (com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding) bindings[7];
        setContainedBinding(this.mboundView71);
        // Tags the root with this binding so binding the same view again returns this instance.
        setRootTag(root);
        // Starts with a full pass so all values are bound even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 forces everything, because every mask in executeBindings
                // includes that bit.
                mDirtyFlags = 0x100L;
        }
        // Invalidating the included bindings makes their own views rebind too.
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the same lock that guards their writers, then each
        // included binding is asked in turn.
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

    // variable ids: 190 is trend, 78 is the trend handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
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
    public void setTrend(@Nullable Trend Trend) {
        // Observable slot 1 moves to the new Trend, replacing any previous one, so its property
        // changes reach onChangeTrend.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Every Trend-derived mask contains 0x2, so a new Trend refreshes all of its values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTrendHandler(@Nullable TrendHandler TrendHandler) {
        // Stored without observation; bit 0x4 drives the listener block and the handler setters on
        // the included bindings.
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls; any other slot returns false.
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
            // Any User change re-pushes the user into the header only, since 0x1 is tested by mask
            // 0x103 alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit; for example, topped (189) sets 0x80, which
     * matches only mask 0x182, so only the footer's topped state is re-applied.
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
        // topCount, 0x80 topped, 0x100 everything. Copying and clearing them under the lock means
        // a change during this pass sets new bits and schedules another pass.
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
        com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;
        ShowTrendListener trendHandlerShowTrendAndroidViewViewOnClickListener = null;
        TrendLongClickListener trendHandlerCopyContentAndroidViewViewOnLongClickListener = null;
        TrendClickListener trendHandlerClickItemAndroidViewViewOnClickListener = null;

        java.lang.String trendTitle = null;
        java.util.ArrayList<java.lang.String> trendImageList = null;
        int trendImageListSize = 0;
        boolean imageExists = false;
        java.lang.String trendImageListGet0 = null;
        Spannable trendContent = null;
        java.lang.String trendImageListGet0TrendbindingsImageUrl200200 = null;
        java.lang.String trendSummary = null;
        int trendImageListVISIBLEGONE = 0;

        // Masks out only 0x4, so a handler-only change reads nothing from the Trend.
        if ((dirtyFlags & 0x1fbL) != 0) {


            if ((dirtyFlags & 0x10aL) != 0) {

                    if (trend != null) {
                        // read trend.time
                        trendTime = trend.getTime();
                    }
            }
            // Re-reading the User also re-points slot 0 at the User the current Trend holds, or
            // clears that slot when the read gives null.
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
            // Without change bits of their own, title, summary and images refresh only on a new
            // Trend or a full invalidation.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (trend != null) {
                        // read trend.title
                        trendTitle = trend.getTitle();
                        // read trend.summary
                        trendSummary = trend.getSummary();
                        // read trend.imageList
                        trendImageList = trend.getImageList();
                    }


                    // A null list keeps the size at 0, which makes imageExists false.
                    if (trendImageList != null) {
                        // read trend.imageList.size()
                        trendImageListSize = trendImageList.size();
                        // read trend.imageList.get(0)
                        trendImageListGet0 = getFromList(trendImageList, 0);
                    }


                        // Example: ["x"] gives imageExists true, the URL "x_200x200.jpg" and
                        // VISIBLE; a list with no entries gives GONE.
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
        // When the handler is null the listener locals remain null and the views below lose their
        // listeners.
        if ((dirtyFlags & 0x104L) != 0) {

                if (trendHandler != null) {
                    // read trendHandler::showTrend
                    trendHandlerShowTrendAndroidViewViewOnClickListener = (((mTrendHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mTrendHandlerShowTrendAndroidViewViewOnClickListener = new ShowTrendListener()) : mTrendHandlerShowTrendAndroidViewViewOnClickListener).setValue(trendHandler));
                    // read trendHandler::copyContent
                    trendHandlerCopyContentAndroidViewViewOnLongClickListener = (((mTrendHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? (mTrendHandlerCopyContentAndroidViewViewOnLongClickListener = new TrendLongClickListener()) : mTrendHandlerCopyContentAndroidViewViewOnLongClickListener).setValue(trendHandler));
                    // read trendHandler::clickItem
                    trendHandlerClickItemAndroidViewViewOnClickListener = (((mTrendHandlerClickItemAndroidViewViewOnClickListener == null) ? (mTrendHandlerClickItemAndroidViewViewOnClickListener = new TrendClickListener()) : mTrendHandlerClickItemAndroidViewViewOnClickListener).setValue(trendHandler));
                }
        }
        // Mask 0x10a updates the header date on a time change, a new Trend or a full invalidation.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView71.setDate(trendTime);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Both included bindings receive the same handler.
            this.mboundView71.setOperationShower(trendHandler);
            this.mboundView71.setUserShower(trendHandler);
            this.mboundView81.setComment(trendHandler);
            this.mboundView81.setTop(trendHandler);
            this.mboundView2.setOnClickListener(trendHandlerShowTrendAndroidViewViewOnClickListener);
            this.mboundView2.setOnLongClickListener(trendHandlerCopyContentAndroidViewViewOnLongClickListener);
            this.mboundView3.setOnClickListener(trendHandlerClickItemAndroidViewViewOnClickListener);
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
        // Run after the setters above so the included views pick up the new values in this pass.
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
    }
    // Listener Stub Implementations
    public static class TrendLongClickListener implements android.view.View.OnLongClickListener{
        private TrendHandler value;
        /**
         * A null handler yields a null listener; otherwise the same instance is returned for reuse
         * with its new target.
         */
        public TrendLongClickListener setValue(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's boolean decides whether Android treats the long click as consumed.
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
            // setValue is only called with a non-null handler, so the handler is present whenever
            // this listener is attached.
            this.value.clickItem(arg0);
        }
    }
    public static class ShowTrendListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        public ShowTrendListener setValue(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the content view at index 2 to the handler's showTrend.
            this.value.showTrend(arg0);
        }
    }
}
