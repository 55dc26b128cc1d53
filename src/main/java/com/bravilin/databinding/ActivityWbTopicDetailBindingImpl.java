/*
 * Binds a topic detail screen to its view model. It reads the view model's observable topic
 * holder, then the topic inside it, and updates five views from the topic's description, activity
 * state, trend count and face image source. Changes are kept as bits in mDirtyFlags. setViewModel,
 * invalidateAll and the two change callbacks set those bits, and executeBindings consumes them in
 * one pass. Both the holder and the topic are registered for change events, so replacing the topic
 * or changing one of its fields schedules a bind. That bind touches only the views whose mask
 * includes the changed bit.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.WbTopicData;
import com.bravilin.module.trend.wbtopic.detail.WbTopicDetailViewModel;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.widgets.view.LabelTextView;
import com.bravilin.widgets.zoom.ZoomHeaderCoordinatorLayout;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;

public class ActivityWbTopicDetailBindingImpl extends ActivityWbTopicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array passed to the private constructor.
        // Slots 0 to 4 are not listed here; they are found through the layout's binding tags,
        // which is why the constructor clears the tags of those five views.
        sViewsWithIds.put(R.id.ll_actives, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.iv_album, 8);
        sViewsWithIds.put(R.id.mask, 9);
        sViewsWithIds.put(R.id.parent_user_index, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tab, 13);
        sViewsWithIds.put(R.id.vp, 14);
        sViewsWithIds.put(R.id.iv_edit, 15);
    }
    @NonNull
    private final LinearLayout llContent;
    @NonNull
    private final ImageView ivBackground;

    @Override
    public void setViewModel(@Nullable WbTopicDetailViewModel ViewModel) {
        // The model must be stored and bit 0x4 set before requestRebind, so the scheduled pass
        // sees the new model. Each topic mask (0xa7, 0xc7, 0x97 and 0x8f) contains 0x4, so all
        // topic-derived views are recomputed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    public ActivityWbTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, matching slots 0 to 15 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityWbTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registrations this binding keeps: slot 0 for the topic
        // object and slot 1 for the holder in the view model.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[6]
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[15]
                , (View) bindings[5]
                , (View) bindings[9]
                , (ZoomHeaderCoordinatorLayout) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (SlidingTabLayout) bindings[13]
                , (Toolbar) bindings[12]
                , (CollapsingToolbarLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LabelTextView) bindings[11]
                , (ViewPager) bindings[14]
        );
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.ivBackground = (ImageView) bindings[2];
        this.ivBackground.setTag(null);
        this.zoomCoordinator.setTag(null);
        this.tvTitle.setTag(null);
        this.tvActiveStatus.setTag(null);
        setRootTag(root);
        // Queues the first bind with only bit 0x80. Every mask in executeBindings contains that
        // bit, so all five views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone reaches every mask tested in
            // executeBindings. It is also the only bit that applies setLinkClick to
            // tvActiveStatus.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a setter or change callback and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 212 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable is not part of this layout.
        if (212 == variableId) {
            setViewModel((WbTopicDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // topic object, 1 for its holder. Returning true marks the change as relevant, so a rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTopic((WbTopicData) object, fieldId);
            case 1:
                return onChangeTopicField((ObservableField<WbTopicData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopic(WbTopicData TopicObj, int fieldId) {
        // fieldId 0 means the whole topic reported a change, so bit 0x1 is set and, since every
        // topic mask contains 0x1, all topic views are refreshed. Each other id sets one bit read
        // by a single view group; for example, 67 sets 0x8, which only the face image mask 0x8f
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 191) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopicField(ObservableField<WbTopicData> TopicField, int fieldId) {
        // A new value in the holder sets 0x2, which every topic mask includes. Registration 0 then
        // moves to the new topic and all topic views are rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WbTopicDetailViewModel viewModel = mViewModel;
        boolean topicDescribeNotEmpty;
        String topicTrendCountText;
        String topicFaceSrcJavaLangString;
        CharSequence topicDescribeText;
        boolean topicActivityState;

        if ((dirtyFlags & 0xffL) != 0) {
            ObservableField<WbTopicData> topicField = null;
            if (viewModel != null) {
                // read viewModel.topic
                topicField = viewModel.topicData;
            }
            // Registration is redone on each pass so the listener follows whichever holder and
            // topic are current. Passing null drops the previous listener for that slot.
            updateRegistration(1, topicField);

            // read viewModel.topic.get()
            WbTopicData topicObj = (topicField != null) ? topicField.get() : null;
            updateRegistration(0, topicObj);

            // The defaults in the else branch never reach a view, because each value is applied
            // below only under the same mask that computed it.
            if ((dirtyFlags & 0xa7L) != 0) {
                // read topic.describe
                String topicDescribeJavaLangString = ((topicObj != null) ? topicObj.getDescribe() : null);
                topicDescribeText = EditTextUtils.normalizeText(topicDescribeJavaLangString);
                topicDescribeNotEmpty = !TextUtils.isEmpty(topicDescribeJavaLangString);
            } else {
                topicDescribeNotEmpty = false;
                topicDescribeText = null;
            }
            // read topic.activityState
            topicActivityState = (dirtyFlags & 0xc7L) != 0 && topicObj != null ? topicObj.isActivityState() : false;
            // read ("讨论 ") + (topic.trendCount)
            topicTrendCountText = (dirtyFlags & 0x97L) != 0
                    ? ("讨论 ") + ((topicObj != null) ? topicObj.getTrendCount() : 0) : null;
            // read (topic.faceSrc) + ("_750x480.jpg/format/webp")
            topicFaceSrcJavaLangString = (dirtyFlags & 0x8fL) != 0
                    ? ((topicObj != null) ? topicObj.getFaceSrc() : null) + ("_750x480.jpg/format/webp") : null;
        } else {
            topicDescribeNotEmpty = false;
            topicActivityState = false;
            topicFaceSrcJavaLangString = null;
            topicTrendCountText = null;
            topicDescribeText = null;
        }

        // Each block below runs only when its mask intersects the pending bits, so a single field
        // change updates only the views derived from it.
        if ((dirtyFlags & 0xc7L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.viewTop, topicActivityState);
        }
        if ((dirtyFlags & 0x8fL) != 0) {
            ImageBindingAdapters.loadRoundedPlaceholder(this.ivBackground, topicFaceSrcJavaLangString, 0, null);
        }
        if ((dirtyFlags & 0x97L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, topicTrendCountText);
        }
        // Bit 0x80 is set only by invalidateAll, so this runs once per full rebind, not on topic
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapters.setLinkClick(this.tvActiveStatus, true);
        }
        if ((dirtyFlags & 0xa7L) != 0) {
            // The description view is hidden when the raw description is null or empty. Otherwise
            // it shows the text as returned by EditTextUtils.normalizeText.
            ViewBindingAdapters.setVisibleOrGone(this.tvActiveStatus, topicDescribeNotEmpty);
            TextViewBindingAdapter.setText(this.tvActiveStatus, topicDescribeText);
        }
    }
    // bit flags of pending bindings; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
