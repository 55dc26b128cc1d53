/*
 * Renders each WbTopicData as an item_wb_topic row by handing the item to the row's data binding,
 * which does the field-to-view work.
 */
package com.bravilin.module.trend.wbtopic;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.WbTopicData;

public class WbTopicAdapter extends BaseDataBindAdapter<WbTopicData, BaseDataBindVH> {
    public WbTopicAdapter() {
        // The row layout is fixed here, so callers pass nothing.
        super(R.layout.item_wb_topic);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, WbTopicData item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.data, item);
    }

}
