/*
 * Shows one parent comment as a header row followed by its paged replies. The parent is looked up
 * in the cache by the id passed in the intent, and the screen closes if it is not found. The view
 * model's commentList drives showComments, and its failEvent closes the screen. Tapping a row
 * opens an operation popup whose delete callback removes that row. Tapping a row's iv_top view
 * toggles its top state. An EventBus COMMENT_ADD event inserts the new comment directly under the
 * header.
 */
package com.bravilin.module.trend.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityListBindingBinding;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.module.video.play.CommentOperationPopup;
import com.bravilin.widgets.popup.GifPopup;
import com.priveno.library.base.UiState;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentListActivity extends BaseDataBindActivity<ActivityListBindingBinding, CommentListViewModel> {
    public static final String KEY_PARAMENT_ID = "key_prament_id";
    private CommentListAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_list_binding;
    }

    @Override
    protected CommentListViewModel createViewModel() {
        return createViewModel(CommentListViewModel.class);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("评论列表");
        Intent intent = getIntent();
        // A missing extra yields 0, and the cache lookup below decides whether the screen can open
        // at all.
        long id = intent.getLongExtra(KEY_PARAMENT_ID, 0);

        Comment comment = CacheManager.getInstance().getCached(Comment.class, id);
        if (comment == null) {
            finish();
            return;
        }

        // The adapter is given the view model's comments list as its starting data.
        adapter = new CommentListAdapter(mViewModel.comments);
        mBinding.setLayoutManager(new LinearLayoutManager(CommentListActivity.this));
        mBinding.setAdapter(adapter);
        mBinding.setLoading(mViewModel.loadFinished);
        // The header comment and the parentId must be set before refresh(), because loadComments
        // requests replies for parentId and puts headerComment at the front of page 1.
        mViewModel.headerComment = comment;
        mViewModel.headerComment.isHeader = true;
        mViewModel.parentId = comment.getId();
        mViewModel.refresh();
        mBinding.setRefreshConfig(new CommandHolder(this::loadMore));
        // The captured parent comment is passed along so the menu can find the trend that owns the
        // thread.
        adapter.setOnItemClickListener((adapter, view, i) -> openCommentMenu(comment, adapter, view, i));
        adapter.setOnItemChildClickListener(this::onTopClick);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }
        });
    }

    /**
     * Page 1 replaces the whole list and later pages are appended. For example, after loadMore
     * moves to page 3, its rows are added below pages 1 and 2.
     */
    private void showComments(List<Comment> comments) {
        if (mViewModel.page == 1) {
            adapter.setNewData(comments);
        } else {
            adapter.addData(comments);
        }
        mBinding.refreshLayout.finishRefresh();//关闭下拉刷新状态
        adapter.loadMoreComplete();//关闭加载更多状态
        // An empty page ends load-more for good. On page 1 the view model also fires failEvent, so
        // the screen closes as well.
        if (comments.size() == 0)
            adapter.loadMoreEnd(true);


    }


    /**
     * Receives every failEvent, which the view model fires on a network error, a non-ok result, or
     * an empty first page, and closes the screen in each case.
     */
    private void onCommentDeleted(Void v) {
        ToastUtils.showLong("评论已删除！");
        adapter.loadMoreFail();
        finish();
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        mViewModel.commentList.observe(this, this::showComments);
        mViewModel.failEvent.observe(this, this::onCommentDeleted);

    }

    private void loadMore() {
        mViewModel.loadNextPage();
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    /**
     * The popup acts on the row that was tapped. The user passed to it is the trend's author when
     * the trend is cached, otherwise the author of the parent comment.
     */
    private void openCommentMenu(Comment comment, BaseQuickAdapter adapter, View view, int position) {
        Comment subComment = this.adapter.getData().get(position);
        subComment.position = position;
        Trend trend = CacheManager.getInstance().getCached(Trend.class, comment.getObjectId());
        User user = trend != null ? trend.getUser() : comment.getUser();
        CommentOperationPopup operationPopup = new CommentOperationPopup(this, subComment, user, position, new CommandHolder(() -> removeCommentAt(position)));
        operationPopup.showPopupWindow();
    }

    /**
     * Only iv_top is handled here. Clicks on user_avatar, which the adapter also registers, fall
     * through with no action. UiState(0) is posted before the request, and the view model posts
     * UiState(1) once it finishes. The GIF popup is shown only when topping.
     */
    private void onTopClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()) {
            case R.id.iv_top:
                Comment subComment = this.adapter.getData().get(i);
                mViewModel.uiState.postValue(new UiState(0));
                if (subComment.isTopped()) {
                    mViewModel.untopComment(subComment);
                } else {
                    mViewModel.topComment(subComment);
                    GifPopup.showAtView(view, this);
                }
                break;
        }
    }

    /**
     * Row 0 is the header, the parent comment itself. Deleting it removes the whole thread, so the
     * screen closes instead of dropping a row.
     */
    private void removeCommentAt(int position) {
        if (position == 0) {
            ToastUtils.showLong("评论已删除！");
            finish();
        } else {
            adapter.remove(position);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the whole life of
        // the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The adapter check skips events that arrive before setUpView builds the list or after it
        // finished early. Index 1 places the new comment just below the header.
        if (event.eventId == MessageEvent.COMMENT_ADD && adapter != null) {
            adapter.addData(1, (Comment) event.data);
        }
    }
}
