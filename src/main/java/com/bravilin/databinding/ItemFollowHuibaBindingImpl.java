/*
 * Fills a followed-huiba list item from a TopHuiba and routes taps on the whole item to a
 * HuibaHandler. setHuiba and setHandler store their value, set a dirty bit and request a rebind,
 * and onChangeHuiba sets bits when the observed TopHuiba reports a property change.
 * executeBindings takes and clears the bits under the object lock, then recomputes and writes only
 * the views whose masks meet them. The masks are 0xd for the follow-count text, 0x9 for the icon,
 * trend text and name, and 0xa for the click listener.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;

public class ItemFollowHuibaBindingImpl extends ItemFollowHuibaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, each of the five slots is filled from views marked in the layout. The
        // casts below place the root at 0, icon at 1, name at 2, followCount at 3 and trendView at
        // 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView trendView;
    // listeners
    private OnClickListenerImpl mHandlerShowHuibaAndroidViewViewOnClickListener;

    public ItemFollowHuibaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFollowHuibaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared; it is slot 0, which setHuiba uses through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.trendView = (android.widget.TextView) bindings[4];
        this.trendView.setTag(null);
        this.followCount.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests, so this single bit makes
                // it rewrite all views.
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
        // 88 and 78 are the ids that setHuiba and setHandler report through notifyPropertyChanged.
        // Any other id returns false with nothing stored.
        if (88 == variableId) {
            setHuiba((com.bravilin.entries.TopHuiba) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.HuibaHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
        // Moves the slot-0 observer from the previous TopHuiba to this one, so onFieldChange
        // receives its changes with localFieldId 0.
        updateRegistration(0, Huiba);
        this.mHuiba = Huiba;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.HuibaHandler handler) {
        // The handler is not registered as observable, so only replacing it through this setter
        // rebinds the listener.
        this.mHandler = handler;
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
                return onChangeHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHuiba(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // Property 72 sets 0x4, which only the 0xd mask includes, so such a change rewrites
            // the follow-count text alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopHuiba huiba = mHuiba;
        HuibaHandler handler = mHandler;
        String huibaFollowCountJavaLangString = null;
        long huibaTrendCount = 0;
        String huibaName = null;
        String huibaFaceUrl = null;
        String huibaTrendCountJavaLangString = null;
        String huibaFaceUrlGet100x100Jpg = null;
        android.view.View.OnClickListener handlerShowHuibaAndroidViewViewOnClickListener = null;

        // A null huiba yields 关注 0, and a followCount of 12 yields 关注 12. Because 0xd includes
        // 0x4, a property-72 change reaches this text.
        if ((dirtyFlags & 0xdL) != 0) {
                // read 关注 + huiba.followCount
                huibaFollowCountJavaLangString = "关注 " + (huiba != null ? huiba.getFollowCount() : 0L);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // When huiba is null the trend count stays 0 and the name stays null, so trendView
                // shows 动态 0 and name receives null text.
                if (huiba != null) {
                    // read huiba.trendCount
                    huibaTrendCount = huiba.getTrendCount();
                    // read huiba.name
                    huibaName = huiba.getName();
                    // read huiba.faceUrl
                    huibaFaceUrl = huiba.getFaceUrl();
                }


                // read 动态 + huiba.trendCount
                huibaTrendCountJavaLangString = "动态 " + huibaTrendCount;


                // read huiba.faceUrl + "_100x100.jpg/format/webp"
                huibaFaceUrlGet100x100Jpg = huibaFaceUrl + "_100x100.jpg/format/webp";
        }
        // With a null handler the listener stays null, so the root's click listener is set to null
        // below.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {



                // read handler::showHuiba
                handlerShowHuibaAndroidViewViewOnClickListener = (((mHandlerShowHuibaAndroidViewViewOnClickListener == null) ? (mHandlerShowHuibaAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShowHuibaAndroidViewViewOnClickListener).setValue(handler));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.bravilin.utils.ImageLoadUtils.setRoundedImage(this.icon, huibaFaceUrlGet100x100Jpg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trendView, huibaTrendCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, huibaName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.root.setOnClickListener(handlerShowHuibaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCount, huibaFollowCountJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravilin.handlers.HuibaHandler value;
        public OnClickListenerImpl setValue(com.bravilin.handlers.HuibaHandler value) {
            this.value = value;
            // Returns null for a null handler so that no listener is installed. The same instance
            // is reused across rebinds, with only its handler replaced.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view, which is the item root, to the handler's showHuiba.
            this.value.showHuiba(arg0); 
        }
    }
    // dirty flag
    // 0x1L: huiba, 0x2L: handler, 0x4L: huiba property 72, 0x8L: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
