/*
 * Shows a trend's info summary in a LinearLayout row and passes the trend and handler on to a view
 * stub and two included sub-layouts. Each setter stores its value, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits, and it
 * updates only the views whose masks overlap them. The trend is observed in registration slot 0,
 * so its property notifications reach onFieldChange and also set bits. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to both included
 * bindings.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.utils.TextFormatUtils;

public class IncludeTrendAlbumBindingImpl extends IncludeTrendAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 the summary text, 2 the stub, and 3 and 4
        // the two includes. Both includes sit under slot 0 and go into slots 3 and 4 in the order
        // their layout names are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_more_content", "include_trend_footer_action_v2"},
            new int[] {3, 4},
            new int[] {R.layout.include_more_content,
                R.layout.include_trend_footer_action_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_stub, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.bravilin.databinding.IncludeMoreContentBinding moreContentBinding;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendFooterActionV2Binding footerActionBinding;
    @NonNull
    private final TextView infoSummaryText;

    public IncludeTrendAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTrendAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setTrend uses for the trend. Slot 2 is wrapped
        // in a ViewStubProxy so the stub can be inflated later.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.imageStub.setContainingBinding(this);
        this.moreContentBinding = (com.bravilin.databinding.IncludeMoreContentBinding) bindings[3];
        // Each include is registered as contained in this binding. Later code uses the include
        // fields with no null checks, so both included layouts must be present in the inflated
        // tree.
        setContainedBinding(this.moreContentBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerActionBinding = (com.bravilin.databinding.IncludeTrendFooterActionV2Binding) bindings[4];
        setContainedBinding(this.footerActionBinding);
        this.infoSummaryText = (TextView) bindings[1];
        this.infoSummaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them in. Because 0x8 is in every mask
                // executeBindings tests (0xd, 0xa and 0x9), any bits it replaces are still
                // covered.
                mDirtyFlags = 0x8L;
        }
        moreContentBinding.invalidateAll();
        footerActionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moreContentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerActionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 190 and 78 are accepted. Any other id returns false and changes nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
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
        // Moves observation in slot 0 to the new trend, so its later notifications reach
        // onFieldChange. Passing a null trend just ends observation.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Field id 0 is handled like a new trend (0x1), and id 103 sets 0x4, which only mask 0xd
        // contains. For example, a notification with id 103 gives flags 0x4. Since 0x4 & 0xa and
        // 0x4 & 0x9 are both 0, only the summary text and its visibility are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moreContentBinding.setLifecycleOwner(lifecycleOwner);
        footerActionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        boolean trendAlbumStaffNotEmptyJavaLangStringAlbumBoolean = false;
        java.lang.CharSequence albumStaff = null;
        java.lang.String albumstaff = null;

        if ((dirtyFlags & 0xdL) != 0) {

                // With a null trend the summary stays null. TextUtils.isEmpty(null) is true, so
                // the visibility flag is false, and formatAlbumStaff is still called with null.
                if (trend != null) {
                    // read trend.infoSummary
                    albumstaff = trend.getInfoSummary();
                }

                // read !TextUtils.isEmpty(trend.infoSummary)
                trendAlbumStaffNotEmptyJavaLangStringAlbumBoolean = !TextUtils.isEmpty(albumstaff);
                // read TextFormatUtils.formatAlbumStaff(trend.infoSummary)
                albumStaff = TextFormatUtils.formatAlbumStaff(albumstaff);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Values reach the stub's layout only if it is already inflated. Its binding gets
                // the handler as variable 78 and the trend as variable 101, not 190.
                if (this.imageStub.isInflated()) {
                    this.imageStub.getBinding().setVariable(78, handler);
                }

                this.moreContentBinding.setHandler(handler);
                this.footerActionBinding.setHandler(handler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (this.imageStub.isInflated()) {
                    this.imageStub.getBinding().setVariable(101, trend);
                }

                this.moreContentBinding.setTrend(trend);
                this.footerActionBinding.setTrend(trend);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoSummaryText, albumStaff);
            ViewBindingAdapters.setVisibleOrGone(this.infoSummaryText, trendAlbumStaffNotEmptyJavaLangStringAlbumBoolean);
        }
        // The includes, and the stub's binding once it exists, run their pending work here, after
        // this binding has pushed its values down to them.
        executeBindingsOn(moreContentBinding);
        executeBindingsOn(footerActionBinding);
        if (this.imageStub.getBinding() != null) {
            executeBindingsOn(this.imageStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: trend
        0x2L: handler
        0x4L: trend property 103
        0x8L: invalidate all
    flag mapping end*/
}
