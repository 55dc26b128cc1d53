/*
 * Holds one reminder record as Gson reads it from JSON: who it is for and from, when, what kind,
 * which object it refers to with that object's text and image, the message content, and optional
 * comment data. Each annotated field maps to a capitalized JSON key through @SerializedName, and
 * the nested CommentData carries details of a parent comment. Plain getters and setters expose the
 * fields, and two of the setters return the instance so calls can be chained.
 */
package com.bravilin.entries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Remind {

    @SerializedName("ToUserID")
    private long toUserID;
    @Expose
    @SerializedName("Datetime")
    private Date time;
    @Expose
    @SerializedName("User")
    private User from;
    @SerializedName("Type")
    private String type;
    @SerializedName("ObjectID")
    private long objectId;
    @SerializedName("ObjectType")
    private String objectType;
    @Expose
    @SerializedName("ObjectText")
    private String boxText;
    @SerializedName("ObjectImgSrc")
    private String image;
    @Expose
    @SerializedName("Content")
    private String content;

    @SerializedName("Comment")
    private Comment comment;
    private int CommentID;
    @SerializedName("CommentData")
    private CommentData commentData;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public User getFrom() {
        return from;
    }

    public void setFrom(User from) {
        this.from = from;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getBoxText() {
        return boxText;
    }

    public void setBoxText(String boxText) {
        this.boxText = boxText;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentID() {
        return CommentID;
    }

    /**
     * Returns this so calls can be chained, for example new
     * Remind().setToUserID(5).setCommentID(3) sets both fields in one expression.
     */
    public Remind setCommentID(int commentID) {
        CommentID = commentID;
        return this;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public long getToUserID() {
        return toUserID;
    }

    public Remind setToUserID(long toUserID) {
        this.toUserID = toUserID;
        return this;
    }

    /**
     * Details of a parent comment and the users around it, filled by Gson from the CommentData
     * object.
     */
    public static class CommentData {

        /**
         * These fields have no annotations, so each JSON key must match the field name exactly,
         * such as ParentContent or ParentReplyUserID.
         */
        private String ParentContent;
        private String ParentNickName;
        private int ParentReplyUserID;
        private int ParentID;
        private String ParentReplyNickName;
        private int ParentUserID;

        public String getParentContent() {
            return ParentContent;
        }

        public void setParentContent(String ParentContent) {
            this.ParentContent = ParentContent;
        }

        public String getParentNickName() {
            return ParentNickName;
        }

        public void setParentNickName(String ParentNickName) {
            this.ParentNickName = ParentNickName;
        }

        public int getParentReplyUserID() {
            return ParentReplyUserID;
        }

        public void setParentReplyUserID(int ParentReplyUserID) {
            this.ParentReplyUserID = ParentReplyUserID;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public String getParentReplyNickName() {
            return ParentReplyNickName;
        }

        public void setParentReplyNickName(String ParentReplyNickName) {
            this.ParentReplyNickName = ParentReplyNickName;
        }

        public int getParentUserID() {
            return ParentUserID;
        }

        public void setParentUserID(int ParentUserID) {
            this.ParentUserID = ParentUserID;
        }
    }

    public CommentData getCommentData() {
        return commentData;
    }

    public void setCommentData(CommentData commentData) {
        this.commentData = commentData;
    }
}
