/*
 * Fills an appraisal list item from an IdentificationJoinData: a shop face image, a shop name, two
 * point counts and an optional content text. setJoinData stores the data, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the nested identifyShop fields, builds the image
 * URL and point labels, and pushes all of them to the views in one block. Nothing is observed
 * (zero local fields), so the views change only when setJoinData runs again or the binding is
 * invalidated.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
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
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.IdentificationJoinData;

public class ItemIdentificationAppraisalBindingImpl extends ItemIdentificationAppraisalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_status and tv_my_select are mapped by id into slots 6 and 7; the constructor passes
        // them to the base class, but executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_my_select, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemIdentificationAppraisalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the five bound views at 1 to 5, and the two id-mapped views
        // at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemIdentificationAppraisalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Only views found through binding tags have their tags cleared; the two id-mapped views
        // keep theirs.
        this.faceImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        this.point2View.setTag(null);
        this.shopNameView.setTag(null);
        this.point1View.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit in place of the all-ones field initializer and queues the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of the 0x3 mask that guards all work in executeBindings, so a
                // full refresh rebinds every view.
                mDirtyFlags = 0x2L;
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
        // No child bindings exist here, so this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the join-data id is accepted; every other id returns false.
            if (55 == variableId) {
                setJoinData((IdentificationJoinData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setJoinData(@Nullable IdentificationJoinData JoinData) {
        this.mJoinData = JoinData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setJoinData.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is ever registered with updateRegistration in this class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setJoinData call during binding
        // sets a new bit and a new pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String joinDataIdentifyShopFaceSrc = null;
        String point2BalancePoint = null;
        String point1BalancePoint = null;
        String joinDataIdentifyShopPoint2 = null;
        String joinDataIdentifyShopPoint1 = null;
        String joinDataIdentifyShopShopName = null;
        String joinDataContent = null;
        IdentificationJoinData joinData = mJoinData;
        boolean joinDataContentNotEmpty = false;
        IdentificationJoinData.IdentifyShopDTO joinDataIdentifyShop = null;
        String faceImageUrl = null;

        // With null join data, every string stays null and the views are still updated under the
        // same mask, which clears their old values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (joinData != null) {
                    // read joinData.identifyShop
                    joinDataIdentifyShop = joinData.getIdentifyShop();
                    // read joinData.content
                    joinDataContent = joinData.getContent();
                }
                // The shop fields are read only when the shop object exists; otherwise face
                // source, points and shop name all stay null.
                if (joinDataIdentifyShop != null) {
                    // read joinData.identifyShop.faceSrc
                    joinDataIdentifyShopFaceSrc = joinDataIdentifyShop.getFaceSrc();
                    // read joinData.identifyShop.point2
                    joinDataIdentifyShopPoint2 = joinDataIdentifyShop.getPoint2();
                    // read joinData.identifyShop.point1
                    joinDataIdentifyShopPoint1 = joinDataIdentifyShop.getPoint1();
                    // read joinData.identifyShop.shopName
                    joinDataIdentifyShopShopName = joinDataIdentifyShop.getShopName();
                }
                // TextUtils.isEmpty treats null and "" alike, so missing content and blank content
                // take the same path.
                boolean joinDataContentEmpty = TextUtils.isEmpty(joinDataContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(joinDataContentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Appends a fixed size-and-format suffix to the face source; for a face source
                // "abc" the URL becomes "abc_200x200.jpg/format/webp".
                faceImageUrl = joinDataIdentifyShopFaceSrc + "_200x200.jpg/format/webp";
                joinDataContentNotEmpty = !joinDataContentEmpty;
                String point2String = joinDataIdentifyShopPoint2 != null ? joinDataIdentifyShopPoint2.toString() : null;
                String point1String = joinDataIdentifyShopPoint1 != null ? joinDataIdentifyShopPoint1.toString() : null;
                // Each point value gets the "票" suffix, so a point value of "5" is shown as "5票".
                point2BalancePoint = point2String + "票";
                point1BalancePoint = point1String + "票";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six view updates share one guard, so any join-data change or full invalidate
            // refreshes the whole item together.
            ImageBindingAdapters.loadRoundedPlaceholder(this.faceImage, faceImageUrl, 3, null);
            // Passes the non-empty result to the project's visibility adapter for the content
            // view, together with the content text itself.
            ViewBindingAdapters.setVisibleOrGone(this.contentView, joinDataContentNotEmpty);
            TextViewBindingAdapter.setText(this.contentView, joinDataContent);
            TextViewBindingAdapter.setText(this.point2View, point2BalancePoint);
            TextViewBindingAdapter.setText(this.shopNameView, joinDataIdentifyShopShopName);
            TextViewBindingAdapter.setText(this.point1View, point1BalancePoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinData
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): joinData.content not empty
        flag 3 (0x8L): joinData.content empty
    flag mapping end*/
}
