/*
 * Binds topic entries to item_square_topic_child_item rows. The normalized title, plus an optional
 * label text and colour, is passed to a TopicLabelTextView, and the label is chosen from the
 * item's activity and top flags.
 */
package com.bravilin.module.trend.square;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.WbTopicData;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.widgets.view.TopicLabelTextView;

public class HotWbTopicAdapter extends BaseDataBindAdapter<WbTopicData, BaseDataBindVH> {

    public HotWbTopicAdapter() {
        super(R.layout.item_square_topic_child_item);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, WbTopicData item) {
        helper.getBinding().setVariable(BR.data,item);
        TopicLabelTextView labelTextView = helper.getView(R.id.tv_title);
        String title = EditTextUtils.normalizeText(item.getTitle()).toString();
        boolean isTag = false;
        String text=  "";
        String color= "";
        if(item.isActivityState() || item.isTopState()){
            isTag = true;
        }

        if(item.isActivityState()){
            text = "活动";
            color = "#FF6699";
        }

        // Activity takes precedence over top: with both flags set the label stays 活动 in #FF6699,
        // and with only top set it becomes 推荐, whose colour is given in #AARRGGBB form.
        if(item.isTopState() && !item.isActivityState()){
            text = "推荐";
            color = "#FF66C7FF";
        }
        labelTextView.setLabel(title, isTag, text, color);
    }
}
