/*
 * Binds each ShareData item into one cell of the layout passed to the constructor. The cell's
 * image comes from the item's logo resource and its label from the item's name; BaseQuickAdapter
 * handles inflating and recycling the cells.
 */
package com.bravilin.widgets;

import com.bravilin.R;
import com.bravilin.entries.ShareData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Share board cells: the icon and the name of a share platform or action.
 */
public class ShareAdapter extends BaseQuickAdapter<ShareData, BaseViewHolder> {

    public ShareAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareData item) {
        helper.setImageResource(R.id.umeng_socialize_shareboard_image, item.getLogo());
        helper.setText(R.id.umeng_socialize_shareboard_pltform_name, item.getName());
    }
}
