/*
 * Binds a Trend and a TrendHandler onto a card of nine bound slots: a content text view, a
 * LinearLayout that takes a click listener, an image view, two text views, and two included header
 * and footer bindings that receive forwarded values. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-reads
 * only the Trend properties whose masks match, and pushes them to the views and includes. The
 * Trend is observed at local field 1 and its User at local field 0, so property changes on either
 * come back through onFieldChange.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ItemTrendHanbiSingleBindingImpl extends ItemTrendHanbiSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the nine slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the inner LinearLayout, hosts two includes whose bindings land in slots 7 and 8
        // of the bindings array.
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"include_user_header_single", "include_footer"},
            new int[] {7, 8},
            new int[] {com.bravilin.R.layout.include_user_header_single,
                com.bravilin.R.layout.include_footer});
        // No view is looked up by id; every view is taken from the bindings array by slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bravilin.databinding.IncludeUserHeaderSingleBinding mboundView7;
    @Nullable
    private final com.bravilin.databinding.IncludeFooterBinding mboundView8;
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
    // listeners
    private com.bravilin.databinding.ItemTrendHanbiSingleBindingImpl.ClickItemListener entriesTrendHandlerClickItemAndroidViewViewOnClickListener;
    /**
     * Listener stubs are created the first time a non-null handler is bound and then reused on
     * later rebinds; only the handler they hold changes.
     */
    private com.bravilin.databinding.ItemTrendHanbiSingleBindingImpl.CopyContentListener entriesTrendHandlerCopyContentAndroidViewViewOnLongClickListener;
    private com.bravilin.databinding.ItemTrendHanbiSingleBindingImpl.ShowTrendListener entriesTrendHandlerShowTrendAndroidViewViewOnClickListener;

    public ItemTrendHanbiSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a nine-element array indexed by slot,
        // which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTrendHanbiSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the Trend's User and 1 for the
        // Trend.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the slot marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.bravilin.databinding.IncludeUserHeaderSingleBinding) bindings[7];
        // Attaches the include to this binding so it is treated as part of this layout.
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.bravilin.databinding.IncludeFooterBinding) bindings[8];
        setContainedBinding(this.mboundView8);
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
        setRootTag(root);
        // The field starts as all ones, but this narrows it to 0x100, a bit present in every mask
        // that executeBindings tests, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x100 alone already matches every read and write mask,
        // so the other bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately for a
        // full refresh.
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has dirty bits, checking this
     * binding first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 190 and 78, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves the observer to the new Trend at local field 1 before storing it, so that Trend's
        // property changes reach onChangeTrend.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // 0x2 appears in every Trend-derived mask (0x10a, 0x103, 0x122, 0x142, 0x182, 0x102,
            // 0x112), so a new Trend refreshes every Trend-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        // The handler is not observed; only calling this setter again causes the listeners and
        // include handlers to be rebound.
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the User and 1 is the Trend, matching the ids given to
        // updateRegistration; a false return means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // Only field id 0 on the User marks 0x1; any other change on it returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each recognised Trend field id maps to one dirty bit. For example id 173 sets 0x8, which
        // only mask 0x10a tests, so only the header date is re-read and re-set; id 0 sets 0x2 and
        // refreshes everything Trend-derived.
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
        // An unrecognised id leaves the flags untouched and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;
        java.util.Date trendTime = null;
        com.bravilin.entries.User user = null;
        int trendTopCount = 0;
        boolean trendTopped = false;
        int trendCommentCount = 0;
        java.lang.String trendTitle = null;
        java.lang.String trendSummaryHanbi = null;
        java.lang.String trendImageUrl = null;
        int imageVisibility = View.VISIBLE;
        android.text.Spannable trendContent = null;
        ClickItemListener clickItemListener = null;
        CopyContentListener copyContentListener = null;
        ShowTrendListener showTrendListener = null;

        // 0x1fb covers every bit from 0x1 to 0x100 except 0x4, so a change to the handler alone
        // skips all Trend reads; each inner mask is 0x100 plus 0x2 plus one property bit.
        if ((dirtyFlags & 0x1fbL) != 0) {
            if ((dirtyFlags & 0x10aL) != 0 && trend != null) {
                // read trend.time
                trendTime = trend.getTime();
            }
            // The User is re-read when the Trend, the User itself (0x1) or everything is dirty.
            if ((dirtyFlags & 0x103L) != 0) {
                if (trend != null) {
                    // read trend.user
                    user = trend.getUser();
                }
                // Re-points local field 0 at the User just read, so edits to that User set 0x1 and
                // refresh the header's user.
                updateRegistration(0, user);
            }
            if ((dirtyFlags & 0x142L) != 0 && trend != null) {
                // read trend.topCount
                trendTopCount = trend.getTopCount();
            }
            if ((dirtyFlags & 0x182L) != 0 && trend != null) {
                // read trend.topped
                trendTopped = trend.isTopped();
            }
            if ((dirtyFlags & 0x122L) != 0 && trend != null) {
                // read trend.commentCount
                trendCommentCount = trend.getCommentCount();
            }
            // Title, summary and image list share mask 0x102, so they are always refreshed
            // together.
            if ((dirtyFlags & 0x102L) != 0) {
                java.lang.String trendSummary = null;
                java.util.ArrayList<java.lang.String> trendImageList = null;
                java.lang.String trendImageListGet0 = null;
                int trendImageListSize = 0;
                // With a null Trend all three stay null, and the concatenation below then yields
                // the text null followed by the suffix.
                if (trend != null) {
                    // read trend.title
                    trendTitle = trend.getTitle();
                    // read trend.summary
                    trendSummary = trend.getSummary();
                    // read trend.imageList
                    trendImageList = trend.getImageList();
                }
                // read trend.summary+" 汉币"
                trendSummaryHanbi = trendSummary + " 汉币";
                // A null list leaves the size at 0 and the first entry at null; getFromList is
                // used instead of get(0), which would throw on an empty list.
                if (trendImageList != null) {
                    // read trend.imageList.size()
                    trendImageListSize = trendImageList.size();
                    // read trend.imageList.get(0)
                    trendImageListGet0 = ViewDataBinding.getFromList(trendImageList, 0);
                }
                // read trend.imageList.size()>0
                boolean hasImages = trendImageListSize > 0;
                // read trend.imageList.get(0)+"_200x200.jpg"
                trendImageUrl = trendImageListGet0 + "_200x200.jpg";
                if ((dirtyFlags & 0x102L) != 0) {
                    if (hasImages) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: a list of ["abc"] gives size 1, keeps the image VISIBLE and builds
                // "abc_200x200.jpg"; an empty or null list sets GONE and the URL string becomes
                // "null_200x200.jpg".
                if (!hasImages) {
                    imageVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x112L) != 0 && trend != null) {
                // read trend.content
                trendContent = trend.getContent();
            }
        }
        // Listeners are rebuilt only when the handler changed (0x4) or on full invalidation; with
        // a null handler the three locals stay null and the views get null listeners.
        if ((dirtyFlags & 0x104L) != 0) {
                if (trendHandler != null) {
                    // read TrendHandler::clickItem
                    clickItemListener = (((entriesTrendHandlerClickItemAndroidViewViewOnClickListener == null) ? (entriesTrendHandlerClickItemAndroidViewViewOnClickListener = new ClickItemListener()) : entriesTrendHandlerClickItemAndroidViewViewOnClickListener).setValue(trendHandler));
                    // read TrendHandler::copyContent
                    copyContentListener = (((entriesTrendHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? (entriesTrendHandlerCopyContentAndroidViewViewOnLongClickListener = new CopyContentListener()) : entriesTrendHandlerCopyContentAndroidViewViewOnLongClickListener).setValue(trendHandler));
                    // read TrendHandler::showTrend
                    showTrendListener = (((entriesTrendHandlerShowTrendAndroidViewViewOnClickListener == null) ? (entriesTrendHandlerShowTrendAndroidViewViewOnClickListener = new ShowTrendListener()) : entriesTrendHandlerShowTrendAndroidViewViewOnClickListener).setValue(trendHandler));
                }
        }
        // Each write uses the same mask as its read, so a view is touched only when its source
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x10aL) != 0) {
            this.mboundView7.setDate(trendTime);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The same handler object is handed to four include variables.
            this.mboundView7.setOperationShower(trendHandler);
            this.mboundView7.setUserShower(trendHandler);
            this.mboundView8.setComment(trendHandler);
            this.mboundView8.setTop(trendHandler);
            // The content view gets a click listener for showTrend and a long-click listener for
            // copyContent; the layout in slot 3 gets clickItem.
            this.mboundView2.setOnClickListener(showTrendListener);
            this.mboundView2.setOnLongClickListener(copyContentListener);
            this.mboundView3.setOnClickListener(clickItemListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView7.setUser(user);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.mboundView8.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView8.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView8.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, trendContent);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView4.setVisibility(imageVisibility);
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView4, trendImageUrl);
            TextViewBindingAdapter.setText(this.mboundView5, trendTitle);
            TextViewBindingAdapter.setText(this.mboundView6, trendSummaryHanbi);
        }
        // Runs the includes' pending bindings now so values just set on them are applied in this
        // same pass.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // Listener Stub Implementations
    public static class ClickItemListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returns null for a null handler so no listener is installed, otherwise returns this stub
         * holding the handler.
         */
        public ClickItemListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever handler the last non-null setValue stored.
            this.value.clickItem(arg0); 
        }
    }
    public static class CopyContentListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public CopyContentListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's boolean result decides whether the long press counts as consumed.
            return this.value.copyContent(arg0); 
        }
    }
    /**
     * Routes clicks on the content view to the handler's showTrend.
     */
    public static class ShowTrendListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public ShowTrendListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrend(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: trend.user
        0x2L: trend
        0x4L: trendHandler
        0x8L: trend.time
        0x10L: trend.content
        0x20L: trend.commentCount
        0x40L: trend.topCount
        0x80L: trend.topped
        0x100L: invalidate all
        0x200L: trend.imageList is empty
        0x400L: trend.imageList is not empty
    */
}
