/*
 * Binds one IdentificationPublishData item into a row: a rounded image built from the face source,
 * a shop name and two vote-count labels. setPublishData, or setVariable with id 55, stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears the
 * bits, derives the display strings and writes them into the views. The constructor calls
 * invalidateAll, which sets bit 0x2, so the first pass writes every view even when no item has
 * been set.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.entries.IdentificationPublishData;

public class ItemIdentificationSendBindingImpl extends ItemIdentificationSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the tv_status view in binding slot 5. It has no binding expression, so mapBindings
        // finds it by its id instead of by a layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemIdentificationSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots: the root at index 0, the four tagged bound views at 1 to 4, and the
        // tv_status view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIdentificationSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so this binding observes nothing. Slot 5, the view found by id, is
        // handed to the superclass along with the tagged views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views. The slot 5 view was found by
        // id, so there is no tag to clear and it is not touched here.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        this.contentView.setTag(null);
        // Records this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 alone marks a full refresh. executeBindings
                // tests mask 0x3, so this bit refreshes the same views as a new item does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one set after the last snapshot, means a binding pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted. Any other id returns false and changes nothing. A non-null value
        // of another type fails the cast with a ClassCastException.
        if (55 == variableId) {
            setPublishData((IdentificationPublishData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishData(@Nullable IdentificationPublishData PublishData) {
        // Stores the item without observing it. Later changes inside the object reach the views
        // only when this setter or invalidateAll is called again.
        this.mPublishData = PublishData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the local field count is 0, so no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits inside the lock. A setter that runs during this pass then
            // sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdentificationPublishData publishData = mPublishData;
        String publishDataFaceSrcWebp = null;
        String publishDataFaceSrc = null;
        String publishDataPoint2Votes = null;
        String publishDataPoint1Votes = null;
        String publishDataPoint2Text = null;
        String publishDataShopName = null;
        String publishDataPoint2 = null;
        String publishDataPoint1Text = null;
        String publishDataPoint1 = null;

        // Bit 0x1 (new item) or bit 0x2 (full refresh) recomputes every derived string. This
        // binding has no other bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four reads stay null. String concatenation below then
                // writes them as the text null, so the image URL becomes
                // null_200x200.jpg/format/webp and each vote label becomes null票.
                if (publishData != null) {
                    // read publishData.shopName
                    publishDataShopName = publishData.getShopName();
                    // read publishData.point1
                    publishDataPoint1 = publishData.getPoint1();
                    // read publishData.point2
                    publishDataPoint2 = publishData.getPoint2();
                    // read publishData.faceSrc
                    publishDataFaceSrc = publishData.getFaceSrc();
                }


                // The null check keeps toString from throwing when the item has no point1. The
                // same applies to point2 just below.
                if (publishDataPoint1 != null) {
                    // read publishData.point1.toString()
                    publishDataPoint1Text = publishDataPoint1.toString();
                }
                if (publishDataPoint2 != null) {
                    // read publishData.point2.toString()
                    publishDataPoint2Text = publishDataPoint2.toString();
                }
                // read (publishData.faceSrc) + ("_200x200.jpg/format/webp")
                publishDataFaceSrcWebp = (publishDataFaceSrc) + ("_200x200.jpg/format/webp");
                // read (publishData.point2) + ("票")
                publishDataPoint2Votes = (publishDataPoint2Text) + ("票");
                // read (publishData.point1) + ("票")
                publishDataPoint1Votes = (publishDataPoint1Text) + ("票");
        }
        // Uses the same mask as the computation above, so views are written exactly when the
        // strings were rebuilt. Example: point2 "12" gives "12票" in countView and point1 "7" gives
        // "7票" in contentView.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: faceSrc "abc" is passed to the loader as abc_200x200.jpg/format/webp,
            // together with the fixed argument 3 and a null final argument.
            ImageBindingAdapters.loadRoundedPlaceholder(this.imageView, publishDataFaceSrcWebp, 3, null);
            TextViewBindingAdapter.setText(this.countView, publishDataPoint2Votes);
            TextViewBindingAdapter.setText(this.nameView, publishDataShopName);
            TextViewBindingAdapter.setText(this.contentView, publishDataPoint1Votes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishData
        flag 1 (0x2L): null
    flag mapping end*/
}
