/*
 * Shows the ranked user list in a pull-to-refresh RecyclerView backed by SZUserRandListViewModel.
 * setUpView wires the adapter and the refresh and load-more listeners, then initData starts the
 * first refresh and subscribes to users, moreUsers and loadFailed. Pulling to refresh resets the
 * view model to page 1 and replaces the adapter data, and reaching the end of the list requests
 * the next page and appends it. Tapping an item's follow button passes that item's user to
 * toggleFollow.
 */
package com.bravilin.module.shanzhai.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivitySzUserRankBinding;
import com.bravilin.entries.TrendNormal;
import com.bravilin.entries.User;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.bravilin.module.shanzhai.SZHeaderSubAdapterV2;
import com.priveno.library.base.UiState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class SZUserRankListActivity extends BaseDataBindActivity<ActivitySzUserRankBinding, SZUserRandListViewModel> {


    private SZHeaderSubAdapterV2 adapter;

    private void showUsers(List<TrendNormal<User>> ts) {
        adapter.setNewData(ts);
        // Ends the pull-to-refresh animation after a 100 ms delay, then resets the load-more
        // footer so paging can continue after a refresh.
        mBinding.refreshLayout.finishRefresh(100); //直接关闭刷新
        adapter.loadMoreComplete();
    }

    /**
     * 追加用户
     */
    private void appendUsers(List<TrendNormal<User>> ts) {
        adapter.addData(ts);
        adapter.loadMoreComplete();
        // An empty page means there is no more data, so the footer moves to its end state.
        if (ts.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * adapter 事件响应
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's data, which holds the TrendNormal<User> items set by
        // showUsers and appendUsers.
        TrendNormal<User> item = (TrendNormal<User>) adapter.getData().get(position);
        if (view.getId() == R.id.btn_follow) {
            mViewModel.toggleFollow(this, item.getObject(), position);
        }
    }

    /**
     * 刷新加载
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refresh();
    }

    /**
     * 加载下一页数据
     */
    private void onLoadMore() {
        mViewModel.loadNextPage();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // uiState gets its starting value before refresh sends the first request.
        mViewModel.uiState.setValue(new UiState(0));
        mViewModel.refresh();

        mViewModel.loadFailed.observe(this, (v)->onLoadFailed(v));
        mViewModel.users.observe(this, (users) -> {
            showUsers(users);
        });
        mViewModel.moreUsers.observe(this, (users) -> {
            appendUsers(users);
        });

        //事件注册
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onLoadFailed(Void v) {
        // Marks the load-more footer as failed; the view model has already rolled back its page
        // counter, so a retry asks for the same page.
        adapter.loadMoreFail();
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("鉴山达人榜单", true);
        setToolBarBgColor(R.color.white);

        adapter = new SZHeaderSubAdapterV2();

        this.mBinding.rvUserRank.setAdapter(adapter);
        // The load-more listener is bound to rvUserRank, so reaching the end of that list calls
        // onLoadMore.
        adapter.setLoadMoreView(new PunishLoadMoreView());

        // 设置下拉刷新监听
        mBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
        // RecyclerView 加载下一页
        adapter.setOnLoadMoreListener(() -> onLoadMore(), this.mBinding.rvUserRank);

        // initData must run after the adapter is created, because it registers the adapter's
        // item-child click listener.
        initData();
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected SZUserRandListViewModel createViewModel() {
        return createViewModel(SZUserRandListViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sz_user_rank;
    }
}
