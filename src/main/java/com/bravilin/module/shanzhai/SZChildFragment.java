/*
 * Shows one state's SzResultData as a two-column grid with pull-to-refresh and load-more, backed
 * by SZListViewModel. initView passes the state from the arguments to the view model before the
 * first refresh, so every request uses that state. The view model's refreshData replaces the list,
 * loadMoreData appends to it, and loadFailEvent marks load-more as failed. Tapping an item opens
 * the detail route with its id and shop id.
 */
package com.bravilin.module.shanzhai;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.FragmentShanzhaiDataBinding;
import com.bravilin.entries.SzResultData;
import com.bravilin.module.send.base.GridItemDecoration;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.priveno.library.base.BaseViewModel;

import java.util.List;

/**
 * 按状态展示的两列网格列表，支持下拉刷新与加载更多。
 */

public class SZChildFragment extends BaseDataBindFragment<FragmentShanzhaiDataBinding, SZListViewModel> {
    /**
     * Created with the fragment so the adapter exists before initView wires it to the
     * RecyclerView.
     */
    SZAdapter adapter = new SZAdapter();

    @Override
    protected BaseViewModel createViewModel() {
        return getViewModel();
    }

    public static SZChildFragment newInstance(int state) {
        Bundle args = new Bundle();
        args.putInt("state", state);
        SZChildFragment fragment = new SZChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(@Nullable Bundle bundle) {
        // The arguments exist only when the fragment is built through newInstance; state defaults
        // to 0.
        viewModel.setState(getArguments().getInt("state", 0));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        int space = (int) getResources().getDimension(R.dimen.dp15);
        binding.recyclerView.addItemDecoration(new GridItemDecoration(space, 2, false, true));
        adapter.setLoadMoreView(new PunishLoadMoreView());
        // The adapter calls loadMore when the list scrolls near its end, and stops once
        // loadMoreEnd has been called.
        adapter.setOnLoadMoreListener(this::loadMore, binding.recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        refresh();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        viewModel.nextPage();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter rather than the parameter. For example, id 5 and shop 9
        // open "/sz/detail?id=5&shopId=9".
        long shopId = this.adapter.getItem(position).getShopID();
        AppNavigator.openUrl("/sz/detail?id=" + this.adapter.getItem(position).getID() + "&shopId=" + shopId);
    }

    public void refresh() {
        // Scrolls only when rows exist; an empty list has no position 0.
        if (adapter.getData().size() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
        viewModel.reload();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.refreshData.observe(this, this::replaceList);
        viewModel.loadMoreData.observe(this, this::appendList);
        viewModel.loadFailEvent.observe(this, this::onLoadFailed);
    }

    private void replaceList(List<SzResultData> list) {
        adapter.setNewData(list);
        adapter.loadMoreComplete();
    }

    private void appendList(List<SzResultData> list) {
        adapter.addData(list);
        adapter.loadMoreComplete();
        // An empty page ends load-more for good; a non-empty page leaves it ready for the next
        // scroll.
        if (list.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    private void onLoadFailed(Void aVoid) {
        // Also called when the first page fails, since the view model sends one failure signal for
        // every page.
        adapter.loadMoreFail();
    }

    protected SZListViewModel getViewModel() {
        return obtainViewModel(SZListViewModel.class);
    }

    @Override
    public void scrollToTopAndRefresh() {
        // Unlike refresh, scrolls even when the list is empty.
        binding.recyclerView.scrollToPosition(0);
        viewModel.reload();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shanzhai_data;
    }

    @Override
    protected int getVariableId() {
        // Id of the layout variable the base class binds the view model to.
        return BR.pkResult;
    }
}
