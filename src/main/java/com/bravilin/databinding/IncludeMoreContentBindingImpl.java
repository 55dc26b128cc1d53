/*
 * Binds a Trend to this layout so that the ExpandableTextView shows the trend's content. setTrend
 * registers the trend as observable slot 0, sets a dirty bit and asks for a rebind. Later property
 * changes on the trend reach onFieldChange and onTrendChanged, which only set dirty bits.
 * executeBindings takes a snapshot of those bits and, when any relevant bit is set, reads the
 * content and pushes it to the view. setHandler only stores the handler.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class IncludeMoreContentBindingImpl extends IncludeMoreContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are looked up by id and stored at the given index of the bindings
        // array; index 2 is the view the superclass receives as a TextView.
        sViewsWithIds.put(R.id.folder_pack, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeMoreContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: index 0 is the root LinearLayout, 1 the expandable
        // text and 2 the folder_pack view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeMoreContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the Trend registered in setTrend.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.bravilin.widgets.expandabletextviewlibrary.ExpandableTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.expandableText.setTag(null);
        // Bound views have their layout tags cleared once they are mapped, and setRootTag stores
        // this binding on the root view.
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings pushes content even before any trend is set;
        // that content is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside the 0xd mask and already
                // covers every bit it would overwrite.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 is the id that setTrend notifies with. An unknown id returns false so the caller
        // knows this layout has no such variable.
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
        // Moves observation in slot 0 to the new trend, so its later property changes arrive at
        // onFieldChange with localFieldId 0.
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
        // Sets no dirty bit, so setting only a handler schedules no rebind.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(com.bravilin.entries.Trend Trend, int fieldId) {
        // fieldId 0 means the whole object changed and reuses the setTrend bit, while field 52
        // sets the content bit 0x4. Any other field returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spannable trendContent = null;
        com.bravilin.entries.Trend trend = mTrend;
        // 0xd is 0x1 | 0x4 | 0x8. For example, a content change sets 0x4, 0x4 & 0xd is not 0, and
        // the content is read again. With a null trend, null is pushed to the view.
        if ((dirtyFlags & 0xdL) != 0) {
            if (trend != null) {
                // read trend.content
                trendContent = trend.getContent();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.expandableText.setContent(trendContent);
        }
    }
    // dirty flags: 0x1 trend, 0x4 trend content, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
