/*
 * Binds a Trend and a TrendHandler onto a trend card layout that holds two included child bindings
 * and a view stub. Setters only record dirty bits and request a rebind. executeBindings later
 * takes a snapshot of the bits and clears them under the lock. It then passes the handler and
 * trend to each child binding and, if the stub has inflated, to the stub's binding, binds the card
 * view, and finally runs the children's pending bindings. Changes on the observed Trend come back
 * through onFieldChange in slot 0 and mark the trend bit again.
 */
package com.bravilin.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;

public class IncludeTrendNormalBindingImpl extends IncludeTrendNormalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The index space of 5 matches the array passed to mapBindings; the two included layouts
        // take slots 3 and 4 under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_more_content", "include_trend_footer_action_v2"},
            new int[] {3, 4},
            new int[] {R.layout.include_more_content, R.layout.include_trend_footer_action_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image stub is found by id and placed in slot 2, which the constructor wraps in a
        // ViewStubProxy.
        sViewsWithIds.put(R.id.image_stub, 2);
    }
    @Nullable
    private final IncludeMoreContentBinding moreContent;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeTrendFooterActionV2Binding footerAction;
    @NonNull
    private final com.bravilin.module.trend.CustomTrendCardView mboundView0;
    // dirty flags: 0x1 trend, 0x2 handler, 0x4 rebind everything
    private long mDirtyFlags = -1L;

    public IncludeTrendNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 5 slots: 0 root layout, 1 card view,
        // 2 stub, 3 and 4 included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTrendNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared: the Trend, which setTrend registers in slot 0.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Lets the stub proxy attach the binding it creates on inflation to this parent.
        includeViewStubs.setContainingBinding(this);
        this.moreContent = (IncludeMoreContentBinding) bindings[3];
        setContainedBinding(this.moreContent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerAction = (IncludeTrendFooterActionV2Binding) bindings[4];
        setContainedBinding(this.footerAction);
        this.mboundView0 = (com.bravilin.module.trend.CustomTrendCardView) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes both variables, even null
        // ones, to all views and children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 alone already matches both masks,
                // 0x6 and 0x5, in executeBindings.
                mDirtyFlags = 0x4L;
        }
        moreContent.invalidateAll();
        footerAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in turn, so a pending child makes the
            // whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moreContent.hasPendingBindings()) {
            return true;
        }
        if (footerAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 and 78 are variable ids; any other id returns false, so the caller learns the
        // variable was not handled.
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
        // Moves the property listener from any previous Trend to this one in slot 0, so its change
        // events reach onFieldChange.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler handler) {
        // The handler is not observed; only replacing the reference triggers a rebind.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moreContent.setLifecycleOwner(lifecycleOwner);
        footerAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(com.bravilin.entries.Trend TrendObj, int fieldId) {
        // Only fieldId 0 marks the trend dirty; any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running meanwhile sets bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;

        // 0x6 covers handler (0x2) or full rebind (0x4); after only setTrend the flags are 0x1,
        // and 0x1 & 0x6 = 0, so the handler is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

                // Before inflation the stub has no binding; it receives values only on a later
                // dirty pass after it inflates.
                if (includeViewStubs.isInflated()) {
                    includeViewStubs.getBinding().setVariable(78, handler);
                }
                moreContent.setHandler(handler);
                footerAction.setHandler(handler);
        }
        // 0x5 covers trend (0x1) or full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (includeViewStubs.isInflated()) {
                    // The stub's binding takes the trend under id 101, not 190.
                    includeViewStubs.getBinding().setVariable(101, trend);
                }
                moreContent.setTrend(trend);
                footerAction.setTrend(trend);
                com.bravilin.module.trend.CustomTrendCardView.bindCustomTrend(this.mboundView0, trend);
        }
        // Children run after receiving their new variables, so they apply them in this same pass.
        executeBindingsOn(moreContent);
        executeBindingsOn(footerAction);
        // getBinding stays null until the stub inflates.
        if (includeViewStubs.getBinding() != null) {
            executeBindingsOn(includeViewStubs.getBinding());
        }
    }
}
