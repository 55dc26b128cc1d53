/*
 * Holds one comment record along with its target object (ID, type, text, image source) and a
 * CommentDataBean with details of the parent comment, and plugs into the cache library keyed by
 * ID. The cache asks needRefresh whether the entry is stale and calls merge to fold in a fresher
 * copy. merge stamps the update time that needRefresh measures against.
 */
package com.bravilin.entries;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.priveno.library.cache.CacheEntity;

import java.util.Date;
import java.util.List;
import com.bravilin.BR;

public class CommentBean extends BaseObservable implements CacheEntity<Long> {

    private CommentDataBean CommentData;
    private String Content;
    private long CommentID;
    private Date Datetime;
    private long ID;
    private long ObjectID;
    private String ObjectImgSrc;
    private String ObjectText;
    private String ObjectType;
    private Object Tag;
    private long ToUserID;
    private String Type;
    private User User;
    private List<Trend.ImagesBean> Images;

    @Bindable
    public List<Trend.ImagesBean> getImages() {
        return Images;
    }

    /**
     * Only this setter notifies bindings. The other setters change fields silently until merge
     * calls notifyChange.
     */
    public void setImages(List<Trend.ImagesBean> images) {
        Images = images;
        notifyPropertyChanged(BR.images);
    }

    public CommentDataBean getCommentData() {
        return CommentData;
    }

    public void setCommentData(CommentDataBean CommentData) {
        this.CommentData = CommentData;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public long getCommentID() {
        return CommentID;
    }

    public void setCommentID(long CommentID) {
        this.CommentID = CommentID;
    }

    public Date getDatetime() {
        return Datetime;
    }

    public void setDatetime(Date Datetime) {
        this.Datetime = Datetime;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getObjectID() {
        return ObjectID;
    }

    public void setObjectID(long ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getObjectImgSrc() {
        return ObjectImgSrc;
    }

    public void setObjectImgSrc(String ObjectImgSrc) {
        this.ObjectImgSrc = ObjectImgSrc;
    }

    public String getObjectText() {
        return ObjectText;
    }

    public void setObjectText(String ObjectText) {
        this.ObjectText = ObjectText;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public void setObjectType(String ObjectType) {
        this.ObjectType = ObjectType;
    }

    public Object getTag() {
        return Tag;
    }

    public void setTag(Object Tag) {
        this.Tag = Tag;
    }

    public long getToUserID() {
        return ToUserID;
    }

    public void setToUserID(long ToUserID) {
        this.ToUserID = ToUserID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public User getUser() {
        return User;
    }

    public void setUser(User User) {
        this.User = User;
    }

    /**
     * Keyed by ID, not by CommentID.
     */
    @Override
    public Long getPrimaryKey() {
        return ID;
    }

    /**
     * Zero until the first merge, so a new bean counts as stale at once.
     */
    private long mLastUpdateTime;

    /**
     * Stale when Content is empty, or once 5*60*1000 = 300000 ms or more have passed since the
     * last merge. A bean merged at time T is fresh at T+299999 and stale at T+300000, and an empty
     * Content counts as stale whatever the timer says.
     */
    @Override
    public boolean needRefresh() {
        return TextUtils.isEmpty(Content)||((System.currentTimeMillis()-mLastUpdateTime)>=5*60*1000);
    }

    @Override
    public void merge(CacheEntity entity) {
        // Non-CommentBean entities are ignored. Only CommentData is taken from the incoming bean.
        // Every other data field keeps its current value, the update time is reset, and
        // notifyChange still refreshes all bindings.
        if (!(entity instanceof CommentBean)) return;
        CommentBean bean=(CommentBean) entity;
        // Takes the incoming reference itself, so both beans share one CommentDataBean.
        this.CommentData=bean.getCommentData();
        mLastUpdateTime=System.currentTimeMillis();
        notifyChange();
    }
}
