/*
 * Binds each TopHuiba to a chip whose tv_tag view shows the name and whose selected state follows
 * the item's flag, so notifyItemChanged after toggling restyles it.
 */
package com.bravilin.module.send.huiba;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravilin.R;
import com.bravilin.entries.TopHuiba;

public class HuiBaSelectAdapter extends BaseQuickAdapter<TopHuiba, BaseViewHolder> {

    public HuiBaSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopHuiba item) {
        helper.getView(R.id.tv_tag).setSelected(item.selected);
        helper.setText(R.id.tv_tag, item.getName());
    }
}
