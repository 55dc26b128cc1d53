/*
 * Concrete binding for a normal trend item. It copies a Trend's content, time, user, huiba,
 * counts, topped state and image list into its views, three included bindings and an optional
 * stub-inflated image binding, and wires TrendHandler listeners to them. Setters and observable
 * callbacks only OR bits into mDirtyFlags. executeBindings clears the flags under the lock, reads
 * only the getters whose bits are set, pushes the values, then runs the children's pending work.
 * The Trend, its User and its TopHuiba sit in observable slots 3, 0 and 2.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.handlers.TrendHandler;

public class ItemHomeTrendNormalBindingImpl extends ItemHomeTrendNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 the content view, 2 the image stub, 3 a plain
        // View, 4 to 6 the three includes under root index 0, and 7 folderPack.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header_attention", "include_huiba_label", "include_handler_footer"},
            new int[] {4, 5, 6},
            new int[] {R.layout.include_user_header_attention,
                R.layout.include_huiba_label, R.layout.include_handler_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_stub, 2);
        sViewsWithIds.put(R.id.folder_pack, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final com.bravilin.databinding.IncludeHuibaLabelBinding mboundView01;
    @Nullable
    private final com.bravilin.databinding.IncludeHandlerFooterBinding mboundView11;
    // listeners
    private TrendClickListener mHandlerShowTrendAndroidViewViewOnClickListener;
    private TrendLongClickListener mHandlerCopyContentAndroidViewViewOnLongClickListener;

    public ItemHomeTrendNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observable slots are 0 for trend.user, 1 for userHeader, 2 for trend.huiba and
        // 3 for trend.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.bravilin.widgets.ContentTextView) bindings[1]
            , (com.bravilin.databinding.IncludeUserHeaderAttentionBinding) bindings[4]
            );
        // Links the stub proxy to this binding so the stub can reach it once it inflates.
        this.imageStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.bravilin.databinding.IncludeHuibaLabelBinding) bindings[5];
        // Registers the included binding as a child of this one; userHeader gets the same
        // treatment below.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (com.bravilin.databinding.IncludeHandlerFooterBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView1 = (android.view.View) bindings[3];
        this.mboundView1.setTag(null);
        this.contentView.setTag(null);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        // Starting fully dirty makes the first pass push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the all flag, and every mask in executeBindings contains it, so each
                // value is pushed on the next pass. The included bindings are invalidated too, so
                // they redraw their own views.
                mDirtyFlags = 0x400L;
        }
        userHeader.invalidateAll();
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings runs those
        // bindings too.
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78: handler, 190: trend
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to each included binding so all of them observe under the same lifecycle owner.
        userHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // The handler is not observed, so only this setter sets bit 0x10.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Slot 3 moves to the new Trend, so its property events arrive in onChangeTrend.
        updateRegistration(3, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserHeaderUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUserHeader((com.bravilin.databinding.IncludeUserHeaderAttentionBinding) object, fieldId);
            case 2 :
                return onChangeHandlerHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 3 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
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
    private boolean onChangeUserHeaderUser(com.bravilin.entries.User UserHeaderUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles events from the TopHuiba in slot 2. It sets the same bit 0x4 that onChangeTrend sets
     * when the Trend reports its huiba replaced, so both cases refresh the label.
     */
    private boolean onChangeHandlerHuiba(com.bravilin.entries.TopHuiba HandlerHuiba, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each recognised fieldId sets one bit from the flag table. An unknown id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // time
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // content
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // huiba
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // comment count
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // top count
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 189) {
            // topped
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList trendImageList = null;
        boolean trendTopped = false;
        java.util.Date trendTime = null;
        int trendCommentCount = 0;
        com.bravilin.entries.TopHuiba trendHuiba = null;
        com.bravilin.entries.User trendUser = null;
        TrendLongClickListener handlerCopyContentAndroidViewViewOnLongClickListener = null;
        android.text.Spannable trendContent = null;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        int trendTopCount = 0;
        TrendClickListener handlerShowTrendAndroidViewViewOnClickListener = null;
        com.bravilin.entries.Trend trend = mTrend;

        // 0x410 is handler (0x10) or all (0x400). Both listeners are cached and reused. With a
        // null handler both stay null, and the views' listeners are cleared.
        if ((dirtyFlags & 0x410L) != 0) {
            if (handler != null) {
                // read handler::copyContent
                handlerCopyContentAndroidViewViewOnLongClickListener = (((mHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? (mHandlerCopyContentAndroidViewViewOnLongClickListener = new TrendLongClickListener()) : mHandlerCopyContentAndroidViewViewOnLongClickListener).setHandler(handler));
                // read handler::showTrend
                handlerShowTrendAndroidViewViewOnClickListener = (((mHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mHandlerShowTrendAndroidViewViewOnClickListener = new TrendClickListener()) : mHandlerShowTrendAndroidViewViewOnClickListener).setHandler(handler));
            }
        }
        // 0x7ed is every bit except handler (0x10) and userHeader (0x2). Inside, each read is
        // gated by a narrower mask, for example 0x428, which is time, trend or all.
        if ((dirtyFlags & 0x7edL) != 0) {


            if ((dirtyFlags & 0x428L) != 0) {

                    if (trend != null) {
                        // read trend.time
                        trendTime = trend.getTime();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                // Slot 0 follows the user just read, so events from a previous user stop counting.
                // With a null trend, trendUser stays null.
                updateRegistration(0, trendUser);
            }
            if ((dirtyFlags & 0x408L) != 0) {
                    if (trend != null) {
                        // read trend.imageList
                        trendImageList = trend.getImageList();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {
                    if (trend != null) {
                        // read trend.content
                        trendContent = trend.getContent();
                    }
            }
            // Example: a topCount event sets 0x100. 0x100 & 0x7ed is nonzero, so this block runs.
            // Among the reads, only the 0x508 check matches, so only getTopCount runs and only
            // setTopCount is called below.
            if ((dirtyFlags & 0x508L) != 0) {
                    if (trend != null) {
                        // read trend.topCount
                        trendTopCount = trend.getTopCount();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {

                    if (trend != null) {
                        // read trend.huiba
                        trendHuiba = trend.getHuiba();
                    }
                // 0x40c includes 0x4, so a change inside the TopHuiba also re-reads the huiba and
                // re-registers slot 2 on it.
                updateRegistration(2, trendHuiba);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (trend != null) {
                        // read trend.topped
                        trendTopped = trend.isTopped();
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                    if (trend != null) {
                        // read trend.commentCount
                        trendCommentCount = trend.getCommentCount();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x410L) != 0) {

            // 78: handler variable of the inflated image layout
            if (this.imageStub.isInflated()) {  this.imageStub.getBinding().setVariable(78, handler); }
            // The root click, the content long-click, the three includes and the stub binding all
            // receive the same handler. The stub binding gets it only if the stub is already
            // inflated.
            this.mboundView0.setOnClickListener(handlerShowTrendAndroidViewViewOnClickListener);
            this.mboundView01.setShower(handler);
            this.mboundView11.setReply(handler);
            this.mboundView11.setTop(handler);
            this.mboundView11.setShare(handler);
            this.contentView.setOnLongClickListener(handlerCopyContentAndroidViewViewOnLongClickListener);
            this.userHeader.setUserShower(handler);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // 101: image list variable of the inflated image layout
            if (this.imageStub.isInflated()) {  this.imageStub.getBinding().setVariable(101, trendImageList); }
            // showSpace receives the whole trend but runs under the imageList mask 0x408. It
            // reruns when the trend is replaced or everything is invalidated, not on
            // single-property events.
            com.bravilin.handlers.TrendHandler.showSpace(this.mboundView1, trend);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            // This runs under 0x40c, so both a replaced huiba on the Trend and a change inside the
            // TopHuiba reach the label.
            this.mboundView01.setHuiba(trendHuiba);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            this.mboundView11.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.mboundView11.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView11.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, trendContent);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            this.userHeader.setDate(trendTime);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.userHeader.setUser(trendUser);
        }
        // The children execute after their variables are set in this pass, so their views show the
        // new values before this method returns.
        executeBindingsOn(userHeader);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        // The image binding exists only after the stub inflates, which is why it is checked for
        // null here.
        if (imageStub.getBinding() != null) {
            executeBindingsOn(imageStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class TrendClickListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        public TrendClickListener setHandler(TrendHandler value) {
            this.value = value;
            // Returning null for a null handler means the view gets no listener rather than one
            // that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrend(arg0); 
        }
    }
    public static class TrendLongClickListener implements android.view.View.OnLongClickListener{
        private TrendHandler value;
        public TrendLongClickListener setHandler(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns the handler's result, which tells Android whether the long click was
            // consumed.
            return this.value.copyContent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend.user
        flag 1 (0x2L): userHeader
        flag 2 (0x4L): trend.huiba
        flag 3 (0x8L): trend
        flag 4 (0x10L): handler
        flag 5 (0x20L): trend.time
        flag 6 (0x40L): trend.content
        flag 7 (0x80L): trend.commentCount
        flag 8 (0x100L): trend.topCount
        flag 9 (0x200L): trend.topped
        flag 10 (0x400L): all
    flag mapping end*/
}
