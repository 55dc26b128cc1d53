/*
 * Binds a list that mixes tag rows and shop rows, choosing for each item which of two sub-layouts
 * to show.
 */
package com.bravilin.module.trend.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravilin.R;
import com.bravilin.entries.HuibaStore;

public class HuibaAndStoresAdapter  extends BaseQuickAdapter<HuibaStore, BaseViewHolder> {
    public HuibaAndStoresAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuibaStore item) {
        View llHuiba = holder.getView(R.id.ll_huiba);
        View llStores = holder.getView(R.id.ll_stores);
        // An item without a tag bean is a shop row; both sub-layouts are set every bind, because
        // recycled holders keep the visibility of their last item.
        if (item.getTagBean() == null) {
            llHuiba.setVisibility(View.GONE);
            llStores.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_store, item.getTrendShop().Name);
        }else{
            llHuiba.setVisibility(View.VISIBLE);
            llStores.setVisibility(View.GONE);
            holder.setText(R.id.tv_huiba, item.getTagBean().getTagName());
        }


    }



}
