/*
 * Concrete binding for the huiba detail screen. It looks up the layout's views and records which
 * inputs changed as bits in mDirtyFlags. In executeBindings it reads the TopHuiba and HuibaHandler
 * once and refreshes only the views whose bits are set. Setting a variable, or an observable
 * change on the registered TopHuiba, ORs in a bit and asks for a rebind. The library later calls
 * executeBindings, which also pushes the top list and handler into the recommendation stub's
 * binding when that stub is inflated. The bits are 0x1 for the whole huiba, 0x2 for the handler,
 * 0x4, 0x8 and 0x10 for single huiba properties, and 0x20 for a full refresh.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ActivityHuibaDetailBindingImpl extends ActivityHuibaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array that mapBindings fills. The
        // other slots, 0 to 7 and 9, hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recom_stub, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.iv_album, 11);
        sViewsWithIds.put(R.id.mask, 12);
        sViewsWithIds.put(R.id.guide, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.fab_edit, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView blurImage;
    @NonNull
    private final android.view.View topListView;
    // variables
    private com.bravilin.databinding.ActivityHuibaDetailBindingImpl.FollowClickListener followClickListener;

    public ActivityHuibaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15 as indexed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHuibaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only slot 0, the TopHuiba, is observed through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (com.bravilin.widgets.zoom.ZoomHeaderCoordinatorLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags used for lookup lets these views carry normal tags afterwards.
        // setRootTag then links the root view to this binding.
        this.statsText.setTag(null);
        this.faceImage.setTag(null);
        this.blurImage = (android.widget.ImageView) bindings[2];
        this.blurImage.setTag(null);
        this.topListView = (android.view.View) bindings[9];
        this.topListView.setTag(null);
        this.zoomHeader.setTag(null);
        // Ties the stub's binding, once inflated, to this one so that executeBindings can update
        // it.
        this.recomStub.setContainingBinding(this);
        this.collapsingToolbar.setTag(null);
        this.describeText.setTag(null);
        this.followButton.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Queues the first pass, in which every branch of executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x20, which every mask in executeBindings includes, so the next pass
     * refreshes every view. Because the constructor calls this, the all-ones initial value of
     * mDirtyFlags is overwritten before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * 88 and 78 are the BR ids this layout uses for huiba and handler. Any other id leaves
     * everything untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
        // Moves the change listener from the old TopHuiba to this one so its property changes
        // reach onFieldChange. A null value only removes the listener.
        updateRegistration(0, Huiba);
        this.huiba = Huiba;
        synchronized(this) {
            // 0x1 alone triggers every huiba-dependent branch, since each of the masks 0x25, 0x31,
            // 0x21 and 0x29 contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.bravilin.handlers.HuibaHandler Handler) {
        // The handler is not observed, so only another setHandler call changes the follow listener
        // or what the stub receives.
        this.handler = Handler;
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
    /**
     * Field id 0 means the whole object changed and marks everything that depends on huiba. Ids
     * 72, 89 and 178 each mark one narrower bit. Returning true makes the base class request a
     * rebind.
     */
    private boolean onChangeHuiba(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A change that arrives mid-pass then
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean huibaFollow = false;
        int huibaTopListJavaLangObjectNullHuibaTopListVISIBLEViewVISIBLE = 0;
        // Copies the fields once so the whole pass works on one consistent huiba and handler.
        com.bravilin.entries.TopHuiba huiba = this.huiba;
        java.lang.String statsTextFollowCountT = null;
        java.lang.String facePath200200Jpg = null;
        com.bravilin.handlers.HuibaHandler handler = this.handler;
        java.lang.String facePath500200BlurJpgF = null;
        java.util.List<com.bravilin.entries.HuibaTopBean> huibaTopList = null;
        java.lang.String huibaDescribe = null;
        boolean huibafollowJavaLangObjectHuibaF = false;
        java.lang.String followButtonHuibaFollowIs = null;
        java.lang.String collapsingToolbarName = null;
        java.lang.String nameTextName = null;
        com.bravilin.databinding.ActivityHuibaDetailBindingImpl.FollowClickListener handlerFollowClickListener = null;

        // 0x3d covers every huiba bit plus 0x20. When only the handler changed, all huiba reads
        // are skipped.
        if ((dirtyFlags & 0x3dL) != 0) {


            // With huiba null both counts stay 0. For example, followCount 12 and trendCount 3
            // give "12人关注  |  3条内容".
            if ((dirtyFlags & 0x25L) != 0) {
                    long huibaFollowCount = 0L;
                    long huibaTrendCount = 0L;
                    if (huiba != null) {
                        // read huiba.followCount
                        huibaFollowCount = huiba.getFollowCount();
                        // read huiba.trendCount
                        huibaTrendCount = huiba.getTrendCount();
                    }


                    // read huiba.followCount + "人关注  |  " + huiba.trendCount + "条内容"
                    statsTextFollowCountT = huibaFollowCount + "人关注  |  " + huibaTrendCount + "条内容";
            }
            // Runs for 0x1, 0x10 or 0x20. A null list hides topListView with GONE; any non-null
            // list, even an empty one, shows it.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (huiba != null) {
                        // read huiba.topBeanList
                        huibaTopList = huiba.getTopBeanList();
                    }


                    // read (huiba.topBeanList) != (null)
                    boolean huibaTopListJavaLangObjectNull = (huibaTopList) != (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(huibaTopListJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (huiba.topBeanList) != (null) ? View.VISIBLE : View.GONE
                    huibaTopListJavaLangObjectNullHuibaTopListVISIBLEViewVISIBLE = ((huibaTopListJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The name is read twice: once for the collapsing toolbar title and once for nameText.
            // The face URL gets two suffixes, one for the avatar and one for the blurred banner.
            if ((dirtyFlags & 0x21L) != 0) {
                    java.lang.String huibaFaceUrl = null;
                    if (huiba != null) {
                        // read huiba.faceUrl
                        huibaFaceUrl = huiba.getFaceUrl();
                        // read huiba.describe
                        huibaDescribe = huiba.getDescribe();
                        // read huiba.name
                        collapsingToolbarName = huiba.getName();
                        nameTextName = huiba.getName();
                    }

                    // read huiba.faceUrl + "_200x200.jpg"
                    facePath200200Jpg = huibaFaceUrl + "_200x200.jpg";
                    // read huiba.faceUrl + "_500x200.blur.jpg/format/webp"
                    facePath500200BlurJpgF = huibaFaceUrl + "_500x200.blur.jpg/format/webp";
            }
            // huibaFollow stays false when huiba is null. That shows the not-following label and
            // marks the button selected.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (huiba != null) {
                        // read huiba.huibaFollow
                        huibaFollow = huiba.isHuibaFollow();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(huibaFollow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read huiba.huibaFollow ? "已关注" : "关注"
                    followButtonHuibaFollowIs = (huibaFollow) ? "已关注" : "关注";
                    // read !huiba.huibaFollow
                    huibafollowJavaLangObjectHuibaF = (huibaFollow) ? false : true;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x22L) != 0) {

                // With a null handler no listener is built, and the button's click listener is
                // cleared below.
                if (handler != null) {
                    // read (handler::follow)
                    if (followClickListener == null) {
                        followClickListener = new com.bravilin.databinding.ActivityHuibaDetailBindingImpl.FollowClickListener();
                    }
                    handlerFollowClickListener = followClickListener.setValue(handler);
                }
        }
        // Each apply block uses the same mask as its read block above, so a view is touched only
        // when a value it shows was recomputed.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsText, statsTextFollowCountT);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.faceImage, facePath200200Jpg);
            com.bravilin.utils.ImageLoadUtils.loadBannerImage(this.blurImage, facePath500200BlurJpgF);
            this.collapsingToolbar.setTitle(collapsingToolbarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, huibaDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.topListView.setVisibility(huibaTopListJavaLangObjectNullHuibaTopListVISIBLEViewVISIBLE);
            // Skipped until the stub is inflated. 183 and 78 are the stub binding's ids for the
            // list and the handler.
            if(this.recomStub.isInflated()) {
                this.recomStub.getBinding().setVariable(183, huibaTopList);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            if(this.recomStub.isInflated()) {
                this.recomStub.getBinding().setVariable(78, handler);
            }
            this.followButton.setOnClickListener(handlerFollowClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // selected is the inverse of huibaFollow, so the button is selected while the user is
            // not yet following.
            this.followButton.setSelected(huibafollowJavaLangObjectHuibaF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonHuibaFollowIs);
        }
        // Runs the nested stub binding now so it stays in step with this pass.
        if (recomStub.getBinding() != null) {
            executeBindingsOn(recomStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class FollowClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.HuibaHandler value;
        /**
         * Returns null for a null handler, so setOnClickListener removes the listener rather than
         * installing one with no target.
         */
        public FollowClickListener setValue(com.bravilin.handlers.HuibaHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.follow(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
