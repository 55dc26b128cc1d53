/*
 * Connects one trend list row to its views: a root LinearLayout, a content text view, a clickable
 * ConstraintLayout, an image, price and unit text, and two included bindings (a user header and a
 * footer). Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The trend and its user are observed through registrations, so a property change on either marks
 * only the matching bits. The handler is wrapped in three reused listener stubs, and values are
 * pushed into both includes, which are then executed in the same pass.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.ContentTextView;

public class ItemTrendRmbBindingImpl extends ItemTrendRmbBinding {

    /**
     * The root (index 0) holds two included layouts. Their bindings land in slots 6 and 7 of the
     * eight-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header", "include_trend_footer_action_v2"},
            new int[] {6, 7},
            new int[] {R.layout.include_user_header,
                R.layout.include_trend_footer_action_v2});
        // No view is bound by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included footer binding from slot 7. executeBindings hands it the trend and the handler.
     */
    @Nullable
    private final IncludeTrendFooterActionV2Binding mboundView1;
    /**
     * The content view from slot 1. It shows the trend content and carries the copy long-click
     * listener.
     */
    @NonNull
    private final ContentTextView mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    // variables
    private ItemTrendRmbBindingImpl.ClickItemListener mHandlerClickItemAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created on the first bind that has a handler and is then reused. Later
     * rebinds only change the handler it forwards to.
     */
    private ItemTrendRmbBindingImpl.CopyContentListener mHandlerCopyContentAndroidViewViewOnLongClickListener;
    private ItemTrendRmbBindingImpl.ShowTrendListener mHandlerShowTrendAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 the trend's user changed, 0x2 header, 0x4 new trend, 0x8 new handler, 0x10
     * time, 0x20 content, 0x40 info summary, 0x80 full refresh. Starting at -1 sets every bit, so
     * the binding counts as pending until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemTrendRmbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills eight slots: the views by position, plus
        // the two include bindings at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrendRmbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved: 0 for the trend's user, 1 for the header, 2
        // for the trend. The image (3), price text (5), unit text (4) and header binding (6)
        // become the base class's public fields.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.bravilin.databinding.IncludeUserHeaderBinding) bindings[6]
            );
        // The tags only served to locate views while mapping, so they are cleared once the fields
        // are set.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravilin.databinding.IncludeTrendFooterActionV2Binding) bindings[7];
        // Registers the footer include as a child binding of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.bravilin.widgets.ContentTextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.priceText.setTag(null);
        this.unitText.setTag(null);
        setContainedBinding(this.userHeader);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // Triggers the first full bind: it sets 0x80 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing is enough, because 0x80 is part of every mask
                // in executeBindings. That one bit recomputes every view.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state, so each one is invalidated as well.
        userHeader.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either include has any. All three are checked
            // because the includes are executed from inside this binding's executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two ids that setTrend and setHandler also pass to notifyPropertyChanged are
        // accepted. Any other id changes nothing and returns false.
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
        // Moves the observer from the previous trend to the new one in slot 2. A null trend just
        // drops the old registration.
        updateRegistration(2, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Bit 0x4 appears in every trend-derived mask. A new trend therefore refreshes time,
            // user, images, content and summary together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // The handler is not observed. Only a call to this setter marks 0x8.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true makes the
        // base class schedule a rebind; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeHeader((com.bravilin.databinding.IncludeUserHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // Field id 0 is a change to the user object as a whole. It marks 0x1, so only the header's
        // user is pushed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.bravilin.databinding.IncludeUserHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each trend property maps to one bit. For example, a content change (52) sets only 0x20,
        // so only masks 0xf5 and 0xa4 match and only the content text is reread and set. Any other
        // field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // time
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // content
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // info summary
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        userHeader.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        int trendImageListSize = 0;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        java.util.Date trendCreateTime = null;
        com.bravilin.entries.User trendUser = null;
        java.lang.String trendImageListSizeGreaterThan0Str = null;
        Spannable trendContent = null;
        java.lang.String priceText2PriceUnitText = null;
        boolean trendImageListSizeGreaterThan0 = false;
        java.util.ArrayList<java.lang.String> trendImageList = null;
        java.lang.String trendImageListZero = null;
        java.lang.String trendInfoSummary = null;
        java.lang.String summaryTxtUnitText = null;
        ItemTrendRmbBindingImpl.ClickItemListener handlerClickItem = null;
        ItemTrendRmbBindingImpl.CopyContentListener handlerCopyContent = null;
        ItemTrendRmbBindingImpl.ShowTrendListener handlerShowTrend = null;

        // 0xf5 is the union of every trend-derived mask (0x80, 0x40, 0x20, 0x10, 0x4, 0x1). A
        // change to the handler alone skips all trend reads.
        if ((dirtyFlags & 0xf5L) != 0) {



                // Mask 0x94 covers a full refresh, a new trend, or a time change.
                if ((dirtyFlags & 0x94L) != 0) {
                        if (trend != null) {
                            // read trend.time
                            trendCreateTime = trend.getTime();
                        }
                }


                if ((dirtyFlags & 0x85L) != 0) {

                        if (trend != null) {
                            // read trend.user
                            trendUser = trend.getUser();
                        }
                        // Re-registers slot 0 on the user the trend now holds, whenever the trend
                        // or the user changes. A null trend or user clears the slot.
                        updateRegistration(0, trendUser);
                }
                if ((dirtyFlags & 0x84L) != 0) {
                        if (trend != null) {
                            // read trend.imageList
                            trendImageList = trend.getImageList();
                        }


                        // With a null list the size stays 0 and the first entry stays null, and
                        // getFromList gives null for an index out of range. For example, the list
                        // ["a","b"] gives size 2, visible true, and the path "a_200x200.jpg".
                        if (trendImageList != null) {
                            // read trend.imageList.size
                            trendImageListSize = trendImageList.size();
                            // read trend.imageList[0]
                            trendImageListZero = androidx.databinding.ViewDataBinding.getFromList(trendImageList, 0);
                        }
                        // read (trend.imageList.size) > (0)
                        trendImageListSizeGreaterThan0 = (trendImageListSize) > (0);

                        // read (trend.imageList[0]) + ("_200x200.jpg")
                        trendImageListSizeGreaterThan0Str = (trendImageListZero) + ("_200x200.jpg");
                }


                if ((dirtyFlags & 0xa4L) != 0) {

                        if (trend != null) {
                            // read trend.content
                            trendContent = trend.getContent();
                        }
                }


                if ((dirtyFlags & 0xc4L) != 0) {


                        if (trend != null) {
                            // read trend.infoSummary
                            trendInfoSummary = trend.getInfoSummary();
                        }


                        // Both texts come from the same summary string. parseNickName feeds the
                        // unit text; parsePrice, after a fixed sign and a space, feeds the price
                        // text.
                        summaryTxtUnitText = TextFormatUtils.parseNickName(trendInfoSummary);
                        priceText2PriceUnitText = ("\uffe5 ") + (TextFormatUtils.parsePrice(trendInfoSummary));
                }
        }
        // Listeners are rebuilt only for a full refresh or a new handler (mask 0x88).
        if ((dirtyFlags & 0x88L) != 0) {

                // With a null handler all three listeners stay null. The views below then get null
                // listeners, which removes their click handling.
                if (handler != null) {
                    // read handler::clickItem
                    handlerClickItem = (((mHandlerClickItemAndroidViewViewOnClickListener == null) ? (mHandlerClickItemAndroidViewViewOnClickListener = new ItemTrendRmbBindingImpl.ClickItemListener()) : mHandlerClickItemAndroidViewViewOnClickListener).setValue(handler));


                    // setValue returns null for a null handler. Otherwise it returns the same
                    // cached stub, now pointing at the new handler.
                    handlerCopyContent = (((mHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? (mHandlerCopyContentAndroidViewViewOnLongClickListener = new ItemTrendRmbBindingImpl.CopyContentListener()) : mHandlerCopyContentAndroidViewViewOnLongClickListener).setValue(handler));


                    handlerShowTrend = (((mHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mHandlerShowTrendAndroidViewViewOnClickListener = new ItemTrendRmbBindingImpl.ShowTrendListener()) : mHandlerShowTrendAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Visibility and loading use values computed under the same 0x84 mask. The footer gets the
        // trend only on a new trend or a full refresh, not on property changes.
        if ((dirtyFlags & 0x84L) != 0) {

            ViewBindingAdapters.setVisible(this.image, trendImageListSizeGreaterThan0);
            com.bravilin.binding.ImageBindingAdapters.loadRoundedPlaceholder(this.image, trendImageListSizeGreaterThan0Str, 0, null);
            this.mboundView1.setTrend(trend);
        }
        // The root gets showTrend, the ConstraintLayout gets clickItem, and the content text gets
        // copyContent on long press. The header receives the handler itself.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView1.setHandler(handler);
            this.mboundView2.setOnLongClickListener(handlerCopyContent);
            this.mboundView3.setOnClickListener(handlerClickItem);
            this.userHeader.setTrendHandler(handler);
            this.mboundView0.setOnClickListener(handlerShowTrend);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, trendContent);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceText2PriceUnitText);
            TextViewBindingAdapter.setText(this.unitText, summaryTxtUnitText);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.userHeader.setDate(trendCreateTime);
        }
        // The user is pushed for mask 0x85, which includes 0x1. A whole-user change on the
        // observed user re-sends it even when the trend is unchanged.
        if ((dirtyFlags & 0x85L) != 0) {

            this.userHeader.setUser(trendUser);
        }
        // The includes run now, so the values just set on them are applied in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.userHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class ShowTrendListener implements android.view.View.OnClickListener{
        /**
         * onClick calls the handler without a null check. setValue returns null for a null
         * handler, so a stub is attached to a view only while it holds one.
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
    public static class CopyContentListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public CopyContentListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns the handler's result, which tells the view whether the long press was
            // consumed.
            return this.value.copyContent(arg0); 
        }
    }
    public static class ClickItemListener implements android.view.View.OnClickListener{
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
}
