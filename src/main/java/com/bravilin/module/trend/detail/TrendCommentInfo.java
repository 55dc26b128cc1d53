/*
 * Plain mutable record of one comment: its id, author, text, creation and update times, the id of
 * the object it belongs to and an int position, each with an unvalidated getter and setter and no
 * behaviour of its own.
 */
package com.bravilin.module.trend.detail;

import com.bravilin.entries.User;

public class TrendCommentInfo {
    private long id;
    private User user;
    private String content;
    private long createTime;
    private long updateTime;
    /**
     * Links the comment to the object it was posted on; stays 0 until setObjectId is called.
     */
    private long objectId;
    /**
     * Defaults to 0. The class never derives or checks it, so callers must set it themselves.
     */
    private int position;

    public long getId() {
        return id;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getObjectId() {
        return objectId;
    }

    public User getUser() {
        return user;
    }

    public int getPosition() {
        return position;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
