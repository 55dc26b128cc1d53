/*
 * Binds one list item that shows a trend entry. It passes the Trend and TrendHandler to two
 * included layouts, the head binding and femaleText. It fills its own image, content text, price
 * text and nickname text, and connects three click listeners to the handler. Setters and change
 * callbacks from observed objects record what changed as bits in mDirtyFlags. executeBindings then
 * takes a snapshot of those bits, clears them under the lock, and updates only the views whose
 * masks match. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * include both included layouts, so their pending work counts as pending for this item.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.utils.TextFormatUtils;

import java.util.ArrayList;

public class ItemUserIndexFleasBindingImpl extends ItemUserIndexFleasBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The root in slot 0 hosts the two included layouts, which
        // end up in slots 6 and 7 of the array that mapBindings returns.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_user_index_head", "include_trend_footer_action_v2"},
            new int[] {6, 7},
            new int[] {com.bravilin.R.layout.item_user_index_head,
                com.bravilin.R.layout.include_trend_footer_action_v2});
        // No view is looked up by id, so each slot is filled through the layout tags or the
        // included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included layout in slot 7. It receives the same trend and handler as the head binding
     * whenever the matching bits are set.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeTrendFooterActionV2Binding femaleText;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private com.bravilin.databinding.ItemUserIndexFleasBindingImpl.ShowTrendClickListener mHandlerShowTrendAndroidViewViewOnClickListener;
    private com.bravilin.databinding.ItemUserIndexFleasBindingImpl.CopyContentLongClickListener mHandlerCopyContentAndroidViewViewOnLongClickListener;
    private com.bravilin.databinding.ItemUserIndexFleasBindingImpl.ClickItemListener mHandlerClickItemAndroidViewViewOnClickListener;

    public ItemUserIndexFleasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 8-element array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserIndexFleasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: slot 0 for the head binding and slot 1 for the
        // trend, matching the cases in onFieldChange. Slots 6, 3, 5 and 4 become headBinding,
        // image, firstText and secondText in the base class.
        super(bindingComponent, root, 2
            , (com.bravilin.databinding.ItemUserIndexHeadBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding as a child, so it is tracked together with this binding.
        setContainedBinding(this.headBinding);
        // Clears the tag used to find this view now that its slot has been filled.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.femaleText = (com.bravilin.databinding.IncludeTrendFooterActionV2Binding) bindings[7];
        setContainedBinding(this.femaleText);
        this.mboundView1 = (com.bravilin.widgets.ContentTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this call replaces its all-ones
        // value with the single bit 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every mask tested in
                // executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
        }
        headBinding.invalidateAll();
        femaleText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included layout still has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (femaleText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter and returns false for any id this layout does
        // not handle. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (132 == variableId) {
            // The Integer is unboxed for setPosition(int), so a null value here throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is part of the handler mask 0x44. On the next bind, that block reconnects
            // all three listeners and hands the handler to both included layouts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves observable slot 1 to the new trend, so that trend's property changes arrive in
        // onFieldChange as localFieldId 1.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Bit 0x2 is in all three trend masks (0x42, 0x52 and 0x62), so a new trend refreshes
            // the image, the content, the price and the nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        femaleText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true marks the
        // change as one that affects this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.bravilin.databinding.ItemUserIndexHeadBinding) object, fieldId);
            case 1 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.bravilin.databinding.ItemUserIndexHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Field id 0 means the whole trend changed, which sets the general trend bit. Ids 52 and
        // 103 set narrower bits, so only the content view (0x10) or only the price and nickname
        // views (0x20) are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A setter that runs during this bind
        // therefore sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        java.lang.String trendImageUrl;
        Spannable trendContent;
        java.lang.String trendPriceText;
        boolean trendHasImage;
        java.lang.String trendNickName;

        // 0x72 is the all bit together with the three trend-related bits. When none of them is
        // set, the values derived from the trend stay null or false and are not written to any
        // view below.
        if ((dirtyFlags & 0x72L) != 0) {
            // Only the all bit or a whole-trend change reloads the image. For example, dirtyFlags
            // 0x2 passes here and also passes the 0x52 and 0x62 checks. dirtyFlags 0x10 alone
            // skips this block and the price block and updates only the content text.
            if ((dirtyFlags & 0x42L) != 0) {
                ArrayList<String> trendImageList = null;
                if (trend != null) {
                    trendImageList = trend.getImageList();
                }
                int trendImageListSize = 0;
                java.lang.String trendFirstImage = null;
                if (trendImageList != null) {
                    trendImageListSize = trendImageList.size();
                    trendFirstImage = getFromList(trendImageList, 0);
                }
                // setVisibleOrGone receives true only when the image list has at least one entry.
                // A null trend or a null list gives size 0 and passes false.
                trendHasImage = trendImageListSize > 0;
                // Appends a fixed size suffix to the first image path; for example, a first entry
                // "a/b" becomes "a/b_200x200.jpg".
                trendImageUrl = trendFirstImage + "_200x200.jpg";
            }
            else {
                trendImageUrl = null;
                trendHasImage = false;
            }
            trendContent = (dirtyFlags & 0x52L) != 0 && trend != null ? trend.getContent() : null;
            if ((dirtyFlags & 0x62L) != 0) {
                java.lang.String trendInfoSummary = null;
                if (trend != null) {
                    trendInfoSummary = trend.getInfoSummary();
                }
                // The nickname and the price are both parsed from the same info summary string, so
                // one summary change (bit 0x20) refreshes both text views.
                trendNickName = TextFormatUtils.parseNickName(trendInfoSummary);
                // The price text is a fixed escaped character and a space, followed by the parsed
                // price.
                trendPriceText = "\uffe5 " + TextFormatUtils.parsePrice(trendInfoSummary);
            }
            else {
                trendPriceText = null;
                trendNickName = null;
            }
        }
        else {
            trendImageUrl = null;
            trendPriceText = null;
            trendHasImage = false;
            trendNickName = null;
            trendContent = null;
        }
        // 0x44 is the all bit plus the handler bit, so a change to the trend alone leaves the
        // listeners as they are.
        long handlerDirty = dirtyFlags & 0x44L;
        com.bravilin.databinding.ItemUserIndexFleasBindingImpl.ClickItemListener clickItemListener;
        com.bravilin.databinding.ItemUserIndexFleasBindingImpl.CopyContentLongClickListener copyContentListener;
        com.bravilin.databinding.ItemUserIndexFleasBindingImpl.ShowTrendClickListener showTrendListener;
        // With a null handler all three listeners stay null. The views below then have their
        // listeners cleared rather than keeping listeners tied to an earlier handler.
        if (handlerDirty != 0 && handler != null) {
            mHandlerClickItemAndroidViewViewOnClickListener = (mHandlerClickItemAndroidViewViewOnClickListener == null) ? new com.bravilin.databinding.ItemUserIndexFleasBindingImpl.ClickItemListener() : mHandlerClickItemAndroidViewViewOnClickListener;
            // setValue stores the handler and returns the listener itself, or null when it is
            // given null.
            clickItemListener = mHandlerClickItemAndroidViewViewOnClickListener.setValue(handler);

            mHandlerCopyContentAndroidViewViewOnLongClickListener = (mHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? new com.bravilin.databinding.ItemUserIndexFleasBindingImpl.CopyContentLongClickListener() : mHandlerCopyContentAndroidViewViewOnLongClickListener;
            copyContentListener = mHandlerCopyContentAndroidViewViewOnLongClickListener.setValue(handler);

            mHandlerShowTrendAndroidViewViewOnClickListener = (mHandlerShowTrendAndroidViewViewOnClickListener == null) ? new com.bravilin.databinding.ItemUserIndexFleasBindingImpl.ShowTrendClickListener() : mHandlerShowTrendAndroidViewViewOnClickListener;
            showTrendListener = mHandlerShowTrendAndroidViewViewOnClickListener.setValue(handler);
        }
        else {
            copyContentListener = null;
            showTrendListener = null;
            clickItemListener = null;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Each included layout receives the trend before executeBindingsOn runs at the end, so
            // its own bind sees the new value in the same pass.
            this.headBinding.setTrend(trend);
            ViewBindingAdapters.setVisibleOrGone(this.image, trendHasImage);
            ImageBindingAdapters.loadRoundedPlaceholder(this.image, trendImageUrl, 0, null);
            this.femaleText.setTrend(trend);
        }
        if (handlerDirty != 0) {
            this.headBinding.setHandler(handler);
            // A click on the root calls showTrend, a long press on the content text calls
            // copyContent, and a click on the inner ConstraintLayout calls clickItem.
            this.mboundView0.setOnClickListener(showTrendListener);
            this.femaleText.setHandler(handler);
            this.mboundView1.setOnLongClickListener(copyContentListener);
            this.mboundView2.setOnClickListener(clickItemListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, trendContent);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, trendPriceText);
            TextViewBindingAdapter.setText(this.secondText, trendNickName);
        }
        // Runs the pending bindings of the included layouts after their inputs have been set
        // above.
        executeBindingsOn(headBinding);
        executeBindingsOn(femaleText);
    }
    // Listener Stub Implementations
    public static class CopyContentLongClickListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Stores the handler and returns this listener, or null for a null handler, so the view's
         * listener can be cleared.
         */
        public CopyContentLongClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value; 
            return value == null ? null : this; 
        }
        @Override
        public boolean onLongClick(android.view.View arg0) { 
            // The result of copyContent is returned to the view as the flag for whether the long
            // press was consumed.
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
    public static class ShowTrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public ShowTrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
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
        0x1L: head
        0x2L: trend
        0x4L: handler
        0x10L: trend content
        0x20L: trend info summary
        0x40L: all
    */
}
