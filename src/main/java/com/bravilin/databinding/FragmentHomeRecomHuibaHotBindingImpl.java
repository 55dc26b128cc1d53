/*
 * Binds four title TextViews to two lists. The hotspots list supplies Hotspot entries whose title
 * goes to each TextView through ViewBindingAdapters.setHotText. The handlers list supplies
 * HotSpotHandler objects whose click method becomes each title's click action. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits, then refreshes only the slots whose masks match. Each Hotspot is observed under a
 * local field id, and both a whole-object change and a change to field id 175, listed as title in
 * the flag mapping, mark just its slot dirty.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeRecomHuibaHotBindingImpl extends FragmentHomeRecomHuibaHotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all five slots are the root and the four titles handed to
        // the base class.
        sViewsWithIds = null;
    }
    /**
     * One listener object per title, created the first time its handler is non-null and reused
     * after, with only the handler swapped through setValue.
     */
    private ThirdHotspotClickListener mHandlerThirdHandler;
    private FourthHotspotClickListener mHandlerFourthHandler;
    private SecondHotspotClickListener mHandlerSecondHandler;
    private FirstHotspotClickListener mHandlerFirstHandler;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to
     * 0x400.
     */
    private long mDirtyFlags = -1L;


    public FragmentHomeRecomHuibaHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root and 1-4 are the titles in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeRecomHuibaHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, one per Hotspot, matching onFieldChange cases 0-3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.firstTitle.setTag(null);
        this.secondTitle.setTag(null);
        this.thirdTitle.setTag(null);
        this.fourthTitle.setTag(null);
        setRootTag(root);
        // Last step, after every field is set: it schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x400, which is in every mask used in executeBindings (0x410, 0x7ef, 0x628, 0x4a2,
     * 0x461, 0x524), so the next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for the next executeBindings, which clears them all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 79 goes to setHandlers and 9 to setHotspots; a non-List value throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setHandlers((java.util.List) variable);
        }
        else if (9 == variableId) {
            setHotspots((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears only in mask 0x410, so new handlers rebuild the four click listeners and no
     * titles.
     */
    @Override
    public void setHandlers(@Nullable java.util.List Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every title mask but not in 0x410, so new hotspots refresh all four titles
     * and keep the listeners.
     */
    @Override
    public void setHotspots(@Nullable java.util.List Hotspots) {
        this.mHotspots = Hotspots;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Local ids follow the updateRegistration calls: 0 first, 1 fourth, 2 third, 3 second; unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstHotspot((com.bravilin.entries.Hotspot) object, fieldId);
            case 1 :
                return onChangeFourthHotspot((com.bravilin.entries.Hotspot) object, fieldId);
            case 2 :
                return onChangeThirdHotspot((com.bravilin.entries.Hotspot) object, fieldId);
            case 3 :
                return onChangeSecondHotspot((com.bravilin.entries.Hotspot) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and field id 175 sets 0x40. Both are in slot one's mask 0x461, so either
     * re-reads the first entry and resets its title; any other field id returns false and marks
     * nothing.
     */
    private boolean onChangeFirstHotspot(com.bravilin.entries.Hotspot FirstHotspot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot two: 0x8 for the whole object, 0x200 for field 175, both inside 0x628.
     */
    private boolean onChangeSecondHotspot(com.bravilin.entries.Hotspot SecondHotspot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot three. Example: field 175 sets 0x100, and 0x100 & 0x524 = 0x100 refreshes
     * the third title while 0x100 & 0x461 = 0 leaves the first alone.
     */
    private boolean onChangeThirdHotspot(com.bravilin.entries.Hotspot ThirdHotspot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot four: 0x2 for the whole object, 0x80 for field 175, both inside 0x4a2.
     */
    private boolean onChangeFourthHotspot(com.bravilin.entries.Hotspot FourthHotspot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstHotspotTitle1 = null;
        com.bravilin.handlers.HotSpotHandler handlerThird = null;
        com.bravilin.handlers.HotSpotHandler handlerFourth = null;
        com.bravilin.entries.Hotspot SecondHotspot = null;
        android.view.View.OnClickListener mboundView2androidViewViewOnClickListener = null;
        java.lang.String thirdHotspotTitle1 = null;
        android.view.View.OnClickListener mboundView1androidViewViewOnClickListener = null;
        android.view.View.OnClickListener mboundView3androidViewViewOnClickListener = null;
        java.lang.String secondHotspotTitle1 = null;
        java.lang.String fourthHotspotTitle1 = null;
        android.view.View.OnClickListener mboundView4androidViewViewOnClickListener = null;
        com.bravilin.entries.Hotspot FirstHotspot = null;
        com.bravilin.entries.Hotspot FourthHotspot = null;
        com.bravilin.entries.Hotspot ThirdHotspot = null;
        com.bravilin.handlers.HotSpotHandler handlerSecond = null;
        com.bravilin.handlers.HotSpotHandler handlerFirst = null;
        java.util.List handlers = mHandlers;
        java.util.List hotspots = mHotspots;

        // 0x410 = handlers (0x10) | invalidateAll (0x400); only these rebuild click listeners.
        if ((dirtyFlags & 0x410L) != 0) {



                // Handler positions 0-3 pair with titles one to four; a null list leaves every
                // handler null.
                if (handlers != null) {
                    // read handlers[1]
                    handlerSecond = (com.bravilin.handlers.HotSpotHandler) getFromList(handlers, 1);
                    // read handlers[2]
                    handlerThird = (com.bravilin.handlers.HotSpotHandler) getFromList(handlers, 2);
                    // read handlers[0]
                    handlerFirst = (com.bravilin.handlers.HotSpotHandler) getFromList(handlers, 0);
                    // read handlers[3]
                    handlerFourth = (com.bravilin.handlers.HotSpotHandler) getFromList(handlers, 3);
                }


                // A null handler leaves its listener null, so setOnClickListener below clears that
                // title's click action. A present handler is placed in the slot's one cached
                // listener.
                if (handlerSecond != null) {
                    // read handlerSecond::click
                    mboundView2androidViewViewOnClickListener = (mHandlerSecondHandler == null ? (mHandlerSecondHandler = new SecondHotspotClickListener()) : mHandlerSecondHandler).setValue(handlerSecond);
                }
                if (handlerThird != null) {
                    // read handlerThird::click
                    mboundView3androidViewViewOnClickListener = (mHandlerThirdHandler == null ? (mHandlerThirdHandler = new ThirdHotspotClickListener()) : mHandlerThirdHandler).setValue(handlerThird);
                }
                if (handlerFirst != null) {
                    // read handlerFirst::click
                    mboundView1androidViewViewOnClickListener = (mHandlerFirstHandler == null ? (mHandlerFirstHandler = new FirstHotspotClickListener()) : mHandlerFirstHandler).setValue(handlerFirst);
                }
                if (handlerFourth != null) {
                    // read handlerFourth::click
                    mboundView4androidViewViewOnClickListener = (mHandlerFourthHandler == null ? (mHandlerFourthHandler = new FourthHotspotClickListener()) : mHandlerFourthHandler).setValue(handlerFourth);
                }
        }
        // 0x7ef is every bit except handlers (0x10), so any entry, title, hotspots or
        // invalidateAll change reaches the slot blocks.
        if ((dirtyFlags & 0x7efL) != 0) {


            // Slot two: 0x628 = 0x400 | title 0x200 | hotspots 0x20 | whole entry 0x8, reading
            // hotspots index 1.
            if ((dirtyFlags & 0x628L) != 0) {

                    if (hotspots != null) {
                        // read hotspots[1]
                        SecondHotspot = (com.bravilin.entries.Hotspot) getFromList(hotspots, 1);
                    }
                    // Points local field 3 at the current entry, even a null one, so its later
                    // changes reach onChangeSecondHotspot.
                    updateRegistration(3, SecondHotspot);

                // The title is read straight from the field, and a null entry leaves it null.
                if (SecondHotspot != null) {
                    // read SecondHotspot.title
                    secondHotspotTitle1 = SecondHotspot.title;
                }
            }
            // Slot four: 0x4a2 = 0x400 | 0x80 | 0x20 | 0x2, reading hotspots index 3 under local
            // field 1.
            if ((dirtyFlags & 0x4a2L) != 0) {

                    if (hotspots != null) {
                        // read hotspots[3]
                        FourthHotspot = (com.bravilin.entries.Hotspot) getFromList(hotspots, 3);
                    }
                    updateRegistration(1, FourthHotspot);

                if (FourthHotspot != null) {
                    // read FourthHotspot.title
                    fourthHotspotTitle1 = FourthHotspot.title;
                }
            }
            // Slot one: 0x461 = 0x400 | 0x40 | 0x20 | 0x1, reading hotspots index 0 under local
            // field 0.
            if ((dirtyFlags & 0x461L) != 0) {

                    if (hotspots != null) {
                        // read hotspots[0]
                        FirstHotspot = (com.bravilin.entries.Hotspot) getFromList(hotspots, 0);
                    }
                    updateRegistration(0, FirstHotspot);

                if (FirstHotspot != null) {
                    // read FirstHotspot.title
                    firstHotspotTitle1 = FirstHotspot.title;
                }
            }
            // Slot three: 0x524 = 0x400 | 0x100 | 0x20 | 0x4, reading hotspots index 2 under local
            // field 2.
            if ((dirtyFlags & 0x524L) != 0) {

                    if (hotspots != null) {
                        // read hotspots[2]
                        ThirdHotspot = (com.bravilin.entries.Hotspot) getFromList(hotspots, 2);
                    }
                    updateRegistration(2, ThirdHotspot);

                if (ThirdHotspot != null) {
                    // read ThirdHotspot.title
                    thirdHotspotTitle1 = ThirdHotspot.title;
                }
            }
        }
        // Titles one to four get the listeners built for handlers 0-3, null ones included.
        if ((dirtyFlags & 0x410L) != 0) {

            this.firstTitle.setOnClickListener(mboundView1androidViewViewOnClickListener);
            this.secondTitle.setOnClickListener(mboundView2androidViewViewOnClickListener);
            this.thirdTitle.setOnClickListener(mboundView3androidViewViewOnClickListener);
            this.fourthTitle.setOnClickListener(mboundView4androidViewViewOnClickListener);
        }
        // Each title is written only under the mask that computed it, so a clean slot never
        // receives its still-null local; a missing entry passes a null title to setHotText.
        if ((dirtyFlags & 0x461L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setHotText(this.firstTitle, firstHotspotTitle1);
        }
        if ((dirtyFlags & 0x628L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setHotText(this.secondTitle, secondHotspotTitle1);
        }
        if ((dirtyFlags & 0x524L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setHotText(this.thirdTitle, thirdHotspotTitle1);
        }
        if ((dirtyFlags & 0x4a2L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setHotText(this.fourthTitle, fourthHotspotTitle1);
        }
    }
    // Listener Stub Implementations
    public static class FirstHotspotClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that onClick forwards to; replaced whenever the handlers list is rebound.
         */
        private com.bravilin.handlers.HotSpotHandler value;
        /**
         * Returns this, or null for a null handler, so the result can go straight to
         * setOnClickListener.
         */
        public FirstHotspotClickListener setValue(com.bravilin.handlers.HotSpotHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's click method.
            this.value.click(arg0); 
        }
    }
    /**
     * Same as FirstHotspotClickListener, attached to the fourth title.
     */
    public static class FourthHotspotClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.HotSpotHandler value;
        public FourthHotspotClickListener setValue(com.bravilin.handlers.HotSpotHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    /**
     * Same as FirstHotspotClickListener, attached to the third title.
     */
    public static class ThirdHotspotClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.HotSpotHandler value;
        public ThirdHotspotClickListener setValue(com.bravilin.handlers.HotSpotHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    /**
     * Same as FirstHotspotClickListener, attached to the second title.
     */
    public static class SecondHotspotClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.HotSpotHandler value;
        public SecondHotspotClickListener setValue(com.bravilin.handlers.HotSpotHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): FirstHotspot._all
        flag 1 (0x2L): FourthHotspot._all
        flag 2 (0x4L): ThirdHotspot._all
        flag 3 (0x8L): SecondHotspot._all
        flag 4 (0x10L): handlers
        flag 5 (0x20L): hotspots
        flag 6 (0x40L): FirstHotspot.title
        flag 7 (0x80L): FourthHotspot.title
        flag 8 (0x100L): ThirdHotspot.title
        flag 9 (0x200L): SecondHotspot.title
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
