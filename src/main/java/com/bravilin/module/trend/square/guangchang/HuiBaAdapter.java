/*
 * Shows each TopHuiba in the item_square_huiba_child layout by handing the item to the row's data
 * binding; stable IDs are turned on, while the ID values come from the base adapter's getItemId.
 */
package com.bravilin.module.trend.square.guangchang;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TopHuiba;

public class HuiBaAdapter extends BaseDataBindAdapter<TopHuiba, BaseDataBindVH> {

    public HuiBaAdapter() {
        super(R.layout.item_square_huiba_child);
        // RecyclerView throws if stable IDs change while the adapter has observers, so this is set
        // in the constructor, before the adapter is attached.
        setHasStableIds(true);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, TopHuiba item) {
        // data-binding variable id of the huiba item
        helper.getBinding().setVariable(BR.data, item);
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
