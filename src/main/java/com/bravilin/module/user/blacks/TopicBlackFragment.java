/*
 * Lists the topics the user has blacklisted, in pages of 21, and lets them open a topic or take it
 * off the blacklist. load fetches the current page; pull-to-refresh resets it to page 1 and the
 * adapter's load-more raises it. A page shorter than 21 rows ends paging. Tapping a row opens the
 * topic, while the row's submit button asks for confirmation and then calls removeTopicBlacks with
 * that one id, dropping the row locally on success.
 */
package com.bravilin.module.user.blacks;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.bravilin.services.TopicApi;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseLazyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicBlackFragment extends BaseLazyFragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TopicBlackAdapter adapter;

    /**
     * This is the 1-based page shared by load, loadMore and onRefresh. load reads it instead of
     * taking an argument.
     */
    private int page = 1;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recyclerview;
    }


    /**
     * Fetches the first page, since page starts at 1, when the lazy fragment first loads its data.
     */
    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.sw);
        adapter = new TopicBlackAdapter(R.layout.item_topic_black);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setLoadMoreView(new PunishLoadMoreView());
        recyclerView.setAdapter(adapter);
        // The error layout also serves as the empty view, so it shows whenever the list has no
        // rows.
        adapter.setEmptyView(R.layout.layout_fragment_error, recyclerView);

        adapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View clickedView, int position) -> {
            onTopicItemClick(adapter, clickedView, position);
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, clickedView, i) -> {
            onTopicItemChildClick(baseQuickAdapter, clickedView, i);
        });

    }


    /**
     * The endpoint takes a list of ids, so the single id is wrapped in one. On success the row at
     * the given position is removed locally without reloading.
     */
    private void removeFromBlacklist(long topicId, int position) {
        List<Long> list = new ArrayList<>();
        list.add(topicId);
        App.getService(TopicApi.class)
                .removeTopicBlacks(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {


                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getContext());
                    }

                    @Override
                    public void onNext(ServerResult<Boolean> result) {
                        if (result.isOk()) {
                            ToastUtils.showLong("已将问答移出黑名单");
                            adapter.remove(position);
                        } else {
                            ToastUtils.showLong(result.getMessage());
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }


    /**
     * Reads the topic id from the adapter's current data at the position captured when the dialog
     * was opened.
     */
    private void onConfirmRemove(int position, @NonNull DialogInterface dialog, int which) {
        removeFromBlacklist(adapter.getData().get(position).getId(), position);
    }


    /**
     * Advances before loading. load steps the page back if the request fails.
     */
    private void loadMore() {
        page++;
        load();
    }

    /**
     * Page 1 replaces the adapter data and later pages append. A thrown error marks the load as
     * failed and steps a later page back.
     */
    private void load() {
        App.getService(TopicApi.class)
                .getBlackTopicList(page, 21)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<List<Topic>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (page > 1) {
                            page--;
                        }
                        adapter.loadMoreFail();
                        ErrorHandler.handlerMessage(e, getContext());
                    }

                    @Override
                    public void onNext(ServerResult<List<Topic>> topicServerResult) {
                        if (topicServerResult.isOk()) {
                            if (page == 1) {
                                adapter.setNewData(topicServerResult.getData());
                            } else {
                                adapter.addData(topicServerResult.getData());
                            }
                            adapter.loadMoreComplete();
                            // A full page keeps load-more open: 21 rows keeps it going and 20 ends
                            // it. When the total is an exact multiple of 21, one more request
                            // returns 0 rows and then ends it.
                            if (topicServerResult.getData().size() < 21) {
                                adapter.loadMoreEnd();
                            }

                        } else {
                            // This step back has no guard, unlike the one in onError. From page 1
                            // it drops to 0, so the next load-more asks for page 1 again and
                            // appends it.
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Resets to page 1 so that load replaces the rows instead of appending.
     */
    private void onRefresh(RefreshLayout layout) {
        //刷新
        page = 1;
        load();
        // The spinner closes after a fixed 500 ms delay, not when the request returns.
        layout.finishRefresh(500);
    }

    private void onTopicItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Reads the topic id from the fragment's adapter at the clicked position and opens that
        // topic's index screen.
        TopicHandler.showTopicIndex(getContext(), adapter.getData().get(i).getId());
    }

    private void onTopicItemChildClick(BaseQuickAdapter adapter, View view, int i) {

        // Confirming runs onConfirmRemove with the clicked row's position. Cancel only closes the
        // dialog.
        new AlertDialog.Builder(getContext())
                .setTitle("温馨提示")
                .setMessage("是否取消屏蔽该问答？")
                .setNegativeButton("取消", null)
                .setPositiveButton("洗白", (dialog, which) -> onConfirmRemove(i, dialog, which)).create().show();
    }


}
