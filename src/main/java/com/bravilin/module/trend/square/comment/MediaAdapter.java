/*
 * Binds each picked media item of a comment to the item_comment_image_picker layout through data
 * binding. It also registers clicks on the item's delete icon so the adapter's child-click
 * listener can handle removal.
 */
package com.bravilin.module.trend.square.comment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TopicSendDataV2;

import java.util.List;

/**
 * 评论选择图片适配器
 */
public class MediaAdapter extends BaseDataBindAdapter<TopicSendDataV2.MediaInfo, BaseDataBindVH> {
    public MediaAdapter(@Nullable List<TopicSendDataV2.MediaInfo> data) {
        super(R.layout.item_comment_image_picker, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, TopicSendDataV2.MediaInfo item) {
        helper.getBinding().setVariable(BR.data,item);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
