/*
 * Shows the identifications the user published as a paged list, with pull-to-refresh, load-more
 * and an empty state. initData requests page 1, and the view model answers through
 * publishFirstPage, which replaces the rows, or publishNextPage, which appends them. errorEvent
 * puts the load-more footer into its failed state. The layout's pager command asks for the next
 * page. Tapping a row opens the detail path for that entry's ID. Tapping the empty-state text
 * closes the screen and opens ShanZhaiActivity.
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
import com.bravilin.entries.IdentificationPublishData;
import com.bravilin.module.shanzhai.ShanZhaiActivity;
import com.bravilin.module.user.identification.adapter.IdentificationPublishAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class PublishFragment extends BaseDataBindFragment<LayoutListDataIdentificationsBinding, MyIdentificationViewModel> {


    private IdentificationPublishAdapter adapter = new IdentificationPublishAdapter();

    private void showLoadMoreError(Throwable throwable) {
        // errorEvent is sent for both refresh and next-page failures, so either one leaves the
        // load-more footer in its failed state.
        adapter.loadMoreFail();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
        // Ends the spinner at once, and the fresh first page arrives later through
        // publishFirstPage.
        binding.refreshLayout.finishRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unlike the appraised list, which uses the identify shop ID, this path uses the published
        // entry's own ID.
        AppNavigator.openUrl("/sz/detail?id="+this.adapter.getItem(position).getID());
    }

    //点击关闭页面
    private void onCloseClick(View view) {
        // Finishes the hosting activity, then starts ShanZhaiActivity with the context that is
        // still attached.
        getActivity().finish();
        AppNavigator.startActivityOfApp(requireContext(), ShanZhaiActivity.class);
    }


    public static PublishFragment newInstance() {
        Bundle args = new Bundle();
        PublishFragment fragment = new PublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置第一页数据
     */
    private void setFirstPageData(List<IdentificationPublishData> data) {
        adapter.setNewData(data);
        adapter.loadMoreComplete();
        // An empty first page ends load-more and shows the empty text, which is also the tap
        // target for closing the screen.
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
    private void appendPageData(List<IdentificationPublishData> data) {
        adapter.addData(data);
        adapter.loadMoreComplete();
        // Only an empty reply ends paging. A short page keeps load-more open until the next
        // request comes back empty.
        if (data.size() == 0) {
            adapter.loadMoreEnd();
        }
    }


    @Override
    public void backToTop() {
        binding.recyclerView.scrollToPosition(0);
        // Refresh resets page to 1, so the scrolled-to-top list is replaced rather than appended
        // to.
        viewModel.refresh();
    }

    @Override
    protected void initData() {
        super.initData();
        // type is not assigned here. requestList picks the published endpoint while type holds 0,
        // its initial value in the view model.
        viewModel.refresh();
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.publishFirstPage.observe(this, data -> setFirstPageData(data));
        viewModel.publishNextPage.observe(this, data -> appendPageData(data));
        // The same errorEvent carries first-page and next-page failures, so both end up as a
        // failed load-more.
        viewModel.errorEvent.observe(this, throwable -> showLoadMoreError(throwable));
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setLoading(viewModel.loading);
        // The layout gets the pager command, which makes the view model advance page and request
        // the next page.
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
