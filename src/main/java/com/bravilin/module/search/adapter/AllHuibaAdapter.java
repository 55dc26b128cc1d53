/*
 * Binds TopHuiba items into data-binding rows and, through the huibaAdapter binding attribute,
 * fills a RecyclerView with them as a five-column grid; each row gets the item plus a new
 * HuibaHandler holding that item.
 */
package com.bravilin.module.search.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.BaseHandler;
import com.bravilin.handlers.HuibaHandler;

import java.util.List;

public class AllHuibaAdapter extends BaseDataBindAdapter<TopHuiba, BaseDataBindVH> {

    public AllHuibaAdapter(@LayoutRes int layoutResId, @Nullable List<TopHuiba> data) {
        super(layoutResId, data);
    }

    /**
     * Runs when a layout sets huibaAdapter; a null list leaves the RecyclerView untouched. An
     * empty TopHuiba is appended to the passed list itself, so 7 items show as 8 cells, and each
     * further call with the same list appends one more.
     */
    @BindingAdapter("huibaAdapter")
    public static void bindHuibaList(RecyclerView recyclerView, List<TopHuiba> datas) {
        if (datas == null) {
            return;
        }
        datas.add(new TopHuiba());

        BaseQuickAdapter<TopHuiba, BaseDataBindVH> baseQuickAdapter = new AllHuibaAdapter(R.layout.item_search_huiba_child, datas);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(datas);

    }

    @Override
    protected void convert(BaseDataBindVH helper, TopHuiba item) {
        BaseHandler<TopHuiba> topHuibaHandler = new HuibaHandler();
        topHuibaHandler.setData(item);
        // data binding variable ids
        helper.getBinding().setVariable(BR.huiba, item);
        helper.getBinding().setVariable(BR.handler, topHuibaHandler);

    }
}
