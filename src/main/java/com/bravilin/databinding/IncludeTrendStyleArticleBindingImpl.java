/*
 * Binds one Trend and one TrendHandler to an article-style row. The row is a LinearLayout holding
 * an album image, a headline text, a content text and an included footer binding. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the Trend values whose bits are
 * set, and pushes them into the views and the footer. Bits are 0x1 trend, 0x2 handler, 0x4
 * headline source field, 0x8 content field and 0x10 full invalidation.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.utils.TextFormatUtils;

import java.util.ArrayList;

public class IncludeTrendStyleArticleBindingImpl extends IncludeTrendStyleArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. Slot 0, the root, contains the footer layout as an include that
        // mapBindings places in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"include_trend_footer_action_v2"},
                new int[]{4},
                new int[]{R.layout.include_trend_footer_action_v2});
        // No view needs an id-only lookup here, so every slot is filled from binding tags and the
        // include.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x10, which every
     * mask in executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendFooterActionV2Binding mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * These are cached per binding and re-aimed at the current handler on each pass, so a rebind
     * does not allocate new listener objects.
     */
    private ShowTrendClickListener handlerShowTrendAndroidViewViewOnClickListener;
    private CopyContentLongClickListener handlerCopyContentAndroidViewViewOnLongClickListener;

    public IncludeTrendStyleArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-element array by slot
        // number, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeTrendStyleArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed-object slots; slot 0 holds the Trend registered in setTrend.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the slot lookup relied on; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.bravilin.databinding.IncludeTrendFooterActionV2Binding) bindings[4];
        // Links the footer binding into this one, so it is flushed and invalidated as part of this
        // tree.
        setContainedBinding(this.mboundView4);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs any pending bits, because 0x10 alone already matches
            // every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The footer keeps its own dirty bits, so it must be invalidated separately to be fully
        // rebound too.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer also counts, since executeBindings flushes the footer through
        // executeBindingsOn.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 78 and 190 are accepted; any other id returns false, meaning the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        // Sets only bit 0x2. The next pass therefore rebuilds the listeners and hands the handler
        // to the footer, but skips every Trend read, since 0x2 & 0x1d is 0.
        this.mTrendHandler = TrendHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Registers the Trend as observed object 0, replacing any earlier one, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // fieldId 0 means the whole object changed and marks everything from the Trend dirty. 103
        // marks only the headline source (0x4, read under mask 0x15), and 52 marks only the
        // content (0x8, read under mask 0x19). Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int trendImageListSize = 0;
        Spannable trendContent = null;
        ArrayList<String> trendImageList = null;
        String trendImageListGet0 = null;
        String trendAlbumUrl = null;
        String trendInfoSummaryParseHeadline = null;
        TrendHandler trendHandler = mTrendHandler;
        boolean trendImageListSizeGreaterThan0 = false;
        Trend trend = mTrend;
        CopyContentLongClickListener trendHandlerCopyContentAndroidViewViewOnLongClickListener = null;
        ShowTrendClickListener trendHandlerShowTrendAndroidViewViewOnClickListener = null;
        String trendInfoSummary = null;
        int trendAlbumVisibility = 0;

        // 0x12 matches a handler change or full invalidation. With a null handler both listener
        // locals stay null, so the content text ends up with no click listeners.
        if ((dirtyFlags & 0x12L) != 0) {
            if (trendHandler != null) {
                // read trendHandler::copyContent
                if (handlerCopyContentAndroidViewViewOnLongClickListener == null) {
                    handlerCopyContentAndroidViewViewOnLongClickListener = new CopyContentLongClickListener();
                }
                // setValue returns the same cached object, now pointing at this handler.
                trendHandlerCopyContentAndroidViewViewOnLongClickListener = handlerCopyContentAndroidViewViewOnLongClickListener.setValue(trendHandler);
                // read trendHandler::showTrend
                if (handlerShowTrendAndroidViewViewOnClickListener == null) {
                    handlerShowTrendAndroidViewViewOnClickListener = new ShowTrendClickListener();
                }
                trendHandlerShowTrendAndroidViewViewOnClickListener = handlerShowTrendAndroidViewViewOnClickListener.setValue(trendHandler);
            }
        }
        // 0x1d is the union of the three masks below, so the Trend is read only when some
        // Trend-derived view will be written.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    if (trend != null) {
                        // read com.bravilin.entries.Trend.imageList
                        trendImageList = trend.getImageList();
                    }
                    // With a three-URL list, size is 3, the first URL is taken, visibility becomes
                    // VISIBLE and the album URL is that URL plus the size suffix. With a null or
                    // empty list, size stays 0 and the image is set GONE.
                    if (trendImageList != null) {
                        trendImageListSize = trendImageList.size();
                        // The base-class getFromList returns null rather than throwing when index
                        // 0 is out of range, as happens for an empty list.
                        trendImageListGet0 = getFromList(trendImageList, 0);
                    }

                    trendImageListSizeGreaterThan0 = ((trendImageListSize) > (0));
                    trendAlbumUrl = trendImageListGet0 + "_850x300.jpg";

                    if((dirtyFlags & 0x11L) != 0) {
                        if(trendImageListSizeGreaterThan0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read trend.imageList.size() > 0 ? VISIBLE : GONE
                        trendAlbumVisibility = ((trendImageListSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (trend != null) {
                        // read com.bravilin.entries.Trend.content
                        trendContent = trend.getContent();
                    }

            }

            if ((dirtyFlags & 0x15L) != 0) {

                    if (trend != null) {
                        // read com.bravilin.entries.Trend.infoSummary
                        trendInfoSummary = trend.getInfoSummary();
                    }
                    // read com.bravilin.utils.TextFormatUtils.parseHeadline(trend.infoSummary)
                    trendInfoSummaryParseHeadline = com.bravilin.utils.TextFormatUtils.parseHeadline(trendInfoSummary);

            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The footer is given the Trend object itself and reads from it in its own pass.
            this.mboundView4.setTrend(trend);
            this.mboundView1.setVisibility(trendAlbumVisibility);
            ImageBindingAdapters.loadArticleAlbum(this.mboundView1, trendAlbumUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setHandler(trendHandler);
            // Both gestures go on the content text. Null listeners remove any earlier ones, so a
            // cleared handler leaves the text inert.
            this.mboundView3.setOnClickListener(trendHandlerShowTrendAndroidViewViewOnClickListener);
            this.mboundView3.setOnLongClickListener(trendHandlerCopyContentAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, trendContent);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, trendInfoSummaryParseHeadline);
        }
        // Flushes the footer after its setters above, so its views update in this same pass.
        executeBindingsOn(mboundView4);

    }

    // ============ listeners ============
    public static class ShowTrendClickListener implements android.view.View.OnClickListener {
        private com.bravilin.handlers.TrendHandler value;

        /**
         * Returns null for a null handler, so the view is cleared of its listener rather than
         * given one that would call into null.
         */
        public ShowTrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a view that was given this object, which happens only after
            // setValue received a non-null handler.
            this.value.showTrend(arg0);
        }
    }

    public static class CopyContentLongClickListener implements android.view.View.OnLongClickListener {
        private com.bravilin.handlers.TrendHandler value;

        public CopyContentLongClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's boolean becomes the long-press result, deciding whether the press is
            // consumed.
            return this.value.copyContent(arg0);
        }
    }
}
