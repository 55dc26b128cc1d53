/*
 * Callback that hands a selected Comment back to its registered receiver.
 */
package com.bravilin.module.trend.square.comment;

import com.bravilin.entries.Comment;

public interface CommentSelectListener {
    void onCommentSelected(Comment comment);
}
