/*
 * Shows the detail screen for one shop, identified by the id query parameter of the launching URI,
 * and renders the rows built by SZDetailViewModel in a RecyclerView through SZDetailAdapter. The
 * view model loads the detail, and when the rows arrive the activity resets paging and requests
 * comments; later pages come from the adapter's load-more callback. The adapter wraps the view
 * model's items list, so row indexes found there are used directly for change notifications. Taps
 * open the comment popup, a user's page, the check popup or the comment dialog, or toggle the
 * result subscription.
 */
package com.bravilin.module.shanzhai.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.ReportActivity;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivitySzDetailBinding;
import com.bravilin.entries.SzDetailUIData;
import com.bravilin.entries.SzResultData;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.shanzhai.detail.check.CheckPopup;
import com.bravilin.module.shanzhai.detail.comment.SzCommentDialogFragment;
import com.priveno.library.command.CommandHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SZDetailActivity extends BaseDataBindActivity<ActivitySzDetailBinding, SZDetailViewModel> {
    private SZDetailAdapter adapter;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_report) {
            // userId stays -1 until the detail has loaded, so reporting does nothing before then.
            if (mViewModel.userId == -1) {
                return super.onOptionsItemSelected(item);
            }
            Intent intent = new Intent(this, ReportActivity.class);
            intent.putExtra("extra_type", "identifyshop");
            intent.putExtra("extra_id", mViewModel.getShopId());
            intent.putExtra("extra_user_id", mViewModel.userId);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    private void onDataLoaded(List<SzDetailUIData> items) {
        // Comments always restart from page 1 after the detail rows are built, so any later
        // loadDetail also refetches comments.
        adapter.setNewData(items);
        // 自动加载评论
        mViewModel.page = 1;
        mViewModel.loadComments();
    }

    private void onMoreLoaded(List<SzDetailUIData> items) {
        adapter.addData(items);
        adapter.loadMoreComplete();
    }

    private void onLoadEnd(List<SzDetailUIData> items) {
        if (items.size() == 0) {
            // Only an empty page ends paging; loadMoreGone is false here, which keeps the end view
            // visible instead of hiding it.
            adapter.loadMoreEnd(mViewModel.loadMoreGone);
        }
    }

    private void onResultChanged(SzResultData data) {
        // The pk and result rows are the view model's shared instances, updated in place, so only
        // their positions need notifying; -1 means a row is not in the list.
        int pkIndex = mViewModel.items.indexOf(mViewModel.getPkItem());
        int index = mViewModel.items.indexOf(mViewModel.getResultItem());
        if (pkIndex != -1) {
            adapter.notifyItemChanged(pkIndex);
        }
        if (index != -1) {
            adapter.notifyItemChanged(index);
        }
    }

    private void onSubChanged(Boolean isSub) {
        // setSub returns the row itself, so the flag is stored before its position is looked up.
        int index = mViewModel.items.indexOf(mViewModel.getResultItem().setSub(isSub));
        if (index != -1) {
            adapter.notifyItemChanged(index);
        }
    }

    private void onLoadMore() {
        mViewModel.page++;
        mViewModel.loadComments();
    }

    private void onBottomClick(View view) {
        // Users without authorization get the check item list instead of the comment dialog; the
        // view model refetches hasAuth on each resume.
        if (!mViewModel.hasAuth) {
            new CheckPopup(this, mViewModel.checkItems).showPopupWindow();
        } else {
            showCommentDialog();
        }
    }



    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        SzDetailUIData data = this.adapter.getItem(position);
        if (view.getId() == R.id.iv_avatar) {
            UserHandler.showUserIndex(data.getUser().getId());
        } else if (view.getId() == R.id.btn_subscribe) {
            // Sends the opposite of the current flag; the row changes only after subscribeEvent
            // reports success.
            boolean isSub = mViewModel.getResultItem().isSub();
            mViewModel.updateSubscribe(mViewModel.getShopId(),!isSub);


        }
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SzDetailUIData data = this.adapter.getItem(position);
        if (data.getItemType() == SzDetailUIData.UI_TYPE_COMMENT) {
            // position is captured now, so deleteItem removes the row that was at that index when
            // the popup opened.
            new SzCommentOperationPopup(this, data, new CommandHolder(() -> deleteItem(position))).showPopupWindow();
        }
    }

    private void showCommentDialog() {
        SzCommentDialogFragment dialogFragment = new SzCommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", mViewModel.getShopId());
        // The shop id goes under both keys; state is true once the result row's pkResult is
        // non-zero.
        bundle.putLong("shopId", mViewModel.getShopId());
        bundle.putBoolean("state", mViewModel.getResultItem().getPkResult() != 0);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    private void deleteItem(int position) {
        // Refetches the detail so the pk and result rows reflect the deletion, while the row
        // itself is removed locally at once.
        mViewModel.refreshResult();
        adapter.remove(position);
    }


    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        mViewModel.refreshEvent.observe(this, this::onDataLoaded);
        mViewModel.moreEvent.observe(this, this::onMoreLoaded);
        mViewModel.loadEndEvent.observe(this, this::onLoadEnd);
        // A failed comment load marks load-more as failed; the view model has already stepped the
        // page back.
        mViewModel.errorEvent.observe(this, v -> adapter.loadMoreFail());
        mViewModel.resultEvent.observe(this, this::onResultChanged);
        mViewModel.subscribeEvent.observe(this, this::onSubChanged);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("鉴定店铺");
        MobclickAgent.onEvent(this, "identification_details");
        Uri uri = getIntent().getData();
        mViewModel.loadMoreGone = false;
        // Requires a data URI whose id parameter parses as a long; otherwise Long.valueOf throws
        // NumberFormatException.
        mViewModel.setShopId(Long.valueOf(uri.getQueryParameter("id")));
        LogUtils.d("");
        mViewModel.loadDetail();
        // The adapter is given the view model's list itself, and the indexOf lookups in
        // onResultChanged and onSubChanged rely on that.
        adapter = new SZDetailAdapter(mViewModel.items);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new SzLoadMoreView());
        // Reaching the end of the list calls onLoadMore, which advances page before loading.
        adapter.setOnLoadMoreListener(this::onLoadMore,mBinding.recyclerView);
        mBinding.btnSubmit.setOnClickListener(this::onBottomClick);
        adapter.setOnItemChildClickListener(this::onChildClick);
        adapter.setOnItemClickListener(this::onItemClick);


    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected SZDetailViewModel createViewModel() {
        return createViewModel(SZDetailViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sz_detail;
    }
}
