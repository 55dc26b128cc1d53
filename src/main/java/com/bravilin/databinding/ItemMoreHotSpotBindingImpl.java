/*
 * Concrete binding for item_more_hot_spot that fills the title, description, click count and tag
 * name text views from a HotspotPublic. It watches two observables: slot 1 is the hotspot passed
 * to setHotspot, and slot 0 is that hotspot's tag, registered again on each bind. Setters and
 * change callbacks set bits in mDirtyFlags (0x1 tag, 0x2 hotspot, 0x4 full refresh) and request a
 * rebind. executeBindings then reads and clears those bits and updates only the views they cover.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.HotspotPublic;

public class ItemMoreHotSpotBindingImpl extends ItemMoreHotSpotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are mapped to fixed binding slots 5 to 7 so
        // mapBindings can find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_tag, 5);
        sViewsWithIds.put(R.id.ll_count, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
    }
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ItemMoreHotSpotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 to 4 are the bound text views, and 5 to 7 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
                );
    }
    private ItemMoreHotSpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable slots (tag and hotspot) and passes the views in the base
        // constructor's order, so slot 5 becomes cardView, 7 imageView, 6 countLayout, 3
        // describeView, 4 clickCountView, 1 tagNameView and 2 titleView.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[5], (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags that mapBindings used to find these views; setRootTag then links
        // the root back to this binding.
        this.rootLayout.setTag(null);
        this.describeView.setTag(null);
        this.clickCountView.setTag(null);
        this.tagNameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (55 == variableId) {
            setHotspot((HotspotPublic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotspot(@Nullable HotspotPublic Hotspot) {
        // Registering slot 1 first moves the change listener from the old hotspot to the new one,
        // so later changes inside the hotspot mark it dirty; a null hotspot just drops the old
        // listener.
        updateRegistration(1, Hotspot);
        this.hotspot = Hotspot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTagChanged((HotspotPublic.TagDTO) object, fieldId);
            case 1 :
                return onHotspotChanged((HotspotPublic) object, fieldId);
        }
        return false;
    }
    private boolean onTagChanged(HotspotPublic.TagDTO Tag, int fieldId) {
        // Only fieldId 0 sets the tag bit; a notification with any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotspotChanged(HotspotPublic Hotspot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String hotspotDescribe = null;
        com.bravilin.entries.HotspotPublic hotspot = this.hotspot;
        java.lang.String hotspotClickCount = null;
        java.lang.String tagName = null;
        com.bravilin.entries.HotspotPublic.TagDTO tag = null;
        java.lang.Long hotspotClickCount2 = null;
        java.lang.String hotspotTitle = null;

        // 0x7 matches any bit, so the tag is read again even on a tag-only change; registering it
        // in slot 0 keeps the listener on the tag the current hotspot holds, or clears it when
        // there is none.
        if ((dirtyFlags & 0x7L) != 0) {
                if (hotspot != null) {
                    // read hotspot.tag
                    tag = hotspot.getTag();
                }
                updateRegistration(0, tag);

                if (tag != null) {
                    // read hotspot.tag.name
                    tagName = tag.getName();
                }

            // Hotspot fields are read only when the hotspot was replaced or changed (0x2) or on a
            // full refresh (0x4); a tag-only change skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (hotspot != null) {
                    // read hotspot.title
                    hotspotTitle = hotspot.getTitle();
                    // read hotspot.describe
                    hotspotDescribe = hotspot.getDescribe();
                    // read hotspot.clickCount
                    hotspotClickCount2 = hotspot.getClickCount();
                }

                // A null click count leaves the text null instead of producing a string.
                if (hotspotClickCount2 != null) {
                    // read hotspot.clickCount.toString()
                    hotspotClickCount = hotspotClickCount2.toString();
                }
            }
        }
        // Example: a tag change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so these three
        // views keep their text and only tagNameView below is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, hotspotDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickCountView, hotspotClickCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, hotspotTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameView, tagName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): hotspot
        flag 2 (0x4L): null
    flag mapping end*/
}
