/*
 * Extends the square's trend adapter with two kinds of nested horizontal list rows. The
 * constructor maps each item type to a layout, with several types sharing one layout. convert lets
 * the base class bind the row first, then fills type 201 rows with a two-row grid of hot topics
 * and type 89 rows with a strip of sections ending in a "more" entry. A single inner adapter of
 * each kind is reused by every such row, and the click handlers read the tapped item back from
 * that adapter to open the matching page.
 */
package com.bravilin.module.trend.square.recommend;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ItemSquareHuibaBinding;
import com.bravilin.databinding.ItemSquareTopicListBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.WbTopicData;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.module.huiba.HuibaListActivity;
import com.bravilin.module.send.base.GridItemDecoration;
import com.bravilin.module.trend.base.BaseSquareAdapter;
import com.bravilin.module.trend.square.HotWbTopicAdapter;
import com.bravilin.module.trend.square.guangchang.HuiBaAdapter;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseSquareAdapter {


    /**
     * Shared by every type 89 row; each bind replaces its data.
     */
    private HuiBaAdapter huibaAdapter = new HuiBaAdapter();
    private HotWbTopicAdapter hotTopicAdapter = new HotWbTopicAdapter();


    public RecommendAdapter(List<Trend> data) {
        super(data);
        addItemType(0, R.layout.item_huiba_trend);
        addItemType(1, R.layout.item_huiba_trend);
        addItemType(9, R.layout.item_huiba_video);
        addItemType(91, R.layout.item_huiba_video_larger);
        addItemType(8, R.layout.item_huiba_activity);
        addItemType(7, R.layout.item_huiba_topic_replay);
        addItemType(6, R.layout.item_huiba_topic);
        addItemType(5, R.layout.item_huiba_trend);
        addItemType(2, R.layout.item_huiba_article);
        addItemType(11, R.layout.layout_item_topic_hot);
        addItemType(99, R.layout.item_placeholder);
        addItemType(201, R.layout.item_square_topic_list);
        addItemType(89, R.layout.item_square_huiba);
    }

    private void bindHuibaList(BaseDataBindVH helper, Trend item) {
        ItemSquareHuibaBinding binding = (ItemSquareHuibaBinding) helper.getBinding();
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.clearFocus();

        // Layout manager and adapter are set only once per view, because rows are recycled and
        // bound again.
        if (binding.recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(huibaAdapter);
        }

        // 复制一份，避免每次绑定都向原数据追加入口
        List<TopHuiba> huibas = new ArrayList<>(item.getHuibas());

        // The footer takes ID -1, which onHuibaClick routes to the full section list instead of a
        // single section. getHuibas() must not be null, or the copy above throws.
        TopHuiba footer = new TopHuiba();
        footer.setID(-1);
        footer.setFaceUrl("icon_huiba_all");
        footer.setName("更多分区");

        huibas.add(footer);

        huibaAdapter.setNewData(huibas);
        // The listener is set again on every bind and reads the tapped item from the shared
        // adapter.
        huibaAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHuibaClick(adapter, view, position);
        });
    }

    private void bindTopicList(BaseDataBindVH helper, Trend item) {
        // Checked here because convert calls this method for every row.
        if (item.getItemType() == 201) {
            ItemSquareTopicListBinding binding = (ItemSquareTopicListBinding) helper.getBinding();
            //点击头部更多
            binding.setListData(new CommandHolder(() -> {
                AppNavigator.openUrl("/wbtopic/list");
            }));
            binding.recyclerView.clearFocus();
            binding.recyclerView.setFocusable(false);

            if (binding.recyclerView.getLayoutManager() == null) {
                // Two rows laid out horizontally, so topics fill columns of two while the list
                // scrolls sideways.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
            }
            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(hotTopicAdapter);
            }

            // Added only while none exists, so rebinding does not stack the 12 dp spacing.
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                GridItemDecoration gridItemDecoration = new GridItemDecoration(SizeUtils.dp2px(12), 2, true, false);
                binding.recyclerView.addItemDecoration(gridItemDecoration);
            }
            // Diffing by ID for both identity and content means a topic whose ID is unchanged is
            // not redrawn on rebind, even if its other fields differ.
            hotTopicAdapter.setNewDiffData(new BaseQuickDiffCallback<WbTopicData>(item.wbTopicData) {
                @Override
                protected boolean areItemsTheSame(@NonNull WbTopicData oldItem, @NonNull WbTopicData newItem) {
                    return oldItem.getID() == newItem.getID();
                }

                @Override
                protected boolean areContentsTheSame(@NonNull WbTopicData oldItem, @NonNull WbTopicData newItem) {
                    return oldItem.getID() == newItem.getID();
                }
            });
            hotTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
                onTopicClick(adapter, view, position);
            });
        }
    }

    private void onHuibaClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is looked up in huibaAdapter, the one inner adapter this listener is
        // attached to; a null item is ignored.
        TopHuiba item = huibaAdapter.getItem(position);
        if (item == null) {
            return;
        }

        if (item.getID() == -1) {
            AppNavigator.startActivityFromTop(HuibaListActivity.class);
        } else {
            HuibaHandler.showHuiba(mContext, item.getID());
        }

    }

    private void onTopicClick(BaseQuickAdapter adapter, View view, int position) {
        WbTopicData data = hotTopicAdapter.getItem(position);
        if (data == null) {
            return;
        }

        // Opens the topic detail route with the topic ID as its query parameter.
        AppNavigator.openUrl("/wbtopic/detail?id=" + data.getID());
    }

    @Override
    protected void convert(BaseDataBindVH helper, Trend item) {
        // The base class binds first, and the nested lists are filled afterwards.
        super.convert(helper, item);
        bindTopicList(helper, item);
        if (item.getItemType() == 89) {
            bindHuibaList(helper, item);
        }

    }


}
