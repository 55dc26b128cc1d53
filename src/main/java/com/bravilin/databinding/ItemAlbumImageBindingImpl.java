/*
 * Wires an AlbumImageHandler to a layout whose root is a SubsamplingScaleImageView, so a click on
 * the image calls the handler's onClick. setAlbumImageHandler sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, attaches a
 * reused AlbumImageHandlerClickListener, or none for a null handler. Nothing is observed, so only
 * setter calls or invalidateAll schedule work.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bravilin.handlers.AlbumImageHandler;

public class ItemAlbumImageBindingImpl extends ItemAlbumImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private AlbumImageHandlerClickListener mAlbumImageHandlerOnClickAndroidViewViewOnClickListener;

    public ItemAlbumImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root view itself is slot 0 and serves as imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAlbumImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, so onFieldChange is
        // never given work.
        super(bindingComponent, root, 0
            , (SubsamplingScaleImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. Mask 0x3 in executeBindings includes it, so
                // the first pass wires the click listener.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 78 is accepted; any other id changes nothing and returns false.
        if (78 == variableId) {
            setAlbumImageHandler((AlbumImageHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumImageHandler(@Nullable AlbumImageHandler AlbumImageHandler) {
        this.mAlbumImageHandler = AlbumImageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every notification, since no objects are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setter call during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        AlbumImageHandler albumImageHandler = mAlbumImageHandler;

        AlbumImageHandlerClickListener albumImageHandlerOnClickAndroidViewViewOnClickListenerValue = null;

        // 0x3 covers the handler bit and the full bit. A null handler leaves the value null, so
        // the image loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (albumImageHandler != null) {
                        // read albumImageHandler::onClick
                        albumImageHandlerOnClickAndroidViewViewOnClickListenerValue = (((mAlbumImageHandlerOnClickAndroidViewViewOnClickListener == null) ? (mAlbumImageHandlerOnClickAndroidViewViewOnClickListener = new AlbumImageHandlerClickListener()) : mAlbumImageHandlerOnClickAndroidViewViewOnClickListener).withAlbumImageHandler(albumImageHandler));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(albumImageHandlerOnClickAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class AlbumImageHandlerClickListener implements View.OnClickListener{
        private AlbumImageHandler value;
        public AlbumImageHandlerClickListener withAlbumImageHandler(AlbumImageHandler value) {
            this.value = value;
            // Returns null for a null handler. Otherwise it returns the reused instance pointing
            // at the new handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because a null handler yields
            // no listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags: 0x1 albumImageHandler, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
