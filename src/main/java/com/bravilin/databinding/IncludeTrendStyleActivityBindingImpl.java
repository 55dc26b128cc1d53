/*
 * Renders a Trend in the activity style: content text with long-press copy, a clickable row, a
 * thumbnail image, an address and a display name parsed from the info summary, and a forward to
 * the included footer. The thumbnail is visible only when the trend has images. Setters and
 * observed property changes OR bits into mDirtyFlags. executeBindings takes a snapshot of the bits
 * and clears them, computes only the values whose bits are set, then updates each group of views
 * whose mask matches. Two listener objects are created once and re-pointed at the current handler
 * on each handler change. Slot 0 observes the Trend and slot 1 the footer binding.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

import java.util.ArrayList;

public class IncludeTrendStyleActivityBindingImpl extends IncludeTrendStyleActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 5 are the bound views, and 6 is the footer include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_trend_footer_action_v2"},
            new int[] {6},
            new int[] {R.layout.include_trend_footer_action_v2});
        // No extra views are looked up by id; every slot comes from the layout's binding markers.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created on first need in executeBindings, then reused for later handlers.
     */
    private IncludeTrendStyleActivityBindingImpl.TrendClickListener  mHandlerClickItemCallbackK;
    private IncludeTrendStyleActivityBindingImpl.TrendLongClickListener  mHandlerCopyContentCallbackK;
    // dirty flags: 0x1 trend, 0x2 footer, 0x4 trendHandler, 0x8/0x10 trend properties,
    // 0x20 rebind everything, 0x40-0x200 whether the trend has images
    private long mDirtyFlags = -1L;

    public IncludeTrendStyleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeTrendStyleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the Trend and the footer binding.
        super(bindingComponent, root, 2
            , (com.bravilin.databinding.IncludeTrendFooterActionV2Binding) bindings[6]
            );
        setContainedBinding(this.footerAction);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravilin.widgets.ContentTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every group mask used in executeBindings (0x39, 0x21, 0x24,
                // 0x29, 0x31), so one pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        footerAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave state untouched.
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
        // Observing the new trend in slot 0 lets property changes 52 and 103 mark only part of the
        // layout dirty.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onFooterChanged((com.bravilin.databinding.IncludeTrendFooterActionV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(com.bravilin.entries.Trend TrendObj, int fieldId) {
        // fieldId 0 means the whole trend changed and sets 0x1, which every trend mask includes.
        // Id 52 sets only 0x8, which reaches the content text through mask 0x29. Id 103 sets only
        // 0x10, which reaches address and name through mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterChanged(com.bravilin.databinding.IncludeTrendFooterActionV2Binding FooterObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trend trend = mTrend;
        TrendHandler trendHandler = mTrendHandler;
        boolean hasImages;
        int imageVisibility;
        ArrayList trendGetImageList;
        Spannable trendContent;
        String trendInfoAddress;
        String trendInfoDisplayName;

        // 0x39 = 0x1 | 0x8 | 0x10 | 0x20, meaning at least one value derived from the trend may
        // need recomputing.
        if ((dirtyFlags & 0x39L) != 0) {
            // The image list is read again only when the trend is replaced or on a full rebind;
            // property changes 52 and 103 leave it alone.
            if ((dirtyFlags & 0x21L) != 0) {
                if (trend != null) {
                    trendGetImageList = trend.getImageList();
                } else {
                    trendGetImageList = null;
                }
                // A null trend or null list counts as size 0. For example, three images give 3 >
                // 0, which yields bits 0x80 | 0x200 and VISIBLE.
                hasImages = (trendGetImageList != null ? trendGetImageList.size() : 0) > 0;
                if (hasImages) {
                    // These branch bits go only into the local copy and decide below whether a
                    // thumbnail URL is built.
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
                imageVisibility = hasImages ? View.VISIBLE : View.GONE;
            } else {
                imageVisibility = 0;
                hasImages = false;
                trendGetImageList = null;
            }
            // A null trend yields null content, which clears the text view.
            if ((dirtyFlags & 0x29L) != 0 && trend != null) {
                trendContent = trend.getContent();
            } else {
                trendContent = null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                String trendInfoSummary;
                if (trend != null) {
                    trendInfoSummary = trend.getInfoSummary();
                } else {
                    trendInfoSummary = null;
                }
                // Both values are parsed from the same summary string, which may be null.
                trendInfoDisplayName = TextFormatUtils.parseDisplayName(trendInfoSummary);
                trendInfoAddress = TextFormatUtils.parseAddress(trendInfoSummary);
            } else {
                trendInfoAddress = null;
                trendInfoDisplayName = null;
            }
        } else {
            imageVisibility = 0;
            hasImages = false;
            trendGetImageList = null;
            trendContent = null;
            trendInfoAddress = null;
            trendInfoDisplayName = null;
        }
        IncludeTrendStyleActivityBindingImpl.TrendClickListener clickListener;
        IncludeTrendStyleActivityBindingImpl.TrendLongClickListener longClickListener;
        // Listeners are rebuilt only on a handler change or a full rebind. A null handler leaves
        // both null, so applying them below removes any earlier listeners.
        if ((dirtyFlags & 0x24L) != 0 && trendHandler != null) {
            if (mHandlerClickItemCallbackK == null) {
                mHandlerClickItemCallbackK = new IncludeTrendStyleActivityBindingImpl.TrendClickListener();
            }
            // setValue returns null for a null handler and otherwise returns the listener itself.
            clickListener = mHandlerClickItemCallbackK.setValue(trendHandler);
            if (mHandlerCopyContentCallbackK == null) {
                mHandlerCopyContentCallbackK = new IncludeTrendStyleActivityBindingImpl.TrendLongClickListener();
            }
            longClickListener = mHandlerCopyContentCallbackK.setValue(trendHandler);
        } else {
            clickListener = null;
            longClickListener = null;
        }
        // 0x200 is only set when the trend has images; the first one is shown as a thumbnail
        String imageUrl = (dirtyFlags & 0x200L) != 0
            ? (trendGetImageList != null ? (String) trendGetImageList.get(0) : null) + "_200x200.jpg"
            : null;
        // Images present: the URL is the first image with "_200x200.jpg" appended, for example "x"
        // gives "x_200x200.jpg". No images: null is passed to the loader.
        String thumbnailUrl = (dirtyFlags & 0x21L) != 0 ? (hasImages ? imageUrl : null) : null;

        // Replacing the trend updates the footer's trend, the image visibility and the thumbnail
        // as one group.
        if ((dirtyFlags & 0x21L) != 0) {
                this.footerAction.setTrend(trend);
                this.mboundView3.setVisibility(imageVisibility);
                ImageLoadUtils.loadFrescoImage(this.mboundView3, thumbnailUrl);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.footerAction.setHandler(trendHandler);
                // Long press on the content text goes to copyContent; a click on the row goes to
                // clickItem.
                this.mboundView1.setOnLongClickListener(longClickListener);
                this.mboundView2.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, trendContent);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, trendInfoAddress);
                TextViewBindingAdapter.setText(this.mboundView5, trendInfoDisplayName);
        }
            // The footer runs after receiving its new trend and handler, so it applies them in
            // this pass.
            executeBindingsOn(footerAction);
    }
    /**
     * Forwards clicks to the handler held in value; executeBindings attaches it only after
     * setValue with a non-null handler.
     */
    public static class TrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickItem(arg0);
        }
    }
    public static class TrendLongClickListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendLongClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The result comes from copyContent and tells the view whether the long press was
            // consumed.
            return this.value.copyContent(arg0);
        }
    }
}
