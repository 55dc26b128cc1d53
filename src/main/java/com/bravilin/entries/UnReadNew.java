/*
 * Gson model of unread counts per category, each a MessageDTO that data binding observes. countOf
 * adds comment, notice, remind and top; huiActivity is left out of the total.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bravilin.BR;
import com.google.gson.annotations.SerializedName;

/**
 * 各类未读消息数：评论、通知、提醒、点赞与活动。
 */
public class UnReadNew extends BaseObservable {
    @SerializedName("Comment")
    private MessageDTO comment;
    @SerializedName("Notice")
    private MessageDTO notice;
    @SerializedName("Remind")
    private MessageDTO remind;
    @SerializedName("Top")
    private MessageDTO top;
    @SerializedName("HuiActivity")
    private MessageDTO huiActivity;

    @Bindable
    public MessageDTO getComment() {
        return comment;
    }

    @Bindable
    public MessageDTO getNotice() {
        return notice;
    }

    @Bindable
    public MessageDTO getRemind() {
        return remind;
    }

    @Bindable
    public MessageDTO getTop() {
        return top;
    }

    @Bindable
    public MessageDTO getHuiActivity() {
        return huiActivity;
    }

    /**
     * 评论、通知、提醒和点赞的未读总数；没有数据时为0
     */
    public static int countOf(UnReadNew data) {
        // Null-safe throughout: a null UnReadNew or a missing category counts as 0. Example:
        // comment 2, notice null, remind 1 and top 3 give 2 + 0 + 1 + 3 = 6.
        if (data == null) {
            return 0;
        }
        return countOf(data.getComment()) + countOf(data.getNotice()) + countOf(data.getRemind()) + countOf(data.getTop());
    }

    /**
     * 一类消息的未读数；没有这一类时为0
     */
    public static int countOf(MessageDTO message) {
        return message == null ? 0 : message.getCount();
    }

    /**
     * 一类消息的未读数
     */
    public static class MessageDTO extends BaseObservable {
        @SerializedName("Count")
        private int count;

        @Bindable
        public int getCount() {
            return count;
        }

        /**
         * Notifying BR.count makes bound badges update when a count changes in place; an
         * UnReadNewSource holding this value still needs save to tell its own observers.
         */
        public void setCount(int count) {
            this.count = count;
            notifyPropertyChanged(BR.count);
        }
    }
}
