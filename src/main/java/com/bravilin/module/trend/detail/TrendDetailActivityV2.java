/*
 * Shows one trend's detail page. It reads the trend id from the intent's data URI and an "isreply"
 * flag, hands them to TrendDetailViewModel, and binds that view model's adapter to a RecyclerView
 * that pages in comments. Toolbar, header and adapter clicks lead to view model calls, share and
 * delete menus, comment popups and user pages. Image touches reach a GestureDetector through the
 * adapter, which stores the touched position and view in fields. A single tap then opens the image
 * preview and a double tap likes the trend, each as a 100 ms delayed task kept in a shared
 * subscription list.
 */
package com.bravilin.module.trend.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityTrendDetailV2Binding;
import com.bravilin.entries.Comment;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.preview.TrendImagePreViewActivity;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.bravilin.module.share.ShareHelper;
import com.bravilin.module.trend.comment.CommentListActivity;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.module.video.play.CommentOperationPopup;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.widgets.popup.GifPopup;
import com.bravilin.widgets.popup.TopAnimationLargePopup;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.log.Logger;
import com.umeng.socialize.UMShareAPI;

import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;
import rx.internal.util.SubscriptionList;

import java.util.concurrent.TimeUnit;


public class TrendDetailActivityV2 extends BaseDataBindActivity<ActivityTrendDetailV2Binding, TrendDetailViewModel> {
    /**
     * Holds the image view from the last touch passed to onGestureTouch; it stays null until the
     * first touch.
     */
    public View view;
    /**
     * Holds the pending delayed tap task. Each gesture callback clears it first, which
     * unsubscribes any task not yet run, so at most one tap action is queued at a time.
     */
    private SubscriptionList disposables = new SubscriptionList();
    private GestureDetector gestureDetector;
    /**
     * Adapter position of the last touched image, sent to the preview as "extra_position"; it
     * stays -1 until a touch arrives.
     */
    private int position = -1;

    private void bindAdapterListeners() {
        mViewModel.adapter.setOnItemClickListener(TrendDetailActivityV2.this::onAdapterItemClick);
        mViewModel.adapter.setOnItemChildClickListener(TrendDetailActivityV2.this::onAdapterChildClick);
    }

    private void bindClickListeners() {
        mBinding.commentToolBar.container.setOnClickListener(this::showCommentDialog);
        // throttleFirst passes the first click and drops the rest for 500 ms, so taps at 0, 200
        // and 600 ms run the handler at 0 and 600 only. Clicks on shareLayout call toggleLike, and
        // clicks on likeLayout below call saveShareImage.
        RxView.clicks(mBinding.commentToolBar.shareLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::toggleLike);
        RxView.clicks(mBinding.commentToolBar.likeLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::saveShareImage);
    }

