/*
 * Binds each Comment into its row layout through data binding, registers clicks for the row's
 * child views, and puts a badge at the right end of the title depending on whether the comment is
 * the user's own or a hot one.
 */
package com.bravilin.module.video.play;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Comment;

import java.util.List;

public class CommentAdapter extends BaseDataBindAdapter<Comment, BaseDataBindVH> {
    public CommentAdapter(int layoutResId, @Nullable List<Comment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindVH helper, Comment item) {
        helper.getBinding().setVariable(BR.comment, item);
        helper.addOnClickListener(R.id.include_1, R.id.include_2, R.id.include_3, R.id.ll_top, R.id.iv_top, R.id.tv_show_more_comment, R.id.user_avatar);
        final TextView textView = helper.itemView.findViewById(R.id.comment_title);
        // The own-comment badge wins when both flags are set. The else branch clears the drawable
        // so that a recycled row does not keep a badge from an earlier comment.
        if (item.isSelf()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_self_comment, 0);
        } else if (item.isHot()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hot_comment, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }
}
