/*
 * Plain holder for details of a comment's parent: its text and id, the id and nickname of its
 * author, and the id, nickname and images of the user it replied to. CommentBean reaches it
 * through CommentData. It extends BaseObservable but declares no bindable properties, and no
 * setter fires a notification, so bound views update only when the owning bean notifies.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class CommentDataBean extends BaseObservable implements Serializable {

    private String ParentContent;
    private long ParentID;
    private String ParentNickName;
    private String ParentReplyNickName;
    private long ParentReplyUserID;
    private long ParentUserID;

    /**
     * Stays null until set, so readers must check before iterating.
     */
    private List<Trend.ImagesBean> ParentReplyImage;

    public List<Trend.ImagesBean> getParentReplyImage() {
        return ParentReplyImage;
    }

    public void setParentReplyImage(List<Trend.ImagesBean> parentReplyImage) {
        ParentReplyImage = parentReplyImage;
    }

    public String getParentContent() {
        return ParentContent;
    }

    public void setParentContent(String ParentContent) {
        this.ParentContent = ParentContent;
    }

    public long getParentID() {
        return ParentID;
    }

    public void setParentID(long ParentID) {
        this.ParentID = ParentID;
    }

    public String getParentNickName() {
        return ParentNickName;
    }

    public void setParentNickName(String ParentNickName) {
        this.ParentNickName = ParentNickName;
    }

    public String getParentReplyNickName() {
        return ParentReplyNickName;
    }

    public void setParentReplyNickName(String ParentReplyNickName) {
        this.ParentReplyNickName = ParentReplyNickName;
    }

    public long getParentReplyUserID() {
        return ParentReplyUserID;
    }

    public void setParentReplyUserID(long ParentReplyUserID) {
        this.ParentReplyUserID = ParentReplyUserID;
    }

    public long getParentUserID() {
        return ParentUserID;
    }

    public void setParentUserID(long ParentUserID) {
        this.ParentUserID = ParentUserID;
    }
}
