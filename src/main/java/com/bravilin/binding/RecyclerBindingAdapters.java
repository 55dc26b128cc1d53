/*
 * Binding adapters that attach quick adapters to RecyclerViews with load-more hooks, wire
 * pull-to-refresh to a CommandHolder, and build a chip list from a trend's tag and shops.
 * Load-more and refresh callbacks run the bound command only when it is non-null, and binding
 * itself only registers listeners. A null adapter leaves the RecyclerView as it was.
 */
package com.bravilin.binding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.entries.HuibaStore;
import com.bravilin.entries.Trend;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.bravilin.module.trend.adapter.HuibaAndStoresAdapter;
import com.bravilin.widgets.chipslayoutmanager.ChipsLayoutManager;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

public class RecyclerBindingAdapters {



    /**
     * Horizontal flow layout with centred children and each row filled. maxRow goes to
     * setMaxViewsInRow, and the only caller in this file passes -1.
     */
    private static ChipsLayoutManager createChipsLayoutManager(Context context,int maxRow) {

        return ChipsLayoutManager.newBuilder(context)

                .setChildGravity(Gravity.CENTER)

                .setScrollingEnabled(true)

                .setOrientation(ChipsLayoutManager.HORIZONTAL)

                .setRowStrategy(ChipsLayoutManager.STRATEGY_FILL_VIEW)
                .setMaxViewsInRow(maxRow)
                .withLastRow(true)
                .build();
    }

    @BindingAdapter(requireAll = false, value = {"addAdapter", "loadMoreCommand"})
    public static void bindLoadMore(RecyclerView recycler, BaseDataBindAdapter adapter, CommandHolder ch) {

        if (adapter != null) {

            // The adapter is set on the recycler before the load-more view, the error-layout empty
            // view and the listener are attached to it.
            recycler.setAdapter(adapter);
            adapter.setLoadMoreView(new PunishLoadMoreView());
            adapter.setEmptyView(R.layout.layout_fragment_error, recycler);
            // The lambda captures the holder from this binding, so a new binding with another
            // holder registers a new listener.
            adapter.setOnLoadMoreListener(()->{
                if (ch!=null){
                    ch.execute();
                }
            }, recycler);

        }
    }

    /**
     * Unlike the loadCommand variant below, no empty view is attached here.
     */
    @BindingAdapter(requireAll = false, value = {"adapter", "loadCommandIdentification"})
    public static void bindAdapterLoadMore(RecyclerView recycler, BaseQuickAdapter adapter, CommandHolder ch) {

        if (adapter != null) {

            recycler.setAdapter(adapter);
            adapter.setLoadMoreView(new PunishLoadMoreView());
            adapter.setOnLoadMoreListener(()->{
                if (ch!=null){
                    ch.execute();
                }
            }, recycler);

        }else{
            LogUtils.d("adapter 是空的");
        }
    }

    @BindingAdapter(requireAll = false, value = {"adapter", "loadCommand"})
    public static void bindAdapterWithEmpty(RecyclerView recycler, BaseQuickAdapter adapter, CommandHolder ch) {

        if (adapter != null) {

            recycler.setAdapter(adapter);
            adapter.setLoadMoreView(new PunishLoadMoreView());
            adapter.setEmptyView(R.layout.layout_fragment_error, recycler);
            adapter.setOnLoadMoreListener(()->{
                if (ch!=null){
                    ch.execute();
                }
            }, recycler);
        }else{
            LogUtils.d("adapter 是空的");
        }
    }

    @BindingAdapter(requireAll = false, value = {"refreshCommand"})
    public static void bindRefreshCommand(SwipeRefreshLayout refreshLayout, CommandHolder ch) {
        // The colour is set again each time the binding fires.
        refreshLayout.setColorSchemeResources(R.color.default_blue_color);
        refreshLayout.setOnRefreshListener(() -> {

            if (ch != null) {
                ch.execute();
            }

            // The spinner is stopped as soon as execute returns, whether or not the command's work
            // has finished.
            refreshLayout.setRefreshing(false);
        });
    }

    @BindingAdapter("huibaAndStores")
    public static void bindHuibaAndStores(RecyclerView recyclerView,Trend trend){


        // A null trend hides the list.
        if (trend==null) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // The list is also hidden when both tags and shops are null or empty.
        if ((trend.getObjectTags()==null||trend.getObjectTags().isEmpty())
                &&(trend.trendShops==null||trend.trendShops.isEmpty())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);

        List<HuibaStore> huibaStores=new ArrayList<>();

        // Only the first object tag becomes an item, placed ahead of the shops. For example, 2
        // tags and 3 shops give 4 items: tag 0, then shops 0, 1 and 2 in order.
        if (trend.getObjectTags()!=null&&!trend.getObjectTags().isEmpty()){
            HuibaStore huibaStore=new HuibaStore();
            huibaStore.setTagBean(trend.getObjectTags().get(0).getTag());
            huibaStores.add(huibaStore);
        }
        if (trend.trendShops!=null&&!trend.trendShops.isEmpty()){

            for (int i=0;i<trend.trendShops.size();i++) {
                HuibaStore huibaStore=new HuibaStore();
                huibaStore.setTrendShop(trend.trendShops.get(i));
                huibaStores.add(huibaStore);
            }
        }

        Context mContext = recyclerView.getContext();
        // A new adapter and layout manager are created on every binding, replacing any earlier
        // ones.
        HuibaAndStoresAdapter mAdapter = new HuibaAndStoresAdapter(R.layout.item_huiba_stores);
        mContext.getResources().getDimension(R.dimen.dp12);


        recyclerView.setLayoutManager(createChipsLayoutManager(mContext, -1));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(huibaStores);

        // Each item holds either a tag or a shop. A tag item opens the Huiba page by tag ID;
        // otherwise the shop's Link opens in WebActivity with the recycler's context.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HuibaStore item = mAdapter.getItem(position);
            if (item.getTagBean()!=null){

                AppNavigator.startHuibaPage(view.getContext(),item.getTagBean().getID());

            }else {
                WebActivity.openWebUrl(mContext, item.getTrendShop().Link);
            }
        });
    }

}
