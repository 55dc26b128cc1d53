/*
 * Binds one home-feed trend item to its card view. A Trend supplies the time, user, counts, huiba,
 * content, images and info summary, and a TrendHandler supplies the click and long-click actions.
 * Setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the trend properties whose bits
 * are set, and writes the matching views. The three included bindings (user header, huiba label,
 * handler footer) get their values from here and are invalidated, checked, given a lifecycle owner
 * and executed together with this one.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.ContentTextView;

import java.util.ArrayList;
import java.util.Date;

public class ItemHomeTrendActivityBindingImpl extends ItemHomeTrendActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps eleven views. The three included layouts sit inside the view at index 1
        // and fill binding slots 8, 9 and 10, which the constructor casts to the header, label and
        // footer bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_header_attention", "include_huiba_label", "include_handler_footer"},
            new int[] {8, 9, 10},
            new int[] {R.layout.include_user_header_attention, R.layout.include_huiba_label, R.layout.include_handler_footer});
        // A null value means no view is collected by id alone; every view reached here comes
        // through its binding index.
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeHuibaLabelBinding mhuibaLabel;
    @Nullable
    private final IncludeHandlerFooterBinding mhandlerFooter;
    @NonNull
    private final ContentTextView mcontentText;
    @NonNull
    private final LinearLayout minfoLayout;
    @NonNull
    private final ImageView mavatarImage;
    @NonNull
    private final TextView msummaryText;
    @NonNull
    private final TextView mtitleText;
    @NonNull
    private final View mspacerView;
    /**
     * These listener stubs are created lazily in executeBindings and then reused across rebinds;
     * only the handler they forward to is swapped.
     */
    private ClickItemListener clickItemListener;
    private CopyContentLongClickListener copyContentListener;
    private ShowTrendClickListener showTrendListener;

    public ItemHomeTrendActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indexed as in sIncludes, that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable slots used by updateRegistration and
        // onFieldChange: 0 user, 1 header, 2 huiba, 3 trend. Slot 8 is handed to the base
        // constructor as the user header binding.
        super(bindingComponent, root, 4
            , (IncludeUserHeaderAttentionBinding) bindings[8]
            );
        this.cardView = (CardView) bindings[0];
        // Each mapped view has its tag reset once it has been placed in the array.
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mhuibaLabel = (IncludeHuibaLabelBinding) bindings[9];
        // Linking each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mhuibaLabel);
        this.mhandlerFooter = (IncludeHandlerFooterBinding) bindings[10];
        setContainedBinding(this.mhandlerFooter);
        this.mcontentText = (ContentTextView) bindings[2];
        this.mcontentText.setTag(null);
        this.minfoLayout = (LinearLayout) bindings[3];
        this.minfoLayout.setTag(null);
        this.mavatarImage = (ImageView) bindings[4];
        this.mavatarImage.setTag(null);
        this.msummaryText = (TextView) bindings[5];
        this.msummaryText.setTag(null);
        this.mtitleText = (TextView) bindings[6];
        this.mtitleText.setTag(null);
        this.mspacerView = (View) bindings[7];
        this.mspacerView.setTag(null);
        setContainedBinding(this.userHeaderBinding);
        setRootTag(root);
        // Invalidating last makes the first executeBindings pass write every view and include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is inside every mask that executeBindings tests, so one pass rereads
                // all trend properties and rebinds the listeners. Plain assignment is enough
                // because any other bit it would drop is covered by 0x800.
                mDirtyFlags = 0x800L;
        }
        userHeaderBinding.invalidateAll();
        mhuibaLabel.invalidateAll();
        mhandlerFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (mhuibaLabel.hasPendingBindings()) {
            return true;
        }
        if (mhandlerFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids handled here belong to this layout; any other id returns false so the
        // caller knows the variable was not applied.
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
        // The new trend is observed in slot 3 in place of the previous one, so its property
        // changes reach onChangeTrend.
        updateRegistration(3, Trend);
        this.mtrend = Trend;
        synchronized(this) {
            // Bit 0x8 is in every trend mask but not in 0x810, so replacing the trend rereads all
            // of its fields without rebinding the handler listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // The handler is not registered for observation, so changes inside it cause no rebind; its
        // bit 0x10 is tested only by the 0x810 mask.
        this.mhandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes need the same owner, or any lifecycle-aware values they bind would not be
        // observed.
        userHeaderBinding.setLifecycleOwner(lifecycleOwner);
        mhuibaLabel.setLifecycleOwner(lifecycleOwner);
        mhandlerFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // the change was relevant, and it then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTrendUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUserHeader((com.bravilin.databinding.IncludeUserHeaderAttentionBinding) object, fieldId);
            case 2 :
                return onChangeTrendHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 3 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole object. It sets 0x1, which only the 0x809 mask
     * tests, so only the header's user is rebound.
     */
    private boolean onChangeTrendUser(com.bravilin.entries.User TrendUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change of the header binding sets 0x2 and reports the change as handled.
     */
    private boolean onChangeUserHeader(com.bravilin.databinding.IncludeUserHeaderAttentionBinding UserHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This sets the same 0x4 bit as a trend.huiba change, so a swapped huiba and a change inside
     * it both rebind the label through the 0x80c mask.
     */
    private boolean onChangeTrendHuiba(com.bravilin.entries.TopHuiba TrendHuiba, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each trend property has its own bit. For example, a commentCount change sets 0x100, and
        // of all the masks only 0x908 and the outer 0xfed match it, so only the footer's comment
        // count is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // trend.time
            case 173: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // trend.content
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // trend.infoSummary
            case 103: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // trend.huiba
            case 88: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // trend.commentCount
            case 51: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // trend.topCount
            case 180: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // trend.topped
            case 189: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made while binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trend trend = mtrend;
        TrendHandler handler = mhandler;
        TopHuiba trendHuiba = null;
        boolean trendTopped = false;
        int trendCommentCount = 0;
        int trendTopCount = 0;
        Spannable trendContent = null;
        String TrendInfoSummaryParseDisplayName = null;
        String TrendInfoSummaryParseAddress = null;
        int TrendImageListSize0ViewVISIBLEViewGONE = 0;
        Date trendTime = null;
        String TrendImageListGetTrendImageList0200x200 = null;
        User trendUser = null;
        ShowTrendClickListener handlerShowTrendAndroidViewViewAndroidViewView = null;
        CopyContentLongClickListener handlerCopyContentAndroidViewViewBooleanAndroidViewView = null;
        ClickItemListener handlerClickItemAndroidViewViewAndroidViewView = null;

        // The mask 0xfed covers every trend-related bit but leaves out 0x2 and 0x10, so a
        // handler-only change skips all trend reads.
        if ((dirtyFlags & 0xfedL) != 0) {

            if ((dirtyFlags & 0x828L) != 0) {
                    if (trend != null) {
                        // read trend.time
                        trendTime = trend.getTime();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                    // Re-registering slot 0 whenever the user is reread moves observation to the
                    // current user; with a null trend, null is registered.
                    updateRegistration(0, trendUser);
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                    if (trend != null) {
                        // read trend.topCount
                        trendTopCount = trend.getTopCount();
                    }
            }
            if ((dirtyFlags & 0x80cL) != 0) {
                    if (trend != null) {
                        // read trend.huiba
                        trendHuiba = trend.getHuiba();
                    }
                    // Slot 2 follows the current huiba the same way slot 0 follows the user.
                    updateRegistration(2, trendHuiba);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (trend != null) {
                        // read trend.topped
                        trendTopped = trend.isTopped();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                    if (trend != null) {
                        // read trend.commentCount
                        trendCommentCount = trend.getCommentCount();
                    }
            }
            // This block runs only on full invalidation or a new trend (0x808), since no bit
            // tracks imageList by itself.
            if ((dirtyFlags & 0x808L) != 0) {
                    ArrayList<String> trendImageList = null;
                    if (trend != null) {
                        // read trend.imageList
                        trendImageList = trend.getImageList();
                    }
                    // With a null or empty list the size stays 0, so the image view goes GONE
                    // whatever the first-element lookup yields.
                    int trendImageListSize = 0;
                    String TrendImageListGet0 = null;
                    if (trendImageList != null) {
                        trendImageListSize = trendImageList.size();
                        TrendImageListGet0 = getFromList(trendImageList, 0);
                    }

                    // read trend.imageList.size > 0
                    boolean TrendImageListSize0 = trendImageListSize > 0;

                    // read TrendImageList.get(0)+"_200x200.jpg"
                    TrendImageListGetTrendImageList0200x200 = TrendImageListGet0 + "_200x200.jpg";
                    if(TrendImageListSize0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    // read trend.imageList.size > 0 ? View.VISIBLE : View.GONE
                    TrendImageListSize0ViewVISIBLEViewGONE = ((TrendImageListSize0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x848L) != 0) {
                    if (trend != null) {
                        // read trend.content
                        trendContent = trend.getContent();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {
                    String trendInfoSummary = null;
                    if (trend != null) {
                        // read trend.infoSummary
                        trendInfoSummary = trend.getInfoSummary();
                    }
                    // The display name and the address are both parsed from the same summary
                    // string.
                    TrendInfoSummaryParseAddress = TextFormatUtils.parseAddress(trendInfoSummary);
                    TrendInfoSummaryParseDisplayName = TextFormatUtils.parseDisplayName(trendInfoSummary);
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {

                // With a null handler the three listener locals stay null, so the views below
                // receive null listeners.
                if (handler != null) {
                    // read handler::showTrend
                    handlerShowTrendAndroidViewViewAndroidViewView = (((showTrendListener == null) ? (showTrendListener = new ShowTrendClickListener()) : showTrendListener).setValue(handler));
                    // read handler::copyContent
                    handlerCopyContentAndroidViewViewBooleanAndroidViewView = (((copyContentListener == null) ? (copyContentListener = new CopyContentLongClickListener()) : copyContentListener).setValue(handler));
                    // read handler::clickItem
                    handlerClickItemAndroidViewViewAndroidViewView = (((clickItemListener == null) ? (clickItemListener = new ClickItemListener()) : clickItemListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // Handler-dependent views and includes are all written whenever the handler changes or
            // everything is invalidated.
            this.rootLayout.setOnClickListener(handlerShowTrendAndroidViewViewAndroidViewView);
            this.mhuibaLabel.setShower(handler);
            this.mhandlerFooter.setReply(handler);
            this.mhandlerFooter.setShare(handler);
            this.mhandlerFooter.setTop(handler);
            this.mcontentText.setOnLongClickListener(handlerCopyContentAndroidViewViewBooleanAndroidViewView);
            this.minfoLayout.setOnClickListener(handlerClickItemAndroidViewViewAndroidViewView);
            this.userHeaderBinding.setUserShower(handler);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            this.mhuibaLabel.setHuiba(trendHuiba);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.mhandlerFooter.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.mhandlerFooter.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.mhandlerFooter.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            TextViewBindingAdapter.setText(this.mcontentText, trendContent);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.mavatarImage.setVisibility(TrendImageListSize0ViewVISIBLEViewGONE);
            ImageLoadUtils.loadFrescoImage(this.mavatarImage, TrendImageListGetTrendImageList0200x200);
            // The spacer view gets the current trend whenever the image block reruns.
            TrendHandler.showSpace(this.mspacerView, trend);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            TextViewBindingAdapter.setText(this.msummaryText, TrendInfoSummaryParseDisplayName);
            TextViewBindingAdapter.setText(this.mtitleText, TrendInfoSummaryParseAddress);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            this.userHeaderBinding.setDate(trendTime);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.userHeaderBinding.setUser(trendUser);
        }
        // The includes are executed after their variables are set, so the values written above
        // take effect in this same pass.
        executeBindingsOn(userHeaderBinding);
        executeBindingsOn(mhuibaLabel);
        executeBindingsOn(mhandlerFooter);
    }
    // Listener Stub Implementations
    public static class ShowTrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returning null for a null handler lets callers pass the result straight to a setter and
         * clear the listener.
         */
        public ShowTrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stub forwards the clicked view to the current handler.
            this.value.showTrend(arg0); 
        }
    }
    public static class CopyContentLongClickListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public CopyContentLongClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's result is returned as the long-click result.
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
            // A click is forwarded to the handler's clickItem with the clicked view.
            this.value.clickItem(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
