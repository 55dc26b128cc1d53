/*
 * Drives one reply-trend row. It copies a TopicReplyTrend's content, time, author name, author
 * gender icon and counters into its own views and into two included bindings, an avatar and a
 * footer, and it routes clicks and long clicks to a TopicReplyTrendHandler. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits, recomputes the values the set bits cover, pushes them and then runs the
 * child bindings. Bit 1 is the trend's user, 2 the trend, 4 the avatar binding, 8 the handler, 16
 * the comment count, 32 the top count, 64 topped and 128 a full invalidation.
 */
package com.bravilin.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.utils.DateUtils2;
import com.bravilin.widgets.ContentTextView;

public class ItemTopicDetailTrendBindingImpl extends ItemTopicDetailTrendBinding {

    /**
     * Nine view slots in all; the static block assigns two of them to included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final IncludeHandlerFooterBinding footerBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final ContentTextView contentView;
    /**
     * Each of the four listener objects is created the first time a non-null handler is bound and
     * is then reused on every later rebind, with only its handler replaced.
     */
    private TrendUserClickListener userClickListener;
    private TrendOperationClickListener operationListener;
    private TrendCopyLongClickListener copyListener;
    private TrendDetailClickListener trendDetailListener;

    static {
        // The footer layout is included under the root (index 0) and fills slot 8. The small
        // avatar layout is included under contentLayout (index 1) and fills slot 7.
        includes.setIncludes(0, new String[]{"include_handler_footer"}, new int[]{8},
                new int[]{R.layout.include_handler_footer});
        includes.setIncludes(1, new String[]{"include_user_avatar_small"}, new int[]{7},
                new int[]{R.layout.include_user_avatar_small});
        viewsWithIds = new android.util.SparseIntArray();
        // image_stub carries no binding expression, so it is listed here in order to be placed in
        // slot 6.
        viewsWithIds.put(R.id.image_stub, 6);
    }

