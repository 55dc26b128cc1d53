/*
 * Holds one topic decoded by Gson and serves it as an observable data-binding model and as a cache
 * entity keyed by its ID. When the cache layer passes in a newer copy, merge folds it into this
 * instance field by field, keeping existing values for several fields when the incoming one is
 * empty or zero. It routes the nested user through CacheManager, restarts the five-minute
 * staleness clock read by needRefresh, then calls notifyChange. Setters for follow, noReadCount,
 * userCount and the reply text and picture notify their own bound property.
 */
package com.bravilin.entries;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.priveno.library.cache.CacheEntity;
import com.priveno.library.cache.CacheManager;

import java.util.Date;
import java.util.List;
import com.bravilin.BR;

public class Topic extends BaseObservable implements CacheEntity<Long> {

    /**
     * Set at construction and reset by each merge; needRefresh compares the current time against
     * it.
     */
    private long mLastUpdateTime = System.currentTimeMillis();
    @SerializedName("ID")
    private long id;
    @SerializedName("User")
    private User user;
    @SerializedName("UserID")
    private long userId;
    @SerializedName("Name")
    private String name;
    @SerializedName("Describe")
    private String content;
    @SerializedName("ImgSrc")
    private String image;
    @SerializedName("Datetime")
    private Date time;
    @SerializedName("TrendCount")
    private int count;//帖子数量
    @SerializedName("ReadCount")
    private int read;

    @SerializedName("Reply")
    private String reply;

    @SerializedName("Huiba")
    private TopHuiba huiba;


    @SerializedName("ImageSrcs")
    private List<String> imgList;

    /**
     * Public and bindable, but only setFollow notifies; writing the field directly updates no
     * view.
     */
    @Bindable
    @SerializedName("TopicFollow")
    public boolean follow;

    @Bindable
    @SerializedName("NoReadCount")
    private int noReadCount;

    @Bindable
    @SerializedName("UserCount")
    public int userCount;

    @Bindable
    public String getReplyText() {
        return ReplyText;
    }

    public void setReplyText(String replyText) {
        ReplyText = replyText;
        notifyPropertyChanged(BR.replyText);
    }

    public void setReplyPic(String replyPic) {
        ReplyPic = replyPic;
        notifyPropertyChanged(BR.replyPic);
    }

    /**
     * ReplyText and ReplyPic are never copied by merge, so they change only through their setters
     * or deserialization.
     */
    private String ReplyText;


    @Bindable
    public String getReplyPic() {
        return ReplyPic;
    }

    private String ReplyPic;

    public List<Trend.ImagesBean> getImages() {
        return Images;
    }

    /**
     * Not bindable; merge replaces it wholesale, null included.
     */
    private List<Trend.ImagesBean>Images;


    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public TopHuiba getHuiba() {
        return huiba;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getName() {
        return name;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public int getRead() {
        return read;
    }

    public String getReply() {
        return reply;
    }

    public Date getTime() {
        return time;
    }

    public User getUser() {
        return user;
    }

    public int getUserCount() {
        return userCount;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return follow;
    }

    @Override
    public void merge(CacheEntity cacheEntity) {
        // The id is never copied by merge.
        if (!(cacheEntity instanceof Topic)) return;
        Topic other = (Topic) cacheEntity;
        // Restarting the clock here means a topic touched by any merge stays fresh for another
        // 300000 ms.
        this.mLastUpdateTime = System.currentTimeMillis();
        if (other.user != null) {
            // Stores whatever the cache manager returns for the incoming user, cast to User; a
            // null incoming user leaves the current one.
            this.user = (User) CacheManager.getInstance().cacheEntity(other.user);
        }
        // Conditional copies keep old values against blank data: name and content need a non-empty
        // string, userId a positive value, count a non-zero value.
        if (!TextUtils.isEmpty(other.name)) {
            this.name = other.name;
        }

        if (!TextUtils.isEmpty(other.content)) {
            this.content = other.content;
        }


        if (other.userId > 0) {
            this.userId = other.userId;
        }
        // image, time, read and imgList are always overwritten, even with null or 0.
        this.image = other.image;
        this.time = other.time;
        if (other.count != 0) {
            this.count = other.count;
        }
        this.read = other.read;
        this.imgList = other.imgList;

        // huiba is replaced only by one with a non-empty name, so a nested object without a name
        // does not erase a complete one.
        if (other.huiba != null && !TextUtils.isEmpty(other.huiba.getName())) {
            this.huiba = other.huiba;
        }

        // noReadCount needs a positive value: a current 3 with an incoming 0 stays 3, so only
        // setNoReadCount can bring it to zero.
        if (other.noReadCount > 0) {
            this.noReadCount = other.noReadCount;
        }

        if (other.userCount != 0) {
            this.userCount = other.userCount;
        }
        if (!TextUtils.isEmpty(other.reply))
            this.reply = other.reply;
        this.Images = other.Images;

        // follow is copied unconditionally, so an incoming false clears a local true.
        this.follow = other.follow;
        notifyChange();
    }

    @Override
    public boolean needRefresh() {
        return (System.currentTimeMillis() - mLastUpdateTime) >= 5 * 60 * 1000;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
        notifyPropertyChanged(BR.follow);
    }

    public void setHuiba(TopHuiba huiba) {
        this.huiba = huiba;
    }


    public void setImage(String image) {
        this.image = image;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
        notifyPropertyChanged(BR.noReadCount);
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
        notifyPropertyChanged(BR.userCount);
    }

    @Override
    public String toString() {
        return "Topic{" +
                "mLastUpdateTime=" + mLastUpdateTime +
                ", id=" + id +
                ", user=" + user +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", image='" + image + '\'' +
                ", time=" + time +
                ", count=" + count +
                ", read=" + read +
                '}';
    }



    @Override
    public Long getPrimaryKey() {
        // The key is the topic ID, so copies of the same topic share one cache entry.
        return Long.valueOf(id);
    }


}
