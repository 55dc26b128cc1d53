/*
 * Binds each TopicV2 to the row layout passed to the constructor by setting it as the row
 * binding's data variable. The layout must declare a variable named data for the item to show.
 */
package com.bravilin.module.huiba.hothuiba;

import androidx.databinding.ViewDataBinding;

import com.bravilin.BR;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TopicV2;

public class HotTopicAdapter extends BaseDataBindAdapter<TopicV2, BaseDataBindVH> {
    public HotTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindVH helper, TopicV2 item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.data, item);
    }
}
