/*
 * Binds each TopHuiba to its row layout through data binding, using the empty layout for item type
 * 0 and the normal layout for item type 1.
 */
package com.bravilin.module.send.huiba;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TopHuiba;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;

import java.util.List;

public class HuibaAdapterV3 extends BaseMultiDataBindAdapter<TopHuiba, BaseDataBindVH> {

    public HuibaAdapterV3(List<TopHuiba> data) {
        super(data);
        addItemType(0, R.layout.item_huiba_empty_v3);
        addItemType(1, R.layout.item_huiba_v3);
    }

    @Override
    protected void convert(BaseDataBindVH helper, TopHuiba item) {
        // Both layouts receive the item through the same binding variable, so each must declare a
        // data variable.
        helper.getBinding().setVariable(BR.data, item);
    }
}
