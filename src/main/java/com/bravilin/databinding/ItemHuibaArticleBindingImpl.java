/*
 * Binds an article-style trend row by pushing a Trend and a TrendHandler into the included user
 * head and article-style bindings and into a click listener on the root layout. Setters and
 * observed changes on the trend or its user OR bits into mDirtyFlags. executeBindings snapshots
 * and clears those bits under the lock, re-reads the trend's time and user only when their masks
 * are hit, pushes the values, then executes both children. Bits are 0x1 trend, 0x2 user, 0x4 user
 * head, 0x8 handler, 0x10 one trend field and 0x20 everything.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;

import java.util.Date;

public class ItemHuibaArticleBindingImpl extends ItemHuibaArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, 1 the user head include and 2 the article-style
        // include, and both includes sit inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_simple_user_head", "include_trend_style_article"},
            new int[] {1, 2},
            new int[] {R.layout.item_simple_user_head, R.layout.include_trend_style_article});
        // No plain views need ids here, so only the includes are located.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendStyleArticleBinding includeTrendStyle;
    // listeners
    private TrendClickListener trendListener;
    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x20, which
     * every mask below includes.
     */
    private long mDirtyFlags = -1L;

    public ItemHuibaArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHuibaArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the trend, 1 its user and 2 the user head, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.bravilin.databinding.ItemSimpleUserHeadBinding) bindings[1]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeTrendStyle = (com.bravilin.databinding.IncludeTrendStyleArticleBinding) bindings[2];
        setContainedBinding(this.includeTrendStyle);
        setContainedBinding(this.userHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every branch of executeBindings.
                mDirtyFlags = 0x20L;
        }
        userHead.invalidateAll();
        includeTrendStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHead.hasPendingBindings()) {
            return true;
        }
        if (includeTrendStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 190 and 78 select the trend and the handler; any other id returns false.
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
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 matches only 0x28, so a new handler rewires clicks and the children's handler
            // without re-reading the trend.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Observing the trend as slot 0 routes its property changes to onChangeTrend.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // 0x1 is in 0x31, 0x23 and 0x21, so a new trend repushes the date, the user and the
            // trend itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHead.setLifecycleOwner(lifecycleOwner);
        includeTrendStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onChangeUserHead((com.bravilin.databinding.ItemSimpleUserHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend trend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Id 173 sets 0x10, which only 0x31 and the 0x33 guard contain, so the next pass
            // re-reads getTime and calls setDate while leaving the user and trend alone.
            case 173: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User user, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // A change on the observed user sets 0x2, which only 0x23 and the guard match,
                    // so only the user is re-read and pushed.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeUserHead(com.bravilin.databinding.ItemSimpleUserHeadBinding userHead, int fieldId) {
        switch (fieldId) {
            case 0 :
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
        // Snapshot and reset under the lock so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trend trend = this.mTrend;
        TrendHandler handler = this.mHandler;
        TrendClickListener trendListenerHandler = null;
        Date trendTime = null;
        User trendUser = null;

        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0 && trend != null) {
                // read trend.time
                trendTime = trend.getTime();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (trend != null) {
                    // read trend.user
                    trendUser = trend.getUser();
                }
                // Moves slot 1's observation to the user just read, so its changes come back as
                // 0x2.
                updateRegistration(1, trendUser);
            }
        }
        // Handler bit or full refresh. For example, after setHandler(null) the flags are 0x8, no
        // listener is built, and the root layout's click listener is set to null.
        long handlerFlags = dirtyFlags & 0x28L;
        if (handlerFlags != 0 && handler != null) {
            // read trendListener
            TrendClickListener listener = this.trendListener;
            // The listener object is created once and reused, with only its handler swapped.
            if (listener == null) {
                listener = new TrendClickListener();
                this.trendListener = listener;
            }
            trendListenerHandler = listener.setValue(handler);
        }
        if (handlerFlags != 0) {
            this.rootLayout.setOnClickListener(trendListenerHandler);
            this.includeTrendStyle.setTrendHandler(handler);
            this.userHead.setHandler(handler);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.includeTrendStyle.setTrend(trend);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.userHead.setDate(trendTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.userHead.setUser(trendUser);
        }

        // Children run after receiving their new values so they bind in the same pass.
        executeBindingsOn(userHead);
        executeBindingsOn(includeTrendStyle);
    }
    // Listener Stub Implementations

    public static class TrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            // A null handler yields null, which clears the click listener instead of installing
            // one with no target.
            return value == null ? null : this; 
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored handler's showTrend.
            this.value.showTrend(arg0); 
        }
    }

}
