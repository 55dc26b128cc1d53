/*
 * Binds one trend list item onto its card: a content text, a row with the first image as a
 * thumbnail, a title and a summary prefixed with "￥ ", plus an included user header and footer.
 * setTrend watches the trend for changes, and setHandler supplies the object that click and
 * long-click listeners forward to. Each setter and each observed field change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the trend properties whose bits are set, pushes them to the views and the two
 * included bindings, then runs those included bindings. The constructor calls invalidateAll, so
 * the first pass writes every view.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemTrendRmbWithoutAvatarBindingImpl extends ItemTrendRmbWithoutAvatarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: indexes 0 to 6 are views in this layout, and the two layouts
        // included inside the view at index 1 take slot 7 (user header) and slot 8 (footer).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_header_without_avatar", "include_footer"},
            new int[] {7, 8},
            new int[] {com.bravilin.R.layout.include_user_header_without_avatar,
                com.bravilin.R.layout.include_footer});
        // Null because no view here is added to the slots by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included user header from slot 7; executeBindings gives it the date, the user
     * and the handler.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding mboundView10;
    /**
     * Binding of the included footer from slot 8; executeBindings gives it the comment and top
     * counts, the topped state and the handler.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeFooterBinding mboundView12;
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
    // cached listeners
    private com.bravilin.databinding.ItemTrendRmbWithoutAvatarBindingImpl.CopyContentListener mHandlerCopyContentAndroidViewViewOnLongClickListener;
    /**
     * Each listener object is created on the first bind that has a handler and is reused
     * afterwards; later binds only swap the handler it forwards to.
     */
    private com.bravilin.databinding.ItemTrendRmbWithoutAvatarBindingImpl.ClickItemListener mHandlerClickItemAndroidViewViewOnClickListener;
    private com.bravilin.databinding.ItemTrendRmbWithoutAvatarBindingImpl.ShowTrendListener mHandlerShowTrendAndroidViewViewOnClickListener;

    public ItemTrendRmbWithoutAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 9-entry array using the layout's
        // tags and sIncludes; the private constructor then unpacks that array into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTrendRmbWithoutAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 for the trend's user and slot 1 for the trend itself,
        // matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding) bindings[7];
        // Marks the header binding as contained by this one, and the next line does the same for
        // the footer.
        setContainedBinding(this.mboundView10);
        this.mboundView12 = (com.bravilin.databinding.IncludeFooterBinding) bindings[8];
        setContainedBinding(this.mboundView12);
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
        // Schedules the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so the next pass re-reads the trend and rewrites every view.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        mboundView10.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, even when this binding has no dirty
        // bits.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 and 78 are the ids that setTrend and setHandler announce through
        // notifyPropertyChanged; any other id leaves nothing set and returns false.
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
        // Watches the new trend in slot 1, replacing whatever was watched there before, so its
        // property changes reach onChangeTrend.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // 0x2 marks the whole trend as replaced; it is part of every trend-related mask in
            // executeBindings, so all trend-driven views refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // The handler is stored but not watched; its bit 0x4 only feeds the 0x104 mask that
        // rewires the listeners and hands the handler to the included bindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to both included bindings as well.
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the trend's user, which executeBindings registers, and slot 1 is the trend;
        // returning true asks for a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeTrendUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendUser(com.bravilin.entries.User TrendUser, int fieldId) {
        // Only a whole-object change (field id 0) of the user marks it dirty; changes to single
        // user fields are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each recognized trend field sets its own bit, so executeBindings touches only the views
        // that depend on it, and field id 0 means all properties changed. Example: a commentCount
        // change sets 0x20, which passes only the 0x122 mask, so only the footer's comment count
        // is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // trend.time
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // trend.content
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // trend.commentCount
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // trend.topCount
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 189) {
            // trend.topped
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive while views
            // are being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int trendTopCount = 0;
        java.util.ArrayList<java.lang.String> trendImageList = null;
        com.bravilin.entries.Trend trend = mTrend;
        java.util.Date trendTime = null;
        boolean trendTopped = false;
        com.bravilin.entries.User trendUser = null;
        java.lang.String trendSummary = null;
        int trendCommentCount = 0;
        android.text.Spannable trendContent = null;
        int trendImageListGetViewVISIBLEViewGONE = 0;
        java.lang.String trendImageListGet0200x200Jpg = null;
        int trendImageListSize = 0;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        java.lang.String trendTitle = null;
        java.lang.String trendSummaryString = null;
        ShowTrendListener handlerShowTrendListener = null;
        CopyContentListener handlerCopyContentListener = null;
        ClickItemListener handlerClickItemListener = null;

        // 0x1fb covers every bit except the handler bit 0x4, so a change that touches only the
        // handler skips all trend reads.
        if ((dirtyFlags & 0x1fbL) != 0) {

            // 0x10a combines full refresh, trend replaced and time changed; a null trend gives a
            // null date.
            if ((dirtyFlags & 0x10aL) != 0) {
                    // read trend.time
                    trendTime = (trend != null) ? trend.getTime() : null;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    // read trend.user
                    trendUser = (trend != null) ? trend.getUser() : null;
                    // Moves the slot 0 watch onto the current user, so a replaced user object is
                    // the one observed from now on.
                    updateRegistration(0, trendUser);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    // read trend.topCount
                    trendTopCount = (trend != null) ? trend.getTopCount() : 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read trend.topped
                    trendTopped = (trend != null) ? trend.isTopped() : false;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    // read trend.commentCount
                    trendCommentCount = (trend != null) ? trend.getCommentCount() : 0;
            }
            // Title, summary and image list have no field bits of their own, so they are re-read
            // only on a full refresh or when the trend itself is replaced. Example: a list of
            // three entries makes the image view VISIBLE and loads the first entry with
            // "_200x200.jpg" appended. An empty or null list gives size 0 and hides the view with
            // GONE, and getFromList returns null instead of throwing.
            if ((dirtyFlags & 0x102L) != 0) {

                    // read trend.title
                    trendTitle = (trend != null) ? trend.getTitle() : null;
                    // read trend.summary
                    trendSummary = (trend != null) ? trend.getSummary() : null;
                    // read trend.imageList
                    trendImageList = (trend != null) ? trend.getImageList() : null;


                    // read ("￥ ") + (trend.summary)
                    trendSummaryString = ("￥ ") + (trendSummary);
                    // read trend.imageList.size()
                    trendImageListSize = trendImageList != null ? trendImageList.size() : 0;
                    // read trend.imageList.size() > 0
                    boolean trendImageListSizeJavaLangObjectNullBooleanTrue = (trendImageListSize > 0);
                if((dirtyFlags & 0x102L) != 0) {
                    if(trendImageListSizeJavaLangObjectNullBooleanTrue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read trend.imageList.size() > 0 ? View.VISIBLE : View.GONE
                    trendImageListGetViewVISIBLEViewGONE = ((trendImageListSizeJavaLangObjectNullBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read trend.imageList.get(0)
                    trendImageListGet0200x200Jpg = androidx.databinding.ViewDataBinding.getFromList(trendImageList, 0);

                    // read (trend.imageList.get(0)) + ("_200x200.jpg")
                    trendImageListGet0200x200Jpg = (trendImageListGet0200x200Jpg) + ("_200x200.jpg");
            }
            // Content is read only when the full-refresh, trend or content bit is set (mask
            // 0x112).
            if ((dirtyFlags & 0x112L) != 0) {
                    // read trend.content
                    trendContent = (trend != null) ? trend.getContent() : null;
            }
        }
        // Listeners are built only when a handler exists. With a null handler the three locals
        // stay null, so the block below sets null listeners and detaches the old ones.
        if ((dirtyFlags & 0x104L) != 0 && handler != null) {
                // read handler.clickItem
                if (mHandlerClickItemAndroidViewViewOnClickListener == null) {
                    mHandlerClickItemAndroidViewViewOnClickListener = new ClickItemListener();
                }
                // setValue returns the listener itself here because the handler is non-null.
                handlerClickItemListener = mHandlerClickItemAndroidViewViewOnClickListener.setValue(handler);
                // read handler.copyContent
                if (mHandlerCopyContentAndroidViewViewOnLongClickListener == null) {
                    mHandlerCopyContentAndroidViewViewOnLongClickListener = new CopyContentListener();
                }
                handlerCopyContentListener = mHandlerCopyContentAndroidViewViewOnLongClickListener.setValue(handler);
                // read handler.showTrend
                if (mHandlerShowTrendAndroidViewViewOnClickListener == null) {
                    mHandlerShowTrendAndroidViewViewOnClickListener = new ShowTrendListener();
                }
                handlerShowTrendListener = mHandlerShowTrendAndroidViewViewOnClickListener.setValue(handler);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
                // read trend.time
                this.mboundView10.setDate(trendTime);
        }
        // The same handler object serves as operation and user shower in the header and as comment
        // and top handler in the footer.
        if ((dirtyFlags & 0x104L) != 0) {
                // read handler
                this.mboundView10.setOperationShower(handler);
                this.mboundView10.setUserShower(handler);
                this.mboundView12.setComment(handler);
                this.mboundView12.setTop(handler);
                // read (handler != null) ? (handler.showTrend) : (null)
                this.mboundView2.setOnClickListener(handlerShowTrendListener);
                // read (handler != null) ? (handler.copyContent) : (null)
                this.mboundView2.setOnLongClickListener(handlerCopyContentListener);
                // read (handler != null) ? (handler.clickItem) : (null)
                this.mboundView3.setOnClickListener(handlerClickItemListener);
        }
        // The mask includes 0x1, so a whole-object change of the user also re-sends it to the
        // header.
        if ((dirtyFlags & 0x103L) != 0) {
                // read trend.user
                this.mboundView10.setUser(trendUser);
        }
        if ((dirtyFlags & 0x122L) != 0) {
                // read trend.commentCount
                this.mboundView12.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0x142L) != 0) {
                // read trend.topCount
                this.mboundView12.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // read trend.topped
                this.mboundView12.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x112L) != 0) {
                // read trend.content
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trendContent);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                // read trend.imageList.size() > 0 ? View.VISIBLE : View.GONE
                this.mboundView4.setVisibility(trendImageListGetViewVISIBLEViewGONE);
                // read trend.imageList.get(0) + "_200x200.jpg"
                com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView4, trendImageListGet0200x200Jpg);
                // read trend.title
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trendTitle);
                // read ("￥ ") + (trend.summary)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, trendSummaryString);
        }
        // The included bindings run after their variables were set above, so the header and footer
        // show the new values in this same pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class CopyContentListener implements android.view.View.OnLongClickListener{
        /**
         * Holds the handler that long clicks are forwarded to; a view gets this listener only
         * after setValue received a non-null handler.
         */
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returns null for a null handler, so the view ends up with no listener at all.
         */
        public CopyContentListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) { 
            // The handler's result decides whether the long click is consumed.
            return this.value.copyContent(arg0);
        }
    }
    public static class ClickItemListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as CopyContentListener, forwarding ordinary clicks to the handler's
         * clickItem.
         */
        private com.bravilin.handlers.TrendHandler value;
        public ClickItemListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickItem(arg0);
        }
    }
    public static class ShowTrendListener implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to the handler's showTrend.
         */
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
}