    private void initGestureDetector() {
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Clearing first cancels a delayed task still pending from an earlier tap before
                // this one is queued.
                disposables.clear();
                handleDoubleTap();
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // GestureDetector reports onSingleTapConfirmed only once the tap can no longer
                // become a double tap; the preview is scheduled here and runs 100 ms later.
                disposables.clear();
                handleSingleTap();
                return super.onSingleTapConfirmed(e);
            }

        });
        // The adapter reports image touches here rather than the detector being attached to a
        // view, so one detector serves every image row.
        mViewModel.adapter.setImageTouchListener(this::onGestureTouch);
    }

    /**
     * 处理双击
     */
    private void handleDoubleTap() {
        // After the 100 ms delay the trend is liked unless it is already topped; see
        // topTrendIfNeeded.
        disposables.add(Observable.just("").delay(100, TimeUnit.MILLISECONDS).compose(RxUtils.ioSchedulers()).subscribe(this::topTrendIfNeeded));

    }

    /**
     * 处理单击
     */
    private void handleSingleTap() {
        disposables.add(Observable.just("").delay(100, TimeUnit.MILLISECONDS).compose(RxUtils.ioSchedulers()).subscribe(this::openImagePreview));

    }

    /**
     * Parses the "id" query parameter of the intent's data URI. For a URI ending in "?id=42" this
     * returns 42. It returns -1 when there is no URI or no parameter, or when the value is not a
     * number ("?id=abc" throws inside parseLong and is caught).
     */
    private long getTrendId() {
        long id = -1;
        try {
            Uri uri = getIntent().getData();
            if (uri == null) {
                return id;
            }
            String idStr = uri.getQueryParameter("id");
            if (idStr == null) {
                return id;
            }
            id = Long.parseLong(idStr);
        } catch (Exception e) {
            return -1;
        }

        return id;
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("动态详情", true);
        mViewModel.contentType = getTrendType();
        mViewModel.trendId = getTrendId();
        // When the "isreply" extra is true, the view model is asked to scroll to the comments.
        mViewModel.scrollToComments = getIntent().getBooleanExtra("isreply", false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mViewModel.adapter);
        mBinding.recyclerView.setHasFixedSize(true);

        mViewModel.loadDetail();
        mBinding.shareButton.setOnClickListener(this::onShareClick);
        // Scroll requests come from the view model through this LiveData; a null value is ignored
        // in scrollToPosition.
        mViewModel.scrollPosition.observe(this, this::scrollToPosition);

        // 设置加载更多视图和监听
        mViewModel.adapter.setLoadMoreView(new PunishLoadMoreView());
        mViewModel.adapter.setOnLoadMoreListener(this::loadMoreData, mBinding.recyclerView);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling stops, the load-more placeholder row is removed from the
                // list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mViewModel.removeLoadMoreItem();
                }
            }
        });

        mBinding.avatar.setOnClickListener(this::onAvatarClick);
        // Tapping the user name simulates an avatar click, so it opens the same user page as
        // onAvatarClick.
        mBinding.userName.setOnClickListener(this::performLikeClick);

        mBinding.followButton.setOnClickListener(this::onFollowClick);
        mBinding.moreButton.setOnClickListener(this::onMoreClick);

        // 绑定点击监听
        bindClickListeners();
        // 绑定适配器监听
        bindAdapterListeners();

        // 初始化手势检测器
        initGestureDetector();
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Used both as the view model's content type and as the preview's "extra_type"; subclasses can
     * override it to return another type.
     */
    protected String getTrendType() {
        return "trend";
    }


    private void onShareClick(View v) {
        if(mViewModel.trend.get() == null)return;
        // Unlike onMoreClick, the command passed here does not end with finishing this screen
        // itself; both routes call confirmDeleteTrend with finish as its callback.
        ShareHelper.shareTrend(mViewModel.trend.get(), 0, new CommandHolder(this::showTrendMenu));
    }

    private void scrollToPosition(Integer p) {
        if (p == null) return;
        mBinding.recyclerView.scrollToPosition(p);
    }

    /**
     * The two view type checks are separate ifs, but an item has one view type, so at most one
     * branch runs.
     */
    private void onAdapterItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        //点击评论显示弹框
        if(quickAdapter.getItemViewType(position) == TrendDetailData.TYPE_COMMENT) {
            Comment comment = mViewModel.adapter.getData().get(position).getComment();
            // The popup reads the adapter index from the comment, so it is stored on the comment
            // before the popup is built. Its delete command removes the row at that same position.
            comment.position = position;
            new CommentOperationPopup(this,
                    comment,
                    mViewModel.trend.get().getUser(),
                    position, new CommandHolder(() -> deleteComment(position))).showPopupWindow();;
        }
        if (quickAdapter.getItemViewType(position) == TrendDetailData.TYPE_TOP_USER) {
            mViewModel.getTrendHandler().showTop(mBinding.getRoot());
        }
    }

    private void deleteComment(int position) {
        mViewModel.removeComment(position);
    }

    /**
     * Each branch tests a different view id, so one click matches at most one of the independent
     * if blocks.
     */
    private void onAdapterChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_top) {
            Comment comment = mViewModel.adapter.getData().get(position).getComment();
            // A UiState with code 0 is posted before the top or untop request starts, whichever
            // way the toggle goes.
            mViewModel.uiState.postValue(new UiState(0));
            if (comment.isTopped()) {
                mViewModel.untopComment(comment);
            } else {
                mViewModel.topComment(comment);
                // The GIF popup is shown only when topping a comment, never when untopping it.
                GifPopup.showAtView(view, this);
            }
        }

        if (view.getId() == R.id.tv_show_more_comment) {
            Comment comment = mViewModel.adapter.getData().get(position).getComment();
            Intent target = new Intent(this, CommentListActivity.class);
            target.putExtra("key_prament_id", comment.getPrimaryKey());
            startActivity(target);
        }
        if (view.getId() == R.id.iv_avatar) {
            if (mViewModel.trend.get() != null && mViewModel.trend.get().getUser() != null) {
                UserHandler.showUserIndex(this, mViewModel.trend.get().getUser().getId());
            }

        }
        if (view.getId() == R.id.tv_follow) {
            if (mViewModel.trend.get() != null && mViewModel.trend.get().getUser() != null) {
                UserHandler.follow(this, mViewModel.trend.get().getUser());
            }

        }

        //跳转到页面
        if (view.getId() == R.id.user_avatar) {
            Comment comment = mViewModel.adapter.getData().get(position).getComment();
            UserHandler.showUserIndex(this,comment.getUser().getId());

        }
        // The three reply slots carry their Comment as the view tag. A click is handled only when
        // that tag really is a Comment.
        if (view.getId() == R.id.include_1 || view.getId() == R.id.include_2 || view.getId() == R.id.include_3) {
            if (view.getTag() instanceof Comment) {
                showReplyDialog((Comment) view.getTag(),position);
            }
        }
    }

    /**
     * Opens the same operation popup as for a top-level comment, but its delete command removes
     * the reply from its parent comment instead of removing a row.
     */
    private void showReplyDialog(Comment comment, int position) {
        if(comment != null){
            comment.position = position;
            new CommentOperationPopup(this,
                    comment,
                    mViewModel.trend.get().getUser(),
                    position, new CommandHolder(() -> removeReplyComment(position,comment))).showPopupWindow();
        }
    }

    private void showCommentDialog(View v) {
        if (mViewModel.trend.get() == null) {
            return;
        }

        CommentDialogFragmentV2.show(this, CommentDialogFragmentV2.argsFromTrend(mViewModel.trend.get()), this::sendComment);
    }


    private void sendComment(Comment comment) {
        // Comments sent from this dialog are marked as top-level, not replies, before they reach
        // the view model.
        comment.isReply = false;
        mViewModel.onCommentAdded(comment);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // If the placeholder item is still in the list, this call only removes it and ends the
        // load-more state. The page counter is advanced and the next comment page requested only
        // when the placeholder is absent.
        if (mViewModel.items.indexOf(mViewModel.getLoadMoreItem()) != -1) {
            mViewModel.removeLoadMoreItem();
            mViewModel.adapter.loadMoreComplete();
        } else {
            mViewModel.page++;
            mViewModel.loadComments();
        }
    }

    private void onAvatarClick(View view) {
        if (mViewModel.trend.get() != null && mViewModel.trend.get().getUser() != null) {
            UserHandler.showUserIndex(this, mViewModel.trend.get().getUser().getId());
        }
    }

    private void performLikeClick(View view) {
        mBinding.avatar.performClick();
    }

    private void onFollowClick(View view) {
        if (mViewModel.trend.get() != null && mViewModel.trend.get().getUser() != null) {
            UserHandler.follow(this, mViewModel.trend.get().getUser());
        }
    }


    private void onMoreClick(View view) {
        if(mViewModel.trend.get() == null)return;
        ShareHelper.shareTrend(mViewModel.trend.get(), 0, new CommandHolder(this::showTrendMenuAndFinish));
    }

    /**
     * Both menu commands do the same thing: they ask for confirmation to delete the trend and
     * finish this activity as the callback.
     */
    private void showTrendMenuAndFinish() {
        TrendActions.confirmDeleteTrend(this, mViewModel.trend.get(), new CommandHolder(this::finish));
    }

    private void showTrendMenu() {
        TrendActions.confirmDeleteTrend(this, mViewModel.trend.get(), new CommandHolder(this::finish));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After request 1032 returns RESULT_OK, the detail is reloaded and skipDetailLoad is set.
        if (requestCode == 1032 && resultCode == RESULT_OK) {
            mViewModel.loadDetail();
            mViewModel.skipDetailLoad = true;
        }
        // Every result, including 1032, is also passed to the UMShareAPI instance so that share
        // flows started from this screen receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_trend_detail_v2;
    }


    @Override
    protected TrendDetailViewModel createViewModel() {
        return new TrendDetailViewModel(getApplication());
    }
    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    protected boolean isEnabled() {
        return true;
    }

    public View getView() {
        return view;
    }

    private void saveShareImage(Void v) {
        // Nothing is saved until the trend handler holds data. The save is run against whatever
        // activity is on top at that moment.
        if (mViewModel.getTrendHandler().getData() == null) return;
        mViewModel.getTrendHandler().save(ActivityUtils.getTopActivity());
    }

    /**
     * 记录触摸的位置和视图，并交给手势检测器处理
     */
    private void onGestureTouch(int position, MotionEvent event, View view) {
        Logger.debug("dev", "addGestureDetector==>" + event.getAction()+"|position:"+position);
        // The position and view are stored before the event is passed to the detector, so the tap
        // callbacks and openImagePreview see the touch that caused them.
        this.position = position;
        setView(view);
        gestureDetector.onTouchEvent(event);
    }

    /**
     * 进行双击置顶
     */
    private void topTrendIfNeeded(String s) {
        if (mViewModel.trend.get() == null) return;
        // A double tap only ever likes: if the trend is already topped, nothing happens and no
        // animation is shown.
        if (!mViewModel.trend.get().isTopped()) {
            mViewModel.likeTrend(mViewModel.trend.get());
            TopAnimationLargePopup.showFromActivity(this);
        }
    }

    /**
     * 打开图片预览页
     */
    private void openImagePreview(String s) {
        Intent intent = new Intent(this, TrendImagePreViewActivity.class);
        // The preview gets the touched position, the id parsed again from the intent URI, and the
        // trend type.
        intent.putExtra("extra_position", this.position);
        intent.putExtra("extra_id", this.getTrendId());
        intent.putExtra("extra_id", this.getTrendId());
        intent.putExtra("extra_type", this.getTrendType());
        AppNavigator.startIntentFromTop(intent);
    }


    private void removeReplyComment(int position, Comment comment) {
        try {
            // Any failure here, such as a position no longer in range or a missing reply list, is
            // caught and logged, and the list is left as it was. On success the reply is removed,
            // the parent's count drops by one, and only that row is redrawn.
            Comment currentComment = mViewModel.adapter.getData().get(position).getComment();
            currentComment.getReplyComment().remove(comment);
            currentComment.setCommentCount(currentComment.getCommentCount() - 1);
            mViewModel.adapter.notifyItemChanged(position);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    private void toggleLike(Void v) {
        if (mViewModel.trend.get() == null) return;
        // The topped flag decides the direction: a topped trend is unliked, otherwise it is liked
        // and the large top animation plays.
        if (mViewModel.trend.get().isTopped()) {
            mViewModel.unlikeTrend(mViewModel.trend.get());
        } else {
            mViewModel.likeTrend(mViewModel.trend.get());
            TopAnimationLargePopup.showFromActivity(this);
        }
    }

}
