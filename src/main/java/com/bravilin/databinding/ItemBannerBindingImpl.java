/*
 * Keeps one ImageView, the layout root, in step with a banner and a click handler. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears those bits and touches only the view properties whose inputs changed. The image URL is
 * built from the banner image plus a fixed size and format suffix, and clicks go through one
 * cached listener object that forwards to whichever handler was bound last. All dirty-flag access
 * happens under the instance lock.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.Banner;
import com.bravilin.handlers.BannerHandler;
import com.bravilin.utils.ImageLoadUtils;

public class ItemBannerBindingImpl extends ItemBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.ImageView mboundView0;

    private ItemBannerBindingImpl.BannerClickListener mBannerHandlerClickAndroidViewViewOnClickListener;

    // bit 0: banner, bit 1: bannerHandler, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view (count 1); there are no includes or id-only
        // views, so both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed for internal property changes, so only
        // the setters trigger rebinding.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, which both masks 0x5 and 0x6 in executeBindings contain,
        // so the first pass loads the image and sets the listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter called during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Banner banner = this.banner;
        BannerHandler bannerHandler = this.bannerHandler;
        ItemBannerBindingImpl.BannerClickListener bannerHandlerClickListener = null;
        java.lang.String bannerImageX800x320JpgFormatWebp = null;
        java.lang.String bannerImage = null;

        // 0x5 is banner changed or full rebind; e.g. after setBanner alone the flags are 0x1, so
        // the image reloads but the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (banner != null) {
                bannerImage = banner.getImage();
            }

            bannerImageX800x320JpgFormatWebp = bannerImage + "_800x320.jpg/format/webp";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (bannerHandler != null) {
                // the listener instance is cached and pointed at the current handler
                if (mBannerHandlerClickAndroidViewViewOnClickListener == null) {
                    mBannerHandlerClickAndroidViewViewOnClickListener = new BannerClickListener();
                }
                bannerHandlerClickListener = mBannerHandlerClickAndroidViewViewOnClickListener.updateHandler(bannerHandler);
            }
        }
        // A null handler leaves bannerHandlerClickListener null, which removes any click listener
        // from the view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(bannerHandlerClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoadUtils.loadFrescoImage(this.mboundView0, bannerImageX800x320JpgFormatWebp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since the full-rebind bit covers every binding on its
            // own.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can need a rebind.
        return false;
    }

    @Override
    public void setBanner(@Nullable com.bravilin.entries.Banner Banner) {
        this.banner = Banner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 42 is the same id setVariable maps to the banner.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setBannerHandler(@Nullable com.bravilin.handlers.BannerHandler BannerHandler) {
        this.bannerHandler = BannerHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Lets callers set variables by numeric id; ids this layout does not declare return false
        // and leave state untouched.
        if (42 == variableId) {
            setBanner((com.bravilin.entries.Banner) variable);
        } else if (78 == variableId) {
            setBannerHandler((com.bravilin.handlers.BannerHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reused across rebinds so the view keeps the same listener object while only its target
     * handler changes.
     */
    public static class BannerClickListener implements View.OnClickListener {
        private BannerHandler value;

        public ItemBannerBindingImpl.BannerClickListener updateHandler(BannerHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            if (this.value == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(View view) {
            // Relies on a non-null handler; executeBindings attaches this listener only after
            // updateHandler returned it for a non-null value.
            this.value.click(view);
        }
    }
}
