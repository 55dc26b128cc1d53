/*
 * Binds a Trend and a TrendHandler onto a card layout without an avatar: a content text view, a
 * clickable LinearLayout, an image view, two text views, and included header and footer bindings
 * in slots 7 and 8. Setting either variable, or a property change on the observed Trend or its
 * User, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings consumes those
 * bits, recomputes just the values whose masks match, writes them to the views and includes, then
 * runs the includes' own bindings. Handler methods reach the views through three cached listener
 * stubs.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ItemTrendHanbiWithoutAvatarBindingImpl extends ItemTrendHanbiWithoutAvatarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine entries, one per slot passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The two includes hang under slot 1 and their bindings occupy slots 7 and 8.
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"include_user_header_without_avatar", "include_footer"},
            new int[] {7, 8},
            new int[] {com.bravilin.R.layout.include_user_header_without_avatar,
                com.bravilin.R.layout.include_footer});
        // Views are reached only through slot indices, never through ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding mboundView7;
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
    private com.bravilin.databinding.ItemTrendHanbiWithoutAvatarBindingImpl.ClickItemListener entriesTrendHandlerClickItemAndroidViewViewOnClickListener;
    private com.bravilin.databinding.ItemTrendHanbiWithoutAvatarBindingImpl.CopyContentListener entriesTrendHandlerCopyContentAndroidViewViewOnLongClickListener;
    /**
     * Each stub is allocated once, on the first bind with a non-null handler, and then reused with
     * a new handler reference.
     */
    private com.bravilin.databinding.ItemTrendHanbiWithoutAvatarBindingImpl.ShowTrendListener entriesTrendHandlerShowTrendAndroidViewViewOnClickListener;

    public ItemTrendHanbiWithoutAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the inflated tree; the private constructor
        // casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTrendHanbiWithoutAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are reserved: 0 for the User, 1 for the Trend.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the slot tag that mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding) bindings[7];
        // Marks the header include as belonging to this binding.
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
        // Replaces the all-ones initial value with 0x100, which every read and write mask
        // contains, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x100 already matches every mask that
                // executeBindings checks.
                mDirtyFlags = 0x100L;
        }
        // Included bindings track their own dirty bits, so each is invalidated explicitly.
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or either include has pending work.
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
        // Variable ids other than 190 and 78 return false, meaning this layout does not declare
        // them.
        boolean variableSet = true;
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
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // The observer is switched to the new Trend at local field 1 before the field is stored,
        // so later property changes on it land in onChangeTrend.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Since 0x2 is part of every Trend-derived mask, replacing the Trend refreshes all
            // Trend-derived views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // Nothing observes the handler; a new one takes effect only through this setter and the
        // rebind it requests.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the registrations for the User and the Trend; returning false signals
        // that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // The User only raises 0x1 for field id 0; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each handled Trend field id sets one bit. For example id 52 sets 0x10, which only mask
        // 0x112 tests, so only the content text is re-read and re-set; id 0 sets 0x2 and refreshes
        // everything read from the Trend.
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
        // Other ids change nothing and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so changes made during this pass set
        // new bits and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;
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

        // 0x1fb contains all bits up to 0x100 except 0x4, so a handler-only change (0x4) skips
        // every Trend read.
        if ((dirtyFlags & 0x1fbL) != 0) {
            if ((dirtyFlags & 0x10aL) != 0 && trend != null) {
                // read trend.time
                trendTime = trend.getTime();
            }
            // Triggered by a new Trend (0x2), a change on the User (0x1) or a full refresh
            // (0x100).
            if ((dirtyFlags & 0x103L) != 0) {
                if (trend != null) {
                    // read trend.user
                    user = trend.getUser();
                }
                // Points local field 0 at the User just read, so that User's changes set 0x1 and
                // update the header.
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
            // Title, summary and image list are read as a group under mask 0x102.
            if ((dirtyFlags & 0x102L) != 0) {
                java.lang.String trendSummary = null;
                java.util.ArrayList<java.lang.String> trendImageList = null;
                java.lang.String trendImageListGet0 = null;
                int trendImageListSize = 0;
                // A null Trend leaves these three null; the summary concatenation below then
                // produces null followed by the suffix.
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
                // A null list keeps the size at 0 and the first entry null; getFromList is used
                // rather than get(0), which would throw on an empty list.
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
                // Example: an empty list gives size 0, so the image is set GONE and the URL string
                // is "null_200x200.jpg"; a list of ["xyz"] keeps it VISIBLE with
                // "xyz_200x200.jpg".
                if (!hasImages) {
                    imageVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x112L) != 0 && trend != null) {
                // read trend.content
                trendContent = trend.getContent();
            }
        }
        // Listeners are recomputed only on a handler change or a full refresh; a null handler
        // leaves all three null, which clears the views' listeners below.
        if ((dirtyFlags & 0x104L) != 0) {
                if (handler != null) {
                    // read handler::clickItem
                    clickItemListener = (((entriesTrendHandlerClickItemAndroidViewViewOnClickListener == null) ? (entriesTrendHandlerClickItemAndroidViewViewOnClickListener = new ClickItemListener()) : entriesTrendHandlerClickItemAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::copyContent
                    copyContentListener = (((entriesTrendHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? (entriesTrendHandlerCopyContentAndroidViewViewOnLongClickListener = new CopyContentListener()) : entriesTrendHandlerCopyContentAndroidViewViewOnLongClickListener).setValue(handler));
                    // read handler::showTrend
                    showTrendListener = (((entriesTrendHandlerShowTrendAndroidViewViewOnClickListener == null) ? (entriesTrendHandlerShowTrendAndroidViewViewOnClickListener = new ShowTrendListener()) : entriesTrendHandlerShowTrendAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Every write shares the mask of its matching read, so only recomputed values reach the
        // views.
        if ((dirtyFlags & 0x10aL) != 0) {
            this.mboundView7.setDate(trendTime);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // One handler object feeds four include variables.
            this.mboundView7.setOperationShower(handler);
            this.mboundView7.setUserShower(handler);
            this.mboundView8.setComment(handler);
            this.mboundView8.setTop(handler);
            // A click on the content view goes to showTrend and a long press to copyContent; a
            // click on the slot 3 layout goes to clickItem.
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
        // Applies the includes' pending bindings in this same pass, after values have been set on
        // them above.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // Listener Stub Implementations
    public static class ClickItemListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * A null handler yields null so no listener is attached; otherwise the stub keeps the
         * handler and returns itself.
         */
        public ClickItemListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickItem on the handler stored by the last non-null setValue.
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
            // Returns the handler's result, which decides whether the long press is consumed.
            return this.value.copyContent(arg0); 
        }
    }
    /**
     * Sends clicks on the content view to the handler's showTrend.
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
        0x4L: handler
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
