/*
 * Binds a Trend and a TrendHandler to an article trend item built from two included layouts, a
 * user header and an article body. Values are passed on to those child bindings rather than
 * written to views: the handler goes to both children and to the root's click listener, the trend
 * goes to the body, and the trend's time and user go to the header. Setters and change callbacks
 * only set bits in mDirtyFlags. executeBindings reads and clears those bits, pushes the dirty
 * values, then runs the children's pending bindings in the same pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;

public class ItemTrendArticleBindingImpl extends ItemTrendArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root LinearLayout; its two include tags become binding slots 1 and 2 with
        // the listed layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header", "include_trend_style_article"},
            new int[] {1, 2},
            new int[] {R.layout.include_user_header, R.layout.include_trend_style_article});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendStyleArticleBinding mboundView1;
    // listeners
    private OnClickListenerImpl mHandlerClickItemAndroidViewViewOnClickListener;

    public ItemTrendArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root view, the header binding and the article-body binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the trend, its user and the header binding, which match the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.bravilin.databinding.IncludeUserHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravilin.databinding.IncludeTrendStyleArticleBinding) bindings[2];
        // Registering the children as contained bindings sends their rebind requests through this
        // binding.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because their dirty state is kept apart from this 0x20
        // flag.
        userHeader.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole item.
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 is the trend variable id and 78 is the handler id; any other id returns false.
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
        // Only the trend is observed, in slot 0; the handler is stored as a plain value and is not
        // registered.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included layouts use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        userHeader.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onChangeTrendUser((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onChangeUserHeader((com.bravilin.databinding.IncludeUserHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendUser(com.bravilin.entries.User TrendUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserHeader(com.bravilin.databinding.IncludeUserHeaderBinding UserHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.bravilin.entries.Trend trend = mTrend;
        java.util.Date trendTime = null;
        com.bravilin.entries.User trendUser = null;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        android.view.View.OnClickListener handlerClickItemAndroidViewViewOnClickListener = null;

        // 0x33 covers trend, trend.user, trend.time and full invalidation, which are the bits that
        // need values read from the trend.
        if ((dirtyFlags & 0x33L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (trend != null) {
                            // read trend.time
                            trendTime = trend.getTime();
                        }
                }
                // 0x23 is trend plus user plus invalidation; slot 1 is registered again each time
                // so the observed user follows the current trend.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (trend != null) {
                            // read trend.user
                            trendUser = trend.getUser();
                        }
                        updateRegistration(1, trendUser);
                }
        }
        // 0x28 is handler plus invalidation.
        if ((dirtyFlags & 0x28L) != 0) {

                if (handler != null) {
                    // read handler::clickItem
                    handlerClickItemAndroidViewViewOnClickListener = (((mHandlerClickItemAndroidViewViewOnClickListener == null) ? (mHandlerClickItemAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickItemAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView1.setTrendHandler(handler);
            this.userHeader.setTrendHandler(handler);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setTrend(trend);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.userHeader.setDate(trendTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.userHeader.setUser(trendUser);
        }
        // Runs the children's pending bindings now, so the whole item is up to date after a single
        // pass.
        executeBindingsOn(userHeader);
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to, replaced through setValue on each handler
         * rebind.
         */
        private com.bravilin.handlers.TrendHandler value;
        public OnClickListenerImpl setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the root view's click to TrendHandler.clickItem with the clicked view.
            this.value.clickItem(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): trend.user
        flag 2 (0x4L): userHeader
        flag 3 (0x8L): handler
        flag 4 (0x10L): trend.time
        flag 5 (0x20L): null
    flag mapping end*/
}
