/*
 * Binds a handler, a position and a top-item bean onto a row made of a LinearLayout root and one
 * TextView. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and updates only the views
 * whose inputs changed. The root's tag carries the position, its click is forwarded to the
 * handler's showTopItem through a reused DetailClickListener, and its visibility and text follow
 * whether the bean is present. The base class is told there are zero observed fields, so only
 * setter calls schedule updates.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHuibaDetailRecomBindingImpl extends ItemHuibaDetailRecomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills just the two tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private DetailClickListener mHandlerShowTopItemAndroidViewViewOnClickListener;

    public ItemHuibaDetailRecomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHuibaDetailRecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are mapped; the root's tag is set again to the
        // position in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything pending so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" flag in the mapping below and overlaps each mask tested in
                // executeBindings: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all 0x8. A full pass
                // therefore refreshes the listener, the tag, the visibility and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters use, so the answer stays true
            // until a pass has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 78, 107 and 177 select a setter; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.HuibaHandler) variable);
        }
        else if (107 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (177 == variableId) {
            setTopBean((com.bravilin.entries.HuibaTopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.HuibaHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x9, so a new handler rebuilds only the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, which refreshes only the root's tag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setTopBean(@Nullable com.bravilin.entries.HuibaTopBean TopBean) {
        this.mTopBean = TopBean;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, which refreshes both the visibility and the title
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topBeanTitle = null;
        com.bravilin.handlers.HuibaHandler handler = mHandler;
        java.lang.Integer position = mPosition;
        int topBeanNotNullViewVISIBLEViewGONE = 0;
        com.bravilin.databinding.ItemHuibaDetailRecomBindingImpl.DetailClickListener handlerShowTopItemAndroidViewViewOnClickListener = null;
        com.bravilin.entries.HuibaTopBean topBean = mTopBean;
        boolean topBeanNotNull = false;

        // Example: after only setHandler the flags are 0x1. Then 0x1 & 0x9 is nonzero and the
        // listener is rebuilt, while 0x1 & 0xa and 0x1 & 0xc are zero, so the tag, visibility and
        // text stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null handler leaves the local listener null, which removes the root's click
                // listener. Otherwise one DetailClickListener is created on first use and
                // re-pointed at the current handler on later passes.
                if (handler != null) {
                    // read handler::showTopItem
                    handlerShowTopItemAndroidViewViewOnClickListener = (((mHandlerShowTopItemAndroidViewViewOnClickListener == null) ? (mHandlerShowTopItemAndroidViewViewOnClickListener = new DetailClickListener()) : mHandlerShowTopItemAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read topBean != null
                topBeanNotNull = topBean != null;
            if((dirtyFlags & 0xcL) != 0) {
                if(topBeanNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null bean leaves the title null, so the text is cleared and the row is set to
                // GONE.
                if (topBean != null) {
                    // read topBean.title
                    topBeanTitle = topBean.getTitle();
                }


                // read topBean != null ? View.VISIBLE : View.GONE
                topBeanNotNullViewVISIBLEViewGONE = ((topBeanNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null position clears the root's tag.
            this.mboundView0.setTag(position);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(handlerShowTopItemAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility and text are written in the same branch because both depend only on the
            // bean.
            this.mboundView0.setVisibility(topBeanNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): position
        flag 2 (0x4L): topBean
        flag 3 (0x8L): null
        flag 4 (0x10L): topBean != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): topBean != null ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class DetailClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced each time setValue is called.
         */
        private com.bravilin.handlers.HuibaHandler value;
        public DetailClickListener setValue(com.bravilin.handlers.HuibaHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, so the view ends up with no listener instead of one holding
            // null.
            return value == null? null:this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's showTopItem.
            this.value.showTopItem(arg0); 
        }
    }
}
