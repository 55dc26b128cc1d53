/*
 * Binds a trend detail screen's views to a TrendDetailViewModel: the author's avatar, verify
 * badge, nickname, description and follow button, the progress bar versus list visibility, and the
 * included comment tool bar. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the values
 * whose bits are set. Observation is chained: the view model's trend field, the Trend it holds and
 * that Trend's User each hold a listener slot, re-registered whenever their bits are dirty, so a
 * replaced object stops reporting and the new one starts. The included tool bar is invalidated,
 * checked, given a lifecycle owner and executed together with this binding.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.module.trend.detail.TrendDetailViewModel;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ActivityTrendDetailV2BindingImpl extends ActivityTrendDetailV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen view slots in all; the root (slot 0) includes the comment tool bar layout into
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment_tool_bar"},
            new int[] {8},
            new int[] {R.layout.layout_comment_tool_bar});
        // Views that carry an id but no binding expression, mapped to the slots 9 to 12 that the
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_menu, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks the inflated tree and fills a 13-entry array indexed by the slots declared
     * above; the private constructor then casts each entry to its view type.
     */
    public ActivityTrendDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTrendDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable listener slots, ids 0 through 4, shared by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.bravilin.databinding.LayoutCommentToolBarBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.avatar.setTag(null);
        // Routes the included tool bar's rebind requests through this binding.
        setContainedBinding(this.commentToolBar);
        this.progressBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.followButton.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Forces a first bind, so every view gets a value before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone selects every branch in executeBindings,
                // because every mask tested there includes it.
                mDirtyFlags = 0x80L;
        }
        commentToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included tool bar counts as pending here too.
        if (commentToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other returns false so the caller can tell
        // the layout does not use it.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.trend.detail.TrendDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.trend.detail.TrendDetailViewModel ViewModel) {
        // The view model itself is not observed, only its emptyVisible and trend fields are, so
        // replacing it is signalled by bit 0x20 alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; returning true marks the binding
        // dirty and makes the base class schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentToolBar((com.bravilin.databinding.LayoutCommentToolBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTrendUser((com.bravilin.entries.User) object, fieldId);
            case 3 :
                return onChangeViewModelTrend((com.bravilin.entries.Trend) object, fieldId);
            case 4 :
                return onChangeViewModelTrend((androidx.databinding.ObservableField<com.bravilin.entries.Trend>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentToolBar(com.bravilin.databinding.LayoutCommentToolBarBinding CommentToolBar, int fieldId) {
        // Id 0 is a change to the observed object as a whole; the handlers below follow the same
        // pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableBoolean ViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrendUser(com.bravilin.entries.User ViewModelTrendUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // the user's followed state
        else if (fieldId == 73) {
            // Uses a bit apart from 0x4 so that a follow toggle re-runs only the follow text and
            // selected state, not the avatar, name and description.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrend(com.bravilin.entries.Trend ViewModelTrend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrend(androidx.databinding.ObservableField<com.bravilin.entries.Trend> ViewModelTrend, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock, then binding outside it, means a change
        // that arrives mid-pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrendDetailViewModel viewModel = mViewModel;
        boolean viewModelEmptyVisibleGet = false;
        boolean viewModelEmptyVisibleInvert = false;
        boolean viewModelTrendUserFollowed = false;
        boolean viewModelTrendUserDescribeEmpty = false;
        String viewModelTrendUserAvatarUrl = null;
        String viewModelTrendUserDescribe = null;
        String viewModelTrendUserNickName = null;
        String followText = null;
        int verifyBadgeRes = 0;
        int followVisibility = 0;
        Trend viewModelTrend = null;

        // 0xfe is every tracked bit except 0x1, so a change reported only by the tool bar skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0xfeL) != 0) {
            // 0xa2 is emptyVisible, a new view model or a full rebind.
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableBoolean viewModelEmptyVisible = null;
                if (viewModel != null) {
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                // Moves listener slot 1 to the current ObservableBoolean; with a null view model
                // the slot is cleared and the flag stays false.
                updateRegistration(1, viewModelEmptyVisible);
                if (viewModelEmptyVisible != null) {
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
                viewModelEmptyVisibleInvert = !viewModelEmptyVisibleGet;
            }
            // 0xfc covers everything that touches the trend or its user, including the
            // followed-state bit 0x40.
            if ((dirtyFlags & 0xfcL) != 0) {
                ObservableField<Trend> viewModelTrendField = null;
                if (viewModel != null) {
                    viewModelTrendField = viewModel.trend;
                }
                updateRegistration(4, viewModelTrendField);
                if (viewModelTrendField != null) {
                    viewModelTrend = viewModelTrendField.get();
                }
                // Registering the field, the Trend and the User in slots 4, 3 and 2 makes a change
                // at any level of the chain mark this part dirty; a null Trend leaves the User
                // null and clears slot 2.
                updateRegistration(3, viewModelTrend);
                User viewModelTrendUser = null;
                if (viewModelTrend != null) {
                    viewModelTrendUser = viewModelTrend.getUser();
                }
                updateRegistration(2, viewModelTrendUser);

                // 0xbc leaves out 0x40: a followed-state change sets only 0x40, so 0x40 & 0xfc is
                // nonzero and the user is re-read, but 0x40 & 0xbc is zero and the avatar, badge,
                // name, description and button visibility are left alone.
                if ((dirtyFlags & 0xbcL) != 0) {
                    String viewModelTrendUserAvatar = null;
                    String viewModelTrendUserAuthenticate = null;
                    if (viewModelTrendUser != null) {
                        viewModelTrendUserAvatar = viewModelTrendUser.getAvatar();
                        viewModelTrendUserDescribe = viewModelTrendUser.getDescribe();
                        viewModelTrendUserNickName = viewModelTrendUser.getNickName();
                        viewModelTrendUserAuthenticate = viewModelTrendUser.getAuthenticate();
                    }
                    // isCurrentUser is evaluated even when the user is null, and its result alone
                    // decides whether the follow button is shown.
                    boolean isCurrentUser = UserSession.isCurrentUser(viewModelTrendUser);
                    dirtyFlags |= isCurrentUser ? 0x800L : 0x400L;
                    // The avatar URL is the stored avatar value with a fixed size suffix appended.
                    viewModelTrendUserAvatarUrl = viewModelTrendUserAvatar + "_100x100.jpg";
                    // TextUtils.isEmpty is true for null as well as a zero-length string, so a
                    // user with no description at all also gets the fallback text below.
                    viewModelTrendUserDescribeEmpty = TextUtils.isEmpty(viewModelTrendUserDescribe);
                    verifyBadgeRes = TextFormatUtils.getVerifyBadgeRes(viewModelTrendUserAuthenticate);
                    // the follow button is hidden on the current user's own trends
                    followVisibility = isCurrentUser ? View.GONE : View.VISIBLE;
                    dirtyFlags |= viewModelTrendUserDescribeEmpty ? 0x2000L : 0x1000L;
                }

                if (viewModelTrendUser != null) {
                    viewModelTrendUserFollowed = viewModelTrendUser.isFollowed();
                }
                dirtyFlags |= viewModelTrendUserFollowed ? 0x200L : 0x100L;
                // Picks one of two fixed labels for the follow button from the followed state,
                // which stays false when there is no user.
                followText = viewModelTrendUserFollowed ? "已关注" : "关注";
            }
        }
        // Computed under the same 0xbc mask as the writes below; otherwise it stays null and is
        // not used.
        String describeText = (dirtyFlags & 0xbcL) != 0
                ? viewModelTrendUserDescribeEmpty
                        ? "\u8fd9\u4f4d\u540c\u888d\u8fd8\u4e0d\u77e5\u9053\u600e\u4e48\u63cf\u8ff0\u5bc4\u5df1~"
                        : viewModelTrendUserDescribe
                : null;
        // All five author views are written together, so they always reflect the same User.
        if ((dirtyFlags & 0xbcL) != 0) {
            ImageLoadUtils.loadAvatar(this.avatar, viewModelTrendUserAvatarUrl);
            this.mboundView2.setImageResource(verifyBadgeRes);
            TextViewBindingAdapter.setText(this.titleText, describeText);
            this.followButton.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(this.userName, viewModelTrendUserNickName);
        }
        // The tool bar's view model is pushed only when the view model itself is replaced or on a
        // full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            commentToolBar.setViewModel(viewModel);
        }
        // The tool bar's trend follows replacement of the view model, the trend field or the
        // Trend, but not changes inside its User.
        if ((dirtyFlags & 0xb8L) != 0) {
            commentToolBar.setTrend(viewModelTrend);
        }
        // The progress bar gets the inverse of emptyVisible and the list gets the value itself, so
        // exactly one of the two is passed true.
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.progressBar, viewModelEmptyVisibleInvert);
            ViewBindingAdapters.setVisibleOrGone(this.recyclerView, viewModelEmptyVisibleGet);
        }
        // The follow label and selected state use the wider 0xfc mask, so a followed-state change
        // alone updates them.
        if ((dirtyFlags & 0xfcL) != 0) {
            TextViewBindingAdapter.setText(this.followButton, followText);
            this.followButton.setSelected(viewModelTrendUserFollowed);
        }
        // Runs the included tool bar's own pending bindings after its variables were set in this
        // pass.
        executeBindingsOn(commentToolBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        commentToolBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag; 0x1 comment tool bar, 0x2 emptyVisible, 0x4 trend user, 0x8 trend,
    // 0x10 trend field, 0x20 view model, 0x40 user's followed state, 0x80 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
