/*
 * Concrete binding for the huiba trend item. It pushes a TopHuiba's name and follow count into two
 * TextViews and routes clicks on the root layout to the HuibaHandler. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits were set. The TopHuiba is
 * registered in observable slot 0, so its change events reach onFieldChange and set bits without a
 * new setHuiba call.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;

public class ItemHomeTrendHuibaBindingImpl extends ItemHomeTrendHuibaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ImageView is found by id at index 3. Indexes 0 to 2 are the root and the two
        // TextViews, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.iv_home_huiba, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private HuibaClickListener mHandlerShowHuibaAndroidViewViewOnClickListener;

    public ItemHomeTrendHuibaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendHuibaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, slot 0, which holds the
        // TopHuiba.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only 0x8 (all). Every mask in
                // executeBindings (0xa, 0xd, 0x9) contains 0x8, so each view is refreshed.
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
        // 181: huiba, 78: handler
        if (181 == variableId) {
            setHuiba((TopHuiba) variable);
        }
        else if (78 == variableId) {
            setHandler((HuibaHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHuiba(@Nullable TopHuiba Huiba) {
        // Moves the listener in slot 0 from the previous TopHuiba to this one, so later change
        // events come only from the current item.
        updateRegistration(0, Huiba);
        this.mHuiba = Huiba;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable HuibaHandler Handler) {
        // The handler is not observed, so only this setter sets bit 0x2.
        this.mHandler = Handler;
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
                return onChangeHuiba((TopHuiba) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHuiba(TopHuiba Huiba, int fieldId) {
        // fieldId 0 is treated as a change to the whole object and sets the broad huiba bit 0x1. A
        // follow-count event sets only 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // follow count changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String huibaFollowCount = null;
        java.lang.String huibaName = null;
        com.bravilin.handlers.HuibaHandler handler = mHandler;
        com.bravilin.entries.TopHuiba huiba = mHuiba;
        android.view.View.OnClickListener handlerShowHuibaAndroidViewViewOnClickListener = null;
        long followCount = 0;

        // 0xa is handler (0x2) or all (0x8). With a null handler the listener stays null, and the
        // root's click listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener object is created once and reused; setHandler only swaps the handler it
            // forwards to.
            if (handler != null) {
                // read handler::showHuiba
                handlerShowHuibaAndroidViewViewOnClickListener = (((mHandlerShowHuibaAndroidViewViewOnClickListener == null) ? (mHandlerShowHuibaAndroidViewViewOnClickListener = new HuibaClickListener()) : mHandlerShowHuibaAndroidViewViewOnClickListener).setHandler(handler));
            }
        }
        // 0xd is huiba (0x1), followCount (0x4) or all (0x8). With a null huiba, followCount stays
        // 0, so the text still reads "0 人关注". A count of 12 gives "12 人关注".
        if ((dirtyFlags & 0xdL) != 0) {



                if (huiba != null) {
                    // read huiba.followCount
                    followCount = huiba.getFollowCount();
                }


                // read (huiba.followCount) + (" 人关注")
                huibaFollowCount = (followCount) + (" 人关注");
            // The name uses the narrower mask 0x9, so an event that only sets 0x4 (follow count)
            // leaves the name text untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (huiba != null) {
                        // read huiba.name
                        huibaName = huiba.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(handlerShowHuibaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, huibaName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, huibaFollowCount);
        }
    }
    // Listener Stub Implementations
    public static class HuibaClickListener implements android.view.View.OnClickListener{
        private HuibaHandler value;
        public HuibaClickListener setHandler(HuibaHandler value) {
            this.value = value;
            // Returning null for a null handler means the view gets no listener rather than one
            // that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showHuiba(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): huiba
        flag 1 (0x2L): handler
        flag 2 (0x4L): huiba.followCount
        flag 3 (0x8L): all
    flag mapping end*/
}
