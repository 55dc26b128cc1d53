/*
 * Shows a shop's rounded thumbnail and its name inside the ShopLinearLayout root of the
 * item_trend_shop layout. setShop watches the shop, and replacing the shop or changing its ImgSrc
 * or Name sets bits in mDirtyFlags. executeBindings takes those bits and rewrites only the image,
 * only the name, or both. The constructor's call to invalidateAll forces the first full pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrendShopBindingImpl extends ItemTrendShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has no bound expression, so it is located by its id and put into slot 3; the
        // root and the views in slots 1 and 2 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTrendShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrendShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot (0) for the shop; the arrow from slot 3 and the root from slot 0 go
        // into the base class's public fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.bravilin.widgets.ShopLinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        shopLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of both view masks in executeBindings.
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
        // 55 is the id that setShop announces; any other id leaves nothing set and returns false.
        if (55 == variableId) {
            setShop((com.bravilin.entries.Trend.TrendShop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable com.bravilin.entries.Trend.TrendShop Shop) {
        // Watches the new shop in slot 0 so that ImgSrc and Name changes reach onChangeShop.
        updateRegistration(0, Shop);
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShop((com.bravilin.entries.Trend.TrendShop) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShop(com.bravilin.entries.Trend.TrendShop Shop, int fieldId) {
        // Field id 0 means the whole shop changed (0x1), ImgSrc sets 0x2 and Name sets 0x4; any
        // other field is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // shop.ImgSrc
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // shop.Name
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
            // Copied and cleared under the lock so that changes during the bind are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopName = null;
        com.bravilin.entries.Trend.TrendShop shop = mShop;
        java.lang.String shopImgSrc100x100JpgFormatWebp = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb combines refresh, shop replaced and ImgSrc. Example: a Name change alone
                // sets 0x4, which fails 0xb and passes 0xd, so only the text is rewritten and the
                // image is not loaded again.
                if ((dirtyFlags & 0xbL) != 0) {
                    // read (shop.ImgSrc) + ("_100x100.jpg/format/webp")
                    shopImgSrc100x100JpgFormatWebp = ((shop != null) ? shop.ImgSrc : null) + ("_100x100.jpg/format/webp");
                }
                // With a null shop the name stays null, and the text view is given null.
                if ((dirtyFlags & 0xdL) != 0 && shop != null) {
                    // read shop.Name
                    shopName = shop.Name;
                }
        }
        // The URL built above, with the 100x100 webp suffix, is loaded as a rounded image into the
        // view from slot 1.
        if ((dirtyFlags & 0xbL) != 0) {
                // read (shop.ImgSrc) + ("_100x100.jpg/format/webp")
                com.bravilin.utils.ImageLoadUtils.setRoundedImage(this.mboundView1, shopImgSrc100x100JpgFormatWebp);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // read shop.Name
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
