/*
 * Binds one trend reply item. A Trend and a TrendHandler, supplied through the setters or
 * setVariable, become view text, click listeners and values pushed into three included layouts and
 * an image stub that may be inflated. Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, then redoes only the
 * reads and view updates whose masks they hit. The observers on the trend, its user and its huiba
 * are moved with updateRegistration, and their change callbacks map property ids to dirty bits.
 * The included bindings receive their values first and are then executed in the same pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.handlers.TrendHandler;

/**
 * Dirty bits: 0x1 is the trend's user, 0x2 the user header binding, 0x4 the huiba or trend field
 * 88, and 0x8 a new or wholly changed trend. 0x10 is the handler. 0x20, 0x40, 0x80, 0x100, 0x200
 * and 0x400 are trend fields 173, 103, 52, 51, 180 and 189 in that order. 0x800 is a full
 * invalidation.
 */
public class ItemHomeTrendTopicReplyBindingImpl extends ItemHomeTrendTopicReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots, matching the bindings array unpacked by the constructor. The root
        // in slot 0 includes three layouts, which land in slots 6, 7 and 8, where the constructor
        // reads the user header, huiba label and footer bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header_attention", "include_huiba_label", "include_handler_footer"},
            new int[] {6, 7, 8},
            new int[] {com.bravilin.R.layout.include_user_header_attention, com.bravilin.R.layout.include_huiba_label, com.bravilin.R.layout.include_handler_footer});
        // Views with no binding expression are located by id rather than by tag: the image stub
        // goes to slot 4 and folder_pack to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.image_stub, 4);
        sViewsWithIds.put(com.bravilin.R.id.folder_pack, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout trendLayout;
    @Nullable
    private final com.bravilin.databinding.IncludeHuibaLabelBinding huibaLabel;
    @Nullable
    private final com.bravilin.databinding.IncludeHandlerFooterBinding handlerFooter;
    @NonNull
    private final android.widget.RelativeLayout topicLayout;
    @NonNull
    private final com.bravilin.widgets.ContentTextView contentView2;
    @NonNull
    private final android.view.View spaceView;
    // listeners
    private ItemHomeTrendTopicReplyBindingImpl.TopicClickListener topicClickListener;
    private ItemHomeTrendTopicReplyBindingImpl.CopyLongClickListener copyClickListener;
    private ItemHomeTrendTopicReplyBindingImpl.TrendClickListener trendClickListener;

    public ItemHomeTrendTopicReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the ten-slot array of views and included
        // bindings that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendTopicReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        // Slots 9, 4, 3 and 6 become the superclass fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.bravilin.widgets.ContentTextView) bindings[3]
            , (com.bravilin.databinding.IncludeUserHeaderAttentionBinding) bindings[6]
            );
        // Lets the stub proxy attach the binding it creates on inflation to this binding, so
        // executeBindings can reach it through getBinding.
        this.imageStub.setContainingBinding(this);
        this.trendLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same is
        // done for each bound view below.
        this.trendLayout.setTag(null);
        this.huibaLabel = (com.bravilin.databinding.IncludeHuibaLabelBinding) bindings[7];
        // Makes this binding the container of the included binding, so the include's rebind
        // requests run through this binding.
        setContainedBinding(this.huibaLabel);
        this.handlerFooter = (com.bravilin.databinding.IncludeHandlerFooterBinding) bindings[8];
        setContainedBinding(this.handlerFooter);
        this.topicLayout = (android.widget.RelativeLayout) bindings[1];
        this.topicLayout.setTag(null);
        this.contentView2 = (com.bravilin.widgets.ContentTextView) bindings[2];
        this.contentView2.setTag(null);
        this.spaceView = (android.view.View) bindings[5];
        this.spaceView.setTag(null);
        this.contentView.setTag(null);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, not every bit. Each mask tested in executeBindings contains
                // 0x800, so this single bit forces every read and every view update. The includes
                // are invalidated separately because they keep their own flags.
                mDirtyFlags = 0x800L;
        }
        userHeader.invalidateAll();
        huibaLabel.invalidateAll();
        handlerFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its three includes has unapplied changes;
        // the image stub's binding is not consulted.
        synchronized(this) {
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
        if (handlerFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the handler id and 190 the trend id, the same values the setters pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller that the variable
        // does not belong to this layout.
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
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            // A handler change sets only 0x10, which lies outside the 0xfed read mask. It
            // therefore rebinds the listeners and the handler-taking setters without rereading any
            // trend property.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves the observer from the previous trend to the new one as local field 3, so later
        // property changes on the new trend reach onChangeTrend. Bit 0x8 is part of every trend
        // read mask, so a new trend rereads all of its properties.
        updateRegistration(3, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner so that their own observers follow the same
        // lifecycle.
        userHeader.setLifecycleOwner(lifecycleOwner);
        huibaLabel.setLifecycleOwner(lifecycleOwner);
        handlerFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is the trend's user, 2 its huiba
        // and 3 the trend, while 1 is treated as the user header binding. Returning true reports
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUserHeader((com.bravilin.databinding.IncludeUserHeaderAttentionBinding) object, fieldId);
            case 2 :
                return onChangeHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 3 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // Field id 0 is the data binding id for a change of the whole object. It sets 0x1, which
        // gates rereading trend.user under mask 0x809.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserHeader(com.bravilin.databinding.IncludeUserHeaderAttentionBinding UserHeader, int fieldId) {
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
                    // Bit 0x4 is shared with trend field 88. Either source rereads trend.huiba and
                    // pushes it to the label under mask 0x80c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the BR ids of the observed Trend properties
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each recognised field sets the one bit that gates its read. For example, 173 sets 0x20,
        // and 0x828 & 0x20 is nonzero, so only trend.time is reread and passed to the header date.
        // Unrecognised ids return false.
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
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. Changes that arrive while the views
            // are being updated then set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date trendGetTime = null;
        boolean alreadyTop = false;
        com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;
        int trendCommentCount = 0;
        // The variables are read once into locals so that the whole pass works on one trend and
        // one handler.
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.entries.TopHuiba huiba = null;
        java.util.ArrayList trendImageList = null;
        int trendTopCount = 0;
        com.bravilin.entries.User trendGetUser = null;
        android.text.Spannable content = null;
        java.lang.String stringParseNameInfoSummary = null;
        TopicClickListener trendHandlerShowTopic = null;
        CopyLongClickListener trendHandlerCopyContent = null;
        TrendClickListener trendHandlerShowTrend = null;

        // 0xfed is every trend-related bit plus 0x800; it leaves out 0x10 and 0x2. When the trend
        // is null, the locals keep their defaults (null, 0, false), and those defaults are what
        // the views receive.
        if ((dirtyFlags & 0xfedL) != 0) {


            // 0x828 is full invalidation (0x800), field 173 (0x20) and a new trend (0x8); any one
            // of them rereads the time.
            if ((dirtyFlags & 0x828L) != 0) {
                    if (trend != null) {
                        // read trend.time
                        trendGetTime = trend.getTime();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (trend != null) {
                        // read trend.user
                        trendGetUser = trend.getUser();
                    }
                    // This runs even when the trend is null, so the user observer always follows
                    // the user being shown and is moved off the old one when the trend or user
                    // changes.
                    updateRegistration(0, trendGetUser);
            }
            // imageList has no field bit of its own. It is reread only for a new or wholly changed
            // trend, or on a full invalidation.
            if ((dirtyFlags & 0x808L) != 0) {
                    if (trend != null) {
                        // read trend.imageList
                        trendImageList = trend.getImageList();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {
                    if (trend != null) {
                        // read trend.content
                        content = trend.getContent();
                    }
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
                        huiba = trend.getHuiba();
                    }
                    // As with the user, the huiba observer (local field 2) is re-pointed even when
                    // the trend is null.
                    updateRegistration(2, huiba);
            }
            if ((dirtyFlags & 0x848L) != 0) {
                    // For a null trend the summary stays null, and parseName still receives it.
                    if (trend != null) {
                        // read trend.infoSummary
                        stringParseNameInfoSummary = trend.getInfoSummary();
                    }


                    // read TextFormatUtils.parseName(trend.infoSummary)
                    stringParseNameInfoSummary = com.bravilin.utils.TextFormatUtils.parseName(stringParseNameInfoSummary);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (trend != null) {
                        // read trend.topped
                        alreadyTop = trend.isTopped();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                    if (trend != null) {
                        // read trend.commentCount
                        trendCommentCount = trend.getCommentCount();
                    }
            }
        }
        // Listeners are built only for a non-null handler. Otherwise the three locals stay null
        // and the views below are given null listeners, which replace any earlier ones.
        if ((dirtyFlags & 0x810L) != 0) {

                if (trendHandler != null) {
                    // read @{trendHandler::showTopic}
                    topicClickListener = (topicClickListener == null) ? new TopicClickListener() : topicClickListener;
                    // For a non-null handler, setValue returns the adapter itself, so one instance
                    // of each kind serves every rebind.
                    trendHandlerShowTopic = topicClickListener.setValue(trendHandler);


                    // read @{trendHandler::copyContent}
                    copyClickListener = (copyClickListener == null) ? new CopyLongClickListener() : copyClickListener;
                    trendHandlerCopyContent = copyClickListener.setValue(trendHandler);


                    // read @{trendHandler::showTrend}
                    trendClickListener = (trendClickListener == null) ? new TrendClickListener() : trendClickListener;
                    trendHandlerShowTrend = trendClickListener.setValue(trendHandler);
                }
        }
        // Everything that takes the handler is updated under 0x810, meaning a handler change or a
        // full invalidation.
        if ((dirtyFlags & 0x810L) != 0) {
            // imageStub
            if (this.imageStub.isInflated()) {
                this.imageStub.getBinding().setVariable(78, trendHandler);
            }
            // trendLayout
            this.trendLayout.setOnClickListener(trendHandlerShowTrend);
            // huibaLabel
            this.huibaLabel.setShower(trendHandler);
            // handlerFooter
            this.handlerFooter.setReply(trendHandler);
            // handlerFooter
            this.handlerFooter.setShare(trendHandler);
            // handlerFooter
            this.handlerFooter.setTop(trendHandler);
            // topicLayout
            this.topicLayout.setOnClickListener(trendHandlerShowTopic);
            // contentView
            this.contentView.setOnLongClickListener(trendHandlerCopyContent);
            // userHeader
            this.userHeader.setUserShower(trendHandler);
        }
        // The stub binding receives the image list as variable 101. The same mask reruns
        // TrendHandler.showSpace with the current trend, which may be null.
        if ((dirtyFlags & 0x808L) != 0) {
            if (this.imageStub.isInflated()) {
                // read trend.imageList
                this.imageStub.getBinding().setVariable(101, trendImageList);
            }
            TrendHandler.showSpace(this.spaceView, trend);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            this.huibaLabel.setHuiba(huiba);
        }
        // Each footer value is pushed only when its own bit, a new trend or a full invalidation is
        // set. For example, a comment count change (0x100) hits 0x908 but not 0xa08 or 0xc08, so
        // only setCommentCount runs.
        if ((dirtyFlags & 0x908L) != 0) {

            this.handlerFooter.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            this.handlerFooter.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.handlerFooter.setTopped(alreadyTop);
        }
        if ((dirtyFlags & 0x848L) != 0) {

            // The secondary text view shows the summary after TextFormatUtils.parseName; the main
            // content view receives the trend's Spannable unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView2, stringParseNameInfoSummary);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            this.userHeader.setDate(trendGetTime);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.userHeader.setUser(trendGetUser);
        }
        // The includes run last so that the values set on them above reach their views in this
        // same pass; the stub's binding runs only once it exists.
        executeBindingsOn(userHeader);
        executeBindingsOn(huibaLabel);
        executeBindingsOn(handlerFooter);
        if (this.imageStub.getBinding() != null) {
            executeBindingsOn(this.imageStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class TopicClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is set through setValue, which returns null
         * rather than this for a null handler, so the view then gets no listener.
         */
        private com.bravilin.handlers.TrendHandler value;
        public TopicClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to TrendHandler.showTopic.
            this.value.showTopic(arg0); 
        }
    }
    /**
     * The long-click result comes straight from copyContent, so the handler decides whether the
     * long press counts as consumed.
     */
    public static class CopyLongClickListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public CopyLongClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            return this.value.copyContent(arg0); 
        }
    }
    public static class TrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            // Same contract as the other adapters; a non-null handler yields this adapter, which
            // is set on the outer item layout.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to TrendHandler.showTrend.
            this.value.showTrend(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
