/*
 * Shows the identifications the user took part in as a paged list, with pull-to-refresh, load-more
 * and an empty state. initData sets the shared view-model field type to 1 and requests page 1.
 * Results come back as joinFirstPage events, which replace the list, or joinNextPage events, which
 * append to it. errorEvent marks load-more as failed. The layout's pager command asks the view
 * model for the next page. Tapping a row opens the shop's detail path. Tapping the empty-state
 * text closes this screen and opens ShanZhaiActivity.
 */
package com.bravilin.module.user.identification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.LayoutListDataIdentificationsBinding;
import com.bravilin.entries.IdentificationJoinData;
import com.bravilin.module.shanzhai.ShanZhaiActivity;
import com.bravilin.module.user.identification.adapter.IdentificationAppraisalAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

//我鉴定的
public class AppraisalFragment extends BaseDataBindFragment<LayoutListDataIdentificationsBinding, MyIdentificationViewModel> {

    private IdentificationAppraisalAdapter adapter = new IdentificationAppraisalAdapter();

    private void showLoadMoreError(Throwable throwable) {
        // errorEvent fires for first-page and next-page failures alike, so a failed refresh also
        // puts the load-more footer into its failed state.
        adapter.loadMoreFail();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
        // Stops the refresh spinner right away. The request is still running, and its result
        // arrives later through joinFirstPage.
        binding.refreshLayout.finishRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 店铺 id 为空时在此处直接失败
        this.adapter.getItem(position).getIdentifyShopID().longValue();
        AppNavigator.openUrl("/sz/detail?id=" + this.adapter.getItem(position).getIdentifyShopID());
    }

    //点击关闭页面
    private void onCloseClick(View view) {
        // Closes the hosting activity and then starts ShanZhaiActivity. requireContext still works
        // here because finish only schedules the close.
        getActivity().finish();
        AppNavigator.startActivityOfApp(requireContext(), ShanZhaiActivity.class);
    }


    public static AppraisalFragment newInstance() {
        Bundle args = new Bundle();
        AppraisalFragment fragment = new AppraisalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置第一页数据
     */
    private void setFirstPageData(List<IdentificationJoinData> data) {
        adapter.setNewData(data);
        adapter.loadMoreComplete();
        // An empty first page ends load-more so page 2 is never requested. It also shows the empty
        // text, which doubles as the close button wired in initViews.
        if (data.size() == 0) {
            adapter.loadMoreEnd();
            binding.noResultText.setVisibility(View.VISIBLE);
        } else {
            binding.noResultText.setVisibility(View.GONE);
        }
    }

    /**
     * 追加一页数据
     */
    private void appendPageData(List<IdentificationJoinData> data) {
        adapter.addData(data);
        adapter.loadMoreComplete();
        // Only an empty page ends loading. A page with fewer than the 10 items asked for, say 4,
        // keeps load-more open, so one more request is made and its empty reply ends the list.
        if (data.size() == 0) {
            adapter.loadMoreEnd();
        }
    }


    @Override
    public void backToTop() {
        binding.recyclerView.scrollToPosition(0);
        // Scrolling alone is not enough, because refresh resets the view model to page 1 and
        // replaces the list with fresh data.
        viewModel.refresh();
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be set before refresh, because requestList reads type to pick the endpoint: 1
        // selects the joined list and 0 the published one.
        viewModel.type = 1;
        viewModel.refresh();
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.joinFirstPage.observe(this, data -> setFirstPageData(data));
        viewModel.joinNextPage.observe(this, data -> appendPageData(data));
        viewModel.errorEvent.observe(this, throwable -> showLoadMoreError(throwable));
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setLoading(viewModel.loading);
        // The layout gets the view model's pager command, which advances page and requests the
        // next page of results.
        binding.setDataIdentifications(viewModel.pager);
        binding.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.noResultText.setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    protected MyIdentificationViewModel initViewModel() {
        return createViewModel(MyIdentificationViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_list_data_identifications;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }
}
