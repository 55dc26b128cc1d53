/*
 * Binds a Trend and a TrendHandler onto the no-avatar trend card. Setters and observable-field
 * callbacks set bits in mDirtyFlags; executeBindings snapshots and clears them, reads only the
 * Trend properties whose bits are set, and pushes them into the user header, the footer include,
 * the content text view and, once inflated, the image stub's binding. Handler changes are wrapped
 * in cached click and long-click listener objects. The two included bindings are invalidated,
 * given the lifecycle owner and executed together with this one, so pending state is reported
 * across all three.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class ItemTrendNormalWithoutAvatarBindingImpl extends ItemTrendNormalWithoutAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, as the constructor casts them: 0 is the card root, 1 the LinearLayout
        // hosting the two includes at 4 and 5, 2 the content text and 3 the image stub.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_header_without_avatar", "include_footer"},
            new int[] {4, 5},
            new int[] {com.bravilin.R.layout.include_user_header_without_avatar,
                com.bravilin.R.layout.include_footer});
        sViewsWithIds = new SparseIntArray();
        // Giving the stub an id places it at index 3 of the mapped bindings, where the constructor
        // wraps it in a ViewStubProxy.
        sViewsWithIds.put(com.bravilin.R.id.image_stub, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bravilin.databinding.IncludeFooterBinding mboundView5;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView2;
    // listeners
    private TrendClickListener mHandlerTrendClickListener;
    private TrendLongClickListener mHandlerTrendLongClickListener;

    public ItemTrendNormalWithoutAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrendNormalWithoutAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for trend.user, 1 for userHeader and 2 for the trend
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , new ViewStubProxy((ViewStub) bindings[3])
            , (com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding) bindings[4]
            );
        // Ties the proxy to this binding, so the stub's later inflation is attached to it.
        this.imageStub.setContainingBinding(this);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.bravilin.databinding.IncludeFooterBinding) bindings[5];
        // Marks the footer binding as contained in this one, as is done for the header below.
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (com.bravilin.widgets.ContentTextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 9 (0x200) is set, and every mask in executeBindings includes 0x200, so
                // a full invalidation refreshes every view whatever the other bits are.
                mDirtyFlags = 0x200L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately here.
        userHeader.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this item.
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 78 is the handler, 190 is the trend
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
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
        // The field is stored first; executeBindings reads this.handler after it snapshots the
        // flags.
        this.handler = Handler;
        synchronized(this) {
            // Flag 3 is part of the 0x208 masks, which rebuild the listeners and hand the handler
            // to the includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves observable slot 2 from the old Trend to the new one, so property changes on the
        // new trend arrive in onChangeTrend.
        updateRegistration(2, Trend);
        this.trend = Trend;
        synchronized(this) {
            // Flag 2 (0x4) is in every trend-property mask, so a new trend rereads all of its
            // properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both includes observe with the same owner as this item.
        userHeader.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that a flag
        // was dirtied and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUserHeader((com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding) object, fieldId);
            case 2 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserHeader(com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding UserHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property leaves the flags untouched and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when trend is null, so a null trend clears the counts, the text
        // and the date.
        int trendCommentCount = 0;
        com.bravilin.handlers.TrendHandler handler = this.handler;
        com.bravilin.entries.User userContent = null;
        java.util.ArrayList imageStubImageList = null;
        android.text.Spannable trendContent = null;
        java.util.Date trendTime = null;
        int trendTopCount = 0;
        com.bravilin.entries.Trend trend = this.trend;
        TrendClickListener androidxDatabindingViewDataBindingSafeUnboxHandlerTrendClickListenerAndroidViewViewOnClickListener = null;
        TrendLongClickListener androidxDatabindingViewDataBindingSafeUnboxHandlerTrendLongClickListenerAndroidViewViewOnLongClickListener = null;
        boolean trendTopped = false;

        // Listeners are built only for a non-null handler; otherwise the locals stay null and the
        // content text's listeners are removed further down.
        if (((dirtyFlags & 0x208L) != 0) && handler != null) {
            // read handler::copyContent
            if (mHandlerTrendLongClickListener == null) {
                mHandlerTrendLongClickListener = new TrendLongClickListener();
            }
            androidxDatabindingViewDataBindingSafeUnboxHandlerTrendLongClickListenerAndroidViewViewOnLongClickListener = mHandlerTrendLongClickListener.setValue(handler);
            // read handler::showTrend
            if (mHandlerTrendClickListener == null) {
                mHandlerTrendClickListener = new TrendClickListener();
            }
            androidxDatabindingViewDataBindingSafeUnboxHandlerTrendClickListenerAndroidViewViewOnClickListener = mHandlerTrendClickListener.setValue(handler);
        }
        // 0x3f5 covers every flag except handler (0x8) and userHeader (0x2), so all trend reads
        // are skipped when only those changed.
        if ((dirtyFlags & 0x3f5L) != 0) {


            if (((dirtyFlags & 0x214L) != 0) && trend != null) {
                // read trend.time
                trendTime = trend.getTime();
            }
            // Registration slot 0 follows the current user; with a null trend it becomes null and
            // observation of the previous user ends.
            if ((dirtyFlags & 0x205L) != 0) {
                if (trend != null) {
                    // read trend.user
                    userContent = trend.getUser();
                }
                updateRegistration(0, userContent);
            }
            if (((dirtyFlags & 0x204L) != 0) && trend != null) {
                // read trend.imageList
                imageStubImageList = trend.getImageList();
            }
            if (((dirtyFlags & 0x224L) != 0) && trend != null) {
                // read trend.content
                trendContent = trend.getContent();
            }
            if (((dirtyFlags & 0x284L) != 0) && trend != null) {
                // read trend.topCount
                trendTopCount = trend.getTopCount();
            }
            if (((dirtyFlags & 0x244L) != 0) && trend != null) {
                // read trend.commentCount
                trendCommentCount = trend.getCommentCount();
            }
            if (((dirtyFlags & 0x304L) != 0) && trend != null) {
                // read trend.topped
                trendTopped = trend.isTopped();
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The stub's binding exists only after inflation; before that the handler is not
            // passed on.
            if (this.imageStub.isInflated()) {
                this.imageStub.getBinding().setVariable(78, handler);
            }
            this.mboundView5.setComment(handler);
            this.mboundView5.setTop(handler);
            // A null listener removes any earlier one from the content text.
            this.mboundView2.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxHandlerTrendClickListenerAndroidViewViewOnClickListener);
            this.mboundView2.setOnLongClickListener(androidxDatabindingViewDataBindingSafeUnboxHandlerTrendLongClickListenerAndroidViewViewOnLongClickListener);
            this.userHeader.setOperationShower(handler);
            this.userHeader.setUserShower(handler);
        }
        // Passes the trend's image list to the stub's binding, but only once the stub has been
        // inflated.
        if (((dirtyFlags & 0x204L) != 0) && this.imageStub.isInflated()) {
            this.imageStub.getBinding().setVariable(101, imageStubImageList);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.mboundView5.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.mboundView5.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView5.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trendContent);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.userHeader.setDate(trendTime);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.userHeader.setUser(userContent);
        }
        // The includes run their own pending bindings right after receiving values, so their views
        // update in this same pass.
        executeBindingsOn(userHeader);
        executeBindingsOn(mboundView5);
        // The stub may still be uninflated, in which case it has no binding to execute.
        if (this.imageStub.getBinding() != null) {
            executeBindingsOn(this.imageStub.getBinding());
        }
    }
    // callback impls
    public static class TrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Rebinds hand back the same instance; returning null for a null handler lets the view
         * drop its listener.
         */
        public TrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrend(arg0); 
        }
    }
    public static class TrendLongClickListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendLongClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The result of copyContent tells the view whether the long press was consumed.
            return this.value.copyContent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend.user
        flag 1 (0x2L): userHeader
        flag 2 (0x4L): trend
        flag 3 (0x8L): handler
        flag 4 (0x10L): trend.time
        flag 5 (0x20L): trend.content
        flag 6 (0x40L): trend.commentCount
        flag 7 (0x80L): trend.topCount
        flag 8 (0x100L): trend.topped
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
