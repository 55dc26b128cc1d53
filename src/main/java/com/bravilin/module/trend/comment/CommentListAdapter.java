/*
 * Binds Comment items to data-binding layouts, with one view type for the header comment and one
 * for ordinary replies.
 */
package com.bravilin.module.trend.comment;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Comment;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;

import java.util.List;

public class CommentListAdapter extends BaseMultiDataBindAdapter<Comment, BaseDataBindVH> {

    //multiItem setting is must
    {
        // Registered in an instance initializer, so every adapter has both view types before any
        // row is bound.
        addItemType(111, R.layout.item_comment_header);
        addItemType(222, R.layout.item_comment_normal);
    }

    public CommentListAdapter(List<Comment> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, Comment item) {
        helper.getBinding().setVariable(BR.comment, item);
        // These clicks reach the activity's item-child click listener.
        helper.addOnClickListener(R.id.iv_top,R.id.user_avatar);
    }
}
