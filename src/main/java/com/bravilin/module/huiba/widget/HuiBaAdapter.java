package com.bravilin.module.huiba.widget;

import com.bravilin.BR;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TopHuiba;

public class HuiBaAdapter extends BaseDataBindAdapter<TopHuiba, BaseDataBindVH> {
    public HuiBaAdapter(int layoutResId) {
        super(layoutResId);
        // Stable ids are declared: a huiba row's id is the huiba's, the other rows (load more,
        // empty) keep the base's.
        setHasStableIds(true);
    }

    @Override
    protected void convert(BaseDataBindVH helper, TopHuiba item) {
        // The item is handed to the row binding under variable id 55.
        helper.getBinding().setVariable(BR.data,item);
    }

    @Override
    public long getItemId(int position) {
        TopHuiba item = getItem(position - getHeaderLayoutCount());
        return item != null ? item.getID() : super.getItemId(position);
    }
}
