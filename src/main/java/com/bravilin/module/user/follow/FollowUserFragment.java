/*
 * Lists the users that userId follows, with pull-to-refresh, load-more and a follow button on each
 * row, loaded lazily. UserFollowViewModel, created in setUpView, owns the adapter, the list and
 * the page counter; this fragment only sets the page and calls loadFollowings. onCreate reads
 * userId from the arguments, setUpView wires the views, and initData loads page 1. Activity
 * results that carry a user id and follow flag update that row's follow state.
 */
package com.bravilin.module.user.follow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.bravilin.module.user.viewmodel.UserFollowViewModel;
import com.priveno.library.base.BaseLazyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 关注 fragment
 */
public class FollowUserFragment extends BaseLazyFragment {


    //data
    public long userId = 0;//即将显示的用户
    private UserFollowViewModel viewModel;   //mvvm
    //ui
    public RecyclerView recyclerView;   //列表
    public SmartRefreshLayout refreshLayout;

    /**
     * @param userId 即将显示的用户
     * @return FollowUserFragment
     */
    public static FollowUserFragment newInstance(long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        FollowUserFragment fragment = new FollowUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // initData does nothing if setUpView has not created the view model yet.
        if (viewModel != null) {
            viewModel.page = 1;
            viewModel.loadFollowings(userId, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with data is applied. Missing extras fall back to id 0 and not followed.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            long id = data.getLongExtra("userId", 0);
            boolean isFollowed = data.getBooleanExtra("followed", false);
            if (viewModel != null) {
                viewModel.updateFollowState(id, isFollowed);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires non-null arguments, as set by newInstance.
        userId = getArguments().getLong("userId");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void setUpView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // The view model is constructed directly, so each setUpView run makes a new one. It is
        // added as a lifecycle observer below and removed in onDestroy.
        viewModel = new UserFollowViewModel(App.getInstance().getApplication());
        recyclerView = rootView.findViewById(R.id.rv);
        refreshLayout = rootView.findViewById(R.id.sw);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(viewModel.adapter);
        viewModel.adapter.setLoadMoreView(new PunishLoadMoreView());

        // The error layout is shown when the adapter has no rows.
        viewModel.adapter.setEmptyView(R.layout.layout_fragment_error, recyclerView);
        viewModel.page = 1;
        viewModel.listType = 1;

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //手动触发出页数到第一页
                viewModel.page = 1;
                // A pull always restarts from page 1.
                viewModel.loadFollowings(userId, viewModel.page);
                // The spinner closes after 500 ms, whether or not the request has finished.
                refreshlayout.finishRefresh(500);
            }
        });

        //底部加载更多
        viewModel.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request: after page 1, the first load-more
                // asks for page 2.
                viewModel.page++;
                viewModel.loadFollowings(userId, viewModel.page);
            }
        }, recyclerView);

        viewModel.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_follow) {
                    // The row is taken from followList at the adapter position, so followList must
                    // match the adapter's order.
                    viewModel.onFollowClick(viewModel.followList.get(position), view, position);
                }
            }
        });
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // This pairs with the addObserver in setUpView.
            getLifecycle().removeObserver(viewModel);
        }
    }


}
