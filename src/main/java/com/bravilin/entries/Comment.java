/*
 * Models one comment parsed from JSON by the Gson keys, bound to layouts through BaseObservable,
 * passed between components as a Parcelable, keyed for the cache library by its id and shown in
 * multi-type lists. Replies in replyComment and the parent are themselves Comments, so parcelling
 * recurses through both. Bindable setters fire their BR notification, but plain setters fire none,
 * so views see those values only after merge calls notifyChange.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bravilin.App;
import com.bravilin.BR;
import com.priveno.library.cache.CacheEntity;
import com.priveno.library.cache.CacheManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Comment extends BaseObservable implements CacheEntity<Long>, Parcelable ,MultiItemEntity{
    @SerializedName("ID")
    private long id;
    @SerializedName("User")
    private User user;
    @SerializedName("Content")
    private String content;
    @SerializedName("Parent")
    private Comment parent;
    @SerializedName("Datetime")
    private Date time;
    @SerializedName("ObjectID")
    private long objectId;
    @SerializedName("ObjectType")
    private String objectType;
    @SerializedName("ReplyUser")
    private User replyUser;
    @SerializedName("CommentChilds")
    private List<Comment> replyComment = new ArrayList<>();
    @SerializedName("ChildCount")
    private int commentCount;
    @SerializedName("Hot")
    private boolean hot;
    /**
     * position, isHeader and isReply have no JSON keys. position starts at -1 and, like isReply,
     * survives parcelling, while isHeader is not written and reads back false.
     */
    public int position=-1;
    public boolean isHeader=false;
    public boolean isReply;

    @SerializedName("hanbi")
    private int hanbi;

    public int getHanbi() {
        return hanbi;
    }

    @Bindable
    @SerializedName("UserTop")
    private boolean topped;

    public boolean isHot() {
        return hot;
    }

    @Bindable
    @SerializedName("TopCount")
    private int topCount;

    @Bindable
    @SerializedName("SelfTop")
    private boolean selfTop;

    @Bindable
    @SerializedName("IsSelf")
    private boolean isSelf;

    public boolean isSelfTop() {
        return selfTop;
    }


    public boolean isTopped() {
        return topped;
    }

    /**
     * Also sets selfTop to the same value, but only when the signed-in account's user id equals
     * this comment author's id; the topped notification fires last either way. The account data
     * and getUser() must be present.
     */
    public void setTopped(boolean topped) {
        this.topped = topped;
        if (App.getInstance().getAccountComponent().getData().getValue().getUser().getId() == getUser().getId()){
            setSelfTop(topped);
        }
        notifyPropertyChanged(BR.topped);
    }

    public boolean isSelf() {
        return isSelf;
    }


    public void setSelfTop(boolean selfTop) {
        this.selfTop = selfTop;

        notifyPropertyChanged(BR.selfTop);
    }


    public int getTopCount() {
        return topCount;
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;

        notifyPropertyChanged(BR.topCount);
    }

    public Comment() {
        isHeader=false;
    }

    /**
     * Unconditionally true, unlike CommentBean's content and timer check.
     */
    @Override
    public boolean needRefresh() {
        return true;
    }

    public long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public Comment getParent() {
        return parent;
    }

    public Date getTime() {
        return time;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public User getReplyUser() {
        return replyUser;
    }

    private List<Trend.ImagesBean> Images;

    @Bindable
    public List<Trend.ImagesBean> getImages() {
        return Images;
    }

    public void setImages(List<Trend.ImagesBean> images) {
        Images = images;
        notifyPropertyChanged(BR.images);
    }

    @Bindable
    public List<Comment> getReplyComment() {
        return replyComment;
    }

    public int getCommentCount() {
        return commentCount;
    }


    public void setId(long id) {
        this.id = id;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setReplyUser(User replyUser) {
        this.replyUser = replyUser;
    }

    /**
     * Replacing the list fires BR.replyComment, whereas merge edits the list in place and relies
     * on notifyChange. merge also handles a null list set here.
     */
    public void setReplyComment(List<Comment> replyComment) {
        this.replyComment = replyComment;
        notifyPropertyChanged(BR.replyComment);
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    /**
     * Folds a fresher cached copy into this instance with per-field rules. user and parent always
     * take the incoming values through CacheManager.cacheEntity, and objectId, topped and topCount
     * are overwritten. content and objectType fill in only when empty, and replyUser only when
     * null. id, hot, selfTop, isSelf and hanbi stay as they are.
     */
    @Override
    public void merge(CacheEntity entity) {
        if (!(entity instanceof Comment)) return;
        Comment comment = (Comment) entity;
        this.user = CacheManager.getInstance().cacheEntity(comment.user);
        if (TextUtils.isEmpty(content)) {
            this.content = comment.content;
        }

        this.parent = CacheManager.getInstance().cacheEntity(comment.parent);
        // Keeps the later time: with this at 1000 ms and the incoming copy at 2000 ms, compareTo
        // is negative, so 2000 is taken, while the reverse keeps 1000. this.time must be set.
        if (this.time.compareTo(comment.getTime()) < 0) {
            this.time = comment.time;
        }

        this.objectId = comment.objectId;
        if (TextUtils.isEmpty(this.objectType)) {
            this.objectType = comment.objectType;
        }

        if (this.replyUser == null) {
            this.replyUser = CacheManager.getInstance().cacheEntity(comment.replyUser);
        }

        // When both lists exist, the contents are copied into this object's own list, so holders
        // of that list instance see the new replies. An incoming null list leaves the current
        // replies alone.
        if (this.replyComment == null) {
            this.replyComment = comment.replyComment;
        } else if (comment.replyComment != null) {
            this.replyComment.clear();
            this.replyComment.addAll(comment.replyComment);
        }

        // An incoming count of zero or below counts as unknown: a count of 3 stays 3 when the copy
        // reports 0.
        if (comment.commentCount > 0) {
            this.commentCount = comment.commentCount;
        }
        // setImages fires BR.images. topped and topCount are assigned without their setters, which
        // skips the selfTop check, and they reach views through notifyChange.
        this.setImages(comment.getImages());

        this.topped = comment.topped;
        this.topCount = comment.topCount;

        notifyChange();
    }

    @Override
    public Long getPrimaryKey() {
        // The key is the server id.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor step for step, so a field added or
        // moved here needs the same change there. A null time is written as -1, and hot, selfTop,
        // isSelf and isHeader are not written.
        dest.writeLong(this.id);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.content);
        dest.writeParcelable(this.parent, flags);
        dest.writeLong(this.time != null ? this.time.getTime() : -1);
        dest.writeLong(this.objectId);
        dest.writeString(this.objectType);
        dest.writeParcelable(this.replyUser, flags);
        dest.writeTypedList(this.replyComment);
        dest.writeInt(this.commentCount);
        dest.writeByte(this.topped ? (byte) 1 : (byte) 0);
        dest.writeInt(this.topCount);
        dest.writeInt(this.position);
        dest.writeByte( this.isReply? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.Images);
        dest.writeInt(this.hanbi);
    }

    /**
     * Nested replies are rebuilt through CREATOR and images through the image bean's creator.
     * Fields that were not written keep their defaults.
     */
    protected Comment(Parcel in) {
        this.id = in.readLong();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.content = in.readString();
        this.parent = in.readParcelable(Comment.class.getClassLoader());
        long tmpTime = in.readLong();
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        this.objectId = in.readLong();
        this.objectType = in.readString();
        this.replyUser = in.readParcelable(User.class.getClassLoader());
        this.replyComment = in.createTypedArrayList(CREATOR);
        this.commentCount = in.readInt();
        this.topped = in.readByte() != 0;
        this.topCount = in.readInt();
        this.position =in.readInt();
        this.isReply = in.readByte() != 0;
        this.Images = in.createTypedArrayList(Trend.ImagesBean.CREATOR);
        this.hanbi = in.readInt();
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    /**
     * Header rows and ordinary comments report different view type codes, which lets a multi-item
     * adapter choose a layout for each.
     */
    @Override
    public int getItemType() {
        return isHeader ? 111 : 222;
    }
}
