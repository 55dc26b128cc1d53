/*
 * Shows one ArticleType in a single TextView and forwards clicks on it to an ArticleTypeHandler.
 * Each setter records which input changed as a bit in mDirtyFlags and then requests a rebind.
 * executeBindings later reads and clears those bits, recomputes only the values that depend on
 * changed inputs, and pushes them to the view. Bit 0x1 marks the handler, 0x2 the article type and
 * 0x4 a full invalidation. A single click listener object is created once and reused, carrying
 * whichever handler was set last.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemArticleTypeBindingImpl extends ItemArticleTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    private ItemArticleTypeBindingImpl.ArticleTypeClickListener mArticleTypeHandlerOnClickAndroidViewViewOnClickListener;

    // it is used to drive the rendering pass and unset it by the end of the pass.
    // So, when an Observable updates in the middle of the rendering, we know that
    // we need to re-render.
    private long mDirtyFlags = -1L;

    public ItemArticleTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough: bindings[0] is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemArticleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is ever registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that data binding used to locate the view during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, and both masks in executeBindings (0x5 and 0x6) contain it,
                // so a full invalidation runs every branch.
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
        // The same numeric ids are passed to notifyPropertyChanged by the setters; any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (78 == variableId) {
            setArticleTypeHandler((com.bravilin.handlers.ArticleTypeHandler) variable);
        }
        else if (193 == variableId) {
            setArticleType((com.bravilin.entries.ArticleType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleTypeHandler(@Nullable com.bravilin.handlers.ArticleTypeHandler ArticleTypeHandler) {
        this.mArticleTypeHandler = ArticleTypeHandler;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change cannot be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setArticleType(@Nullable com.bravilin.entries.ArticleType ArticleType) {
        this.mArticleType = ArticleType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags means a setter called during the pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTypeName = null;
        com.bravilin.handlers.ArticleTypeHandler articleTypeHandler = mArticleTypeHandler;
        android.view.View.OnClickListener articleTypeHandlerOnClickAndroidViewViewOnClickListener = null;
        int articleTypeNameViewVISIBLEViewINVISIBLE = 0;
        boolean articleTypeIsSelected = false;
        com.bravilin.entries.ArticleType articleType = mArticleType;

        // 0x5 is the handler bit 0x1 or the invalidation bit 0x4; with a null handler the listener
        // stays null, and the view's click listener is then cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (articleTypeHandler != null) {
                    // read articleTypeHandler::onClick
                    if (mArticleTypeHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mArticleTypeHandlerOnClickAndroidViewViewOnClickListener = new ArticleTypeClickListener();
                    }
                    // The handler is non-null here, so withHandler returns the same reused
                    // listener object.
                    articleTypeHandlerOnClickAndroidViewViewOnClickListener = mArticleTypeHandlerOnClickAndroidViewViewOnClickListener.withHandler(articleTypeHandler);
                }
        }
        // 0x6 is the article type bit 0x2 or the invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // read articleType == null
                boolean articleTypeNull = (articleType) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(articleTypeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // val articleType.name
                java.lang.String articleTypeName1 = null;
                // val articleType.isSelected()
                boolean articleTypeIsSelected1 = false;
                // read articleType == null ? View.INVISIBLE : View.VISIBLE
                int articleTypeNameViewVISIBLEViewINVISIBLE1 = 0;

                // With a null article type the name stays null, selected stays false and
                // visibility becomes INVISIBLE, so the row keeps its space but shows nothing.
                if (articleType != null) {
                    // read articleType.name
                    articleTypeName1 = articleType.getName();
                    // read articleType.isSelected()
                    articleTypeIsSelected1 = articleType.isSelected();
                }

                // read articleType == null ? View.INVISIBLE : View.VISIBLE
                articleTypeNameViewVISIBLEViewINVISIBLE1 = ((articleTypeNull) ? (View.INVISIBLE) : (View.VISIBLE));
            articleTypeName = articleTypeName1;
            articleTypeNameViewVISIBLEViewINVISIBLE = articleTypeNameViewVISIBLEViewINVISIBLE1;
            articleTypeIsSelected = articleTypeIsSelected1;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(articleTypeHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Selection, text and visibility are all written together, because every one of them
            // depends only on the article type.
            this.mboundView0.setSelected(articleTypeIsSelected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, articleTypeName);
                this.mboundView0.setVisibility(articleTypeNameViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class ArticleTypeClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is overwritten by every withHandler call.
         */
        private com.bravilin.handlers.ArticleTypeHandler value;
        public ArticleTypeClickListener withHandler(com.bravilin.handlers.ArticleTypeHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of installing one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the handler.
            this.value.onClick(arg0); 
        }
    }
}
