package com.bravilin.module.huiba.widget;

import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TopHuiba;

public class HuiBaAdapter extends BaseDataBindAdapter<TopHuiba, BaseDataBindVH> {
    public HuiBaAdapter(int layoutResId) {
        super(layoutResId);
        // Stable ids are declared, but getItemId defers to the base, so the ids are whatever it
        // returns.
        setHasStableIds(true);
    }

    @Override
    protected void convert(BaseDataBindVH helper, TopHuiba item) {
        // The item is handed to the row binding under variable id 55.
        helper.getBinding().setVariable(55,item);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
