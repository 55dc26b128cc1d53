/*
 * Shows a trend's comments in a bottom popup that is 80% of the screen height, backed by a paged
 * RecyclerView adapter. Each show resets the page counter to 1 and fetches pages of 21 comments
 * from MainApi; load-more advances the counter and a failed later page steps it back, so `page` is
 * the state that loadMore, loadComments and onLoadFailed share. New comments arrive as EventBus
 * MessageEvents between registration (constructor or showPopupWindow) and dismiss(). addComment
 * either prepends them or puts them into a parent comment's reply list. Tapping a row opens a
 * CommentOperationPopup whose delete command calls removeComment. Child views top or untop a
 * comment, open the full reply list or a user page, or delete a reply through CommentViewModel.
 */
package com.bravilin.module.video.play;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.databinding.LayoutCommentPopBinding;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.bravilin.module.trend.comment.CommentListActivity;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.popup.GifPopup;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class CommentListPopup extends BasePopupWindow {

    private LayoutCommentPopBinding binding;

    private LinearLayoutManager layoutManager;

    /**
     * Initial backing list given to the adapter; after setNewData the rest of the class reads rows
     * through adapter.getData() instead of this field.
     */
    private List<Comment> comments = new ArrayList<>();

    private CommentAdapter adapter;

    private Trend trend;

    /**
     * One-based index of the page last requested. loadMore increments it before fetching,
     * onLoadFailed decrements it, and showPopupWindow and addComment (on an empty list) reset it
     * to 1.
     */
    private int page = 1;

    /**
     * Built with AndroidViewModelFactory.create, which makes a new instance for this popup rather
     * than one held in a ViewModelStore. Its `loading` flag drives the binding's expanded state.
     */
    private CommentViewModel viewModel;

    public CommentListPopup(Context context, Trend data, int type) {
        super(context);
        // Height is a fixed fraction of the screen; for example, a 2000 px screen gives a 1600 px
        // popup.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.8f));
        setPopupGravity(Gravity.BOTTOM);
        // This registration is paired with the unregister in the dismiss() override below; an instance
        // that never reaches dismiss() stays subscribed.
        EventBus.getDefault().register(this);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance().getApplication()).create(CommentViewModel.class);
        viewModel.user = data.getUser();
        setAdjustInputMethod(false);
        setOutSideDismiss(true).setOutSideTouchable(false);
        this.trend = data;
        binding = LayoutCommentPopBinding.bind(getContentView());
        binding.slidingPanel.setOnClickListener(this::onCloseClicked);
        // Giving commentContainer a listener makes it clickable, so touches inside the sheet are
        // consumed there. They do not fall through to slidingPanel, whose click closes the popup.
        binding.commentContainer.setOnClickListener(v -> {

        });
        binding.setTrend(data);
        layoutManager = new LinearLayoutManager(getContext());
        binding.commentList.setLayoutManager(layoutManager);
        adapter = new CommentAdapter(R.layout.item_trend_detail_comment_v2, comments);
        binding.commentList.setAdapter(adapter);
        adapter.setLoadMoreView(new PunishLoadMoreView());
        adapter.setOnLoadMoreListener(this::loadMore, binding.commentList);
        // Bound to the observable `loading` flag, which loadComments sets to true after the first
        // successful page, so the panel's expanded state follows that first load.
        binding.setExpanded(viewModel.loading);
        binding.exitButton.setOnClickListener(this::onDismissClick);
        binding.editParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment composer for the trend itself on the top activity, which must
                // be an AppCompatActivity for the cast to hold.
                CommentDialogFragmentV2.show((AppCompatActivity) ActivityUtils.getTopActivity(), CommentDialogFragmentV2.argsFromTrend(data), null);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onCommentItemClick(data, adapter, view, position);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        binding.slidingPanel.setDismissListener(() -> {
            dismiss();
        });

        // With type 1, closing the popup puts FLAG_FULLSCREEN back on the top activity's window,
        // provided both the activity and its window exist.
        if (type == 1) {
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity().getWindow() != null) {
                        ActivityUtils.getTopActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                }
            });
        }
    }


    /**
     * Called for each new comment from onMessageEvent. An empty list is reloaded from page 1
     * instead of inserted into. A top-level comment goes to row 0. A reply uses its `position` to
     * find the parent row, goes to the front of that parent's reply list, raises the parent's
     * count and refreshes only that row.
     */
    private void addComment(Comment comment) {
        if (trend != null) {
            trend.setCommentCount(trend.getCommentCount() + 1);
        }
        if (adapter.getData().size() == 0) {
            page = 1;
            loadComments();
        } else {
            if (!comment.isReply) {
                adapter.addData(0, comment);
            } else {
                int position = comment.position;
                // A reply whose position is past the end is not shown; for example, position 3
                // with 2 rows is skipped. The trend's count was still raised above.
                if (!(position >= adapter.getData().size())) {
                    Comment data = adapter.getData().get(position);
                    List<Comment> tempCommentList = data.getReplyComment();
                    if (tempCommentList == null) {
                        tempCommentList = new ArrayList<>();
                    }
                    tempCommentList.add(0, comment);
                    int commentCount = data.getCommentCount() + 1;
                    adapter.getData().get(position).setCommentCount(commentCount);
                    adapter.getData().get(position).setReplyComment(tempCommentList);
                    LogUtils.d("添加评论 -->" + adapter.getData().get(position).getReplyComment().size());
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void loadMore() {
        // The page advances before the request; if it fails, onLoadFailed moves it back, so a
        // retry asks for the same page again.
        page++;
        loadComments();
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * 评论的Item点击
     */
    private void onCommentItemClick(Trend data, BaseQuickAdapter adapter, View view, int position) {
        // Records the row index on the comment itself and also passes it to the operation popup,
        // which uses it for replies and for the delete command.
        Comment parentComment = this.adapter.getData().get(position);
        parentComment.position = position;
        showOperationPopup(parentComment, data.getUser(), position);
    }

    /**
     * 各种item中的点击
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both the top row and its icon toggle the pinned state. A UiState(0) is posted before
        // either request, and the GIF popup appears only when topping, not when cancelling.
        if (view.getId() == R.id.ll_top || view.getId() == R.id.iv_top) {
            Comment comment = this.adapter.getData().get(position);
            viewModel.uiState.postValue(new UiState(0));
            if (comment.isTopped()) {
                viewModel.cancelTopComment(this.adapter, position, comment);
            } else {
                viewModel.topComment(this.adapter, position, comment);
                GifPopup.showAtView(view, getContext());
            }
        }
        if (view.getId() == R.id.tv_show_more_comment) {
            Comment data = this.adapter.getData().get(position);
            Intent intent = new Intent(getContext(), CommentListActivity.class);
            // The full reply list is opened with the comment's primary key under the extra name as
            // written here.
            intent.putExtra("key_prament_id", data.getPrimaryKey());
            AppNavigator.startIntentFromTop(intent);
        }
        if (view.getId() == R.id.user_avatar) {
            Comment data = this.adapter.getData().get(position);
            UserHandler.showUserIndex(getContext(), data.getUser().getId());
        }
        // The three reply slots carry their reply Comment as the view tag. The instanceof check
        // skips a slot with no Comment tag, and `position` is the parent row.
        if ((view.getId() == R.id.include_1
                || view.getId() == R.id.include_2
                || view.getId() == R.id.include_3)
                && view.getTag() instanceof Comment) {
            Comment data = (Comment) view.getTag();
            viewModel.deleteReply(data, position, this.adapter);
        }
    }

    /**
     * 移除评论
     *
     * @param position 需要移除的位置
     */
    private void removeComment(int position) {
        // Runs from the operation popup's delete command. It lowers the trend's count by one and
        // removes the row captured when that popup was opened.
        trend.setCommentCount(trend.getCommentCount() - 1);
        adapter.remove(position);
    }

    private void loadComments() {
        if (trend == null) {
            return;
        }
        // Pages hold 21 items, and page starts at 1. Errors leave the list as it was; a failed
        // later page marks load-more as failed and steps the page counter back.
        App.getService(MainApi.class).getCommentListByTop(trend.getObjectId(), trend.getType(), page, 21)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<Comment>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFailed();
                    }

                    @Override
                    public void onNext(ServerResult<List<Comment>> listServerResult) {
                        // A non-OK result returns before loadMoreComplete, so the list is not
                        // changed; a later page is marked as failed instead.
                        if (!listServerResult.isOk()) {
                            onLoadFailed();
                            return;
                        }
                        if (page == 1) {
                            // The first page replaces the adapter's data and later pages are
                            // appended. After a reload the list therefore shows only the latest
                            // page-1 results.
                            adapter.setNewData(listServerResult.getData());
                        } else {
                            adapter.addData(listServerResult.getData());
                        }
                        adapter.loadMoreComplete();
                        // Only an empty page ends load-more. A short page, such as 5 of 21, leaves
                        // it open, so the next scroll fetches an empty page and then ends it.
                        if (listServerResult.getData().size() == 0) {
                            adapter.loadMoreEnd();
                        }
                        // The flag is only ever set to true here, which expands the panel after
                        // the first successful load.
                        if (!viewModel.loading.get()) {
                            viewModel.loading.set(true);
                        }
                    }
                });
    }

    private void onLoadFailed() {
        // A failed first page changes nothing. A failed later page, such as page 3, puts the
        // counter back to 2 and shows the adapter's retry state, so the next loadMore requests
        // page 3 again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    private void showOperationPopup(Comment comment, User user, int position) {
        // A new operation popup is made for each tap, and its delete command is bound to the
        // tapped row's index.
        new CommentOperationPopup(ActivityUtils.getTopActivity(), comment, user, position, new CommandHolder(() -> removeComment(position))).showPopupWindow();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_comment_pop);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so adapter changes in addComment run
     * there. Only eventId 1 is handled, and its data must be a Comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.eventId == 1) {
            addComment((Comment) event.data);
        }
    }

    /**
     * 需要动画
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides the popup down out of view over 240 ms; the show animation below is the same
        // slide reversed.
        return getTranslateVerticalAnimation(0f, 1f, 240);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 240);
    }

    @Override
    public void showPopupWindow() {
        // A previous dismiss() unregistered this instance, so showing it again registers it anew.
        // The isRegistered check is needed because EventBus throws when an object is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.showPopupWindow();
        // The counter is reset after the window is shown, so every show reloads page 1 and
        // replaces whatever the adapter held.
        page = 1;
        loadComments();
    }

    @Override
    public void dismiss() {
        // Every close path, including the slidingPanel dismiss listener and both close buttons,
        // goes through here, so the popup stops receiving comment events once closed.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }
}
