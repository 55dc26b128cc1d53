/*
 * Binds one trend item layout to a Trend and a TrendHandler. setVariable, setHandler and setTrend
 * each store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits and pushes only the affected values into the views, the three included
 * bindings and the content stub. Observable changes on the trend, its user and its huiba arrive
 * through onFieldChange, which maps each changed property to its own bit, so one property change
 * refreshes just the views that read it. The handler is wrapped in three reusable listener
 * objects, and the handler and image list reach the content stub only after it has been inflated.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.utils.TextFormatUtils;

public class ItemHomeTrendTopicBindingImpl extends ItemHomeTrendTopicBinding {

    /**
     * Describes three included layouts inside view 0 at binding slots 6, 7 and 8; the 10 matches
     * the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views located by id rather than by tag to their slots: image_stub to 4 and
     * folder_pack to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Adapts TrendHandler.showTopic to a click listener; executeBindings caches one instance per
     * binding and re-points it at the current handler on each rebind.
     */
    public static class TopicClickListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        public TopicClickListener setHandler(TrendHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller install a null listener, which
            // removes click handling rather than leaving a listener whose onClick would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTopic(arg0);
        }
    }
    public static class CopyLongClickListener implements android.view.View.OnLongClickListener{
        private TrendHandler value;
        public CopyLongClickListener setHandler(TrendHandler value) {
            this.value = value;
            // Follows the same null convention as TopicClickListener; onLongClick returns whatever
            // copyContent returns, and that value decides whether the long press is consumed.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            return this.value.copyContent(arg0);
        }
    }
    /**
     * Routes clicks to TrendHandler.showTrend; executeBindings installs it on the root layout.
     */
    public static class TrendClickListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        public TrendClickListener setHandler(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrend(arg0);
        }
    }

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header_attention", "include_huiba_label", "include_handler_topic_footer"},
            new int[] {6, 7, 8},
            new int[] {R.layout.include_user_header_attention,
                R.layout.include_huiba_label,
                R.layout.include_handler_topic_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_stub, 4);
        sViewsWithIds.put(R.id.folder_pack, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout topicLayout;
    @Nullable
    private final com.bravilin.databinding.IncludeHuibaLabelBinding huibaLabel;
    @Nullable
    private final com.bravilin.databinding.IncludeHandlerTopicFooterBinding footer;
    @NonNull
    private final com.bravilin.widgets.ContentTextView summaryView;
    @NonNull
    private final android.view.View spaceView;
    // variables
    private TopicClickListener topicListener;
    private CopyLongClickListener copyListener;
    private TrendClickListener trendListener;

    public ItemHomeTrendTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array (indices 0 to 9) using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field slots, 0 to 3, that onFieldChange
        // dispatches on; slots 9, 4, 3 and 6 become the base class's public fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.bravilin.widgets.ContentTextView) bindings[3]
            , (com.bravilin.databinding.IncludeUserHeaderAttentionBinding) bindings[6]
            );
        this.contentStub.setContainingBinding(this);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to locate views, so each is cleared once its
        // view has been captured.
        this.rootLayout.setTag(null);
        this.huibaLabel = (com.bravilin.databinding.IncludeHuibaLabelBinding) bindings[7];
        setContainedBinding(this.huibaLabel);
        this.footer = (com.bravilin.databinding.IncludeHandlerTopicFooterBinding) bindings[8];
        setContainedBinding(this.footer);
        this.topicLayout = (android.widget.RelativeLayout) bindings[1];
        this.topicLayout.setTag(null);
        this.summaryView = (com.bravilin.widgets.ContentTextView) bindings[2];
        this.summaryView.setTag(null);
        this.spaceView = (android.view.View) bindings[5];
        this.spaceView.setTag(null);
        this.contentText.setTag(null);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        // Sets the invalidateAll bit so that the first executeBindings pushes every value, even
        // before a trend or handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x100, so this one bit forces a full pass.
                mDirtyFlags = 0x100L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated separately.
        userHeader.invalidateAll();
        huibaLabel.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first under the lock, then asks each included
            // binding in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (huibaLabel.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 78 is the handler and 190 is the trend; any other id returns false, so the
        // caller can tell that the variable was not accepted.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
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
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 is the handler bit; it triggers the listener block, the include updates and the
            // stub-handler block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Registers the new trend in local field slot 3 so that its property changes reach
        // onChangeTrend, replacing any trend observed before.
        updateRegistration(3, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // 0x8 is part of every trend-derived mask, so a new trend refreshes all of its derived
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHeader.setLifecycleOwner(lifecycleOwner);
        huibaLabel.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; an unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeHeader((com.bravilin.databinding.IncludeUserHeaderAttentionBinding) object, fieldId);
            case 2 :
                return onChangeHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 3 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // fieldId 0 signals that the whole object changed, so every view that reads the user is
        // refreshed through 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.bravilin.databinding.IncludeUserHeaderAttentionBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHuiba(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // fieldId 0 means all trend properties changed; the other ids set narrower bits from the
        // flag mapping. For example, 103 sets 0x40, so only the summary block (mask 0x148) runs,
        // and 88 reuses the huiba bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so changes that arrive during binding set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList trendImageList = null;
        java.lang.String trendInfoSummary = null;
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.entries.User trendUser = null;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        com.bravilin.entries.TopHuiba trendHuiba = null;
        java.util.Date trendTime = null;
        android.text.Spannable trendContent = null;
        TopicClickListener handlerShowTopic = null;
        CopyLongClickListener handlerCopyContent = null;
        TrendClickListener handlerShowTrend = null;

        // 0x110 means handler or invalidateAll; with a null handler all three listener locals stay
        // null, and the views lose their listeners further down.
        if ((dirtyFlags & 0x110L) != 0) {

                if (handler != null) {
                    // read handler::showTopic
                    handlerShowTopic = (topicListener == null ? (topicListener = new TopicClickListener()) : topicListener).setHandler(handler);
                    // read handler::copyContent
                    handlerCopyContent = (copyListener == null ? (copyListener = new CopyLongClickListener()) : copyListener).setHandler(handler);
                    // read handler::showTrend
                    handlerShowTrend = (trendListener == null ? (trendListener = new TrendClickListener()) : trendListener).setHandler(handler);
                }
        }
        // 0x1ed is the union of the six trend-derived masks below, so the whole read section is
        // skipped when none of them applies.
        if ((dirtyFlags & 0x1edL) != 0) {


            if ((dirtyFlags & 0x128L) != 0) {

                    if (trend != null) {
                        // read trend.time
                        trendTime = trend.getTime();
                    }
            }
            // 0x109 means invalidateAll, trend or user; slot 0 is re-registered here so that the
            // observed user follows the current trend, and a null trend registers null.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                    updateRegistration(0, trendUser);
            }
            if ((dirtyFlags & 0x108L) != 0) {

                    if (trend != null) {
                        // read trend.imageList
                        trendImageList = trend.getImageList();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (trend != null) {
                        // read trend.content
                        trendContent = trend.getContent();
                    }
            }
            // 0x10c adds the huiba bit 0x4, which is set both by the huiba object and by trend
            // property 88.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (trend != null) {
                        // read trend.huiba
                        trendHuiba = trend.getHuiba();
                    }
                    updateRegistration(2, trendHuiba);
            }
            // parseName runs even when trend is null, and in that case it receives null.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (trend != null) {
                        // read trend.infoSummary
                        trendInfoSummary = trend.getInfoSummary();
                    }


                    // read TextFormatUtils.parseName(trend.infoSummary)
                    trendInfoSummary = TextFormatUtils.parseName(trendInfoSummary);
            }
        }
        // Values reach the stub binding, through its own variable ids 78 and 101, only while the
        // stub is inflated.
        if ((dirtyFlags & 0x110L) != 0) {

                if (com.bravilin.databinding.ItemHomeTrendTopicBindingImpl.this.contentStub.isInflated()) {
                    com.bravilin.databinding.ItemHomeTrendTopicBindingImpl.this.contentStub.getBinding().setVariable(78, handler);
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {

                if (com.bravilin.databinding.ItemHomeTrendTopicBindingImpl.this.contentStub.isInflated()) {
                    com.bravilin.databinding.ItemHomeTrendTopicBindingImpl.this.contentStub.getBinding().setVariable(101, trendImageList);
                }
                // showSpace runs whether or not the stub is inflated, and it receives the trend
                // even when that is null.
                com.bravilin.handlers.TrendHandler.showSpace(spaceView, trend);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                this.rootLayout.setOnClickListener(handlerShowTrend);
                this.huibaLabel.setShower(handler);
                this.footer.setHandler(handler);
                this.topicLayout.setOnClickListener(handlerShowTopic);
                this.contentText.setOnLongClickListener(handlerCopyContent);
                this.userHeader.setUserShower(handler);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

                this.huibaLabel.setHuiba(trendHuiba);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, trendInfoSummary);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, trendContent);
        }
        if ((dirtyFlags & 0x128L) != 0) {

                this.userHeader.setDate(trendTime);
        }
        if ((dirtyFlags & 0x109L) != 0) {

                this.userHeader.setUser(trendUser);
        }
        // Included bindings run last so they apply the values just passed to them; the stub
        // binding is null until the stub inflates, hence the check.
        executeBindingsOn(userHeader);
        executeBindingsOn(huibaLabel);
        executeBindingsOn(footer);
        if (contentStub.getBinding() != null) {
            executeBindingsOn(contentStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): header
        flag 2 (0x4L): huiba
        flag 3 (0x8L): trend
        flag 4 (0x10L): handler
        flag 5 (0x20L): time
        flag 6 (0x40L): infoSummary
        flag 7 (0x80L): content
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
