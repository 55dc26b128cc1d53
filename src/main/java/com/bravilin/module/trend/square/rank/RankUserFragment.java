/*
 * Shows one user ranking list for the rank type in its "type" argument, backed by
 * UserRankViewModel. initData copies the type and refreshes. Pages from usersLiveData replace the
 * list on page 1 and are appended otherwise, and errorEvent marks load-more as failed. A row tap
 * opens the user's index page, and a tap on the follow button toggles following through
 * TrendActions.
 */
package com.bravilin.module.trend.square.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.LayoutListDataBindBinding;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.trend.widget.TrendActions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class RankUserFragment extends BaseDataBindFragment<LayoutListDataBindBinding, UserRankViewModel> {
    private RankUserAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_list_data_bind;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected void initData() {
        super.initData();
        if (viewModel == null) {
            return;
        }
        // The type comes from newInstance and is copied before refresh so that the first request
        // uses it.
        viewModel.rankType = getArguments().getInt("type");
        viewModel.refresh();
    }


    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.usersLiveData.observe(this, this::onDataLoaded);
        viewModel.errorEvent.observe(this, this::onLoadFailed);


    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {


        adapter = new RankUserAdapter();
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(adapter);


        binding.setLoading(viewModel.isLoaded);
        binding.setDataSource(viewModel.loadMoreHelper);
        binding.setLoading(viewModel.isLoaded);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

    }

    private void onRefresh(RefreshLayout refreshLayout) {

        // Load-more stays off while refreshing and is switched back on when page 1 arrives in
        // onDataLoaded.
        adapter.setEnableLoadMore(false);
        viewModel.refresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        User user = this.adapter.getItem(position);
        UserHandler.showUserIndex(user.getId());

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final User user = this.adapter.getItem(position);
        // Every child click is treated as a follow toggle, since tv_follow is the only child view
        // RankUserAdapter registers.
        TrendActions.toggleFollow(getActivity(), user);
    }

    private void onDataLoaded(List<User> users) {
        // Page 1 is a refresh result: it replaces the list and ends the pull-to-refresh animation.
        // Later pages are appended, and an empty page ends load-more.
        if (viewModel.page == 1) {
            adapter.setNewData(users);
            adapter.setEnableLoadMore(true);
            binding.refreshLayout.finishRefresh();
        } else {
            adapter.addData(users);
        }
        adapter.loadMoreComplete();

        if (users.size() == 0) {
            adapter.loadMoreEnd();
        }

    }

    private void onLoadFailed(Void error) {
        adapter.loadMoreFail();
    }


    @Override
    protected UserRankViewModel initViewModel() {
        return createViewModel(UserRankViewModel.class);
    }

    @Override
    public void backToTop() {

    }

    /**
     * The rank type travels as the "type" argument that initData reads.
     */
    public static RankUserFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        RankUserFragment fragment = new RankUserFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;

    }

}