    public ItemTopicDetailTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ItemTopicDetailTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-object slots: 0 is the trend's user, 1 the trend and 2 the avatar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , new ViewStubProxy((ViewStub) bindings[6])
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.bravilin.databinding.IncludeUserAvatarSmallBinding) bindings[7]
            );
        // Links the stub to this parent, so that a binding created when the stub inflates belongs
        // to it.
        this.imageStub.setContainingBinding(this);
        this.operationView.setTag(null);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.footerBinding = (IncludeHandlerFooterBinding) bindings[8];
        // The footer is registered as a contained binding of this one, and the avatar is
        // registered the same way below.
        setContainedBinding(this.footerBinding);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentView = (ContentTextView) bindings[5];
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.nameView.setTag(null);
        setContainedBinding(this.userAvatarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so this alone rewrites all views.
            // The two included bindings keep their own flags, so they are invalidated as well.
            mDirtyFlags = 128;
        }
        userAvatarBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if it has bits of its own set or if either included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userAvatarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included bindings observe with the same lifecycle.
        userAvatarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 78 selects the handler and 146 the trend, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TopicReplyTrendHandler) variable);
        } else if (146 == variableId) {
            setTrend((com.bravilin.entries.TopicReplyTrend) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TopicReplyTrendHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 8 reaches only mask 136, which covers listeners and the values handed to the
            // footer, avatar and stub.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.TopicReplyTrend Trend) {
        // Slot 1 now observes the new trend. The user under it is registered separately, during
        // executeBindings.
        updateRegistration(1, Trend);
        this.trend = Trend;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1:
                return onChangeTrend((com.bravilin.entries.TopicReplyTrend) object, fieldId);
            case 2:
                return onChangeUserAvatar((com.bravilin.databinding.IncludeUserAvatarSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(com.bravilin.entries.User user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.TopicReplyTrend Trend, int fieldId) {
        // Field id 0 means the whole trend changed. Each other id marks only its own counter: a
        // comment-count change sets bit 16 and, through mask 146, rewrites only the footer's
        // comment count.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        // commentCount
        else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        // topCount
        else if (fieldId == 180) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        // topped
        else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAvatar(com.bravilin.databinding.IncludeUserAvatarSmallBinding userAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock; any bit set during this pass waits for the next
            // one.
            mDirtyFlags = 0;
        }
        int trendTopCount = 0;
        boolean trendTopped = false;
        android.graphics.drawable.Drawable userGenderIcon = null;
        int trendCommentCount = 0;
        com.bravilin.entries.User user = null;
        com.bravilin.handlers.TopicReplyTrendHandler handler = this.handler;
        TrendUserClickListener androidViewViewOnClickListenerNameViewOnClickListener = null;
        java.lang.String content = null;
        java.util.Date trendTime = null;
        String userNickName = null;
        com.bravilin.entries.TopicReplyTrend trend = this.trend;
        TrendCopyLongClickListener androidViewViewOnLongClickListenerTrendHandlerCopyContent = null;
        java.lang.String userGender = null;
        java.lang.String timeTv = null;
        TrendOperationClickListener androidViewViewOnClickListenerHandler = null;
        TrendDetailClickListener androidViewViewOnClickListenerHandler2 = null;
        boolean userGenderBoolean = false;

        // 243 is 128 + 64 + 32 + 16 + 2 + 1, the union of every trend-derived mask, so the trend
        // reads are skipped when only the handler (8) changed.
        if ((dirtyFlags & 243) != 0) {
            // 146 = 128 + 16 + 2: a full refresh, a comment-count change or a new trend.
            if ((dirtyFlags & 146) != 0) {
                if (trend != null) {
                    // read trend.commentCount
                    trendCommentCount = trend.getCommentCount();
                }
            }
            // 131 = 128 + 2 + 1: the user is re-read when the trend or the user itself changed.
            if ((dirtyFlags & 131) != 0) {
                // read trend.user
                user = trend != null ? trend.getUser() : null;
                // Registers the user read from the trend in slot 0, so that its later changes set
                // bit 1.
                updateRegistration(0, user);
                if (user != null) {
                    // read user.gender
                    userGender = user.getGender();
                    // read user.nickName
                    userNickName = user.getNickName();
                }
                // The comparison is made on the literal, so a null or any other gender is false
                // and selects icon_sex_girl.
                userGenderBoolean  =  ("男").equals(userGender);
                if((dirtyFlags & 131) != 0) {
                    if(userGenderBoolean) {
                            dirtyFlags |= 512;
                    }
                    else {
                            dirtyFlags |= 256;
                    }
                }
                // read userGenderBoolean ? @drawable/icon_sex_boy : @drawable/icon_sex_girl
                userGenderIcon = userGenderBoolean ?
                AppCompatResources.getDrawable(nameView.getContext(), R.drawable.icon_sex_boy) :
                AppCompatResources.getDrawable(nameView.getContext(), R.drawable.icon_sex_girl);
            }
            // 130 = 128 + 2: time and content depend only on the trend as a whole; the time shown
            // is whatever DateUtils2.formatFriendlyTime returns for it.
            if ((dirtyFlags & 130) != 0) {
                if (trend != null) {
                    // read trend.time
                    trendTime = trend.getTime();
                    // read trend.content
                    content = trend.getContent();
                }
                // read DateUtils2.formatFriendlyTime(trend.time)
                timeTv = DateUtils2.formatFriendlyTime(trendTime);
            }
            // 162 = 128 + 32 + 2: the top count is re-read only for its own change, a new trend or
            // a full refresh.
            if ((dirtyFlags & 162) != 0) {
                if (trend != null) {
                    // read trend.topCount
                    trendTopCount = trend.getTopCount();
                }
            }
            // 194 = 128 + 64 + 2: the same rule for the topped flag.
            if ((dirtyFlags & 194) != 0) {
                if (trend != null) {
                    // read trend.topped
                    trendTopped = trend.isTopped();
                }
            }
        }
        // 136 = 128 + 8. With a null handler all four locals stay null, and the calls further down
        // then clear the listeners.
        if ((dirtyFlags & 136) != 0) {

            if (handler != null) {
                // read handler::showUser
                TrendUserClickListener UserClickListener =
                                userClickListener == null ? null : userClickListener;
                        // The same create-once pattern repeats for all four listeners. bindHandler
                        // returns the listener itself here because the handler is not null.
                        TrendUserClickListener userClickListener1 = UserClickListener == null ? (userClickListener = new TrendUserClickListener()) : UserClickListener;
                        androidViewViewOnClickListenerNameViewOnClickListener = userClickListener1.bindHandler(handler);
                // read handler::copyContent
                TrendCopyLongClickListener CopyListener =
                                copyListener == null ? null : copyListener;
                        TrendCopyLongClickListener copyListener1 = CopyListener == null ? (copyListener = new TrendCopyLongClickListener()) : CopyListener;
                        androidViewViewOnLongClickListenerTrendHandlerCopyContent = copyListener1.bindHandler(handler);
                // read handler::showTrendDetail
                TrendDetailClickListener DetailListener =
                                trendDetailListener == null ? null : trendDetailListener;
                        TrendDetailClickListener trendDetailListener1 = DetailListener == null ? (trendDetailListener = new TrendDetailClickListener()) : DetailListener;
                        androidViewViewOnClickListenerHandler2 = trendDetailListener1.bindHandler(handler);
                // read handler::showOperation
                TrendOperationClickListener OperationListener =
                                operationListener == null ? null : operationListener;
                        TrendOperationClickListener operationListener1 = OperationListener == null ? (operationListener = new TrendOperationClickListener()) : OperationListener;
                        androidViewViewOnClickListenerHandler = operationListener1.bindHandler(handler);

            }
        }
        if ((dirtyFlags & 162) != 0) {
            this.footerBinding.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 194) != 0) {
            this.footerBinding.setTopped(trendTopped);
        }
        if ((dirtyFlags & 146) != 0) {
            this.footerBinding.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 136) != 0) {
            if (this.imageStub.isInflated()) {
                // The stub's binding exists only after inflation; until then it receives neither
                // the handler nor the trend.
                this.imageStub.getBinding().setVariable(78, handler);
            }
            this.operationView.setOnClickListener(androidViewViewOnClickListenerHandler);
            // The row and the content text share the detail listener, so tapping either reaches
            // showTrendDetail.
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerHandler2);
            // One handler serves the footer's reply, share and top roles and the avatar's user
            // action.
            this.footerBinding.setReply(handler);
            this.footerBinding.setShare(handler);
            this.footerBinding.setTop(handler);
            this.contentView.setOnClickListener(androidViewViewOnClickListenerHandler2);
            this.contentView.setOnLongClickListener(androidViewViewOnLongClickListenerTrendHandlerCopyContent);
            this.nameView.setOnClickListener(androidViewViewOnClickListenerNameViewOnClickListener);
            this.userAvatarBinding.setUserShower(handler);
        }
        if ((dirtyFlags & 130) != 0) {
            if (this.imageStub.isInflated()) {
                this.imageStub.getBinding().setVariable(101, trend);
            }
            TextViewBindingAdapter.setText(this.contentView, content);
            TextViewBindingAdapter.setText(this.timeView, timeTv);
        }
        if ((dirtyFlags & 131) != 0) {
            // The icon and the name come from the same user read under mask 131.
            TextViewBindingAdapter.setDrawableRight(this.nameView, userGenderIcon);
            TextViewBindingAdapter.setText(this.nameView, userNickName);
            this.userAvatarBinding.setUser(user);
        }
        // The children run after their variables were set above, so they render the values from
        // this pass.
        executeBindingsOn(userAvatarBinding);
        executeBindingsOn(footerBinding);
        // getBinding is null until the stub has been inflated.
        if (imageStub.getBinding() != null) {
            executeBindingsOn(imageStub.getBinding());
        }
    }

    // Listener Stub Implementations
    public static class TrendUserClickListener implements android.view.View.OnClickListener {
        private com.bravilin.handlers.TopicReplyTrendHandler value;

        public TrendUserClickListener bindHandler(com.bravilin.handlers.TopicReplyTrendHandler handler) {
            this.value = handler;
            // A null handler yields null, so no listener is installed; the other three listener
            // classes follow the same rule.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0);
        }
    }
    public static class TrendOperationClickListener implements android.view.View.OnClickListener {
        private com.bravilin.handlers.TopicReplyTrendHandler value;

        public TrendOperationClickListener bindHandler(com.bravilin.handlers.TopicReplyTrendHandler handler) {
            this.value = handler;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOperation(arg0);
        }
    }
    public static class TrendDetailClickListener implements android.view.View.OnClickListener {
        private com.bravilin.handlers.TopicReplyTrendHandler value;

        public TrendDetailClickListener bindHandler(com.bravilin.handlers.TopicReplyTrendHandler handler) {
            this.value = handler;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrendDetail(arg0);
        }
    }
    public static class TrendCopyLongClickListener implements android.view.View.OnLongClickListener {
        private com.bravilin.handlers.TopicReplyTrendHandler value;

        public TrendCopyLongClickListener bindHandler(com.bravilin.handlers.TopicReplyTrendHandler handler) {
            this.value = handler;
            return this.value == null ? null : this;
        }

        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns whatever copyContent returns, which tells Android whether the long click was
            // consumed.
            return this.value.copyContent(arg0);
        }
    }
}
