/*
 * Binds a list of up to five HuibaTopBean entries into five included item bindings and shows or
 * hides four plain views according to how many entries the list holds. setItems and
 * setHuibaHandler store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the children. The five children share this binding's lifecycle owner, invalidation
 * and pending-binding checks, and each pass ends by running their own bindings through
 * executeBindingsOn.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeHuibaDetailRecomBindingImpl extends IncludeHuibaDetailRecomBinding {

    /**
     * The root (index 0) hosts five includes of the item layout, placed at binding slots 5 to 9.
     * The 10 passed here and to mapBindings is the total slot count, covering 0 to 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_huiba_detail_recom", "item_huiba_detail_recom", "item_huiba_detail_recom", "item_huiba_detail_recom", "item_huiba_detail_recom"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.bravilin.R.layout.item_huiba_detail_recom, com.bravilin.R.layout.item_huiba_detail_recom, com.bravilin.R.layout.item_huiba_detail_recom, com.bravilin.R.layout.item_huiba_detail_recom, com.bravilin.R.layout.item_huiba_detail_recom});
        // No views are looked up by id, so each view reaches the constructor only through the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child bindings for the five item includes, in list order: mboundView1 shows index 0 and so
     * on up to mboundView5, which shows index 4.
     */
    @Nullable
    private final com.bravilin.databinding.ItemHuibaDetailRecomBinding mboundView1;
    @Nullable
    private final com.bravilin.databinding.ItemHuibaDetailRecomBinding mboundView2;
    @Nullable
    private final com.bravilin.databinding.ItemHuibaDetailRecomBinding mboundView3;
    @Nullable
    private final com.bravilin.databinding.ItemHuibaDetailRecomBinding mboundView4;
    @Nullable
    private final com.bravilin.databinding.ItemHuibaDetailRecomBinding mboundView5;
    /**
     * Plain views from slots 1 to 4. mboundView6 through mboundView9 become visible when the list
     * holds more than 1, 2, 3 and 4 entries respectively.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    public IncludeHuibaDetailRecomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array, which the private
        // constructor casts into fields. The slot layout must match sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeHuibaDetailRecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, so nothing is ever registered and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (com.bravilin.databinding.ItemHuibaDetailRecomBinding) bindings[5];
        // Linking each child to this binding routes a rebind requested by the child through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view. setRootTag then
        // tags the root so it maps back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravilin.databinding.ItemHuibaDetailRecomBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.bravilin.databinding.ItemHuibaDetailRecomBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.bravilin.databinding.ItemHuibaDetailRecomBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.bravilin.databinding.ItemHuibaDetailRecomBinding) bindings[9];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (android.view.View) bindings[1];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[2];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[3];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[4];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so positions 0 to 4 and the empty-list state are
        // applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. Bit 0x4 alone selects
                // every block in executeBindings, because each mask tested there (0x5, 0x6, 0x4)
                // includes it.
                mDirtyFlags = 0x4L;
        }
        // Each child keeps its own dirty state, so the children must be invalidated separately.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or any child still has dirty bits. The
            // children are checked outside this lock because they guard their own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A variable id is routed to its setter: 183 goes to setItems and 78 goes to
        // setHuibaHandler. Any other id returns false so the caller knows it was not applied. A
        // value of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
            if (183 == variableId) {
                setItems((java.util.List) variable);
            }
            else if (78 == variableId) {
                setHuibaHandler((com.bravilin.handlers.HuibaHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable java.util.List Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the list and recompute the five beans and four
            // visibilities. Handlers and positions are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setHuibaHandler(@Nullable com.bravilin.handlers.HuibaHandler HuibaHandler) {
        this.mHuibaHandler = HuibaHandler;
        synchronized(this) {
            // Bit 0x2 makes the next pass hand the new handler to all five children and nothing
            // else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the children observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (zero local fields), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are taken and cleared in one locked step. A setter that runs after this
        // point sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List items = mItems;
        int positionCount = 0;
        com.bravilin.entries.HuibaTopBean item1 = null;
        com.bravilin.handlers.HuibaHandler huibaHandler = mHuibaHandler;
        com.bravilin.entries.HuibaTopBean item5 = null;
        com.bravilin.entries.HuibaTopBean item4 = null;
        com.bravilin.entries.HuibaTopBean item3 = null;
        com.bravilin.entries.HuibaTopBean item2 = null;
        int item2Visibility = 0;
        int item3Visibility = 0;
        int item4Visibility = 0;
        int item5Visibility = 0;

        // This block runs when the list changed or on a full rebind. getFromList returns null for
        // an index at or past the end, so a short list leaves the later beans null. Example: a
        // list of 3 gives positionCount 3 and beans at 0 to 2, with 3 and 4 null. mboundView6 and
        // mboundView7 become VISIBLE, and mboundView8 and mboundView9 become INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null list keeps positionCount at 0, so all four views become INVISIBLE and
                // every child gets a null bean.
                if (items != null) {
                    // read items.size()
                    positionCount = items.size();
                    // read items.get(4)
                    item5 = (com.bravilin.entries.HuibaTopBean) androidx.databinding.ViewDataBinding.getFromList(items, 4);
                    // read items.get(0)
                    item1 = (com.bravilin.entries.HuibaTopBean) androidx.databinding.ViewDataBinding.getFromList(items, 0);
                    // read items.get(2)
                    item3 = (com.bravilin.entries.HuibaTopBean) androidx.databinding.ViewDataBinding.getFromList(items, 2);
                    // read items.get(1)
                    item2 = (com.bravilin.entries.HuibaTopBean) androidx.databinding.ViewDataBinding.getFromList(items, 1);
                    // read items.get(3)
                    item4 = (com.bravilin.entries.HuibaTopBean) androidx.databinding.ViewDataBinding.getFromList(items, 3);
                }


                // read items.size() > 2
                boolean hasItem3 = (positionCount) > (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(hasItem3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read items.size() > 4
                boolean hasItem5 = (positionCount) > (4);
            if((dirtyFlags & 0x5L) != 0) {
                if(hasItem5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read items.size() > 1
                boolean hasItem2 = (positionCount) > (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(hasItem2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read items.size() > 3
                boolean hasItem4 = (positionCount) > (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(hasItem4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read items.size() > 2 ? View.VISIBLE : View.INVISIBLE
                item3Visibility = ((hasItem3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read items.size() > 3 ? View.VISIBLE : View.INVISIBLE
                item4Visibility = ((hasItem4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read items.size() > 4 ? View.VISIBLE : View.INVISIBLE
                item5Visibility = ((hasItem5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read items.size() > 1 ? View.VISIBLE : View.INVISIBLE
                item2Visibility = ((hasItem2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // This block runs when the handler changed or on a full rebind. The same handler object,
        // possibly null, goes to all five children.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView1.setHandler(huibaHandler);
                this.mboundView2.setHandler(huibaHandler);
                this.mboundView3.setHandler(huibaHandler);
                this.mboundView4.setHandler(huibaHandler);
                this.mboundView5.setHandler(huibaHandler);
        }
        // Positions are constants, so they are pushed only on a full rebind (0x4), not when the
        // items or the handler change.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView1.setPosition(0);
                this.mboundView2.setPosition(1);
                this.mboundView3.setPosition(2);
                this.mboundView4.setPosition(3);
                this.mboundView5.setPosition(4);
        }
        // This block uses the same 0x5 mask as the list reads above, so beans and visibilities
        // always come from the same list snapshot. INVISIBLE rather than GONE keeps the hidden
        // views' layout space.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView1.setTopBean(item1);
                this.mboundView2.setTopBean(item2);
                this.mboundView3.setTopBean(item3);
                this.mboundView4.setTopBean(item4);
                this.mboundView5.setTopBean(item5);
                this.mboundView6.setVisibility(item2Visibility);
                this.mboundView7.setVisibility(item3Visibility);
                this.mboundView8.setVisibility(item4Visibility);
                this.mboundView9.setVisibility(item5Visibility);
        }
        // Each child's pending bindings run immediately, so the values just set on the children
        // take effect in this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: items
        0x2L: huibaHandler
        0x4L: rebind all
        0x8L / 0x10L: items.size() > 4 false / true
        0x20L / 0x40L: items.size() > 2 false / true
        0x80L / 0x100L: items.size() > 3 false / true
        0x200L / 0x400L: items.size() > 1 false / true
    */
}
