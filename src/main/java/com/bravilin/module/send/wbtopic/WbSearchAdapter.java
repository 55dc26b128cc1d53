/*
 * Shows topic search results as item_wb_search rows: convert hands each WbTopicData to the row's
 * binding as the data variable, and the layout renders it.
 */
package com.bravilin.module.send.wbtopic;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.WbTopicData;

public class WbSearchAdapter extends BaseDataBindAdapter<WbTopicData, BaseDataBindVH> {

    public WbSearchAdapter() {
        super(R.layout.item_wb_search);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, WbTopicData item) {
        helper.getBinding().setVariable(BR.data, item);
    }
}
