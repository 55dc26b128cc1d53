/*
 * Binds each blacklisted Topic to its row layout through the data variable. It registers the row's
 * submit button as a child click, which TopicBlackFragment handles by offering to remove the
 * topic.
 */
package com.bravilin.module.user.blacks;

import androidx.databinding.ViewDataBinding;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Topic;

public class TopicBlackAdapter extends BaseDataBindAdapter<Topic, BaseDataBindVH> {


    public TopicBlackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindVH helper, Topic item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.data, item);
        //绑定点击事件
        helper.addOnClickListener(R.id.tv_submit);
    }
}
