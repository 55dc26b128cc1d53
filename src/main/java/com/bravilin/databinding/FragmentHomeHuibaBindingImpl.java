/*
 * Binds a layout of four avatar-and-name slots to two lists. The banners list supplies TopHuiba
 * entries whose name and face URL fill the slots. The items list supplies HuibaHandler objects
 * whose showHuiba method becomes each avatar's click action. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose mask matches. Each entry is observed under its own local field
 * id, so a change on one entry refreshes only its slot, and slot 5 (huibaImage) acts as the third
 * avatar.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class FragmentHomeHuibaBindingImpl extends FragmentHomeHuibaBinding {

    /**
     * A null value here means the layout pulls no included layouts into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id tv_huiba_label_more to slot 9 so mapBindings can find it by id; it
     * goes to the base class as the label view and is never written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_huiba_label_more, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1-4 and 6-8 hold the avatar ImageViews and name TextViews, slot 0 is the root, and
     * slot 5 goes to the base class as huibaImage, the third avatar.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * One listener object per slot, created the first time its handler is non-null and reused
     * afterwards, with only the handler inside swapped through setValue.
     */
    private SecondHuibaClickListener mHandlerSecondHandler;
    private ThirdHuibaClickListener mHandlerThirdHandler;
    private FirstHuibaClickListener mHandlerFirstHandler;
    private FourthHuibaClickListener mHandlerFourthHandler;

    /**
     * Bit set of pending updates, laid out in the flag mapping at the end of the class; it starts
     * at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;


    /**
     * mapBindings collects the 10 views (slots 0-9) into an Object array, which the private
     * constructor casts into fields.
     */
    public FragmentHomeHuibaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentHomeHuibaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching onFieldChange cases 0-3; slots 5 and 9
        // become huibaImage and the label view.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.huibaImage.setTag(null);
        // root
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // 1 -> firstAvatar
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // 2 -> firstName
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // 3 -> secondAvatar
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // 4 -> secondName
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // 6 -> thirdName
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // 7 -> fourthAvatar
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // 8 -> fourthName
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view before the first bind is scheduled.
        setRootTag(root);
        // Must come last: it replaces the -1 start value with 0x40 and schedules the first full
        // bind once every view field is assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, dropping any finer bits. Every mask tested in executeBindings
     * includes 0x40, so the next pass recomputes the listeners and all four slots.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set between a setter or change callback and the next
     * executeBindings, which clears them all.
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
     * Variable id 90 goes to setBanners and 79 to setItems, and both casts throw
     * ClassCastException for a non-List value. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setBanners((java.util.List) variable);
        }
        else if (79 == variableId) {
            setItems((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every slot mask (0x68, 0x62, 0x61, 0x64) but not in 0x50, so new banners
     * refresh all names and images and leave click listeners alone. Example: 0x20 & 0x68 = 0x20,
     * so slot two is re-read from the new list.
     */
    @Override
    public void setBanners(@Nullable java.util.List Banners) {
        this.mBanners = Banners;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in mask 0x50, so a new items list rebuilds the four click listeners
     * and touches no text or image.
     */
    @Override
    public void setItems(@Nullable java.util.List Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed entry by the local id passed to updateRegistration: 0
     * first, 1 fourth, 2 third, 3 second; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 1 :
                return onChangeFourthHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 2 :
                return onChangeThirdHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 3 :
                return onChangeSecondHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change in the flag mapping, marks slot one (0x1); a change
     * to a single property returns false and marks nothing. Example: 0x1 & 0x61 = 0x1 refreshes
     * slot one, while 0x1 & 0x68 = 0 leaves slot two untouched.
     */
    private boolean onChangeFirstHuiba(com.bravilin.entries.TopHuiba FirstHuiba, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as slot one, with bit 0x8 for slot two, which is local field 3.
     */
    private boolean onChangeSecondHuiba(com.bravilin.entries.TopHuiba SecondHuiba, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as slot one, with bit 0x4 for slot three, which is local field 2.
     */
    private boolean onChangeThirdHuiba(com.bravilin.entries.TopHuiba ThirdHuiba, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as slot one, with bit 0x2 for slot four, which is local field 1.
     */
    private boolean onChangeFourthHuiba(com.bravilin.entries.TopHuiba FourthHuiba, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes listeners and display strings for the dirty groups,
     * then writes them to views under the same masks. A view whose group is clean keeps its
     * content and never receives the still-null locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that fires during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.HuibaHandler handlerThird = null;
        android.view.View.OnClickListener mboundView7androidViewViewOnClickListener = null;
        android.view.View.OnClickListener mboundView1androidViewViewOnClickListener = null;
        android.view.View.OnClickListener mboundView3androidViewViewOnClickListener = null;
        com.bravilin.handlers.HuibaHandler handlerSecond = null;
        com.bravilin.entries.TopHuiba FirstHuiba = null;
        java.lang.String firstHubaFaceUrl1 = null;
        com.bravilin.entries.TopHuiba SecondHuiba = null;
        java.util.List banners = this.mBanners;
        java.lang.String secondHubaFaceUrl = null;
        android.view.View.OnClickListener mboundView6androidViewViewOnClickListener = null;
        com.bravilin.handlers.HuibaHandler handlerFourth = null;
        java.util.List handlers = mItems;
        com.bravilin.entries.TopHuiba FourthHuiba = null;
        java.lang.String thirdHubaFaceUrl1 = null;
        java.lang.String thirdHuibaName1 = null;
        java.lang.String secondHuibaName1 = null;
        com.bravilin.entries.TopHuiba ThirdHuiba = null;
        java.lang.String fourthHubaFaceUrl = null;
        java.lang.String secondHubaFaceUrl1 = null;
        java.lang.String fourthHubaFaceUrl1 = null;
        java.lang.String fourthHuibaName1 = null;
        java.lang.String thirdHubaFaceUrl = null;
        java.lang.String firstHuibaName2 = null;
        java.lang.String firstHubaFaceUrl2 = null;
        com.bravilin.handlers.HuibaHandler handlerFirst = null;

        // 0x50 = items (0x10) | invalidateAll (0x40); only these bits rebuild click listeners.
        if ((dirtyFlags & 0x50L) != 0) {



                // Handler positions 0-3 pair with slots one to four. When the list or a handler is
                // null, that slot's listener stays null and the avatar's click action is cleared
                // below.
                if (handlers != null) {
                    // read items
                    handlerFirst = (com.bravilin.handlers.HuibaHandler) getFromList(handlers, 0);
                    handlerSecond = (com.bravilin.handlers.HuibaHandler) getFromList(handlers, 1);
                    handlerThird = (com.bravilin.handlers.HuibaHandler) getFromList(handlers, 2);
                    handlerFourth = (com.bravilin.handlers.HuibaHandler) getFromList(handlers, 3);
                }


                // read handlerSecond::showHuiba
                mboundView3androidViewViewOnClickListener = handlerSecond == null ? null : (mHandlerSecondHandler == null ? (mHandlerSecondHandler = new SecondHuibaClickListener()) : mHandlerSecondHandler).setValue(handlerSecond);
                // read handlerThird::showHuiba
                mboundView6androidViewViewOnClickListener = handlerThird == null ? null : (mHandlerThirdHandler == null ? (mHandlerThirdHandler = new ThirdHuibaClickListener()) : mHandlerThirdHandler).setValue(handlerThird);
                // read handlerFirst::showHuiba
                mboundView1androidViewViewOnClickListener = handlerFirst == null ? null : (mHandlerFirstHandler == null ? (mHandlerFirstHandler = new FirstHuibaClickListener()) : mHandlerFirstHandler).setValue(handlerFirst);
                // read handlerFourth::showHuiba
                mboundView7androidViewViewOnClickListener = handlerFourth == null ? null : (mHandlerFourthHandler == null ? (mHandlerFourthHandler = new FourthHuibaClickListener()) : mHandlerFourthHandler).setValue(handlerFourth);
        }
        // 0x6f is every bit except items (0x10), so an entry change, new banners or invalidateAll
        // reaches the per-slot blocks, each guarded by its own mask.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Slot two: 0x68 = 0x40 | banners 0x20 | second entry 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    // Slot two reads banners index 1, and a null list leaves the entry null.
                    if (banners != null) {
                        // read banners[1]
                        SecondHuiba = (com.bravilin.entries.TopHuiba) getFromList(banners, 1);
                    }
                    // Points local field 3 at the current entry so its later whole-object changes
                    // reach onChangeSecondHuiba; this runs even when the entry is null.
                    updateRegistration(3, SecondHuiba);

                // A null entry leaves name and face URL null; the suffix is still appended, so the
                // image URL becomes "null_200x200.jpg".
                if (SecondHuiba != null) {
                    // read SecondHuiba.faceUrl
                    secondHubaFaceUrl1 = SecondHuiba.getFaceUrl();
                    // read SecondHuiba.name
                    secondHuibaName1 = SecondHuiba.getName();
                }


                    // read (SecondHuiba.faceUrl) + (_200x200.jpg)
                    secondHubaFaceUrl = secondHubaFaceUrl1 + "_200x200.jpg";
            }
            // Slot four: 0x62 = 0x40 | 0x20 | 0x2, reading banners index 3 under local field 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (banners != null) {
                        // read banners[3]
                        FourthHuiba = (com.bravilin.entries.TopHuiba) getFromList(banners, 3);
                    }
                    updateRegistration(1, FourthHuiba);

                if (FourthHuiba != null) {
                    // read FourthHuiba.name
                    fourthHuibaName1 = FourthHuiba.getName();
                    // read FourthHuiba.faceUrl
                    fourthHubaFaceUrl1 = FourthHuiba.getFaceUrl();
                }


                    // read (FourthHuiba.faceUrl) + (_200x200.jpg)
                    fourthHubaFaceUrl = fourthHubaFaceUrl1 + "_200x200.jpg";
            }
            // Slot one: 0x61 = 0x40 | 0x20 | 0x1, reading banners index 0 under local field 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (banners != null) {
                        // read banners[0]
                        FirstHuiba = (com.bravilin.entries.TopHuiba) getFromList(banners, 0);
                    }
                    updateRegistration(0, FirstHuiba);

                if (FirstHuiba != null) {
                    // read FirstHuiba.faceUrl
                    firstHubaFaceUrl2 = FirstHuiba.getFaceUrl();
                    // read FirstHuiba.name
                    firstHuibaName2 = FirstHuiba.getName();
                }


                    // read (FirstHuiba.faceUrl) + (_200x200.jpg)
                    firstHubaFaceUrl1 = firstHubaFaceUrl2 + "_200x200.jpg";
            }
            // Slot three: 0x64 = 0x40 | 0x20 | 0x4, reading banners index 2 under local field 2;
            // its image is shown in huibaImage.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (banners != null) {
                        // read banners[2]
                        ThirdHuiba = (com.bravilin.entries.TopHuiba) getFromList(banners, 2);
                    }
                    updateRegistration(2, ThirdHuiba);

                if (ThirdHuiba != null) {
                    // read ThirdHuiba.faceUrl
                    thirdHubaFaceUrl1 = ThirdHuiba.getFaceUrl();
                    // read ThirdHuiba.name
                    thirdHuibaName1 = ThirdHuiba.getName();
                }


                    // read (ThirdHuiba.faceUrl) + (_200x200.jpg)
                    thirdHubaFaceUrl = thirdHubaFaceUrl1 + "_200x200.jpg";
            }
        }
        // The third handler's listener goes on huibaImage, the view that also shows the third
        // image. The third name TextView (slot 6) gets no listener.
        if ((dirtyFlags & 0x50L) != 0) {

            this.huibaImage.setOnClickListener(mboundView6androidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mboundView1androidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mboundView3androidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mboundView7androidViewViewOnClickListener);
        }
        // Each slot block passes the suffixed face URL to ImageLoadUtils.loadFrescoImage and sets
        // the name through TextViewBindingAdapter.
        if ((dirtyFlags & 0x64L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.huibaImage, thirdHubaFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, thirdHuibaName1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView1, firstHubaFaceUrl1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, firstHuibaName2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView3, secondHubaFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, secondHuibaName1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView7, fourthHubaFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fourthHuibaName1);
        }
    }
    // Listener Stub Implementations
    public static class ThirdHuibaClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that onClick forwards to; replaced on every rebind of the items list.
         */
        private com.bravilin.handlers.HuibaHandler value;
        /**
         * Returns this, or null for a null handler, so the result can go straight to
         * setOnClickListener and clear the click action.
         */
        public ThirdHuibaClickListener setValue(com.bravilin.handlers.HuibaHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's showHuiba.
            this.value.showHuiba(arg0); 
        }
    }
    /**
     * Same as ThirdHuibaClickListener, attached to the first avatar.
     */
    public static class FirstHuibaClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.HuibaHandler value;
        public FirstHuibaClickListener setValue(com.bravilin.handlers.HuibaHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showHuiba(arg0); 
        }
    }
    /**
     * Same as ThirdHuibaClickListener, attached to the second avatar.
     */
    public static class SecondHuibaClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.HuibaHandler value;
        public SecondHuibaClickListener setValue(com.bravilin.handlers.HuibaHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showHuiba(arg0); 
        }
    }
    /**
     * Same as ThirdHuibaClickListener, attached to the fourth avatar.
     */
    public static class FourthHuibaClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.HuibaHandler value;
        public FourthHuibaClickListener setValue(com.bravilin.handlers.HuibaHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showHuiba(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): FirstHuiba._all
        flag 1 (0x2L): FourthHuiba._all
        flag 2 (0x4L): ThirdHuiba._all
        flag 3 (0x8L): SecondHuiba._all
        flag 4 (0x10L): items
        flag 5 (0x20L): banners
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
