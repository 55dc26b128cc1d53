/*
 * Lists the shops that support a campaign, putting each shop's name in the tv_store view of the
 * row layout the caller picks.
 */
package com.bravilin.module.trend.wbtopic.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravilin.R;
import com.bravilin.entries.Remark.HuiactivityBean.ActivitySupport;

public class ActivitySupportAdapter extends BaseQuickAdapter<ActivitySupport, BaseViewHolder> {
    public ActivitySupportAdapter(int layoutResId) {
        // The detail screen passes item_list_stores.
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActivitySupport item) {
        helper.setText(R.id.tv_store, item.getSupportShopName());
    }
}
